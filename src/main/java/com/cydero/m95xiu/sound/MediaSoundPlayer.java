/*
 * Wraps one MediaPlayer over an asset span and tracks whether it is prepared, so play can prepare
 * again after completion or stop, which MediaPlayer requires before start. The completion
 * callback, play and stop change that flag under the instance lock.
 */
package com.cydero.m95xiu.sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class MediaSoundPlayer implements SoundPlayer, MediaPlayer.OnCompletionListener {
    private MediaPlayer mediaPlayer;
    /**
     * False after a failed prepare in the constructor, after completion and after stop.
     */
    private boolean prepared = false;

    /**
     * Prepares synchronously; if setDataSource or prepare throws, prepared stays false and no
     * completion listener is set.
     */
    public MediaSoundPlayer(AssetFileDescriptor descriptor) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.prepare();
            prepared = true;
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    /**
     * Stops first if playing, then releases; the player must not be used afterwards.
     */
    @Override
    public void release() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void setLooping(boolean b) {
        mediaPlayer.setLooping(b);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    // True when the player must be prepared again before it can start.
    @Override
    public boolean isReleased() {
        return !prepared;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stopping on completion leaves the player in the stopped state, and clearing prepared
        // makes the next play prepare again.
        synchronized (MediaSoundPlayer.this) {
            mp.stop();
            prepared = false;
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void play() {
        // Returning early keeps an active playback from being restarted.
        if (mediaPlayer.isPlaying()) {
            return;
        }
        try {
            synchronized (MediaSoundPlayer.this) {
                if (!prepared) {
                    mediaPlayer.prepare();
                }
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        synchronized (MediaSoundPlayer.this) {
            prepared = false;
        }
    }
}
