/*
 * When the pop-in scale ends, computes the side slot from the layout's current sizes and starts an
 * ObjectAnimator on the content's "mPointF" property. The path runs from the centered Y to the
 * slot, and the animator is stored on the layout so reset can cancel it.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.PointF;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.m95xiu.live2.data.TimedTool;

class ToolMoveListener extends AnimatorListenerAdapter {
    final SplitPkAnimLayout layout;
    final boolean isEnter;
    final TimedTool tool;

    ToolMoveListener(SplitPkAnimLayout layout, boolean isEnter, TimedTool tool) {
        this.layout = layout;
        this.isEnter = isEnter;
        this.tool = tool;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // endY is the same centered translation that the layout's fade-out listener restores, so
        // the move begins where the content sits after centering.
        final int endY = (layout.mRlContent.getHeight() - layout.getHeight()) >> 1;

        // The 0.8f here mirrors defaultScale in SplitPkAnimLayout, so this slot matches the one
        // used by the replay route.
        int width = layout.getWidth() / 2 - (int) (layout.mSplitPkToolsAnimImage.getWidth() * 0.8f) / 2 + SizeUtils.dp2px(3);
        int x = isEnter ? -width : width;
        // y serves both as the Y of the point given to BezierPointEvaluator and as the end Y.
        int y = layout.mRlContent.getHeight() / 2 - layout.mSplitPkToolsAnimImage.getHeight() / 2 - SizeUtils.dp2px(45);

        // Curve the content from the center to the side slot
        layout.toolMoveAnimator = ObjectAnimator.ofObject(layout.mRlContent, "mPointF",
                new BezierPointEvaluator(new PointF(0, y)),
                new PointF(0, endY),
                new PointF(x, y));

        // The move waits 160 ms after the pop-in ends and then takes 480 ms.
        layout.toolMoveAnimator.setStartDelay(160);
        layout.toolMoveAnimator.setDuration(480);
        layout.toolMoveAnimator.addListener(new ToolMoveEndListener(this));
        // The animator is stored on layout.toolMoveAnimator before it starts, so a reset issued
        // during the delay or the move still cancels it.
        layout.toolMoveAnimator.start();
    }
}
