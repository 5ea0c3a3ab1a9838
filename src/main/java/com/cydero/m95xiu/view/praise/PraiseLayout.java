/*
 * Shows a floating praise icon at a touch point. addPraiseView creates an ImageView, keeps the
 * touch position in a PraiseTag, adds the view, and starts animateView. animateView moves the view
 * along the PointFEvaluator curve while it scales and fades it, then removes the view when the set
 * ends. onLayout places tagged children at their stored position and all other children at the
 * bottom centre, using the size cached by onSizeChanged.
 */
package com.cydero.m95xiu.view.praise;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.application.LokApp;

public class PraiseLayout extends ViewGroup {

    /**
     * Total flight time in milliseconds. The scale and fade animators each run for a fifth of it.
     */
    private int duration = 1000;
    private Drawable icon;
    private int layoutHeight;
    private int layoutWidth;
    private MotionEvent lastEvent;
    private Context context;
    private boolean gestureDetected;

    public PraiseLayout(Context context) {
        super(context);
        this.context =  context;
        loadIcon(context);
    }

    public PraiseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadIcon(context);

    }

    public PraiseLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadIcon(context);
    }

    /**
     * Builds the same curve that PointFEvaluator produces, as a Path. It starts at the point
     * shifted by (-146, -138), uses the same control offsets, and ends 450 px straight above the
     * start.
     */
    private Path createPath(int startX, int startY) {

        Path path = new Path();

        int st_x = startX - 146;
        int st_y = startY - 138;

        path.moveTo(st_x, st_y);
        path.cubicTo(st_x - 150, st_y - 150, st_x + 150, st_y - 300, st_x, st_y - 450);

        return path;
    }

    private void loadIcon(Context context) {
        icon = ContextCompat.getDrawable(LokApp.app(), R.drawable.ic_praise);
    }

    /**
     * A pair of events counts as a click when they are no more than 500 ms apart and closer than
     * 100 px. The 100 px limit comes from comparing the squared distance with 10000. For example,
     * dx 60 and dy 70 give 3600 + 4900 = 8500, which is a click. Coordinates are cut to ints
     * before they are subtracted.
     */
    private boolean isClick(MotionEvent oldE, MotionEvent newE) {
        if (newE.getEventTime() - oldE.getEventTime() > 500L) {
            return false;
        }

        int dx = (int) oldE.getX() - (int) newE.getX();
        int dy = (int) oldE.getY() - (int) newE.getY();
        if (dx * dx + dy * dy < 10000) {
            return true;
        }

        return false;
    }

    /**
     * The stored position is in this layout's coordinates. onLayout centres the new view on that
     * position until the animation moves it.
     */
    public void addPraiseView(MotionEvent event) {

        ImageView iv = new ImageView(context);
        iv.setImageDrawable(icon);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv.setLayoutParams(layoutParams);

        PraiseTag praiseTag = new PraiseTag();
        praiseTag.position.x = (int) event.getX();
        praiseTag.position.y = (int) event.getY();
        iv.setTag(praiseTag);

        this.addView(iv);

        animateView(iv);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void animateView(final View target) {

        // The curve starts at the touch point shifted by 146 px left and 138 px up, and ends 450
        // px above that start. The tag must be a PraiseTag, or the casts here fail.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointFEvaluator(),
                new PointF(((PraiseTag) target.getTag()).position.x - 146.0F,
                        ((PraiseTag) target.getTag()).position.y - 138),
                new PointF(((PraiseTag) target.getTag()).position.x - 146.0F,
                        ((PraiseTag) target.getTag()).position.y - 138 - 450));

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                PointF pointF = (PointF) valueAnimator.getAnimatedValue();
                target.setX(pointF.x);
                target.setY(pointF.y);
            }
        });
        valueAnimator.setDuration(duration);

        // The icon grows from 30% to full size during the first 200 ms of the default 1000 ms.
        ObjectAnimator sx = ObjectAnimator.ofFloat(target, "scaleX", .3f, 1f).setDuration(duration / 5);
        ObjectAnimator sy = ObjectAnimator.ofFloat(target, "scaleY", .3f, 1f).setDuration(duration / 5);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", .2f, 1f).setDuration(duration / 5);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f).setDuration(duration / 5);
        // alpha2 starts after alpha ends at 200 ms, then waits 600 ms more. The icon therefore
        // fades out between 800 and 1000 ms, which lines up with the end of the flight.
        alpha2.setStartDelay(duration / 5 * 3);

        final AnimatorSet a = new AnimatorSet();
        a.play(valueAnimator).with(sx).with(sy).with(alpha);
        a.play(alpha2).after(alpha);

        // Each icon is removed once the whole set is done, so repeated taps do not leave views
        // behind.
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (target != null) {
                    removeView(target);
                }
            }
        });
        a.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // A child with no PraiseTag, or with a fixed tag, is centred horizontally, with its bottom
        // edge 150 px above the layout's bottom. A tagged child is centred on its stored point.
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (child.getTag() == null || !(child.getTag() instanceof PraiseTag) || ((PraiseTag) child.getTag()).fixed) {

                child.layout(((this.layoutWidth - width) / 2), (this.layoutHeight - height) - 150, ((this.layoutWidth - width) / 2) + width, (this.layoutHeight) - 150);
            } else {
                Point position = ((PraiseTag) child.getTag()).position;
                child.layout(position.x - width / 2, position.y - height / 2, position.x + width / 2, position.y + height / 2);

            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout always takes the full size from the specs, whatever their mode, so it fills
        // its parent even with wrap_content.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onLayout reads these cached sizes. They stay 0 until the first size change.
        this.layoutWidth = getMeasuredWidth();
        this.layoutHeight = getMeasuredHeight();
    }

    /**
     * Attached as a view tag. fixed defaults to false, so new praise views are placed by position.
     */
    static class PraiseTag {
        public boolean fixed;
        public Point position;

        PraiseTag() {
            this.position = new Point();
        }
    }
}
