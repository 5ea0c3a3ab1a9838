package com.cydero.m95xiu.avclip.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.pagecallback.BitmapListener;
import com.cydero.m95xiu.pagecallback.NextListenerNotifier;
import com.cydero.m95xiu.pagecallback.PlayerControlListener;

/**
 * Short-video player view: a MediaPlayer drawn on a TextureView, with the cover (iv_thumbnail)
 * shown until the first frame and a play/pause switch (iv_switch) shown while not playing.
 * The listener names the clip (avURL/avSize), receives taps, hands in the cover bitmap and
 * gives the node to notify once this clip is cached, so the next page can start loading.
 * Playback runs only while the page is visible, the host is resumed, the screen is on and the
 * player has not been paused by the user or its host.
 */
public class AvPlayer extends FrameLayout implements TextureView.SurfaceTextureListener, View.OnClickListener {
    private static final String TAG = AvPlayer.class.getSimpleName();

    public interface AvPlayerListener {
        /** The video's own size; a zero size means unknown. */
        @NonNull
        Rect avSize();

        String avURL();

        /** Label used in logs. */
        String name();

        /**
         * A tap on the video or the switch button; true when the host consumed it, otherwise the
         * player toggles play/pause.
         */
        boolean onClickVideo(@NonNull View view, @Nullable MotionEvent event, boolean doubleTap);

        /** The node told once this clip is cached, or null. */
        NextListenerNotifier supporter();

        /** Gives the host the callback that puts the cover bitmap into the player. */
        void thumbnailBitmap(BitmapListener listener);
    }

    /** Players that hold a media player, by id, so another player can take over its playback. */
    private static final SparseArray<AvPlayer> PLAYERS = new SparseArray<>();
    private static int nextPlayerId = 1;

    @BindView(R.id.iv_thumbnail)
    AvPlayerImageView iv_thumbnail;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;

    private final TextureView textureView;
    private final GestureDetector gestureDetector;
    private final int playerId;

    private AvPlayerListener listener;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    private boolean prepared;
    private boolean cachedNotified;

    private boolean visibleHint;
    private boolean activityResumed = true;
    private boolean screenOn = true;
    private boolean pageShown = true;
    /** Set by the switch/tap toggle and by the host's pause; cleared by a resume or a new visible hint. */
    private boolean paused;
    private boolean audioMute;
    private boolean singleTapOnly;
    private boolean recvImmediately;
    /** The host asked to prepare; loading then waits for visibility, the previous clip's cache or recvImmediately. */
    private boolean prepareRequested;
    private boolean preloadAllowed;
    /** Start position in ms for the next open. */
    private int process;
    /** Id of a player whose playback this one takes over on its next open; -1 for none. */
    private int handOverId = -1;
    private Rect confirmSize;
    private float radius;

    public AvPlayer(Context context) {
        this(context, null);
    }

    public AvPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerId = nextPlayerId++;
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LayoutInflater.from(context).inflate(R.layout.layout_av_player, this, true);
        ButterKnife.bind(this);
        iv_switch.setOnClickListener(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Without double-tap detection the tap is reported at once.
                if (singleTapOnly) {
                    onTap(e, false);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!singleTapOnly) {
                    onTap(e, false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!singleTapOnly) {
                    onTap(e, true);
                }
                return true;
            }
        });
        updateSwitch();
    }

    // ---------------------------------------------------------------- listener and setup

    public void setOnAvPlayerListenerAndPrepare(AvPlayerListener l) {
        setPlayerListener(l, true);
    }

    /**
     * Sets the clip's listener. With prepare the clip loads as soon as it may (see
     * prepareRequested); without it, it loads on play().
     */
    public void setPlayerListener(AvPlayerListener l, boolean prepare) {
        String newUrl = l != null ? l.avURL() : null;
        if (listener != l || !TextUtils.equals(url, newUrl)) {
            releaseMedia(false);
            process = 0;
            cachedNotified = false;
        }
        listener = l;
        url = newUrl;
        if (l != null) {
            l.thumbnailBitmap(new BitmapListener() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if (bitmap != null && iv_thumbnail != null) {
                        iv_thumbnail.setImageBitmap(bitmap);
                    }
                }
            });
        }
        prepareRequested = prepare;
        updatePlayState();
        if (prepare && (recvImmediately || preloadAllowed)) {
            openMedia();
        }
    }

    public void setVisibleHint(boolean visible) {
        if (visible && !visibleHint) {
            // A page coming into view starts afresh, whatever paused it while hidden.
            paused = false;
        }
        visibleHint = visible;
        updatePlayState();
    }

    public void setIsSingleTapOnly(boolean singleTapOnly) {
        this.singleTapOnly = singleTapOnly;
    }

    public void setRecvImmediately(boolean recvImmediately) {
        this.recvImmediately = recvImmediately;
    }

    public void setAudioMute(boolean mute) {
        audioMute = mute;
        applyVolume();
    }

    /** Fixes the player's size (for example one computed by LiveUtils.computeVideoRect). */
    public void setConfirmSize(Rect size) {
        confirmSize = size != null ? new Rect(size) : null;
        requestLayout();
    }

    public void setThumbnailBackgroundResource(int resId) {
        iv_thumbnail.setBackgroundResource(resId);
    }

    public void setThumbnailImageResource(int resId) {
        iv_thumbnail.setImageResource(resId);
    }

    public boolean hasThumbnail() {
        return iv_thumbnail != null && iv_thumbnail.getDrawable() != null;
    }

    /** Rounds the player's corners. */
    public void setRadius(final float radius) {
        this.radius = radius;
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AvPlayer.this.radius);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        invalidateOutline();
    }

    /** The position in ms the next open starts from. */
    public void setProcess(int process) {
        this.process = Math.max(0, process);
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(this.process);
        }
    }

    /** The current position in ms, or the position the next open starts from. */
    public int getCurProcess() {
        if (mediaPlayer != null && prepared) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return process;
    }

    /** Takes over the playback of the player with this id (from getPlayerId) on the next open. */
    public void setPlayId(int id) {
        handOverId = id;
        if (mediaPlayer == null) {
            openMedia();
        }
    }

    /** The id under which this player's playback can be taken over, or -1 when it holds none. */
    public int getPlayerId() {
        return mediaPlayer != null ? playerId : -1;
    }

    /** Same as getPlayerId: the playback to continue on the page that is opened next. */
    public int getCurrentPosition() {
        return getPlayerId();
    }

    public boolean isPlayingState() {
        try {
            return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void logState(String where) {
        LogUtils.logWarnWithTag(TAG, where + " " + (listener != null ? listener.name() : "null")
                + " id=" + playerId + " url=" + url + " prepared=" + prepared + " playing=" + isPlayingState()
                + " visible=" + visibleHint + " resumed=" + activityResumed + " screenOn=" + screenOn
                + " pageShown=" + pageShown + " paused=" + paused + " mute=" + audioMute);
    }

    // ---------------------------------------------------------------- play controls

    /** The switch button's action: pauses a playing clip, otherwise (loads and) plays it. */
    public void play() {
        if (isPlayingState()) {
            paused = true;
            pauseMedia();
        } else {
            paused = false;
            visibleHint = true;
            updatePlayState();
        }
        updateSwitch();
    }

    /** Stops and hides the playback of a list item: the cover and the switch show again. */
    public void setInvisible() {
        visibleHint = false;
        releaseMedia(true);
        process = 0;
    }

    /** The item view is recycled: its playback and cover go. */
    public void onViewRecycled() {
        setInvisible();
        iv_thumbnail.setImageDrawable(null);
        listener = null;
        url = null;
        preloadAllowed = false;
    }

    /** The host pauses playback (page left, activity finishing); it stays paused until resumed. */
    public void onEnterRoom() {
        paused = true;
        pauseMedia();
        updateSwitch();
    }

    /** The host resumes playback paused by onEnterRoom. */
    public void onPlayFinished() {
        paused = false;
        updatePlayState();
    }

    /** The previous clip is cached, so this one may load now. */
    public void onBackPressed() {
        preloadAllowed = true;
        if (listener != null && prepareRequested) {
            openMedia();
        }
    }

    /** The outer pager changed page; the video page is page 0. */
    public void onPlayModeChanged(boolean fromUser, int page) {
        pageShown = page == 0;
        if (fromUser && pageShown) {
            paused = false;
        }
        updatePlayState();
    }

    public void onMuteChanged(boolean muted) {
        setAudioMute(muted);
    }

    /** Home or recent apps: playback pauses until the host resumes. */
    public void onCloseSystemDialogs(String reason) {
        if (!TextUtils.isEmpty(reason)) {
            pauseMedia();
            updateSwitch();
        }
    }

    public void onScreenStateChanged(boolean screenOn) {
        this.screenOn = screenOn;
        updatePlayState();
    }

    public void onActivityResume(Activity activity) {
        activityResumed = true;
        updatePlayState();
    }

    public void onActivityStop(Activity activity) {
        activityResumed = false;
        pauseMedia();
        updateSwitch();
    }

    /** Releases the media player; the position is kept, so the next play continues from it. */
    public void releasePlayer() {
        releaseMedia(true);
    }

    // ---------------------------------------------------------------- internals

    private boolean shouldPlay() {
        return listener != null && visibleHint && activityResumed && screenOn && pageShown && !paused;
    }

    private void updatePlayState() {
        if (shouldPlay()) {
            if (mediaPlayer == null) {
                openMedia();
            } else if (prepared) {
                startMedia();
            }
        } else {
            pauseMedia();
        }
        updateSwitch();
    }

    private void onTap(MotionEvent e, boolean doubleTap) {
        boolean consumed = listener != null && listener.onClickVideo(this, e, doubleTap);
        if (!consumed && !doubleTap) {
            play();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == iv_switch) {
            boolean consumed = listener != null && listener.onClickVideo(v, null, false);
            if (!consumed) {
                play();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void openMedia() {
        if (mediaPlayer != null || TextUtils.isEmpty(url) || surface == null) {
            // Without a surface the open happens in onSurfaceTextureAvailable.
            return;
        }
        if (takeOver()) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        prepared = false;
        PLAYERS.put(playerId, this);
        attachCallbacks(mp);
        try {
            mp.setSurface(surface);
            mp.setLooping(true);
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            LogUtils.logErrorThrowableWithTag(TAG, e, "open failed " + url);
            releaseMedia(true);
        }
    }

    /** Continues the playback of the player named by setPlayId when it plays the same clip. */
    private boolean takeOver() {
        if (handOverId == -1) {
            return false;
        }
        AvPlayer from = PLAYERS.get(handOverId);
        handOverId = -1;
        if (from == null || from == this || from.mediaPlayer == null || !TextUtils.equals(from.url, url)) {
            return false;
        }
        MediaPlayer mp = from.mediaPlayer;
        boolean wasPrepared = from.prepared;
        from.mediaPlayer = null;
        from.prepared = false;
        PLAYERS.remove(from.playerId);
        from.showCover();
        mediaPlayer = mp;
        prepared = wasPrepared;
        PLAYERS.put(playerId, this);
        attachCallbacks(mp);
        try {
            mp.setSurface(surface);
        } catch (Exception e) {
            LogUtils.logErrorThrowableWithTag(TAG, e, "take over failed " + url);
            releaseMedia(true);
            return true;
        }
        applyVolume();
        if (prepared) {
            iv_thumbnail.setVisibility(View.GONE);
            if (shouldPlay()) {
                startMedia();
            } else {
                pauseMedia();
            }
        }
        updateSwitch();
        return true;
    }

    private void attachCallbacks(MediaPlayer mp) {
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != mediaPlayer) {
                    return;
                }
                prepared = true;
                applyVolume();
                if (process > 0) {
                    p.seekTo(process);
                }
                if (shouldPlay()) {
                    startMedia();
                }
                updateSwitch();
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer p, int percent) {
                if (p == mediaPlayer && percent >= 100) {
                    notifyCached();
                }
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer p, int what, int extra) {
                if (p == mediaPlayer && what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    iv_thumbnail.setVisibility(View.GONE);
                }
                return false;
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer p, int width, int height) {
                if (p == mediaPlayer) {
                    fitTexture(width, height);
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                LogUtils.logErrorWithTag(TAG, "error what=" + what + " extra=" + extra + " " + url);
                if (p == mediaPlayer) {
                    releaseMedia(true);
                }
                return true;
            }
        });
    }

    /** Tells the next node once that this clip is cached, so it can load its own. */
    private void notifyCached() {
        if (cachedNotified || listener == null) {
            return;
        }
        cachedNotified = true;
        NextListenerNotifier notifier = listener.supporter();
        if (notifier != null) {
            notifier.notifyNext(listener instanceof PlayerControlListener ? (PlayerControlListener) listener : null);
        }
    }

    private void startMedia() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        try {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            LogUtils.logErrorThrowableWithTag(TAG, e, "start failed " + url);
        }
        updateSwitch();
    }

    private void pauseMedia() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            process = mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            LogUtils.logErrorThrowableWithTag(TAG, e, "pause failed " + url);
        }
    }

    private void releaseMedia(boolean keepPosition) {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            if (keepPosition && prepared) {
                try {
                    process = mp.getCurrentPosition();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            mediaPlayer = null;
            prepared = false;
            PLAYERS.remove(playerId);
            try {
                mp.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showCover();
    }

    private void showCover() {
        if (iv_thumbnail != null) {
            iv_thumbnail.setVisibility(View.VISIBLE);
        }
        updateSwitch();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = audioMute ? 0f : 1f;
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateSwitch() {
        if (iv_switch != null) {
            iv_switch.setVisibility(isPlayingState() ? View.GONE : View.VISIBLE);
        }
    }

    /** Scales the texture to show the whole video centred in the player. */
    private void fitTexture(int videoWidth, int videoHeight) {
        int width = getWidth();
        int height = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        if (videoWidth * height > width * videoHeight) {
            params.width = width;
            params.height = (int) ((long) width * videoHeight / videoWidth);
        } else {
            params.height = height;
            params.width = (int) ((long) height * videoWidth / videoHeight);
        }
        params.gravity = Gravity.CENTER;
        textureView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (confirmSize != null && confirmSize.width() > 0 && confirmSize.height() > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(confirmSize.width(), MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(confirmSize.height(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mediaPlayer != null && prepared) {
            fitTexture(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        } else if (listener != null) {
            Rect size = listener.avSize();
            fitTexture(size.width(), size.height());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        } else if (listener != null && (shouldPlay() || handOverId != -1
                || prepareRequested && (recvImmediately || preloadAllowed))) {
            openMedia();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            releaseMedia(true);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseMedia(true);
        super.onDetachedFromWindow();
    }
}
