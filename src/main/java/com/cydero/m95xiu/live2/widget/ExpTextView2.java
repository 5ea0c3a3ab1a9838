/*
 * Draws a level progress bar behind the text of a RichTextView and shows the experience still
 * needed for the next level. Call setStar first, then setProgressData. setProgressData asks
 * LevelResManager for the clamped level, the fraction progress and the icons. It stores the chater
 * and level, sets compound icons and text, then animates progressFraction. onDraw reads
 * progressFraction, the icon widths and the level on every frame. It insets the bar between the
 * left and right icons and paints either the whole bar with the level gradient at max level, or
 * only the fraction reached.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.WealthAndStarBean;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.data.WSChater;

public class ExpTextView2 extends RichTextView {
    /**
     * These two widths set how far the bar is inset from each side; both are 0 at max level.
     */
    private int rightIconWidth;
    private int leftIconWidth;
    private WSChater chater;
    private boolean isStar = false;
    private Paint paint;
    private RectF partialRect;
    private RectF fullRect;
    private RectF gradientRect;
    private float progressFraction; // 控制当前进度显示
    /**
     * The radius is fixed once per instance, depending on AppEnviron.isOverlayOutdated at
     * construction time.
     */
    private float cornerRadius = SizeUtils.dp2px(AppEnviron.isOverlayOutdated()? 3 :8);
    private int level;
    private ColorStateList normalTextColors;
    /**
     * Last applied inputs; setProgressData returns early when the new inputs equal these.
     */
    ProgressState progressState;
    /**
     * barLeft and barRight are recomputed in every onDraw; barRight stays 0 until the first draw,
     * which setProgressData uses to decide whether to post the animation.
     */
    int barLeft;
    int barRight;

    public ExpTextView2(Context context) {
        super(context);
        init();
    }

    public ExpTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        partialRect = new RectF();
        fullRect = new RectF();
        gradientRect = new RectF();
    }

    // 动画：增加进度
    private void animateProgress(float targetProgress) {
        // A zero or negative target clears the bar at once without animating.
        if (targetProgress <= 0) {
            progressFraction = 0;
            invalidate();
            return;
        }
        float oribarTargetProgress = targetProgress;
        // The target is raised so the partial bar is at least two corner radii wide. For example,
        // radius 16px and bar width 400px give a floor of 0.08, so 0.02 becomes 0.08. Before the
        // first draw the width is 0 and no floor applies.
        targetProgress = Math.max(oribarTargetProgress, fullRect.width() == 0? 0 : cornerRadius * 2 / fullRect.width());

        // Starting from the current fraction makes a new value animate from what is shown instead
        // of from zero.
        ValueAnimator animator = ValueAnimator.ofFloat(progressFraction, targetProgress);
        animator.setDuration(750);
        animator.addUpdateListener(animation -> {
            progressFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is shared, so the shader left from the previous frame's gradient must be
        // cleared before the solid background fill.
        paint.setShader(null);
        // The bar keeps a 2dp gap from each compound icon.
        barLeft =  leftIconWidth + SizeUtils.dp2px(2);
        barRight = getMeasuredWidth() -  rightIconWidth- SizeUtils.dp2px(2);
        // 绘制灰色满进度条形
        paint.setColor(Color.parseColor("#cbc9be"));
        fullRect.set(barLeft, 0, barRight, getMeasuredHeight());
        canvas.drawRoundRect(fullRect, cornerRadius, cornerRadius, paint);

        // 等级条，满级时用满进度渐变绘制，否则只绘制当前进度(progressFraction)。
        if(chater!=null){
            WealthAndStarBean levelBean = LevelResManager.getInstance().getLevelBeanOf(isStar, level);
            // At max level the gradient fills the whole bar regardless of progressFraction.
            if(LevelResManager.getInstance().isMaxLevelOf(isStar, level)){
                LinearGradient gradient = new LinearGradient(barLeft, 0, barRight, getMeasuredHeight(),
                        new int[]{levelBean.getStartColor(), levelBean.getEndColor()}, null, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                gradientRect.set(barLeft, 0, barRight, getMeasuredHeight());
                canvas.drawRoundRect(gradientRect, cornerRadius, cornerRadius, paint);
            }else if(0 < progressFraction && progressFraction < 1){
                LinearGradient gradient = new LinearGradient(barLeft, 0, barRight, getMeasuredHeight(),
                        new int[]{levelBean.getStartColor(), levelBean.getEndColor()},
                        null, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                // Example: a 400px bar at fraction 0.25 draws 100px of gradient starting at
                // barLeft.
                float partialWidth = fullRect.width() * progressFraction;
                partialRect.set(barLeft, 0, (barLeft + partialWidth), getMeasuredHeight());
                canvas.drawRoundRect(partialRect, cornerRadius, cornerRadius, paint);
            }
        }
        // The parent draws after the bar, so text and icons appear on top of it.
        super.onDraw(canvas);
    }

    /**
     * 此方法需要在 {@link #setStar(boolean)} 之后调用
     * @param chater
     */
    public void setProgressData(WSChater chater){
        if(chater==null){
            return;
        }

        // The displayed level is clamped, while the progress and remaining experience below are
        // computed from the raw level value.
        int level = isStar ? LevelResManager.getInstance().clampStarLevel(chater.getStarLev()) : LevelResManager.getInstance().clampWealthLevel(chater.getWealthLev());
        float progress = LevelResManager.getInstance().getLevelProgress(isStar, isStar ? chater.getStarLev() : chater.getWealthLev(), isStar ? chater.getStar_integral():chater.getWealth_integral());
        // Identical star flag, level and progress leave everything untouched, including the stored
        // chater.
        if(progressState != null && progressState.matches(isStar, level, progress)){
            return;
        }
        progressState = new ProgressState(isStar, level, progress);

        this.chater = chater;
        this.level = level;

        // The left icon shows the current level and the right icon the next one. buildSync returns
        // a drawable now, and the callback updates the width later only if it differs and the
        // level is not max.
        Drawable leftIcon = LevelResManager.createRequest(getContext())
                .setResType(isStar)
                .setLevel(level)
                .setCallback(new ResultCallback<LevelResManager.DrawableProxy>() {
                    @Override
                    public void onSuccess(LevelResManager.DrawableProxy data) {
                        super.onSuccess(data);
                        // The level is read through the outer instance at callback time, so it
                        // reflects the latest setProgressData rather than the call that made the
                        // request.
                        if(!LevelResManager.getInstance().isMaxLevelOf(isStar, ExpTextView2.this.level) && leftIconWidth != data.getDrawable().getBounds().width()){
                            leftIconWidth = data.getDrawable().getBounds().width();
                            invalidate();
                        }
                    }
                })
                .buildSync()
                .getDrawable();
        Drawable rightIcon = LevelResManager.createRequest(getContext())
                .setResType(isStar)
                .setLevel(level + 1)
                .setCallback(new ResultCallback<LevelResManager.DrawableProxy>() {
                    @Override
                    public void onSuccess(LevelResManager.DrawableProxy data) {
                        super.onSuccess(data);
                        if(!LevelResManager.getInstance().isMaxLevelOf(isStar, ExpTextView2.this.level) && rightIconWidth != data.getDrawable().getBounds().width()){
                            rightIconWidth = data.getDrawable().getBounds().width();
                            invalidate();
                        }
                    }
                })
                .buildSync()
                .getDrawable();
        // At max level the icons are removed, the widths are zeroed so the bar spans the view, and
        // the text turns white. The original colors are saved only once so they can be restored.
        if(LevelResManager.getInstance().isMaxLevelOf(isStar, level)){
            setCompoundDrawables(null, null, null, null);
            leftIconWidth = 0;
            rightIconWidth = 0;
            if (normalTextColors == null) {
                normalTextColors = getTextColors();
            }
            setTextColor(Color.parseColor("#ffffff"));

            // The text depends on isStar and, for wealth, on whether the current user's getuSex()
            // returns 1.
            setText(ResourceText.getRequestUrl((isStar)? R.string.audience_detail_experience_tip1 : ((UserManager.getInstance().getUser().getuSex() == 1) ? R.string.audience_detail_experience_tip2 : R.string.audience_detail_experience_tip3)));
            return;
        }
        setCompoundDrawables(leftIcon, null, rightIcon, null);
        // Restores the colors saved on an earlier max-level call and clears them so the next
        // max-level call saves them again.
        if (normalTextColors != null) {
            setTextColor(normalTextColors);
            normalTextColors = null;
        }
        leftIconWidth = leftIcon.getBounds().width();
        rightIconWidth = rightIcon.getBounds().width();
        setText(ResourceText.getRequestUrlFormatted((isStar)? R.string.audience_detail_need_star : R.string.audience_detail_need_wealth, LevelResManager.getInstance().getRemainingExp(isStar, isStar? chater.getStarLev() : chater.getWealthLev(), isStar? chater.getStar_integral():chater.getWealth_integral())));
        // A barRight of 0 means onDraw has not run yet, so the animation is posted to run later
        // instead of now, while fullRect may still be empty.
        if(barRight == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    animateProgress(progress);
                }
            });
        }else{
            animateProgress(progress);
        }
    }

    /**
     * This only sets the flag; nothing changes on screen until the next setProgressData.
     */
    public void setStar(boolean star) {
        isStar = star;
    }

    /**
     * Snapshot of the inputs behind the last applied progress, compared to skip redundant updates.
     */
    private static class ProgressState{
        boolean isStar;
        int level;
        float progress;

        public ProgressState(boolean isStar, int level, float progress) {
            this.isStar = isStar;
            this.level = level;
            this.progress = progress;
        }

        public boolean matches(boolean isStar, int level, float progress){
            // The progress is compared with exact float equality, so any tiny difference counts as
            // a change.
            return this.isStar == isStar && this.level == level && this.progress == progress;
        }
    }
}
