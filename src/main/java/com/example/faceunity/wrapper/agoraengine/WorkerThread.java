package com.example.faceunity.wrapper.agoraengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoSource;

/**
 * Owns the RTC engine. The engine is created on first use with the app id from the string
 * resource "agora_app_id" ("agora_app_id_foreign" for the foreign version); calls that change
 * the channel run on this thread's looper, in order.
 */
public class WorkerThread extends Thread {
    private static final String TAG = "WorkerThread";

    private final Context mContext;
    private final EngineEventHandler mEngineEventHandler = new EngineEventHandler();
    private final Object mReadyLock = new Object();
    private Handler mHandler;
    private boolean mReady;
    private int mIsForeign;
    private RtcEngine mRtcEngine;
    private int mClientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private int mVideoProfile;
    private int mLogFilter;

    public WorkerThread(Context context) {
        super("agora-worker");
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setmIsForeign(int isForeign) {
        mIsForeign = isForeign;
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (mReadyLock) {
            mHandler = new Handler(Looper.myLooper());
            mReady = true;
            mReadyLock.notifyAll();
        }
        Looper.loop();
    }

    /** Blocks until the thread's looper is running. */
    public void waitForReady() {
        synchronized (mReadyLock) {
            while (!mReady) {
                try {
                    mReadyLock.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public EngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    private String appId() {
        String name = mIsForeign != 0 ? "agora_app_id_foreign" : "agora_app_id";
        int id = mContext.getResources().getIdentifier(name, "string", mContext.getPackageName());
        return id != 0 ? mContext.getString(id) : null;
    }

    /** The engine, created on first call; null when it cannot be created. */
    public synchronized RtcEngine getRtcEngine() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, appId(), mEngineEventHandler);
                mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                mRtcEngine.setLogFilter(mLogFilter);
            } catch (Exception e) {
                Log.e(TAG, "RtcEngine.create failed: " + e.getMessage());
                mRtcEngine = null;
            }
        }
        return mRtcEngine;
    }

    private void post(Runnable r) {
        if (mHandler != null) {
            mHandler.post(r);
        } else {
            r.run();
        }
    }

    /** Sets the client role and the video profile the engine starts with. */
    public void configEngine(final int clientRole, final int videoProfile) {
        mClientRole = clientRole;
        mVideoProfile = videoProfile;
        post(new Runnable() {
            @Override
            public void run() {
                RtcEngine engine = getRtcEngine();
                if (engine != null) {
                    engine.setClientRole(clientRole);
                }
            }
        });
    }

    /** Turns video on with the configured role, before a channel is joined. */
    public void setVideoProfile() {
        RtcEngine engine = getRtcEngine();
        if (engine != null) {
            engine.setClientRole(mClientRole);
            engine.enableVideo();
            engine.setVideoProfile(mVideoProfile, false);
        }
    }

    public void setVideoSource(IVideoSource source) {
        RtcEngine engine = getRtcEngine();
        if (engine != null) {
            engine.setVideoSource(source);
        }
    }

    /** Joins the channel; false when there is no engine or it refuses. */
    public boolean joinChannel(final String token, final String channel, final int uid) {
        Handler handler = mHandler;
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            FutureTask<Boolean> task = new FutureTask<Boolean>(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return joinChannel(token, channel, uid);
                }
            });
            if (handler.post(task)) {
                try {
                    return task.get();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                } catch (ExecutionException e) {
                    Log.e(TAG, "joinChannel failed: " + e.getMessage());
                    return false;
                }
            }
        }
        RtcEngine engine = getRtcEngine();
        if (engine == null) {
            return false;
        }
        int ret = engine.joinChannel(token, channel, "", uid);
        Log.i(TAG, "joinChannel " + channel + " uid=" + uid + " ret=" + ret);
        return ret == 0;
    }

    public void leaveChannel(final String channel) {
        post(new Runnable() {
            @Override
            public void run() {
                RtcEngine engine = getRtcEngine();
                if (engine != null) {
                    engine.leaveChannel();
                }
                Log.i(TAG, "leaveChannel " + channel);
            }
        });
    }

    public void enableAudio(final boolean enable) {
        post(new Runnable() {
            @Override
            public void run() {
                RtcEngine engine = getRtcEngine();
                if (engine != null) {
                    if (enable) {
                        engine.enableAudio();
                    } else {
                        engine.disableAudio();
                    }
                }
            }
        });
    }

    public void setLogFilter(int logFilter) {
        mLogFilter = logFilter;
        RtcEngine engine = mRtcEngine;
        if (engine != null) {
            engine.setLogFilter(logFilter);
        }
    }

    /** Destroys the engine; the next getRtcEngine creates a new one. */
    public synchronized void destroyEngine() {
        if (mRtcEngine != null) {
            RtcEngine.destroy();
            mRtcEngine = null;
        }
    }

    /** Ends the thread after destroying the engine; join() then returns once it has ended. */
    public void exit() {
        post(new Runnable() {
            @Override
            public void run() {
                destroyEngine();
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    looper.quit();
                }
            }
        });
    }
}
