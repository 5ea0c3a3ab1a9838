/*
 * A Scroller that makes every scroll it starts last the same adjustable time, 800 ms until
 * setDuration changes it. Both startScroll overloads forward to the five-argument super call with
 * that stored value.
 */
package com.welraro.android.sdk.widget.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 滑动速度控制
 */
public class DurationScroller extends Scroller {

    /**
     * Milliseconds. It is read each time startScroll runs, so a change applies only to scrolls
     * started afterwards.
     */
    private int duration = 800;

    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public DurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * 设置滑动时长
     */
    public void setDuration(int duration){
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy,duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored and the field is used instead.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
