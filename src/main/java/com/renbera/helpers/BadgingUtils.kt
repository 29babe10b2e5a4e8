/*
 * Keeps one process-wide notification counter in the companion object. The badge total is that
 * counter plus the chat manager's unread count.
 */
package com.renbera.helpers

import com.renbera.modules.chat.ChatManager

class BadgingUtils {

    companion object {
        var notificationCounter = 0
        @JvmStatic
        fun incrementCount() {
            notificationCounter++
        }

        @JvmStatic
        fun clearCount() {
            notificationCounter = 0
        }

        @JvmStatic
        fun getNotificationCount(): Int {
            return notificationCounter
        }

        @JvmStatic
        fun getBadgingCount(): Int {

            // The unread count is read only when hasUnread() is true and counts as 0 otherwise.
            // For example, 3 notifications with 2 unread chats give a badge of 5.
            val unReadChats =
                if (ChatManager.getInstance().hasUnread()) {
                    ChatManager.getInstance().unreadCount
                } else {
                    0
                }

            return getBadgingCount(unReadChats);
        }

        @JvmStatic
        fun getBadgingCount(unReadChats: Int): Int {
            return getNotificationCount() + unReadChats;
        }
    }
}
