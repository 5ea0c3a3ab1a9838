/*
 * Wraps a TextureVideoPlayer, a pause icon and a thumbnail image, all inflated into this frame. It
 * relays each player callback to one optional outside listener. Player events reach the inner
 * listener set up in initView. That listener forwards each event to videoPlayingListener when one
 * is set. When clickToToggle is on, it also shows the pause icon on pause and hides it on start or
 * info. The surface lifecycle drives the player: a created surface calls openVideo and a destroyed
 * one calls release, while setUrl only hands over the address.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;

public class TextureVideoPlayerLayoutView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind inside initView, which every constructor runs, so these are set
     * before any public method can be called.
     */
    @BindView(R.id.texture_video_player)
    TextureVideoPlayer textureVideoPlayer;
    @BindView(R.id.layout_texture_video_player_iv)
    ImageView ivPause;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    /**
     * Outside listener for every forwarded callback. While it is null, callbacks are handled only
     * internally, such as the pause icon and the surface open or release.
     */
    private TextureVideoPlayer.VideoPlayingListener videoPlayingListener;
    private boolean clickToToggle;//点击控制播放

    public TextureVideoPlayerLayoutView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TextureVideoPlayerLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextureVideoPlayerLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is attached to this view, so the bind target and the source view are the same
     * tree. setOpaque(false) marks the texture content as not opaque, so whatever lies beneath it
     * stays visible where no video pixels are drawn.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_texture_video_player, this, true);
        ButterKnife.bind(this, view);
        if (textureVideoPlayer != null) {
            textureVideoPlayer.setOpaque(false);
            textureVideoPlayer.setOnVideoPlayingListener(new TextureVideoPlayer.VideoPlayingListener() {
                @Override
                public void onPrepared() {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onPrepared();
                    }
                }

                @Override
                public void onCompletion() {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onCompletion();
                    }
                }

                @Override
                public void onClick(View v) {

                }

                // The listener hears of the new surface before the video is opened. Opening here
                // ties playback start to the moment a surface exists to render into.
                @Override
                public void onSurfaceCreated() {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onSurfaceCreated();
                    }
                    if (textureVideoPlayer != null) {
                        textureVideoPlayer.openVideo();
                    }
                }

                // Releasing on surface loss means that after the view is detached or hidden,
                // playback resumes only through a new onSurfaceCreated, which opens the video
                // again.
                @Override
                public void onSurfaceDestroyed() {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onSurfaceDestroyed();
                    }
                    if (textureVideoPlayer != null) {
                        textureVideoPlayer.release();
                    }
                }

                @Override
                public void onVideoSizeChanged(int width, int height) {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onVideoSizeChanged(width, height);
                    }
                }

                // Any info event hides the pause icon in toggle mode, whatever the what and extra
                // codes are.
                @Override
                public void onInfo(int what, int extra) {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onInfo(what, extra);
                    }
                    if (clickToToggle && ivPause != null) {
                        ivPause.setVisibility(GONE);
                    }
                }

                @Override
                public void onPause() {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onPause();
                    }
                    if (clickToToggle && ivPause != null) {
                        ivPause.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onStart() {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onStart();
                    }
                    if (clickToToggle && ivPause != null) {
                        ivPause.setVisibility(GONE);
                    }
                }

                @Override
                public void onProgress(int current, int duration) {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onProgress(current, duration);
                    }
                }

                @Override
                public void onRenderStart() {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onRenderStart();
                    }
                }

                @Override
                public void onError() {
                    if (videoPlayingListener != null) {
                        videoPlayingListener.onError();
                    }
                }
            });
        }
    }

    /**
     * Turning toggle mode off hides the pause icon at once. Turning it on does not show the icon;
     * it appears only on the next onPause callback.
     */
    public void setClickToToggle(boolean clickToToggle) {
        this.clickToToggle = clickToToggle;
        if (!clickToToggle) {
            if (ivPause != null) {
                ivPause.setVisibility(GONE);
            }
        }
    }

    /**
     * Like pause and play below, this passes any player exception to printStackTrace and returns
     * normally, so callers get no signal that the call failed.
     */
    public void stop() {
        try {
            if (textureVideoPlayer != null) {
                textureVideoPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        try {
            if (textureVideoPlayer != null) {
                textureVideoPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play() {
        try {
            if (textureVideoPlayer != null) {
                textureVideoPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextureVideoPlayer getTextureVideoPlayer() {
        return textureVideoPlayer;
    }

    /**
     * Gives the player view's laid-out size, which is 0 before layout as well as when there is no
     * player.
     */
    public int getTextureVideoPlayerHeight() {
        return textureVideoPlayer != null ? textureVideoPlayer.getHeight() : 0;
    }

    public int getTextureVideoPlayerWidth() {
        return textureVideoPlayer != null ? textureVideoPlayer.getWidth() : 0;
    }

    /**
     * Seeks the underlying media player directly, in milliseconds, without going through the
     * wrapper. It does nothing when either the player or its media player is null.
     */
    public void seekTo2(int msec) {
        if (textureVideoPlayer != null && textureVideoPlayer.getMediaPlayer() != null) {
            textureVideoPlayer.getMediaPlayer().seekTo(msec);
        }
    }

    /**
     * Tap handler for the player view. The outside listener hears of every tap first. Only in
     * toggle mode does the tap then flip playback: pause when the media player reports isPlaying,
     * start otherwise. The icon itself changes later, through the onPause and onStart callbacks.
     */
    @OnClick(R.id.texture_video_player)
    public void onClick(View view) {
        if (videoPlayingListener != null) {
            videoPlayingListener.onClick(view);
        }
        if (!clickToToggle) return;
        if (view.getId() == R.id.texture_video_player) {
            if (textureVideoPlayer != null && textureVideoPlayer.getMediaPlayer() != null) {
                if (textureVideoPlayer.getMediaPlayer().isPlaying()) {
                    textureVideoPlayer.pause();
                } else {
                    textureVideoPlayer.start();
                }
            }
        }
    }

    public void setOnVideoPlayingListener(TextureVideoPlayer.VideoPlayingListener videoPlayingListener) {
        this.videoPlayingListener = videoPlayingListener;
    }

    /**
     * Rotation and the two scale setters below change only the player view, not the thumbnail or
     * the pause icon.
     */
    public void setTextureVideoPlayerRotation(int rotation) {
        if (textureVideoPlayer != null) {
            textureVideoPlayer.setRotation(rotation);
        }
    }

    public void setTextureVideoPlayerScaleX(float scaleX) {
        if (textureVideoPlayer != null) {
            textureVideoPlayer.setScaleX(scaleX);
        }
    }

    public void setTextureVideoPlayerScaleY(float scaleY) {
        if (textureVideoPlayer != null) {
            textureVideoPlayer.setScaleY(scaleY);
        }
    }

    public void setThumbnailUrl(String url) {
        if (ivThumbnail != null) {
            ImageHelper.loadImage(getContext(), url, ivThumbnail, 0);
        }
    }

    /**
     * Passes the url to the player only; opening it is left to the surface-created callback.
     */
    public void setUrl(String url) {
        if (textureVideoPlayer != null) {
            textureVideoPlayer.setUrl(url);
        }
    }
}
