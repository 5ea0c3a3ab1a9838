/*
 * Slides an anchor info panel 77 dp up out of view and back down by animating translationY over
 * 200 ms, and hides it again 3000 ms after it lands. The panel counts as showing exactly when
 * translationY is 0, so it starts out showing unless something sets an offset first. toggle and
 * setHoldAutoHide drive the timer through scheduleAutoHide, and a SafeHandler delivers the delayed
 * MSG_HIDE that calls hide. The activity set with setLineChatActivity can block the timer while
 * its state reports the info as pinned.
 */
package com.cydero.m95xiu.linechat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.DensityUtil;
import com.welraro.android.sdk.task.SafeHandler;
import com.cydero.m95xiu.linechat.views.LineChatActivity;

/**
 * 主播信息弹窗
 */
public class LineChatAnchorInfoLayout extends ConstraintLayout {
    private static final int HIDE_DELAY_MS = 3000;
    private static final int ANIM_DURATION_MS = 200;

    private static final int MSG_HIDE = 1;
    /**
     * Created only in the constructors and set to null on detach, so once detached this view
     * schedules no more auto-hides, even if attached again.
     */
    private SafeHandler<View> handler;
    private LineChatActivity activity;

    public LineChatAnchorInfoLayout(Context context) {
        super(context);
        initHandler();
    }

    public LineChatAnchorInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public LineChatAnchorInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }

    private void slideUp() {
        // Runs from the resting position 0 to 77 dp above it, with no listener, so nothing is
        // scheduled once the panel is hidden.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, -DensityUtil.dp2px(77));
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(ANIM_DURATION_MS);
        objectAnimator.start();
    }

    private void initHandler() {
        handler = new SafeHandler<View>(this) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // A message takes effect only while getTarget() still returns a view.
                LineChatAnchorInfoLayout anchorInfoLayout = (LineChatAnchorInfoLayout) getTarget();
                if (anchorInfoLayout != null) {
                    if (msg.what == MSG_HIDE) {
                        hide();
                    }
                }
            }
        };
    }

    private void slideDown() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", -DensityUtil.dp2px(77), 0);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(ANIM_DURATION_MS);
        // The timer starts only after the slide-down ends, so the 3000 ms count runs while the
        // panel is fully visible.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleAutoHide();
            }
        });
        objectAnimator.start();

    }


    public void hide() {
        // During either slide translationY lies between the two ends, so a hide request
        // mid-animation is ignored.
        if (isShowing()) {
            slideUp();
        }
    }

    public boolean isShowing() {
        return getTranslationY() == 0;
    }


    /**
     * true cancels a pending hide without starting a new one; false restarts the full 3000 ms, but
     * only if the panel is showing.
     */
    public void setHoldAutoHide(boolean holdAutoHide){
        if (holdAutoHide) {
            if (handler != null && handler.hasMessages(MSG_HIDE)) {
                handler.removeMessages(MSG_HIDE);
            }
        } else {
            if (isShowing()) {
                scheduleAutoHide();
            }
        }
    }
    public void scheduleAutoHide() {
        // A pinned state returns before the handler is touched, so a hide that is already queued
        // still fires.
        if (activity != null && activity.vm() != null && activity.vm().getState().isAnchorInfoPinned()) {
            return;
        }
        if (handler != null) {
            // Removing first keeps at most one MSG_HIDE queued, so repeated calls push the hide
            // later instead of stacking hides.
            if (handler.hasMessages(MSG_HIDE)) {
                handler.removeMessages(MSG_HIDE);
            }
            handler.sendEmptyMessageDelayed(MSG_HIDE, HIDE_DELAY_MS);
        }

    }

    public void toggle() {
        // Example: from -77 dp, toggle slides down in 200 ms and hides 3000 ms after that; while
        // the panel is shown, toggle only restarts the countdown.
        if (!isShowing()) {
            slideDown();
        } else {
            scheduleAutoHide();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null){
            if (handler.hasMessages(MSG_HIDE)) {
                handler.removeMessages(MSG_HIDE);
            }
            handler = null;
        }
    }

    public void setLineChatActivity(LineChatActivity activity) {
        this.activity = activity;
    }
}
