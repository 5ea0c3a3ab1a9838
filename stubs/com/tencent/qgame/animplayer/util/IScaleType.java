// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, partly under obfuscated names), which no
// registry serves. It does not decode the alpha-video: it reads the file's size and length, then
// reports the configuration, the start, each frame at the file's rate and the end: IScaleType, which lays out the animation (a = its layout params).
package com.tencent.qgame.animplayer.util;

import android.widget.FrameLayout;

import kotlin.Pair;

public interface IScaleType {
    FrameLayout.LayoutParams a(int layoutWidth, int layoutHeight, int videoWidth, int videoHeight, FrameLayout.LayoutParams params);

    Pair<Integer, Integer> getRealSize();
}
