/*
 * MvvmView contract: start and stop calls, a reward result with an isAll flag, and a fan-group
 * dialog naming the anchor.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;

/**
 * 爱心雨
 */

public interface HeartRainView extends MvvmView {
    void startHeartRain();
    void stopHeartRain();
    void showHeartRainResult(int reward, boolean isAll);
    void showFansGroupNotJoinedDialog(String anchorName);
}
