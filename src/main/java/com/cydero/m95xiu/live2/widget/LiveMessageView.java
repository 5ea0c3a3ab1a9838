/*
 * Rich text view that adds setTopMargin for changing its top margin inside a LinearLayout.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welraro.android.sdk.animation.rich.RichTextView;

import java.util.ArrayList;

/**
 * <br>ClassName:   LiveMessageView
 */
public class LiveMessageView extends RichTextView {

    private ArrayList messages;
    public LiveMessageView(Context context) {
        super(context);
    }

    public LiveMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * Requires the current layout params to be LinearLayout.LayoutParams, since they are cast to
     * that type. Passing them back through setLayoutParams is what makes the new margin take
     * effect in the next layout.
     */
    public void setTopMargin(int pm) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)getLayoutParams();
        lp.topMargin = pm;
        setLayoutParams(lp);
    }

}
