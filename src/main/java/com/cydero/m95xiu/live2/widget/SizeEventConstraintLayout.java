/*
 * A ConstraintLayout that sends a LiveEvents.GiftRankEvent on the default EventBus after its size
 * or visibility changes. The event carries the LiveActivity's location, or null when the context
 * is not a LiveActivity. Each event goes through the view's message queue, so it is sent after the
 * current layout or visibility pass rather than inside the callback.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.util.LiveEvents;

import org.greenrobot.eventbus.EventBus;

/**
 * 尺寸或可见性变化时，通过EventBus发送当前位置事件
 */
public class SizeEventConstraintLayout extends ConstraintLayout {
    public static final String TAG = SizeEventConstraintLayout.class.getSimpleName();

    public SizeEventConstraintLayout(Context context) {
        super(context);
    }

    public SizeEventConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SizeEventConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtils.logWarnWithTag(TAG, "onSizeChanged w=" + w + ",h=" + h + ",oldw=" + oldw + ",oldh=" + oldh);
        // A size where either side is zero, such as a collapse to 0 by 120, is logged but sends no
        // event.
        if (w > 0 && h > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new LiveEvents.GiftRankEvent(getContext() instanceof LiveActivity ? ((LiveActivity) getContext()).getLocation() : null));
                }
            });
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Unlike the size path, every visibility change sends an event, including a change to
        // GONE.
        post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LiveEvents.GiftRankEvent(getContext() instanceof LiveActivity ? ((LiveActivity) getContext()).getLocation() : null));
            }
        });

    }
}
