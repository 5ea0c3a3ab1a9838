/*
 * Callback run by ProgressImageView once its arc completes a full turn.
 */
package com.cydero.m95xiu.live2.widget.progressImageView;

public interface ProgressCompleteListener {
    void onComplete();
}
