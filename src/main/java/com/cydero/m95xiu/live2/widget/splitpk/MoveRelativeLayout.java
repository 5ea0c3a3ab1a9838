/*
 * RelativeLayout whose visual offset can be set from a single PointF. setMPointF has the setter
 * form that ObjectAnimator resolves by property name, so the point can be animated as one value.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MoveRelativeLayout extends RelativeLayout{

    public MoveRelativeLayout(Context context) {
        super(context);
    }

    public MoveRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Copies x and y into translationX and translationY, which move the view from its laid-out
     * position without a new layout pass; pf must be non-null.
     */
    public void setMPointF(PointF pf){
        this.setTranslationX(pf.x);
        this.setTranslationY(pf.y);
    }
}
