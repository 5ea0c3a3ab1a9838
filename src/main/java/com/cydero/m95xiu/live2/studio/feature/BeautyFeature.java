/*
 * Runs a beauty-level panel in the live studio, inflated from a view stub only when first needed.
 * The level picker, the plus and minus buttons and the saved level in LiveConfig are kept in step:
 * each change is saved, passed to the optional outside listener, and reflected in the button image
 * levels. The panel slides up into place when shown and slides down out of view when hidden.
 * Clicks and touches are ignored until the lazy inflation has run.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.t_2;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;

public class BeautyFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements LiveStudioBeautyLvPickerView.BeautyLvChangedListener,
        View.OnClickListener, View.OnTouchListener {
    protected LivePushController beautyHost;
    private ViewStub beautyStub;
    private View beautyView;
    private LiveStudioBeautyLvPickerView beautyPicker;
    private ImageView addButton, decreaseButton;
    /**
     * Optional outside listener, may be null; onBeautyLvChanged forwards each new level to it
     * after saving.
     */
    LiveStudioBeautyLvPickerView.BeautyLvChangedListener beautyLvListener;

    /**
     * Only stores the listener and sets the module type here; the panel views are created later in
     * lazyInitView.
     */
    public BeautyFeature(@NonNull LiveActivity liveActivity, @Nullable LiveStudioBeautyLvPickerView.BeautyLvChangedListener beautyLvChangedListener, T binding, @Nullable View v) {
        super(liveActivity, binding, v);
        this.beautyLvListener = beautyLvChangedListener;

        moduelType = 1;
        initViews(binding);
    }

    @Override
    public void clear() {
        // The picker exists only after lazy inflation, so release is skipped when the panel was
        // never opened.
        super.clear();
        if (beautyPicker != null) {
            beautyPicker.release();
        }
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    protected void initViews(T binding) {
    }

    /**
     * Inflates the beauty stub, then looks up the picker and buttons through the activity, so they
     * must sit in the inflated layout. The picker starts at the saved level, with the final
     * argument set to false. When no parent view was given, the inflated view becomes the parent
     * that is animated and receives touches.
     */
    @Override
    protected void lazyInitView() {
        if (getActivity() == null) return;
        beautyStub = (ViewStub) getActivity().findViewById(R.id.vs_beauty);
        beautyView = beautyStub.inflate();
        beautyPicker = (LiveStudioBeautyLvPickerView) getActivity().findViewById(R.id.beauty_picker);
        beautyPicker.setBeautyLv(LiveConfig.getInstance().getBeautyLevel(), false);
        beautyPicker.setOnBeautyLvChangedListener(this);
        addButton = (ImageView) getActivity().findViewById(R.id.iv_add);
        addButton.setOnClickListener(this);
        decreaseButton = (ImageView) getActivity().findViewById(R.id.iv_decrease);
        decreaseButton.setOnClickListener(this);
        if (mParent == null) {
            mParent = beautyView;
        }
        mParent.setOnTouchListener(this);
    }

    @Override
    public void onBeautyLvChanged(int lv) {
        LiveConfig.getInstance().saveBeautyLevel(lv);
        if (beautyLvListener != null) {
            beautyLvListener.onBeautyLvChanged(lv);
        }

        if (lv >= 5) {
            addButton.setImageLevel(2);
        } else if (lv <= 0) {
            addButton.setImageLevel(1);
            decreaseButton.setImageLevel(2);
            return;
        } else {
            addButton.setImageLevel(1);
        }
        decreaseButton.setImageLevel(1);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before lazy inflation are dropped.
        if (!isLazyInit()) return;
        int viewId = v.getId();
        if (viewId == R.id.iv_add) {
            if (beautyPicker != null) {
                // The picker changes its own level; the change then comes back through
                // onBeautyLvChanged, which saves it and updates the buttons.
                beautyPicker.increaseBeautyLv();
            }
        } else if (viewId == R.id.iv_decrease) {
            if (beautyPicker != null) {
                beautyPicker.decreaseBeautyLv();
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false before inflation so touches pass through untouched.
        if (!isLazyInit()) return false;
        // the panel consumes its touches so they don't reach the views below
        if (v.getId() == R.id.rl_beauty_parent) {
            final int action = event.getAction();
            return true;
        }
        return false;
    }

    @Override
    public void setVisibleAnim(int enumCode, int from, Object obj, long delayTime) {
        // A show request while already showing, or a hide request while hidden, returns before the
        // parent is told, so its state is not changed twice.
        if (enumCode == 2 && isOnShowing() || enumCode == 3 && !isOnShowing()) {
            return;
        }
        super.setVisibleAnim(enumCode, from, obj, delayTime);

        if (mParent != null) {
            // Stops any running slide so the new one starts from the current position.
            mParent.clearAnimation();
        } else {
            return;
        }
        if (mParent == null || getActivity() == null)
            return;
        switch (enumCode) {
            case 2:
                // Undoes the horizontal offset left by a previous hide before the view becomes
                // visible.
                mParent.setX(0);
                mParent.setVisibility(View.VISIBLE);
                // Slides from one full height of the panel below its place up to its place, over
                // 400 ms with deceleration; fill-after keeps it at the end position.
                Animation showAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
                showAnimation.setDuration(400);
                showAnimation.setFillAfter(true);
                showAnimation.setInterpolator(new DecelerateInterpolator());
                showAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mParent.startAnimation(showAnimation);
                break;
            case 3:
                // Slides from its place down by one full panel height, also over 400 ms with
                // fill-after.
                Animation hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                hideAnimation.setDuration(400);
                hideAnimation.setFillAfter(true);
                hideAnimation.setInterpolator(new DecelerateInterpolator());
                hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Only once the slide ends is the panel set to GONE and moved horizontally
                        // to the value returned by t_2.p for the application.
                        mParent.setVisibility(View.GONE);
                        float destX = t_2.p(LokApp.app());
                        mParent.setX(destX);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mParent.startAnimation(hideAnimation);
                break;
        }
    }

}
