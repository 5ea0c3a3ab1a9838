// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, partly under obfuscated names), which no
// registry serves. It does not decode the alpha-video: it reads the file's size and length, then
// reports the configuration, the start, each frame at the file's rate and the end: AnimView, a real FrameLayout (f = startPlay(File), b = stopPlay).
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.util.IScaleType;

import java.io.File;
import java.util.Collections;

public class AnimView extends FrameLayout {
    public static final int ERROR_TYPE_FILE = 10007;
    private static final int DEFAULT_FPS = 25;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IScaleType scaleType;
    private IFetchResource fetchResource;
    private IAnimListener animListener;
    private OnResourceClickListener resourceClickListener;
    private int loop = 1;
    private boolean running;
    private AnimConfig config;
    private int frame;
    private int loopsDone;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (animListener != null) {
                animListener.onVideoRender(frame, config);
            }
            frame++;
            if (frame >= config.i()) {
                frame = 0;
                loopsDone++;
                if (loop > 0 && loopsDone >= loop) {
                    finish(true);
                    return;
                }
            }
            handler.postDelayed(this, 1000L / config.c());
        }
    };

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(IScaleType type) {
        scaleType = type;
    }

    public void setFetchResource(IFetchResource resource) {
        fetchResource = resource;
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public void setOnResourceClickListener(OnResourceClickListener listener) {
        resourceClickListener = listener;
    }

    /** Plays count times; 0 or less plays until stopped. */
    public void setLoop(int count) {
        loop = count;
    }

    public boolean isRunning() {
        return running;
    }

    public void f(File file) {
        b();
        int width = 0;
        int height = 0;
        long durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            durationMs = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
        if (!file.isFile() || durationMs <= 0) {
            if (animListener != null) {
                animListener.onFailed(ERROR_TYPE_FILE, "cannot read " + file);
            }
            return;
        }
        config = new AnimConfig(width, height, (int) Math.max(1, durationMs * DEFAULT_FPS / 1000), DEFAULT_FPS);
        if (scaleType != null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            setLayoutParams(scaleType.a(getWidth(), getHeight(), width, height, params));
        }
        if (animListener != null && !animListener.onVideoConfigReady(config)) {
            return;
        }
        running = true;
        frame = 0;
        loopsDone = 0;
        if (animListener != null) {
            animListener.d();
        }
        handler.post(tick);
    }

    private static int parse(String value) {
        try {
            return value != null ? Integer.parseInt(value) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void finish(boolean completed) {
        running = false;
        handler.removeCallbacks(tick);
        if (fetchResource != null) {
            fetchResource.b(Collections.emptyList());
        }
        if (animListener != null) {
            if (completed) {
                animListener.a();
            }
            animListener.b();
        }
    }

    public void b() {
        if (running) {
            finish(false);
        }
    }
}
