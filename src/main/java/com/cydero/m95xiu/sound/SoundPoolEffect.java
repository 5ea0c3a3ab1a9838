package com.cydero.m95xiu.sound;

import android.media.SoundPool;

/**
 * Handle to one loaded id in a shared SoundPool. Releasing it unloads only that id, not the pool.
 */
public class SoundPoolEffect implements SoundEffect {
    private SoundPool soundPool;
    private int streamId;

    public SoundPoolEffect(SoundPool pool, int streamId) {
        this.soundPool = pool;
        this.streamId = streamId;
    }

    @Override
    public int play(float volume) {
        return soundPool.play(streamId, 1f, 1f, 1, 0, 1);
    }

    @Override
    public void release() {
        soundPool.unload(streamId);
    }

    @Override
    public void stop() {
        soundPool.stop(streamId);
    }
}
