/*
 * Singleton holding a sound factory and a keyed cache of effects, set up on a background thread by
 * initAsync and torn down by release. The ready, initializing and released flags track that
 * lifecycle. A separate static path plays the room reminder sound through its own one-stream
 * SoundPool.
 */
package com.cydero.m95xiu.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.blankj.utilcode.util.AssetsUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import java.util.Hashtable;
import java.util.Map;

public class SoundManager {

    public static final String ROOM_REMIND_SOUND_NAME = "GoRoomRemindSound";

    private static SoundManager instance;
    /**
     * Used only for the room reminder; each call releases the previous pool, so at most one exists
     * at a time.
     */
    private static SoundPool remindSoundPool;
    private AssetSoundFactory factory = null;
    private Hashtable<String, SoundEffect> soundCache = null;
    private boolean ready;
    private boolean initializing;
    /**
     * Set by release and cleared by initFactory; while it is true, cacheSound ignores new entries.
     */
    private volatile boolean released;

    private SoundEffect loadSound(String path) {
        return factory.createEffect(path);
    }

    public static SoundManager getInstance() {
        if (instance == null) {
            synchronized (SoundManager.class) {
                if (instance == null) {
                    instance = new SoundManager();
                }
            }
        }

        return instance;
    }

    private synchronized void initFactory(Context context) {
        if (factory == null) {
            factory = new AssetSoundFactory(context);
        }
        released = false;
        // After release nulls the cache, a new init creates a fresh table while the existing
        // factory is kept.
        if (!isReady() && soundCache == null) {
            soundCache = new Hashtable<String, SoundEffect>();
        }
    }

    private void cacheSound(String key, SoundEffect soundEffect) {
        if (released) {
            return;
        }
        synchronized (SoundManager.class) {
            if (soundCache != null && key != null && soundEffect != null) {
                soundCache.put(key, soundEffect);
            }
        }
    }

    /**
     * Static and synchronized on the class, so concurrent calls cannot both replace
     * remindSoundPool.
     */
    public static synchronized void playRoomRemindSound() {
        try {
            AssetFileDescriptor assetFileDescriptor = AssetsUtils.openFd("sound/gs_03.mp3");
            if (remindSoundPool != null) {
                remindSoundPool.release();
                remindSoundPool = null;
            }
            SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
            remindSoundPool = soundPool;
            try {
                // The descriptor is closed right after load is called, even if load throws.
                soundPool.load(assetFileDescriptor, 0);
            } finally {
                assetFileDescriptor.close();
            }
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // Playback starts once the sample finishes loading; play returns 0 on failure,
                    // which shows a message only on internal builds.
                    if (soundPool.play(sampleId, 1, 1, 1, 0, 1) == 0
                            && AppEnviron.isInternalBuild()) {
                        SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_sound_play_fail));
                    }
                }
            });
        } catch (Exception e) {
            // An asset that cannot be opened or a failed load is printed and, on internal builds,
            // shown as a loading failure message.
            e.printStackTrace();
            if (AppEnviron.isInternalBuild()) {
                SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_sound_loading_fail));
            }
        }
    }



    /**
     * Releases every cached effect, drops the cache, sets released and clears ready and
     * initializing, so initAsync can run again.
     */
    public void release() {
        synchronized (SoundManager.class) {
            if (soundCache != null) {
                for (Map.Entry<String, SoundEffect> entry : soundCache.entrySet()) {
                    entry.getValue().release();
                }
                soundCache.clear();
                soundCache = null;
            }
            released = true;
            ready = false;
            initializing = false;
        }
    }

    /**
     * Starts initialization when no cache exists and returns at once; until ready it returns a new
     * empty table, so entries added to that table are not kept.
     */
    public Hashtable<String, SoundEffect> getSoundCache() {
        if (soundCache == null) {
            initAsync(DobyApp.app());
        }
        return isReady() && soundCache != null ? soundCache : new Hashtable<String, SoundEffect>();
    }

    /**
     * Ignored while already ready or while an init is running; the worker sets ready only when
     * initFactory finishes without throwing.
     */
    public synchronized void initAsync(final Context context) {
        if (!isReady() && !initializing) {
            initializing = true;
            ThreadPool.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        initFactory(context);
                        ready = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ready = false;
                    } finally {
                        initializing = false;
                    }
                }
            });
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Does nothing before the manager is ready; otherwise it stops each cached effect without
     * releasing it.
     */
    public void stopAll() {
        synchronized (SoundManager.class) {
            if (soundCache == null || !isReady()) {
                return;
            }
            for (Map.Entry<String, SoundEffect> entry : soundCache.entrySet()) {
                entry.getValue().stop();
            }
        }
    }
}
