/*
 * Short sample played at a given volume; play returns the id of the started stream.
 */
package com.cydero.m95xiu.sound;

public interface SoundEffect {
    int play(float volume);
    void stop();
    void release();
}
