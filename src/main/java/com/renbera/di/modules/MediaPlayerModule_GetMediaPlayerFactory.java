/*
 * Returns MediaPlayerModule.getMediaPlayer() from get, with no other inputs.
 */
package com.renbera.di.modules;

import com.renbera.modules.audio.InternalMediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_GetMediaPlayerFactory implements Factory<InternalMediaPlayer> {
  private final MediaPlayerModule module;

  public MediaPlayerModule_GetMediaPlayerFactory(MediaPlayerModule module) {
    this.module = module;
  }

  @Override
  public InternalMediaPlayer get() {
    // Creates a new InternalMediaPlayer per call; this class caches nothing itself.
    return proxyGetMediaPlayer(module);
  }

  public static MediaPlayerModule_GetMediaPlayerFactory create(MediaPlayerModule module) {
    return new MediaPlayerModule_GetMediaPlayerFactory(module);
  }

  public static InternalMediaPlayer proxyGetMediaPlayer(MediaPlayerModule instance) {
    // A null player throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
