/*
 * Frame layout that, on API 21 and above, clips each added child to a rounded outline and draws a
 * thin white rounded border over its children. setup builds the paint and outline provider once,
 * onViewAdded and onViewRemoved attach and detach the outline per child, and dispatchDraw paints
 * the border after the children. Below API 21 it behaves as a plain FrameLayout.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.view.RoundOutlineProvider;

/**
 * peep 周边包裹FrameLayout，correct radius and mask 为白
 */
public class LineChatPeepFrameLayout extends FrameLayout {

    public LineChatPeepFrameLayout(Context context) {
        super(context);
        setup();
    }

    public LineChatPeepFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public LineChatPeepFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Field initializers run after the superclass constructor but before setup(), so the stroke
     * width and paint are ready when setup uses them.
     */
    private float strokeWidth = SizeUtils.dp2px(0.5f);
    private RectF contentRect = new RectF();
    private Paint paint = new Paint();
    private RoundOutlineProvider outlineProvider;

    private void setup(){
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);//设置画笔宽度
        paint.setAntiAlias(true);//设置抗锯齿
        // The stroke is centred on the rectangle edge, so half of its width falls outside the
        // view's area.
        paint.setStyle(Paint.Style.STROKE);//设置画笔风格
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            outlineProvider = new RoundOutlineProvider(SizeUtils.dp2px(5f) * 1f);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The border is drawn after the children so it sits on top of them. It is drawn only when
        // there is at least one child, with the same SizeUtils.dp2px(5f) radius as the clip outline.
        super.dispatchDraw(canvas);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //only draw on android 21+
            if (getChildCount() > 0) {
                // Rebuilt from the current size on each draw so the border follows resizes.
                contentRect.set(0, 0, getWidth(), getHeight());
                canvas.drawRoundRect(contentRect,SizeUtils.dp2px(5f),SizeUtils.dp2px(5f),paint);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (outlineProvider != null) {
                // Clipping to the outline is what rounds the child's own drawing; the provider
                // alone only describes the shape.
                child.setOutlineProvider(outlineProvider);
                child.setClipToOutline(true);
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (outlineProvider != null) {
                child.setOutlineProvider(null);
            }
        }
    }



    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
