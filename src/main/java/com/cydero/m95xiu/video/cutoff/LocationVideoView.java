/*
 * View contract for showing an image from a path, switching camera, animating visibility after a
 * delay, and reporting the line-chat flag.
 */
package com.cydero.m95xiu.video.cutoff;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface LocationVideoView extends MvvmView {
    void loadLocationVideoImg(String path);
    boolean isLineChatManage();
    void switchCamera();
    void setVisibleAnim(int visible, int delayMillis);
}
