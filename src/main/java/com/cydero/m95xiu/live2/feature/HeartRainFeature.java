/*
 * Runs a heart-rain overlay on top of the live room. A ViewStub is inflated once, and its root
 * becomes mParent, which supplies a transparent TextureView and a show/hide button. startHeartRain
 * clears the surface and starts a HandlerThread whose RainHandler draws on that surface;
 * stopHeartRain quits the thread and hides the overlay. Each touched raindrop's sequence goes to
 * the view model through reportRainCount, and results from showHeartRainResult are forwarded to
 * the same handler. rainThread is non-null only between a start and a stop, so at most one rain
 * thread exists at a time.
 */
package com.cydero.m95xiu.live2.feature;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.HandlerThread;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.raindrop.RainHandler;
import com.cydero.m95xiu.raindrop.Raindrop;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.HeartRainView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRainFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements HeartRainView {
    private LiveActivity activity;
    /**
     * Stub that is inflated lazily; its inflated root replaces mParent.
     */
    private ViewStub mView;
    /**
     * Null while no rain runs. startHeartRain creates a thread only when this is null, and
     * stopHeartRain resets it.
     */
    private RainThread rainThread;
    private TextureView  rainView;
    private Button hideRainButton;

    public HeartRainFeature(LiveActivity activity, T dataBinding, View parent, ViewStub stub) {
        super(activity, dataBinding, parent);
        this.activity = activity;
        mView = stub;
    }

    /**
     * The label names the action the next click performs: the "show" string while the rain view is
     * GONE, otherwise the "hide" string. The method does nothing until both views have been looked
     * up.
     */
    private void updateHideButtonText() {
        if (hideRainButton != null && rainView != null) {
            boolean isHiding = rainView.getVisibility() == View.GONE;
            hideRainButton.setText(ResourceText.getRequestUrl(isHiding ? R.string.live_heart_rain_title_show : R.string.live_heart_rain_title_hide));
        }
    }

    @Override
    protected void initViews(T dataBinding) {
        // mParent must already be the inflated layout here, because lazyInitView's inflate
        // listener assigns it before calling this method.
        rainView = mParent.findViewById(R.id.tv_rain);
        // A non-opaque surface lets the live content show through wherever the canvas is cleared
        // to transparent.
        rainView.setOpaque(false);
        hideRainButton = mParent.findViewById(R.id.btn_hide_rain);
        LiveThemeUtil.styleMenuViews(activity.vm(), hideRainButton);
        updateHideButtonText();
        hideRainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the drawing surface is toggled; the rain thread is not stopped.
                rainView.setVisibility(rainView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                updateHideButtonText();
            }
        });
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        if (mView != null) {
            // The listener is registered before inflate(), which calls it synchronously, so
            // mParent and the views are ready when inflate() returns. A stub can be inflated only
            // once.
            mView.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    mParent = inflated;

                    initViews(mDataBinding);

                }
            });
            mView.inflate();
        }
    }

    /**
     * Re-applies menu styling to the button when an EventBus size-flag event arrives on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        LiveThemeUtil.styleMenuViews(activity.vm(), hideRainButton);
    }

    @Override
    public void setVisibleAnim(int state, int whichPopupWnd, Object vdata, long handlerdelayMillis) {
        // State 2 means show and state 3 means hide. Requests that would not change the current
        // showing state return before the superclass sees them.
        if (state == 2 && isOnShowing()) {
            return;
        }
        if (state == 3 && !isOnShowing()) {
            return;
        }

        // 參數轉發
        super.setVisibleAnim(state, whichPopupWnd, vdata, handlerdelayMillis);
        // mParent stays null until the stub is inflated, so before that only the superclass
        // handles the request.
        if (mParent == null) {
            return;
        } else {
            mParent.clearAnimation();
        }

        switch (state) {
            case 2:
                // 顯示視圖
                mParent.setVisibility(View.VISIBLE);

                break;
            case 3:
                // 隱藏視圖
                mParent.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void showFansGroupNotJoinedDialog(String anchorName) {
        RoomJumper.showFansGroupNotJoinedDialog(activity, activity.vm().getAnchor3().getAnchorId(), anchorName);
    }

    @Override
    public void stopHeartRain() {
        LogUtils.logDebug("LiveHeartRain =================> stopRain");
        if (rainThread != null) {
            // quitSafely exists from API 18 and lets messages that are already due run before the
            // looper stops; quit drops pending messages.
            if (Build.VERSION.SDK_INT >= 18) {
                rainThread.quitSafely();
            } else {
                rainThread.quit();
            }
            // Clearing the field lets the next startHeartRain create a fresh thread.
            rainThread = null;
        }
        if(mParent != null){
            mParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void startHeartRain() {
        LogUtils.logDebug("LiveHeartRain =================> startRain");
        init();
        if(mParent != null){
            mParent.setVisibility(View.VISIBLE);
        }
        if(rainThread == null && rainView != null){
            // Wipes any frame left by a previous rain before the new thread draws. lockCanvas
            // returns null if the surface is not available, and then the wipe is skipped.
            Canvas canvas = rainView.lockCanvas();
            if(null != canvas) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                rainView.unlockCanvasAndPost(canvas);
            }
            rainThread = new RainThread("rain", this);
            rainThread.start();
        }
    }

    private void reportRainCount(int sequence) {
        activity.vm().reportHeartRainClick(sequence);
    }

    /**
     * A static nested class holding a weak reference, so the running thread does not keep the
     * feature reachable.
     */
    private static class RainThread extends HandlerThread {
        private WeakReference<HeartRainFeature> featureRef;
        private RainHandler renderer;

        private RainThread(String name, @NonNull HeartRainFeature feature) {
            super(name);
            featureRef = new WeakReference<>(feature);
        }

        /**
         * Receives showHeartRainResult's result and flag. Both are dropped if no renderer was
         * created.
         */
        private void dispatchResult(int roomId, boolean isOpen) {
            if (renderer != null){
                renderer.requestConvert(roomId, isOpen);
            }
        }

        @Override
        public synchronized void start() {
            // super.start() must come first, because getLooper() blocks until the new thread has
            // prepared its looper. The RainHandler therefore handles its messages on the rain
            // thread.
            super.start();
            HeartRainFeature feature = featureRef.get();
            // If the feature is gone or has no rain view, the thread runs without a renderer.
            if(feature != null && feature.rainView != null){
                renderer = new RainHandler(getLooper(), feature.rainView);
                renderer.setListener(new RainHandler.OnRaindropTouchListener() {
                    @Override
                    public void onRaindropTouched(@NonNull Raindrop raindrop) {
                        // The weak reference is re-read at touch time, and a touch is reported
                        // only while the view model says heart rain is active.
                        HeartRainFeature ref = featureRef.get();
                        if(ref != null && ref.activity.vm().isHeartRainActive()) {
                            ref.reportRainCount(raindrop.getSequence());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showHeartRainResult(int result, boolean isTreasure) {
        // Does nothing when no rain is running.
        if (rainThread != null) {
            rainThread.dispatchResult(result, isTreasure);
        }
    }
}
