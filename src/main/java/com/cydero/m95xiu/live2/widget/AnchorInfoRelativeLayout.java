/*
 * Reports real size changes of this layout on the default EventBus as a LiveEvents.ObjectEvent
 * with code 0 and this view as payload.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.util.LiveEvents;

import org.greenrobot.eventbus.EventBus;

public class AnchorInfoRelativeLayout extends RelativeLayout {

    private static final String TAG = AnchorInfoRelativeLayout.class.getSimpleName();

    public AnchorInfoRelativeLayout(Context context) {
        super(context);
    }

    public AnchorInfoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchorInfoRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtils.logWarnWithTag(TAG, "onSizeChanged:w=" + w +
                ",h=" + h + ",oldw=" + oldw + ",oldh=" + oldh);
        // The first layout (old size 0) and same-size calls are skipped; post delays the event
        // until the current layout pass is done.
        if (oldw != 0 && oldh != 0 && (w != oldw || h != oldh)) {
            post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new LiveEvents.ObjectEvent(0, AnchorInfoRelativeLayout.this));
                }
            });
        }
    }
}
