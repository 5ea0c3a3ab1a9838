/*
 * Builds long-form players and short effects from a path string.
 */
package com.cydero.m95xiu.sound;

public interface SoundFactory {
    SoundPlayer createPlayer(String path);

    SoundEffect createEffect(String path);
}
