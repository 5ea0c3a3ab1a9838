/*
 * Draws a 280-degree ring gauge: a solid background arc in roundColor with a progress arc over it
 * painted by a sweep gradient, both starting at -230 degrees. Stroke widths, color and max come
 * from XML attributes. onMeasure fixes the size used for the arcs and rebuilds the gradient around
 * the new center. setProgress clamps its value and schedules a redraw from any thread.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;

/**
 * 自定义圆环进度条
 *
 */

public class RoundProgressBar extends View {

    private Paint paint;//画笔

    private int roundColor;//环的颜色

    private float roundWidth;//背景粗细

    private float roundProgressWidth;//进度股细

    private long progress;//当前进度

    private long max;//最大进度

    private int layoutWidth;//布局宽度

    private int layoutHeight;//布局高度

    private RectF backgroundRect;//背景圆

    private RectF progressRect;//进度圆

    private int[] gradientColors = new int[] { 0xFFF9668C, 0xFFFFF4AC };//背景渐变色值

    private float startAngle = -230f;//背景起始角度

    private SweepGradient shader;//画笔渐变

    //dp转px
    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: at density 2.0, 15 dp gives 30.5, which truncates to 30,
        // and -3 dp gives -6.5, which truncates to -6.
        return (int) (getContext().getResources().getDisplayMetrics().density * dp
                + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    //只需要传入Context就可以，因为可以用Context
    public RoundProgressBar(Context context) {
        this(context, null);
    }

    //自定义属性在xml中使用传入的AttributeSet attrs
    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //这是真正实现属性设置的构造器
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundProgressBar);//获取声明的styles.xml中attrs的declare-Styleable，然后可以取出它里面的属性

        roundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor,
                Color.BLACK);//获取圆环的颜色
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, SizeUtils.dp2px(10.0F));//获取圆环的宽度
        roundProgressWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundProgressWidth, SizeUtils.dp2px(13.0F));//获取圆环的宽度
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max,
                100);//获取最大值
        // These raw layout values can be the negative MATCH_PARENT or WRAP_CONTENT constants, so
        // they give only a provisional center for the first gradient. onMeasure overwrites them
        // with measured sizes.
        layoutWidth = mTypedArray.getLayoutDimension(R.styleable.RoundProgressBar_android_layout_width, 0);//获取布局宽度
        layoutHeight = mTypedArray.getLayoutDimension(R.styleable.RoundProgressBar_android_layout_height, 0);//获取布局高度

        mTypedArray.recycle();//回收

        initPaint();//初始化画笔

        initShader();//初始化渲染
    }

    //初始化画笔
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);  //消除锯齿
        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeCap(Paint.Cap.ROUND); //圆角
    }

    //初始化渐变
    public void initShader() {
        // The gradient is centered on the view and rotated 120 degrees around that center, so its
        // color sweep starts at a fixed angle other than 0. The rects are created empty because
        // onDraw sets them every frame.
        float centerX = layoutWidth / 2f;
        float centerY = layoutHeight / 2f;

        shader = new SweepGradient(centerX, centerY, gradientColors, null);//扫描渐变的构造方法
        Matrix matrix = new Matrix();//矩阵实现的功能是缩放平移以及最重要的旋转
        matrix.setRotate(120f, centerX, centerY);//设置颜色的旋转角度
        shader.setLocalMatrix(matrix);//给渐变设置一个渲染矩阵

        backgroundRect = new RectF();
        progressRect = new RectF();
    }

    //获取最大进度
    public synchronized long getMax() {
        return max;
    }

    //获取当前进度
    public synchronized long getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each arc is inset by half its own stroke width so the stroke stays inside the view. The
        // progress stroke is wider, so its rect is inset further.
        float backgroundOffsetWidth = roundWidth / 2f;
        backgroundRect.set(backgroundOffsetWidth, backgroundOffsetWidth,
                layoutWidth - backgroundOffsetWidth,
                layoutHeight - backgroundOffsetWidth); //用于定义的圆弧的形状和大小的界限

        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        canvas.drawArc(backgroundRect, startAngle, 280f, false, paint);  //画背景圆弧

        // The shader supplies the progress colors, so the solid color set next does not show
        // through. The shader is removed after drawing so the next frame's background arc is solid
        // again.
        paint.setShader(shader);//设置渐变
        paint.setColor(0xFFFF0000);//设置进度部分颜色
        paint.setStrokeWidth(roundProgressWidth); //设置圆环的宽度
        float progressOffsetWidth = roundProgressWidth / 2f;
        progressRect.set(progressOffsetWidth, progressOffsetWidth,
                layoutWidth - progressOffsetWidth,
                layoutHeight - progressOffsetWidth); //用于定义的圆弧的形状和大小的界限

        // The sweep is progress/max of 280 degrees; progress 50 of 100 gives 140 degrees.
        canvas.drawArc(progressRect, startAngle, (float) progress / max * 280f, false,
                paint);  //根据进度画圆弧，float startAngle, float sweepAngle, boolean useCenter
        paint.setShader(null);
    }

    //View测量大小
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the offered size under EXACTLY or AT_MOST and 0 when unspecified. Height is
        // a fixed 15 dp unless EXACTLY, so a wrap_content height always gives a 15 dp bar.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthValue = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightValue = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            layoutWidth = widthValue;
        } else {
            layoutWidth = 0;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            layoutHeight = dpToPx(15);
        } else {
            layoutHeight = heightValue;
        }

        setMeasuredDimension(layoutWidth, layoutHeight);

        initShader();//按测量后的尺寸重建渐变
    }

    /**
     * Rejects negative values; it neither clips the current progress nor redraws.
     */
    public synchronized void setMax(long max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * Negative values throw and values above max are clamped to max. postInvalidate lets this be
     * called off the UI thread.
     */
    public synchronized void setProgress(long progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        postInvalidate();
    }
}
