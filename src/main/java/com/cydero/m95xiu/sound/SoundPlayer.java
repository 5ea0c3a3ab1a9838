/*
 * Controls one longer sound: volume, looping, and its play, pause and stop state.
 */
package com.cydero.m95xiu.sound;

public interface SoundPlayer {
    void setVolume(float volume);

    void release();

    boolean isLooping();

    void setLooping(boolean looping);

    boolean isPlaying();

    boolean isReleased();

    void pause();

    void play();

    void stop();
}
