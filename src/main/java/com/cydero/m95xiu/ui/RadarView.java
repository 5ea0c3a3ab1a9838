/*
 * A FrameLayout that inflates a pointer image and rotates it continuously, one full turn per
 * second at constant speed. The AnimatorSet is built in init, released when the view leaves the
 * window, and rebuilt on reattach. It is started only through setVisibility(VISIBLE) or
 * startRotation, and it is ended by any other visibility.
 */
package com.cydero.m95xiu.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;

/**
 * 雷达view
 */
public class RadarView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in init, which must run before createAnimator targets this view.
     */
    @BindView(R.id.imgv_pointer)
    ImageView imgvPointer;
    private AnimatorSet animatorSet;

    public RadarView(@NonNull Context context) {
        super(context);
        init();
    }

    public RadarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor sets the radar background drawable.
        setBackgroundResource(R.drawable.bg_studio_pk_radar);
        init();
    }

    public RadarView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Listeners are removed before cancel so that no callbacks run. Setting the field to null lets
     * onAttachedToWindow know it must rebuild the animator.
     */
    private void releaseAnimator() {

        if (animatorSet != null) {
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
        }
    }

    private void createAnimator() {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imgvPointer, "rotation", 0f, 360f)
                .setDuration(1000L);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.setInterpolator(new LinearInterpolator());
        animatorSet = new AnimatorSet();
        animatorSet.play(rotation);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_studio_pk_radar, this, true);
        ButterKnife.bind(this, this);
        createAnimator();
    }

    /**
     * end() jumps the pointer to the final value of 360 degrees, which looks the same as 0.
     */
    private void stopRotation() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }

    public void startRotation() {
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The rebuilt animator is not started here. It waits for setVisibility or startRotation.
        if (animatorSet == null) {
            createAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is released on detach and recreated on reattach.
        releaseAnimator();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // While the view is detached animatorSet is null, so this visibility change has no effect
        // on rotation.
        if (visibility == VISIBLE) {
            startRotation();
        } else {
            stopRotation();
        }
    }
}
