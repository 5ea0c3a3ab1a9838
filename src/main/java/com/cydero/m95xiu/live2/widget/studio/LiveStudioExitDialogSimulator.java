/*
 * A FrameLayout that behaves like a confirmation dialog drawn inside the host layout. show makes
 * the parent layout visible, slides the content up from one content-height below its resting place
 * and fades the blur view in. hide slides the content down and fades the blur view out, then sets
 * the parent layout to GONE once the fade ends. Both touch targets consume every touch, and a
 * press on the blur view starts hide only when neither animation is running.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenretia.android.subanchor.R;

/**
 * 主播端退出确认
 */
public class LiveStudioExitDialogSimulator extends FrameLayout implements View.OnTouchListener {

    /**
     * The view whose visibility show and hide toggle; the content and blur views are animated
     * inside it.
     */
    private ViewGroup parentLayout;
    private LinearLayout contentLayout;
    private View blurView;

    /**
     * Set by show and cleared when the content's slide-in ends, so it means the dialog is still
     * appearing, not that it is on screen.
     */
    private boolean showing = false;
    /**
     * True from the first frame of the blur fade-out until it ends.
     */
    private boolean hiding = false;

    public LiveStudioExitDialogSimulator(Context context) {
        super(context);
        init(context);
    }

    public LiveStudioExitDialogSimulator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveStudioExitDialogSimulator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_live_studio_exit_simulator, this);

        parentLayout = (ViewGroup) findViewById(R.id.rl_parent);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        contentLayout.setOnTouchListener(this);
        blurView = findViewById(R.id.v_blur);
        blurView.setOnTouchListener(this);
    }

    public void hide() {
        // Moves the content from its place down by its own full height over 200 ms; fill-after
        // keeps it at the end position.
        TranslateAnimation upAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        upAnim.setDuration(200);
        upAnim.setFillAfter(true);
        upAnim.setInterpolator(new DecelerateInterpolator());
        contentLayout.startAnimation(upAnim);

        // Lasts 300 ms, longer than the slide, so the parent is hidden only after both have
        // finished.
        AlphaAnimation downAnim = new AlphaAnimation(1f, 0f);
        downAnim.setDuration(300);
        downAnim.setFillAfter(true);
        downAnim.setInterpolator(new DecelerateInterpolator());
        blurView.startAnimation(downAnim);
        // Attached just after starting; the start callback comes on the first animation frame, so
        // hiding is still set.
        downAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hiding = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hiding = false;
                parentLayout.setVisibility(GONE);
            }
        });
    }

    public boolean isHiding() {
        return hiding;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // Set before anything else, so a press on the blur view during the entry animation is
        // ignored.
        showing = true;

        parentLayout.setVisibility(VISIBLE);

        // Slides the content up from one content-height below into place over 300 ms.
        TranslateAnimation downAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        downAnim.setDuration(300);
        downAnim.setFillAfter(true);
        downAnim.setInterpolator(new DecelerateInterpolator());
        downAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showing = false;
            }
        });
        contentLayout.startAnimation(downAnim);

        AlphaAnimation upAnim = new AlphaAnimation(0f, 1f);
        upAnim.setDuration(200);
        upAnim.setFillAfter(true);
        upAnim.setInterpolator(new DecelerateInterpolator());
        blurView.startAnimation(upAnim);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a press on the blur view can close the dialog. Touches on the content do nothing,
        // but the true return still keeps them from reaching views behind.
        if (v.getId() == R.id.v_blur) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!hiding && !showing) {
                    hide();
                }
            }
        }
        return true;
    }

}
