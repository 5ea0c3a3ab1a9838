package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;

/**
 * Rounded progress bar: a subclass names its layout (holding layout_background, layout_progress
 * and layout_secondary_progress) and draws each bar in drawProgress; this class keeps the values
 * and redraws when they or the size change.
 */
public abstract class BaseRoundCornerProgressBar extends LinearLayout {

    @BindView(R.id.layout_background)
    LinearLayout layoutBackground;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_secondary_progress)
    LinearLayout layoutSecondaryProgress;

    private int radius;
    private int padding;
    private final float max = 100f;
    private float progress;
    private final float secondaryProgress = 0f;
    private final int colorBackground = Color.parseColor("#e6e6e6");
    private final int colorProgress = Color.parseColor("#ff8a3d");
    private final int colorSecondaryProgress = Color.parseColor("#ffc8a3");
    private final boolean everyDayTask = false;

    public BaseRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public BaseRoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    private void setup(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int) (30 * density);
        padding = 0;
        inflate(context, getLayoutResId(), this);
        ButterKnife.bind(this, this);
        initAttributes(context, attrs);
        initViews();
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                drawAll();
            }
        });
    }

    public abstract int getLayoutResId();

    protected abstract void initAttributes(Context context, AttributeSet attrs);

    protected abstract void drawProgress(LinearLayout container, float maxProgress, float progress, float maxWidth,
                                         int radius, int margin, int backgroundColor, boolean everyDayTask);

    protected abstract void initViews();

    protected abstract void onViewDraw();

    protected GradientDrawable createGradientDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::drawAll);
        }
    }

    private void drawAll() {
        if (layoutBackground == null) {
            return;
        }
        GradientDrawable background = createGradientDrawable(colorBackground);
        background.setCornerRadius(radius);
        layoutBackground.setBackground(background);
        layoutBackground.setPadding(padding, padding, padding, padding);
        float width = getWidth();
        if (width > 0) {
            drawProgress(layoutProgress, max, progress, width, radius, padding, colorProgress, everyDayTask);
            drawProgress(layoutSecondaryProgress, max, secondaryProgress, width, radius, padding, colorSecondaryProgress, everyDayTask);
        }
        onViewDraw();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        drawAll();
    }
}
