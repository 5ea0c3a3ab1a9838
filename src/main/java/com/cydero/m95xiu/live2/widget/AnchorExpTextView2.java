/*
 * Shows a star-level experience bar behind the label text, filled with a horizontal gradient whose
 * width animates to the level progress. setWSChater is the entry point: it stores the chater, sets
 * the text (a fixed tip at max level, otherwise a remaining or "current/threshold" figure) and
 * then starts the animation. The animator drives setProgressRectF, which resizes progressRect and
 * invalidates, and onDraw paints that rect before the text. isAnimating, progress and
 * displayedProgress are shared between these steps, so only one animation runs at a time.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.data.WSChater;

public class AnchorExpTextView2 extends AppCompatTextView {
    /**
     * Target fraction from LevelResManager.getLevelProgress; onDraw tests this value, not the
     * animated one, to decide whether to draw the partial bar.
     */
    private float progress;
    /**
     * Fraction the bar last finished animating to, used as the start of the next animation; it
     * starts at 0.
     */
    private float displayedProgress;
    private Paint paint;
    private RectF progressRect;
    private WSChater chater;
    private boolean isAnimating;
    private PaintFlagsDrawFilter drawFilter;
    /**
     * Two equal colors give a solid fill, two different ones a left-to-right gradient; the choice
     * is made once per instance.
     */
    private final int[] gradientColors = AppEnviron.isOverlayOutdated() ?
            new int[]{Color.parseColor("#EC716C"), Color.parseColor("#EC716C")} :
            new int[]{Color.parseColor("#FF1E7D"), Color.parseColor("#9335F4")};

    public AnchorExpTextView2(Context context) {
        super(context);
        init();
    }

    public AnchorExpTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnchorExpTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        progressRect = new RectF();
        setGravity(Gravity.CENTER_VERTICAL);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
    }

    private void startProgressAnimation(WSChater wsChater) {
        // While an animation runs, a new chater only changes the text; progress is not recomputed
        // and the bar keeps heading to the old target.
        if (isAnimating) {
            return;
        }
        // Duration comes from the progress held before this call, since progress is reassigned
        // below; e.g. a previous 0.4 gives 600 ms, and the first call (progress 0) gives 0 ms.
        long duration = (long) (progress * 1500);
        duration = duration < 0 ? 0 : duration;
        progress = LevelResManager.getInstance().getLevelProgress(true, chater.getStarLev(), chater.getStar_integral());
        // The property name makes the animator call setProgressRectF(float) each frame, from
        // displayedProgress to the new target.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progressRectF", displayedProgress, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // A cancel clears the flag but leaves displayedProgress as it was, so the next run
                // starts from the last completed value.
                isAnimating = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                displayedProgress = progress;
                isAnimating = false;
            }
        });
        isAnimating = true;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        if (chater != null) {
            float rate = progress;
            // The gradient spans progressRect's current left and right, so its colors stretch over
            // the filled part only.
            LinearGradient linearGradient = new LinearGradient(progressRect.left,
                    0, progressRect.right, 0, gradientColors, null, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            if (LevelResManager.getInstance().isStarMaxLevel(chater.getStarLev())) {
                // At max level the bar fills the whole view regardless of the animated width.
                progressRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
                canvas.drawRoundRect(progressRect, SizeUtils.dp2px(6.5f), SizeUtils.dp2px(6.5f), paint);
            } else if (0 < rate && rate < 1) {
                canvas.drawRoundRect(progressRect, SizeUtils.dp2px(6.5f), SizeUtils.dp2px(6.5f), paint);
            }
        }
        // Called last so the text is drawn on top of the bar.
        super.onDraw(canvas);
    }

    public void setProgressRectF(float rate) {
        float progress = rate;
        // Width is the measured width times the rate, e.g. 300 px at 0.5 gives a 150 px rect;
        // before measuring the rect is empty.
        progressRect.set(0, 0, getMeasuredWidth() * progress, getMeasuredHeight());
        invalidate();
    }

    public void setWSChater(WSChater wsChater) {
        this.chater = wsChater;
        setGravity(Gravity.CENTER_VERTICAL);
        // wsChater must not be null, because getStarLev is called on it here.
        if (LevelResManager.getInstance().isStarMaxLevel(chater.getStarLev())) {
            setText(R.string.audience_detail_experience_tip4);
        } else {
            setText(AppEnviron.isOverlayOutdated() ?
                    getResources().getString(R.string.audience_detail_need,
                            Long.valueOf(LevelResManager.getInstance().getRemainingExp(true, chater.getStarLev(), chater.getStar_integral()))) :
                    chater.getStar_integral() + "/" + LevelResManager.getInstance().getLevelThreshold(true, chater.getStarLev()));
        }
        startProgressAnimation(chater);
        invalidate();
    }
}
