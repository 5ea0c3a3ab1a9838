/*
 * A press-and-hold record button that draws a clockwise circular progress arc while the user holds
 * it. Touch-down clears the arc, marks recording and posts a start message to a handler that holds
 * the view weakly. That handler starts a linear 0–360 animator lasting maxTime seconds, and each
 * animation update sets sweepAngle and redraws. Release or cancel picks a listener callback from
 * the press length and the animator's play time, and updates stop recording once whole seconds
 * reach min(maxTime, 15). The handler and animator are recreated on attach, and pending messages
 * are dropped on detach.
 */
package com.cydero.m95xiu.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.SdkUtils;

import java.lang.ref.WeakReference;

/**
 * 语音录制软件按钮
 */
public class VoiceControlView extends View {
    // 判断录制时间, 默认15秒
    public static final long ONE_SECOND_MILLIS = 1000l;
    /**
     * In seconds. It also caps auto-stop: with maxTime 30 the animation lasts 30 s but stops at 15
     * s, so the arc reaches only 15/30*360 = 180 degrees.
     */
    public static final int DEFAULT_MAX_TIME = 15;

    // 最小录制时间
    private static final int DEFAULT_MIN_TIME = 1;
    private int defaultStyle = 1;

    // 自定义View的尺寸
    private float diameter;
    // 录制进度条
    private Paint paint;
    // 是否正在录制语音
    private boolean recording;
    // 进度画笔的宽度
    private float progressWidth;
    // 进度画笔的颜色
    private int progressColor;

    // 绘制进度弧所使用的动画
    private ValueAnimator animator;
    /**
     * May be null; every callback site checks it first.
     */
    private RecordLongPressListener listener;

    // 自定义控件的宽度和高度
    private int viewWidth;
    /**
     * Set in onMeasure and used by drawProgress as the arc bounds.
     */
    private int viewHeight;

    // 按下的时间记录
    private long pressStartTime;
    /**
     * The difference from pressStartTime, in milliseconds, is what onRecordFinished receives on
     * release.
     */
    private long pressEndTime;

    // 最大录音时间
    private int maxTime;
    // 最小录音时间
    private int minTime;
    // 动画渐变的角度
    private float sweepAngle;
    // 控制录制的动画
    private RecordHandler handler;
    // 动画是否被取消
    private boolean animationCancelled;

    public VoiceControlView(Context context) {
        this(context, null);
    }

    public VoiceControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttributes must run here, because it creates the paint and animator that drawing and
     * touch handling use.
     */
    public VoiceControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new RecordHandler(this);
        recording = false;
        pressEndTime = pressStartTime = 0l;
        initAttributes(context, attrs);
    }

    /**
     * The oval is inset by half the stroke width so the stroke stays inside the view; with
     * progressWidth 6 on a 200x200 view it is (3,3,197,197). The arc starts at -90 degrees (12
     * o'clock) and sweeps clockwise by sweepAngle.
     */
    private void drawProgress(Canvas canvas) {
        canvas.drawArc(new RectF(progressWidth / 2, progressWidth / 2, viewWidth - progressWidth / 2,
                        viewHeight - progressWidth / 2), -90,
                sweepAngle, false,
                paint);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        float defaultProgressWidth = SizeUtils.dp2px(2.0F);
        float defaultDiameter = SizeUtils.dp2px(50.0F);
        int defaultProgressColor = Color.parseColor("#ffffff");
        // Reads the VideoControlView styleable set; the array is recycled once the values are
        // copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VideoControlView);
        maxTime = typedArray.getInt(R.styleable.VideoControlView_maxTime, DEFAULT_MAX_TIME);
        minTime = typedArray.getInt(R.styleable.VideoControlView_minTime, DEFAULT_MIN_TIME);
        // Read with getFloat and used directly as the stroke width in pixels.
        progressWidth = typedArray.getFloat(R.styleable.VideoControlView_progressWidth, defaultProgressWidth);
        // Not read from attributes; onMeasure uses twice this as the wrap-content size.
        diameter = defaultDiameter;
        progressColor = typedArray.getColor(R.styleable.VideoControlView_progressColor, defaultProgressColor);
        typedArray.recycle();

        paint = new Paint();
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // The angle grows linearly with time, so the arc's fraction of the circle equals the
        // elapsed fraction of maxTime. The duration is fixed here, so a later setMaxTime takes
        // effect only when the animator is rebuilt.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(maxTime * 1000);
    }

    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture.
     */
    private boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Clears any previous arc and replaces a running animator before a new recording
                // starts.
                resetProgress(true);
                recording = true;
                pressStartTime = System.currentTimeMillis();
                // The animation is started through the handler's message queue rather than called
                // directly.
                handler.sendEmptyMessage(1);
                if (listener != null)
                    listener.onRecordStarted();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A release with no recording in progress is ignored, so no callback fires twice.
                if (!recording)
                    break;
                pressEndTime = System.currentTimeMillis();
                // For presses under one second, a start message still queued is removed so the
                // animation never begins.
                if (pressEndTime - pressStartTime < 1000) {
                    if (handler.hasMessages(1))
                        handler.removeMessages(1);
                    if (listener != null)
                        listener.onRecordCancelled();
                    resetProgress(true);
                } else {
                    // 最小录制时间
                    if (null != animator && animator.getCurrentPlayTime() / ONE_SECOND_MILLIS < minTime) {
                        if (listener != null)
                            listener.onRecordCancelled();
                    } else {
                        if (listener != null)
                            listener.onRecordFinished(pressEndTime - pressStartTime);
                    }
                    // Reached in both branches; it freezes the arc where it is, and onDraw keeps
                    // it visible because sweepAngle > 0.
                    stopRecording();
                }
                break;
            }
        }
        return true;
    }

    private void startAnimation() {
        if (animator == null)
            return;
        sweepAngle = 0;
        // Old listeners are removed first, so repeated starts don't stack update callbacks on the
        // reused animator.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                // Cleared on each update, so a cancel only affects the end callback that follows
                // it.
                animationCancelled = false;
                sweepAngle = (float) valueAnimator.getAnimatedValue();
                invalidate();
                // 判断录制的时间
                long curMillis = valueAnimator.getCurrentPlayTime() / ONE_SECOND_MILLIS;
                // Auto-stop compares whole seconds of play time with the smaller of maxTime and
                // DEFAULT_MAX_TIME, so it fires once play time reaches that limit, and on every
                // later update until recording stops.
                long limit = Math.min(maxTime, DEFAULT_MAX_TIME);
                if (curMillis >= limit) {
                    stopRecording();
                    // The limit is formatted into the message. The listener is told limit * 1000
                    // ms (15 → 15000), not the measured press time.
                    SdkUtils.showDefaultMessage(getResources().getString(R.string.line_chat_manage_add_voice_too_long_time, String.valueOf(limit)));
                    if (listener != null)
                        listener.onRecordFinished(limit * ONE_SECOND_MILLIS);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {

            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                // ValueAnimator also calls onAnimationEnd after a cancel; the flag stops that case
                // from changing state. Only a natural finish at 360 degrees clears recording here.
                if (!animationCancelled) {
                    invalidate();
                    recording = false;
                }
            }

            @Override
            public void onAnimationCancel(final Animator animator) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * 当前的录音时间, 用于录音时间判断
     */
    public long getVoiceTime() {
        // Whole seconds only: 4900 ms of play time gives 4.
        if (animator != null)
            return animator.getCurrentPlayTime() / ONE_SECOND_MILLIS;
        return 0;
    }

    /**
     * 查看Touch事件, 判断当前是否正在录制
     */
    public boolean isRecording() {
        return this.recording;
    }

    /**
     * 停止录制
     */
    public void stopRecording() {
        recording = false;
        if (null != animator && animator.isRunning()) {
            // On API 19 and above, pause keeps the animated value, so the arc stays at its current
            // angle; older versions cancel instead.
            if (Build.VERSION.SDK_INT >= 19) {
                animator.pause();
            } else {
                animator.cancel();
            }
        }
        invalidate();
    }

    /**
     * 重置进度条

     * @param resetLast 是否重置
     */
    public void resetProgress(boolean resetLast) {
        // Passing false does nothing at all.
        if (!resetLast)
            return;
        sweepAngle = 0;
        invalidate();
        // Only a running animator is cancelled and replaced with a fresh one built from the
        // current maxTime.
        if (null != animator && animator.isRunning()) {
            animator.cancel();
            animator = null;
            animator = ValueAnimator.ofFloat(0, 360);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(maxTime * 1000);
        }
        // handleTouch sets recording back to true right after this call on touch-down.
        recording = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach nulls the handler, and may null the animator, so both are recreated here before
        // they are used again.
        if (handler == null)
            handler = new RecordHandler(this);
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 360);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(maxTime * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            // Dropping the queued start message keeps the animation from starting after the view
            // has left the window.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != animator && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Drawing continues after recording stops as long as part of the arc remains, until
        // resetProgress zeroes it.
        if (recording || sweepAngle > 0)
            drawProgress(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These values are overwritten below in every branch.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The default drawing size is diameter * 2. It is replaced below by the measured size,
        // which drawProgress uses.
        viewWidth = (int) (diameter * 2);
        viewHeight = (int) (diameter * 2);
        int widthSize;
        int heightSize;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An AT_MOST dimension takes 2 * diameter, so 50dp gives 100dp.
        if (widthMode == MeasureSpec.AT_MOST
                && heightMode == MeasureSpec.AT_MOST) {
            widthSize = viewWidth;
            heightSize = viewHeight;

        } else if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = viewWidth;

        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = viewHeight;
        } else {
            // For EXACTLY or UNSPECIFIED in both dimensions, the size from super.onMeasure is
            // kept, and the return skips setMeasuredDimension.
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            return;
        }
        setMeasuredDimension(widthSize, heightSize);
        viewWidth = widthSize;
        viewHeight = heightSize;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return handleTouch(event);
    }

    /**
     * 最大录制时间
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * 最小录制时间
     */
    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    @Override
    public void setOnClickListener(@Nullable final OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * 录制事件回调
     */
    public void setOnRecordLongPressListener(RecordLongPressListener listener) {
        this.listener = listener;
    }

    /**
     * 设置进度条的颜色
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // The new colour applies at the next draw; nothing here forces a redraw.
        paint.setColor(progressColor);
    }

    /**
     * onRecordFinished receives an elapsed time in milliseconds.
     */
    public static interface RecordLongPressListener {
        void onRecordStarted();

        void onRecordFinished(long elapsedTime);

        void onRecordCancelled();
    }

    /**
     * Holds the view through a weak reference, so a queued message does not keep the view alive.
     */
    private static class RecordHandler extends SafeHandler {
        private static final int MSG_START_ANIMATION = 1;
        private WeakReference<VoiceControlView> viewRef = null;

        RecordHandler(VoiceControlView view) {
            viewRef = new WeakReference<VoiceControlView>(view);
        }

        @Override
        public void handleMessage(final Message msg) {
            if (viewRef == null)
                return;
            VoiceControlView viewControl = viewRef.get();
            if (viewControl == null)
                return;
            // Only the start message is handled; any other what value is ignored.
            if (msg.what == MSG_START_ANIMATION) {
                viewControl.startAnimation();
            }
        }
    }
}
