/*
 * Plays one sample loaded into a shared SoundPool. Each play overwrites playingStreamId, so stop
 * affects only the latest stream, and release unloads the sample without releasing the pool.
 */
package com.cydero.m95xiu.sound;

import android.media.SoundPool;

public class SoundPoolEffect implements SoundEffect {
    private SoundPool soundPool;
    private int streamId;
    private int playingStreamId;

    public SoundPoolEffect(SoundPool pool, int streamId) {
        this.soundPool = pool;
        this.streamId = streamId;
    }

    @Override
    public int play(float volume) {
        playingStreamId = soundPool.play(streamId, volume, volume, 1, 0, 1);
        return playingStreamId;
    }

    @Override
    public void release() {
        soundPool.unload(streamId);
    }

    @Override
    public void stop() {
        soundPool.stop(playingStreamId);
    }
}
