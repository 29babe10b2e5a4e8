package com.renbera.modules.chat;

/** The chat state for view models: whether unread messages wait. */
public class ChatRepository {

    private final ChatManager chatManager;

    public ChatRepository(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    public boolean hasUnread() {
        return chatManager.hasUnread();
    }

    public int getUnreadCount() {
        return chatManager.getUnreadCount();
    }
}
