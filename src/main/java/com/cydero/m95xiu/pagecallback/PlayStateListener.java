/*
 * Single-method callback that reports a playback state change as an int state, mute, realtime and
 * viewing flags, and the current PlayArgs.
 */
package com.cydero.m95xiu.pagecallback;

import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.m95xiu.play.model.PlayArgs;

/**
 * @interface PlayStateListener
 * @description 视频切换播放时的界面/状态 交互回调。
 */

public interface PlayStateListener extends MvvmHost {
    void onPlayStateChanged(boolean currentChanged, int state, boolean muted, PlayArgs args, boolean realtime, boolean viewing);
}
