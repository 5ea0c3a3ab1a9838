// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, partly under obfuscated names), which no
// registry serves. It does not decode the alpha-video: it reads the file's size and length, then
// reports the configuration, the start, each frame at the file's rate and the end: Resource (obfuscated mix.Resource), a replaceable element of the
// animation (e = its tag).
package com.tencent.qgame.animplayer.w;

public class i_2 {
    private final String id;
    private final String tag;

    public i_2(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String e() {
        return tag;
    }
}
