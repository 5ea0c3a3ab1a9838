/*
 * Builds a CircularProgressDrawable from the view's styled attributes and installs it as the
 * ProgressBar's indeterminate drawable. Any attribute left unset falls back to a library resource.
 * In the layout editor the attributes are not read, and a plainly built drawable is used instead.
 * startAnimation and setProgressListener pass straight through to that drawable, so they only work
 * while it is still the indeterminate drawable.
 */
package com.cydero.library.dobyfunction.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.library.dobyfunction.R;

public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // Passing R.attr.cpbStyle as the default style attribute lets a theme set the look of
        // every bar that has no explicit attrs.
        this(context, attrs, R.attr.cpbStyle);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final CircularProgressDrawable circularProgressDrawable;
        if (isInEditMode()) {
            // Edit mode skips resource lookups, which the layout preview may not be able to
            // resolve.
            circularProgressDrawable = new CircularProgressDrawable.Builder(context, true).build();
        } else {
            final Resources resources = context.getResources();
            // The defStyle argument is the style attribute and 0 means no fallback style resource,
            // so values come from the XML attrs, then the theme style, then the defaults below.
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyle, 0);

            int color = a.getColor(R.styleable.CircularProgressBar_cpb_color,
                    resources.getColor(R.color.live_vide_loading));
            float strokeWidth = a.getDimension(R.styleable.CircularProgressBar_cpb_stroke_width,
                    resources.getDimension(R.dimen.cpb_default_stroke_width));
            // Default speeds are stored as string resources and parsed here, so a default string
            // that is not a valid float throws NumberFormatException during construction.
            float sweepSpeed = a.getFloat(R.styleable.CircularProgressBar_cpb_sweep_speed,
                    Float.parseFloat(resources.getString(R.string.cpb_default_sweep_speed)));
            float rotationSpeed = a.getFloat(R.styleable.CircularProgressBar_cpb_rotation_speed,
                    Float.parseFloat(resources.getString(R.string.cpb_default_rotation_speed)));
            // A result of 0 means no colors array was given, which selects the single-color path
            // below.
            int colorsId = a.getResourceId(R.styleable.CircularProgressBar_cpb_colors, 0);
            int minSweepAngle = a.getInteger(R.styleable.CircularProgressBar_cpb_min_sweep_angle,
                    resources.getInteger(R.integer.cpb_default_min_sweep_angle));
            int maxSweepAngle = a.getInteger(R.styleable.CircularProgressBar_cpb_max_sweep_angle,
                    resources.getInteger(R.integer.cpb_default_max_sweep_angle));

            // Recycling must come after every read, because the TypedArray cannot be used once
            // recycled.
            a.recycle();

            int[] colors = null;
            if (colorsId != 0) {
                colors = resources.getIntArray(colorsId);
            }

            CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(context)
                    .sweepSpeed(sweepSpeed)
                    .rotationSpeed(rotationSpeed)
                    .strokeWidth(strokeWidth)
                    .minSweepAngle(minSweepAngle)
                    .maxSweepAngle(maxSweepAngle)
                    ;
            // The colors array is used only when ObjectUtils.isNotEmpty accepts it; otherwise the single cpb_color
            // is used.
            if (ObjectUtils.isNotEmpty(colors)) {
                builder.colors(colors);
            } else {
                builder.color(color);
            }
            circularProgressDrawable = builder.build();
        }
        setIndeterminateDrawable(circularProgressDrawable);
    }

    /**
     * Throws a RuntimeException if the indeterminate drawable has been replaced with some other
     * type or cleared, so the public methods below fail loudly rather than silently doing nothing.
     */
    private CircularProgressDrawable getCircularDrawable() {
        final Drawable drawable = getIndeterminateDrawable();
        if (drawable == null || !(drawable instanceof CircularProgressDrawable))
            throw new RuntimeException("The drawable is not a CircularProgressDrawable");
        return (CircularProgressDrawable) drawable;
    }

    public void startAnimation() {
        getCircularDrawable().startAnimation();
    }

    public void setProgressListener(CircularProgressDrawable.ProgressListener progressListener) {
        getCircularDrawable().setProgressListener(progressListener);
    }
}
