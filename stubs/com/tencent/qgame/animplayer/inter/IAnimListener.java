// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, partly under obfuscated names), which no
// registry serves. It does not decode the alpha-video: it reads the file's size and length, then
// reports the configuration, the start, each frame at the file's rate and the end: IAnimListener (d = started, a = completed, b = destroyed).
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    /** Return false to refuse the configuration and stop. */
    boolean onVideoConfigReady(AnimConfig config);

    void a();

    void onVideoRender(int frameIndex, AnimConfig config);

    void b();

    void d();

    void onFailed(int errorType, String errorMsg);
}
