/*
 * Game overlay feature that owns a panel with a close button. Construction calls initViews, which
 * wires the close button to finish the activity and, after 1500 ms, switches the display to value
 * 38 if the activity has game anchor info. setVisibleAnim shows or hides the panel with a 400 ms
 * slide-and-fade and ignores requests that match the current state. After a show, it schedules the
 * same switch to 38 for 3000 ms after the animation ends. The host must be a Live2GameBaseActivity
 * for those delayed checks.
 */
package com.cydero.m95xiu.live2.zgame.feature;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.view.contract.GameViewListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGameOverlay<T extends ViewDataBinding> extends BaseFeature<T> implements GameViewListener {
    /**
     * This is the panel that isShown checks and setVisibleAnim animates.
     */
    protected RelativeLayout panelLayout;
    protected ImageView closeButton;
    private LiveActivity liveActivity;

    public LiveGameOverlay(@NonNull LiveActivity liveActivity, @NonNull T binding, @Nullable View parent) {
        super(liveActivity, binding, parent);
        // Stored before initViews runs, because the close button's listener and the delayed task
        // both read it.
        this.liveActivity = liveActivity;
        initViews(binding);
    }

    /**
     * Animates translationY and alpha together. For example, margins 0 to -SizeUtils.dp2px(23) with alpha 1
     * to 0 slides up while fading out.
     */
    private ObjectAnimator createSlideAnimator(View target, int duration, int fromMargin, int toMargin, int fromAlpha, int toAlpha) {
        // fromAlpha and toAlpha are ints, so callers pass 0 or 1 for fully hidden or fully shown;
        // both values are widened to floats here.
        PropertyValuesHolder ptX = PropertyValuesHolder.ofFloat("translationY", fromMargin, toMargin);
        PropertyValuesHolder ptA = PropertyValuesHolder.ofFloat("alpha", fromAlpha, toAlpha);
        ObjectAnimator birdDrop = ObjectAnimator.ofPropertyValuesHolder(target, ptX, ptA);
        birdDrop.setDuration(duration);
        return birdDrop;
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    protected void initViews(T binding) {
    	// Falls back to root() when no parent view was given. With neither view available, no
    	// listener or delayed task is set.
    	View anchor = mParent == null ? root() : mParent;
        if (anchor == null) return;
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveActivity != null)
                    liveActivity.finishV2();
            }
        });
        closeButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (liveActivity != null) {
                    // The cast requires a Live2GameBaseActivity host; any other LiveActivity makes
                    // this delayed task throw ClassCastException.
                    if (((Live2GameBaseActivity) liveActivity).getLiveGameAnchorInfo2() != null)
                        liveActivity.setDisplayEnum(38);
                }
            }
        }, 1500);
    }

    @Override
    public boolean isShown() {
        return panelLayout != null && panelLayout.isShown();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
    }

    @Override
    public void setVisibleAnim(final int option, int pprop, Object data, long idLong) {
        // A show request while already showing, or a hide request while already hidden, returns
        // before the parent is told, so repeated calls do not restart the animation.
        if (((option == 2 && isOnShowing()
            || (option == 3 && !isOnShowing()))))
            return;

        super.setVisibleAnim(option, pprop, data, idLong);

        // Any view animation still set on mParent is removed before the new animator starts.
        if (mParent != null)
            mParent.clearAnimation();
        switch (option) {
            case 3:    // 隐藏
                // Over 400 ms the panel moves from 0 to -SizeUtils.dp2px(23) and fades from 1 to 0. GONE is
                // set only at the end so the fade stays visible.
                ObjectAnimator slideHideAnimator = createSlideAnimator(panelLayout, 400, 0, -SizeUtils.dp2px(23.0F), 1, 0);
                slideHideAnimator.setInterpolator(new DecelerateInterpolator());
                slideHideAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator antor) {
                        super.onAnimationEnd(antor);
                        // 隐藏
                        panelLayout.setVisibility(View.GONE);
                    }
                });
                slideHideAnimator.start();
                break;

            case 2:    // 显示
                // slide in with alpha
                panelLayout.setVisibility(View.VISIBLE);
                // This reverses the hide case: the panel moves from -SizeUtils.dp2px(23) to 0 and
                // fades from 0 to 1. VISIBLE is set first so the fade-in can be seen.
                ObjectAnimator slideOutAnimator = createSlideAnimator(panelLayout, 400, -SizeUtils.dp2px(23.0F), 0, 0, 1);
                slideOutAnimator.setInterpolator(new DecelerateInterpolator());
                slideOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // The 3000 ms delay starts when the slide-in ends, so the display change
                        // comes about 3.4 s after the show request.
                        if (liveActivity != null && panelLayout != null) {
                            panelLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (liveActivity != null && ((Live2GameBaseActivity) liveActivity).getLiveGameAnchorInfo2() != null)
                                        liveActivity.setDisplayEnum(38);
                                }
                            }, 3000);
                        }
                    }
                });
                slideOutAnimator.start();
                break;

        }
    }
}
