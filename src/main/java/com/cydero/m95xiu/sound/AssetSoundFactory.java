/*
 * Opens assets by path and turns them into either a MediaPlayer-backed player or a sound-pool
 * effect. Every effect from one factory shares that factory's SoundPool, and an asset that cannot
 * be opened yields null.
 */
package com.cydero.m95xiu.sound;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.blankj.utilcode.util.AssetsUtils;

import java.io.IOException;

public class AssetSoundFactory implements SoundFactory {
    private SoundPool soundPool;


    /**
     * Also routes the activity's hardware volume keys to the music stream; the pool plays up to 20
     * streams at once.
     */
    public AssetSoundFactory(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * This variant leaves the volume keys alone and allows 30 simultaneous streams.
     */
    public AssetSoundFactory(Context activity) {
        soundPool = new SoundPool(30, AudioManager.STREAM_MUSIC, 0);
    }

    @Override
    public SoundPlayer createPlayer(String path) {
        // The descriptor is handed to the player and is not closed here.
        AssetFileDescriptor afd = AssetsUtils.openFd(path);
        if (afd != null) {
            return new MediaSoundPlayer(afd);
        } else {
            return null;
        }
    }

    @Override
    public SoundEffect createEffect(String path) {
        AssetFileDescriptor afd = null;


        SoundPoolEffect soundPoolEffect = null;
        try {
            afd = AssetsUtils.openFd(path);
            if (afd != null) {
                // The id returned by load, passed on as streamId, identifies the loaded sample;
                // the descriptor is closed in finally once load has been called.
                int streamId = soundPool.load(afd, 1);
                soundPoolEffect = new SoundPoolEffect(soundPool, streamId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the asset cannot be opened or loading throws.
        return soundPoolEffect;
    }
}
