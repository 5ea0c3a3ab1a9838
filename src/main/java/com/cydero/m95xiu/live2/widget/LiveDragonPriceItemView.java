/*
 * Game gift item that inflates its layout into itself and binds a picture, a count and a tips
 * view. setiAmFirstOne marks the first item: it shows the tips view, and dispatchDraw paints a 1
 * dp red rounded border over the children. resetRightMargin zeroes the right margin so items sit
 * flush, which requires LinearLayout parameters.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;

/**
 * @描述 游戏礼物项目
 */
public class LiveDragonPriceItemView extends FrameLayout {

    @BindView(R2.id.iv_picture)
    public ImageView iv_picture;
    @BindView(R2.id.tv_count)
    public TextView tv_count;
    @BindView(R2.id.v_tips)
    public View v_tips;

    /**
     * Read on every dispatchDraw; setting it alone does not invalidate the view.
     */
    private boolean firstOne;

    public LiveDragonPriceItemView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public LiveDragonPriceItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public LiveDragonPriceItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout(){
        // attachToRoot=true makes the inflated children children of this frame. inflate then
        // returns this view itself, which is what gets bound.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_dragon_game_gift_item, this,true);
        ButterKnife.bind(this,view);
    }

    /**
     * 重置右边距为0，让item紧挨在一起
     */
    public void resetRightMargin(){
        // Requires the view to be attached with LinearLayout.LayoutParams; any other params type
        // fails the cast.
        ViewGroup.LayoutParams lp = getLayoutParams();
        ((LinearLayout.LayoutParams)lp).rightMargin = 0;
        requestLayout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the border on top of the children. The stroke is centred on the
        // view's edge, so roughly half of its 1 dp width lies outside the bounds.
        super.dispatchDraw(canvas);
        if(firstOne){
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#ed3242"));
            paint.setStrokeWidth(SizeUtils.dp2px(1.0F));
            RectF rectF = new RectF(0,0,getWidth(),getHeight());
            canvas.drawRoundRect(rectF,SizeUtils.dp2px(4.0F),SizeUtils.dp2px(4.0F),paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Shows v_tips when true and removes it from layout when false, and records the flag used by
     * the border drawing.
     */
    public void setiAmFirstOne(boolean b) {
        firstOne = b;
        v_tips.setVisibility(b?View.VISIBLE:View.GONE);
    }
}
