package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * Video player drawn on a TextureView (so it can be rotated and scaled like any view). setUrl
 * names the clip; openVideo, called once the surface exists, prepares a MediaPlayer on it and
 * starts playing when ready. Playback events, and the position every PROGRESS_INTERVAL ms while
 * playing, go to the VideoPlayingListener.
 */
public class TextureVideoPlayer extends TextureView implements TextureView.SurfaceTextureListener {

    private static final long PROGRESS_INTERVAL = 500;

    /**
     * Playback events; a listener overrides the ones it needs.
     */
    public interface VideoPlayingListener {
        default void onPrepared() {
        }

        default void onCompletion() {
        }

        default void onClick(View v) {
        }

        default void onSurfaceCreated() {
        }

        default void onSurfaceDestroyed() {
        }

        default void onVideoSizeChanged(int width, int height) {
        }

        default void onInfo(int what, int extra) {
        }

        default void onRenderStart() {
        }

        default void onPause() {
        }

        default void onStart() {
        }

        default void onProgress(int current, int duration) {
        }

        default void onError() {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    private VideoPlayingListener listener;
    private boolean prepared;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public TextureVideoPlayer(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public TextureVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public TextureVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setOnVideoPlayingListener(VideoPlayingListener listener) {
        this.listener = listener;
    }

    /**
     * A new url replaces the clip; it plays from the next openVideo (at once if the surface is
     * already there).
     */
    public void setUrl(String url) {
        this.url = url;
        if (surface != null) {
            openVideo();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void openVideo() {
        if (TextUtils.isEmpty(url) || surface == null) {
            return;
        }
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(surface);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (listener != null) {
                    listener.onPrepared();
                }
                start();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                handler.removeCallbacks(progressTask);
                if (listener != null) {
                    listener.onCompletion();
                }
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            });
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (listener != null) {
                    listener.onInfo(what, extra);
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        listener.onRenderStart();
                    }
                }
                return false;
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                prepared = false;
                handler.removeCallbacks(progressTask);
                if (listener != null) {
                    listener.onError();
                }
                return true;
            });
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            prepared = false;
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTask);
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    public void stop() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (listener != null) {
            listener.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (listener != null) {
            listener.onSurfaceDestroyed();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
