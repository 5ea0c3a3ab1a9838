package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the bounds its parent gives it instead of shrinking to the video's
 * aspect ratio, so a background video can cover the whole screen (the player crops it).
 */
public class DobyVideoView extends VideoView {

    public DobyVideoView(Context context) {
        super(context);
    }

    public DobyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DobyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
