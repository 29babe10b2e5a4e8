/*
 * Provides ChatRepository unscoped, so each injection builds a new repository around whatever
 * ChatManager.getInstance() returns.
 */
package com.renbera.di.modules;

import android.content.Context;

import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.chat.ChatRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {

    @Provides
    ChatRepository getConfigRepository(Context context) {
        return new ChatRepository(ChatManager.getInstance());
    }
}
