/*
 * Video area controls: playback volume, setting, resetting and reading the split-screen ratio,
 * stopping video, and showing or querying socket and push failure notices.
 */
package com.cydero.m95xiu.pk.view;

public interface VideoScreenControl {
    void adjustUserPlaybackSignalVolume(int volume);

    void setSplitScreenRatio(float global);
    void resetSplitScreenRatio();

    float curSelfScreenViewRatio();
    void stopVideo();

    boolean isSocketFailShowing();
    boolean isPushFailShowing();

    void showSocketFail(boolean isShowing);
    void showPushFail(boolean isShowing);
}
