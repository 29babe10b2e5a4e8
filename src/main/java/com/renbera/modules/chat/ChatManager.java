/*
 * Holds one process-wide unread chat count and mirrors it onto whichever badge view is registered.
 * Each change to the count or to the badge redraws the badge, and while no badge is set the count
 * is only kept.
 */
package com.renbera.modules.chat;

import android.view.View;
import android.widget.TextView;

/**
 * Keeps the count of unread chat messages and shows it on the chat badge, when one is set.
 */
public class ChatManager {

    private static ChatManager instance;

    private int unreadCount;
    private TextView chatBadge;

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public boolean hasUnread() {
        return unreadCount > 0;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        // Negative counts clamp to zero, so setUnreadCount(-3) stores 0 and hides the badge.
        this.unreadCount = Math.max(0, unreadCount);
        updateBadge();
    }

    public TextView getChatBadge() {
        return chatBadge;
    }

    public void setChatBadge(TextView chatBadge) {
        this.chatBadge = chatBadge;
        // Redraws at once, so a badge registered late still shows the count kept so far.
        updateBadge();
    }

    private void updateBadge() {
        if (chatBadge != null) {
            chatBadge.setText(String.valueOf(unreadCount));
            // GONE rather than INVISIBLE, so a zero count takes no room in the layout.
            chatBadge.setVisibility(hasUnread() ? View.VISIBLE : View.GONE);
        }
    }
}
