// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, partly under obfuscated names), which no
// registry serves. It does not decode the alpha-video: it reads the file's size and length, then
// reports the configuration, the start, each frame at the file's rate and the end: AnimConfig (l = width, k = height, i = total frames, c = fps).
package com.tencent.qgame.animplayer;

public class AnimConfig {
    private final int width;
    private final int height;
    private final int totalFrames;
    private final int fps;

    public AnimConfig(int width, int height, int totalFrames, int fps) {
        this.width = width;
        this.height = height;
        this.totalFrames = totalFrames;
        this.fps = fps;
    }

    public int l() {
        return width;
    }

    public int k() {
        return height;
    }

    public int i() {
        return totalFrames;
    }

    public int c() {
        return fps;
    }
}
