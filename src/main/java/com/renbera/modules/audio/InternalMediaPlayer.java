package com.renbera.modules.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.renbera.general.CommonUtilities;

import java.io.IOException;

/**
 * The app's one audio player, shared by every screen so that playback outlives the screen that
 * started it.
 */
public class InternalMediaPlayer {

    private MediaPlayer player;
    private String currentUrl;

    /** Starts playing the stream at url, replacing whatever played before. */
    public void play(String url) {
        stop();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        try {
            player.setDataSource(url);
            currentUrl = url;
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException e) {
            CommonUtilities.logException(e);
            stop();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        currentUrl = null;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The stream being played, or null. */
    public String getCurrentUrl() {
        return currentUrl;
    }
}
