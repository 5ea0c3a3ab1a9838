/*
 * A subclass of BaseRoundCornerProgressBar that supplies the layout resource and the drawing of
 * the filled part. Its initAttributes, initViews and onViewDraw hooks do nothing.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenretia.android.xiu.R;

/**
 * 圆角的進度條
 */
public class RoundCornerProgressBar extends BaseRoundCornerProgressBar {

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_round_corner_progress_bar;
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    protected void drawProgress(LinearLayout container, float maxProgress, float progress, float maxWidth, int radius, int margin, int backgroundColor, boolean everyDayTask) {
        GradientDrawable gradientDrawable = createGradientDrawable(backgroundColor);

        final int progressRadius = radius - margin / 2;
        gradientDrawable.setCornerRadii(new float[]{progressRadius, progressRadius, progressRadius, progressRadius, progressRadius, progressRadius, progressRadius, progressRadius});
        container.setBackground(gradientDrawable);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        float rate = maxProgress / progress;
        layoutParams.width = (int) ((maxWidth - 2 * margin) / rate);
        container.setLayoutParams(layoutParams);

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onViewDraw() {

    }
}
