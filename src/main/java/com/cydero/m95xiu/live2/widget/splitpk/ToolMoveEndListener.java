/*
 * Ends the pop-in chain: when the curved move into the slot finishes, it starts the layout's
 * progress for the stored tool with isReplace set to false.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ToolMoveEndListener extends AnimatorListenerAdapter {
    final ToolMoveListener moveListener;

    ToolMoveEndListener(ToolMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reads the layout and the tool through the ToolMoveListener it was built with, so both
        // come from the same startAnimation call.
        moveListener.layout.startProgress(moveListener.tool, false);
    }
}
