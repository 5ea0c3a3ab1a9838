/*
 * Builds a praise button from two stacked ImageViews, a normal icon and a praised icon, and
 * switches between them by scaling. Every constructor calls initViews, which adds both views and
 * calls setState(0) so that only the normal icon shows. setState and toggleState are the public
 * entry points. State 0 resets the scales at once. Any other state runs a short animation that
 * shrinks the normal icon and grows the praised one. The animating flag and the single AnimatorSet
 * field are shared between these paths, so a new state change can cancel an animation that is
 * still running.
 */
package com.cydero.m95xiu.view.praise;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.application.LokApp;

public class PraiseBtnLayout extends FrameLayout {

    /**
     * True from the start of startAnimation until the set's end listener runs. It blocks a second
     * animation from starting and tells setState that there is a set to cancel.
     */
    private boolean animating;
    private Context context;
    private Drawable normalDrawable;
    private ImageView normalView;
    private Drawable praisedDrawable;
    private ImageView praisedView;
    /**
     * 0 means normal. startAnimation sets it to 1, and only setState(0) sets it back to 0.
     */
    private int state = 0;
    private AnimatorSet animatorSet;

    public PraiseBtnLayout(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public PraiseBtnLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public PraiseBtnLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    private void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * The praised view is added second, so it is drawn above the normal view. Both views stay
     * attached, and only their scales decide which one is visible.
     */
    private void initViews(Context context) {

        normalDrawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.bg_praise_normal_selector);
        praisedDrawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.bg_praise_praise_selector);

        normalView = new ImageView(context);
        normalView.setImageDrawable(normalDrawable);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        normalView.setLayoutParams(params);
        this.addView(normalView);

        praisedView = new ImageView(context);
        praisedView.setImageDrawable(praisedDrawable);
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        praisedView.setLayoutParams(params);
        this.addView(praisedView);

        setState(state);
    }

    /**
     * The state becomes 1 before the animation runs, so a toggleState call made during the
     * animation will switch back to 0.
     */
    private void startAnimation() {

        if (animating) {
            return;
        }

        animating = true;
        state = 1;

        // The praised view starts from zero scale so that its grow animation does not first flash
        // at full size.
        praisedView.setScaleX(0);
        praisedView.setScaleY(0);

        ObjectAnimator animatorSXN = ObjectAnimator.ofFloat(normalView, "scaleX", 1, 0).setDuration(200);
        ObjectAnimator animatorSYN = ObjectAnimator.ofFloat(normalView, "scaleY", 1, 0).setDuration(200);
        ObjectAnimator animatorSXP = ObjectAnimator.ofFloat(praisedView, "scaleX", 0, 1).setDuration(200);
        // The 80 ms delay lets the normal icon shrink part of the way before the praised icon
        // starts to grow. The whole set finishes at 280 ms.
        animatorSXP.setStartDelay(80);
        ObjectAnimator animatorSYP = ObjectAnimator.ofFloat(praisedView, "scaleY", 0, 1).setDuration(200);
        animatorSYP.setStartDelay(80);

        animatorSet = new AnimatorSet();
        animatorSet.play(animatorSXN).with(animatorSYN).with(animatorSXP).with(animatorSYP);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // AnimatorSet.cancel also delivers onAnimationEnd, so this runs on both completion
                // and cancellation and always clears the flag.
                animating = false;
            }
        });
        animatorSet.start();


    }

    public void setState(final int state) {
        // Cancelling first clears animating through the end listener. Without it, a nonzero state
        // would hit the early return in startAnimation, and state 0 would be fought by the running
        // animators.
        if (animating) {
            cancelAnimation();
        }
        // Going back to normal has no animation. The scales are set directly, which overwrites any
        // partial values left by a cancelled set.
        if (state == 0) {
            this.state = state;
            normalView.setScaleX(1);
            normalView.setScaleY(1);
            praisedView.setScaleX(0);
            praisedView.setScaleY(0);
        } else {
            startAnimation();
        }
    }

    /**
     * Going from 0 to 1 animates, and going from 1 to 0 snaps back instantly.
     */
    public void toggleState() {
        setState(state == 0 ? 1 : 0);
    }
}
