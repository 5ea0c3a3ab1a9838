/*
 * Draws a stroked circular arc over the image that grows clockwise from the top and reports when a
 * full turn ends. The constructor reads color, width and speed from the CustomProgressImageView
 * attributes and derives the angle per step and the delay between steps. onLayout fits a square
 * arc rectangle to the view width. startProgress resets the sweep and sends message 1 to the
 * handler, whose callback adds one step, redraws and posts itself again until the sweep passes
 * 360, then resets it to 0, stops and calls the ProgressCompleteListener. stopProgress and
 * detaching cancel the pending step without calling the listener.
 */
package com.cydero.m95xiu.live2.widget.progressImageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.welraro.android.sdk.task.SafeHandler;
import com.cydero.library.baselive.R;

public class ProgressImageView extends AppCompatImageView {
    private final int defaultColor = 0xffff0000;
    /**
     * Default stroke width in dp, converted to pixels in the constructor.
     */
    private final int defaultWidth = 2;
    /**
     * Default steps per second: it fixes the frame delay at 1000 / speed ms and, together with
     * refreshTime, the number of steps in one turn.
     */
    private final int defaultSpeed = 10;
    private final int defaultCount = 1;
    private Paint paint;
    private RectF arcRect;
    private float centerX;
    private float radius;
    private int progressColor;
    private float progressWidth;
    /**
     * Current arc length in degrees, read by onDraw and reset to 0 as soon as a step takes it past
     * 360.
     */
    private float sweepAngle;
    private int speed = defaultSpeed;   //变化速度
    /**
     * Multiplies the number of steps per turn while the delay depends only on speed, so one turn
     * takes about refreshTime seconds; for example speed 10 and refreshTime 3 give 30 steps of 100
     * ms.
     */
    private int refreshTime = 1;//刷新次数
    private int frameDelay;
    private float angleStep;//每次刷新的角度变化量
    private SafeHandler handler = new SafeHandler<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1 drives the animation; any other message falls through and returns
            // false.
            if (msg.what == 1) {
                sweepAngle += angleStep;
                // The turn ends on the step that goes past 360, not on reaching it: with the
                // defaults, the tenth step of 36 degrees draws the full circle and the eleventh,
                // at 396, ends the turn.
                if (sweepAngle > 360) {
                    // Resetting to 0 before invalidate makes the last frame an empty arc, and no
                    // new message is posted, so the loop ends here.
                    sweepAngle = 0;
                    invalidate();
                    handler.removeMessages(1);
                    if (null != changeListener) {
                        changeListener.onComplete();
                    }
                    return true;
                }
                invalidate();
                // Re-posting after frameDelay ms keeps the loop going; startProgress sends the
                // first message without any delay.
                handler.sendEmptyMessageDelayed(1, frameDelay);
            }
            return false;
        }
    });
    private ProgressCompleteListener changeListener;
    private Context context;

    /**
     * 从头到尾变化一遍
     */
    public void startProgress() {
        // The handler stays valid across detach, so a reattached view can start again.
        if (handler != null) {
            // Dropping a queued step first keeps a restart from running two self-posting chains at
            // once, which would double the speed.
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
            sweepAngle = 0;
            invalidate();
            handler.sendEmptyMessage(1);
        }

    }

    /**
     * 移除动画
     */
    public void stopProgress() {
        if (null != handler) {
            // Only the next step is cancelled: sweepAngle keeps its value, so the partial arc
            // stays drawn and the listener is not called.
            handler.removeMessages(1);
        }
    }

    public ProgressImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomProgressImageView, defStyleAttr, 0);
        int n = ta.getIndexCount();
        progressColor = defaultColor;
        // The result is truncated to whole pixels; for example, 2 dp at density 2.75 is 5.5 and is
        // stored as 5.
        progressWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultWidth, getResources().getDisplayMetrics());
        // Only attributes actually set are visited. If progressColor or progressWidth is absent,
        // the field keeps the default assigned above.
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.CustomProgressImageView_progressColor) {
                progressColor = ta.getColor(attr, defaultColor);
            } else if (attr == R.styleable.CustomProgressImageView_progressWidth) {
                progressWidth = ta.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultWidth, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.CustomProgressImageView_progressSpeed) {
                speed = ta.getInt(attr, defaultSpeed);
            }
        }
        ta.recycle();

        // With speed 10 and refreshTime 1 this gives 10 steps of 36 degrees, one every 100 ms.
        // Because frameDelay uses integer division, speed 3 gives 333 ms, any speed above 1000
        // gives 0, and speed 0 throws ArithmeticException.
        int allRefTime = refreshTime * speed;
        angleStep = 360.0f / allRefTime;
        frameDelay = 1000 / speed;

        if (paint == null) {
            paint = new Paint();
            paint.setStrokeWidth(progressWidth);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(progressColor);
        }
        arcRect = new RectF();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending steps ends the loop before it reaches the completion branch, so the
        // listener is not called for a detached view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // The handler is kept, so this view can animate again after being reattached.
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the arc lies on top of it.
        super.onDraw(canvas);
        canvas.drawArc(arcRect, -90, sweepAngle, false, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The square is sized from the width alone and centered at (width/2, width/2). Insetting
        // the radius by half the stroke keeps the stroke, which is centered on the path, inside
        // the view: width 100 and stroke 4 give center 50, radius 48 and a rect from 2 to 98.
        centerX = getWidth() / 2.0f;
        radius = centerX - progressWidth / 2.0f;
        arcRect.set(centerX - radius, centerX - radius, centerX + radius, centerX + radius);
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setChangeListener(ProgressCompleteListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setmRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
        // Only the step size is recomputed, and it applies from the next step, even during an
        // animation. A value of 0 makes angleStep infinite, so the first step ends the turn.
        angleStep = 360.0f / (this.refreshTime * speed);
    }
}
