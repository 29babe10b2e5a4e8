/*
 * Provides InternalMediaPlayer with Singleton scope, so one player is shared per component.
 */
package com.renbera.di.modules;

import com.renbera.modules.audio.InternalMediaPlayer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MediaPlayerModule {

    @Provides
    @Singleton
    InternalMediaPlayer getMediaPlayer() {
        return new InternalMediaPlayer();
    }
}
