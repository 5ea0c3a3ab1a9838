// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, partly under obfuscated names), which no
// registry serves. It does not decode the alpha-video: it reads the file's size and length, then
// reports the configuration, the start, each frame at the file's rate and the end: the obfuscated name of IFetchResource.
package com.tencent.qgame.animplayer.u;

import com.tencent.qgame.animplayer.inter.IFetchResource;

public interface b extends IFetchResource {
}
