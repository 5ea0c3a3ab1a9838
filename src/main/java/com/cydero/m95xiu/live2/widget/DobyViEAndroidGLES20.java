/*
 * Renders live video in a GL surface whose measured size follows a video rectangle supplied by the
 * hosting LiveActivity. The view listens on the default EventBus only while attached. A
 * SizeFlagEvent forces the rectangle to be fetched again; otherwise onMeasure fetches it only
 * while no non-empty rectangle is cached.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.example.liveview.ViEAndroidGLES20;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveVideoLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DobyViEAndroidGLES20 extends ViEAndroidGLES20 {

    private Rect videoRect;

    private LiveActivity liveActivity;

    private int screenWidth;

    /**
     * Returns null when create declines, so callers must handle a missing renderer.
     */
    public static SurfaceView createRender(Context context) {
        LogUtils.logWarnWithTag("cr", "createRender");
        return create(context, true, null);
    }

    /**
     * Returns null when doDraw is false or IsSupported reports no support.
     */
    public static DobyViEAndroidGLES20 create(Context context, boolean doDraw, AttributeSet attributeSet) {
        if (doDraw && IsSupported(context)) {
            LogUtils.logWarnWithTag("a", "Create ");
            return new DobyViEAndroidGLES20(context, attributeSet);
        } else {
            return null;
        }
    }

    public DobyViEAndroidGLES20(Context context) {
        super(context);
        init();
    }

    public DobyViEAndroidGLES20(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DobyViEAndroidGLES20(Context context, boolean translucent, int depth,
                                int stencil) {
        super(context, translucent, depth, stencil);
        init();
    }

    private void init() {
        // Registered in onAttachedToWindow and unregistered in onDetachedFromWindow.
        if(getContext() instanceof LiveActivity){
            // With any other context liveActivity stays null, so updateRect does nothing and
            // onMeasure keeps the specs it was given.
            liveActivity = (LiveActivity) getContext();
        }
        screenWidth = t_2.p(DobyApp.app());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void refreshRect() {
        updateRect(false);
    }

    private void updateRect(boolean force) {
        if (liveActivity == null)
            return;

        // A non-empty cached rectangle is kept unless the refresh is forced; a null layout manager
        // leaves the old rectangle in place.
        if(!force && videoRect != null && videoRect.width() > 0 && videoRect.height() > 0) return;

        LiveVideoLayoutManager location = liveActivity.getLocation();
        if (location != null) {
            videoRect = location.getVideoRect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(final LiveEvents.AnchorEvent event) {

    }

    /**
     * Priority 998 runs this ahead of lower-priority subscribers to the same event. It only
     * fetches the rectangle, and the new size takes effect at the next measure pass.
     */
    @Subscribe(priority = 998, threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(final LiveEvents.SizeFlagEvent event) {
        updateRect(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        refreshRect();
        if (videoRect != null && videoRect.width() > 0 && videoRect.height() > 0) {
            // Both dimensions become EXACTLY; the width is capped at screenWidth but the height is
            // not scaled, so a 1200x675 rectangle with screenWidth 1080 measures 1080x675.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(videoRect.width() <= screenWidth ? videoRect.width() : screenWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(videoRect.height(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
