/*
 * Measures a SurfaceView in one of two modes. When constrained, it takes the given width and sets
 * its height from the width times ASPECT_RATIO. Otherwise it forces both sizes to exactly 20 dp.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.LogUtils;

public class LinkMicSurfaceView extends SurfaceView {
    public static final String TAG = "95_LinkMic";
    /**
     * Height is this many times the width. For example, a width of 1080 gives 1803.6, which is
     * truncated to 1803.
     */
    public static final float ASPECT_RATIO = 1.67f;
    public LinkMicSurfaceView(Context context) {
        super(context);
        initView();
    }

    public LinkMicSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LinkMicSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
    }

    /**
     * Defaults to true. setConstrain does not request a new layout itself, so a change shows only
     * at the next measure pass.
     */
    private boolean constrain = true;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (constrain) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // heightMeasureSpec is not read at all, so the height can exceed what the parent
            // offered.
            int height = Float.valueOf(ASPECT_RATIO * width).intValue();
            LogUtils.logWarnWithTag(TAG, "width:" + width + " " + "heigh:" + height);
            setMeasuredDimension(width, height);
        } else {
            // When unconstrained, both incoming specs are replaced by exact sizes from SizeUtils.dp2px(20).
            super.onMeasure(MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(20), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(20), MeasureSpec.EXACTLY));
        }
    }

    public void setConstrain(boolean constrain) {
        this.constrain = constrain;
    }
}
