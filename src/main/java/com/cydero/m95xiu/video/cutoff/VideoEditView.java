/*
 * View contract that receives DynamicBean values and edit-screen updates: delete-button
 * clickability, empty-data checks, completion with a rotation flag and a path, progress,
 * progress-bar display, edit-mode changes, item checks and content text.
 */
package com.cydero.m95xiu.video.cutoff;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.live2.bean.DynamicBean;

public interface VideoEditView extends ValueCallback2<DynamicBean> {
    void setTvDeleteVideoContent(boolean clickable);
    void checkDataEmptyView();
    void onComplete(boolean rotateDegree,String videoPath);
    void updateProgress(float progress);
    void showRoundCornerProgressBar();
    void editModeChange(boolean edit);
    void checkItem(int position);
    String getVideoContent();
}
