/*
 * Launches a stream of small images across the view; each one flies from the left edge to the
 * right edge along a curve that BezierEvaluator computes from two random control points. start()
 * clears the stopped flag and calls launchStart. Each launchStart call spends one unit of
 * startNum, picks random curve points, adds an image through addStarView and posts itself again 80
 * ms later, until startNum reaches zero. addStarView gives each image a random scale and alpha and
 * hands it to animateView, whose animator moves the image and then removes it. stop() sets
 * stopped, cancels the tracked animators, removes all images and drops the pending relaunch.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.manager.animation.BezierEvaluator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StartView extends RelativeLayout {

    protected PointF controlPoint1;
    protected PointF controlPoint2;
    protected Random random;
    /**
     * Flight time of each image in milliseconds; setDuration changes it only for animators created
     * afterwards.
     */
    private long duration = 2000;
    protected PointF endPoint;
    protected PointF startPoint;
    /**
     * Launches still to make; each launchStart call spends one and stop() zeroes it, so
     * setStartNum must be called again before the next start().
     */
    private int startNum;
    /**
     * Set by stop() and cleared by start(); while it is set, launchStart does nothing and running
     * animators stop repositioning their images.
     */
    private boolean stopped;

    private List<ValueAnimator> animators = new ArrayList<>();
    /**
     * Last relaunch posted by launchStart, kept so stop() can remove it from the message queue.
     */
    private Runnable startRunnable;

    public StartView(Context context) {
        super(context);
        initPoints();
    }

    public StartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPoints();
    }

    public StartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPoints();
    }

    /**
     * Every animator is kept in animators until it ends, so stop() can cancel the ones still running. The image
     * is removed on both cancel and end, so finished flights do not pile up as children.
     */
    private void animateView(final ImageView imageView) {
        PointF control1 = controlPoint1;
        PointF control2 = controlPoint2;
        PointF start = startPoint;
        PointF end = endPoint;
        ValueAnimator bezierValueAnimator = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        animators.add(bezierValueAnimator);
        bezierValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // Once stop() has set the flag, incoming frames no longer reposition the image.
                if (stopped) {
                    return;
                }
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
            }
        });
        bezierValueAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationCancel(Animator animation) {
                removeView(imageView);
            }

            public void onAnimationEnd(Animator animation) {
                removeView(imageView);
                // stop() walks and clears the list itself while cancelling.
                if (!stopped) {
                    animators.remove(animation);
                }
            }
        });
        bezierValueAnimator.setDuration(duration);
        bezierValueAnimator.start();
    }

    private void initPoints() {
        startPoint = new PointF();
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        endPoint = new PointF();
        random = new Random();
    }


    private void launchStart(final @DrawableRes int resId) {
        if (stopped || startNum <= 0) {
            return;
        }
        startNum--;
        // Each launch gets its own point objects, so writing this launch's random values cannot
        // touch the objects passed to animators started earlier.
        startPoint = new PointF();
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        endPoint = new PointF();

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        startPoint.x = 0;
        // Vertically centres the image at the start: with a measured height of 300 and a 40 px
        // bitmap, startPoint.y = 150 - 20 = 130 in integer division. The bitmap is decoded here
        // only to read its height.
        startPoint.y = getMeasuredHeight() / 2 - bitmap.getHeight() / 2;
        endPoint.x = getMeasuredWidth();
        // nextInt(6) returns 0 to 5 and the cases are paired, so each of three curve shapes has a
        // one-in-three chance. In shape 0/1 the first control point lies above the view (y from
        // -1.5h to -0.5h) and the second lies below it (y from h to 2h). Shape 4/5 swaps those
        // sides, and shape 2/3 keeps the first point inside the view and lifts the second to y
        // between -h and 0. Every shape ends at a random height within the view.
        switch (random.nextInt(6)) {
            case 1:
            case 0:
                controlPoint1.x = random.nextFloat() * getMeasuredHeight() / 2;
                controlPoint1.y = -random.nextFloat() * getMeasuredHeight() - getMeasuredHeight() / 2;
                controlPoint2.x = random.nextFloat() * getMeasuredHeight() / 2 + getMeasuredHeight() / 2;
                controlPoint2.y = random.nextFloat() * getMeasuredHeight() + getMeasuredHeight();
                endPoint.y = random.nextFloat() * getMeasuredHeight();
                break;
            case 3:
            case 2:
                controlPoint1.x = random.nextFloat() * getMeasuredHeight();
                controlPoint1.y = random.nextFloat() * getMeasuredHeight();
                controlPoint2.x = random.nextFloat() * getMeasuredHeight();
                controlPoint2.y = -random.nextFloat() * getMeasuredHeight();
                endPoint.y = random.nextFloat() * getMeasuredHeight();
                break;
            case 5:
            case 4:
                controlPoint1.x = random.nextFloat() * getMeasuredHeight() / 2;
                controlPoint1.y = random.nextFloat() * getMeasuredHeight() + getMeasuredHeight();
                controlPoint2.x = random.nextFloat() * getMeasuredHeight() / 2 + getMeasuredHeight() / 2;
                controlPoint2.y = -random.nextFloat() * getMeasuredHeight() - getMeasuredHeight() / 2;
                endPoint.y = random.nextFloat() * getMeasuredHeight();
                break;
        }
        addStarView(resId);
        // Schedules the next launch 80 ms later. With startNum 10, images leave at 0, 80, … 720
        // ms, and the chain ends when the eleventh call finds startNum at 0.
        postDelayed(startRunnable = new Runnable() {
            @Override
            public void run() {
                launchStart(resId);
            }
        }, 80);
    }

    public void addStarView(final @DrawableRes int resId) {
        ImageView imageView = new ImageView(getContext());
        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(-2,
                 -2);
        imageView.setImageResource(resId);
        // This value is used as the scale: nextFloat() in [0, 1) is clamped to [0.25, 0.5], so 0.8
        // becomes 0.5 and 0.1 becomes 0.25.
        float alpha = random.nextFloat();
        if (alpha >= 0.5f) {
            alpha = 0.5f;
        } else if (alpha <= 0.25f) {
            alpha = 0.25f;
        }

        imageView.setScaleX(alpha);
        imageView.setScaleY(alpha);

        // Opacity is nextFloat() with a floor of 0.2, giving values from 0.2 up to just under 1.
        float alpha1 = random.nextFloat();
        if (alpha1 <= 0.2f) {
            alpha1 = 0.2f;
        }
        imageView.setAlpha(alpha1);

        // 15 is RelativeLayout.CENTER_VERTICAL; the animator's setX/setY calls then override this
        // position on every frame.
        layoutParams.addRule(15);
        addView(imageView, layoutParams);
        animateView(imageView);
    }

    public void stop(){
        stopped = true;
        startNum = 0;
        // Cancelling fires onAnimationCancel and onAnimationEnd, which remove each image. Because
        // stopped is already true, those callbacks leave the list untouched while this loop walks
        // it.
        if(ObjectUtils.isNotEmpty(animators)){
            for (int i = 0; i < animators.size(); i++) {
                if(animators.get(i) != null)
                    animators.get(i).cancel();
            }
            animators.clear();
        }
        // Removes any images that the cancel callbacks did not already take out.
        removeAllViews();
        // Only the most recent relaunch is removed; any other runnable still queued returns at
        // once, because stopped is set and startNum is 0.
        removeCallbacks(startRunnable);
        startRunnable = null;
    }

    public void start(@DrawableRes int resId){
        // Does not reset startNum; after stop() it is 0, so setStartNum must be called first or
        // nothing launches.
        stopped = false;
        launchStart(resId);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }
}
