// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, partly under obfuscated names), which no
// registry serves. It does not decode the alpha-video: it reads the file's size and length, then
// reports the configuration, the start, each frame at the file's rate and the end: IFetchResource, which supplies images and texts for the animation's
// replaceable elements (a = image, c = text, b = release). The result callbacks take the app's names for Kotlin's
// Function1 and Unit (v.c3.v.l_2, v.k2), as its renderer overrides them.
package com.tencent.qgame.animplayer.inter;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.w.i_2;

import java.util.List;

import v.c3.v.l_2;
import v.k2;

public interface IFetchResource {
    void a(i_2 resource, l_2<? super Bitmap, k2> result);

    void c(i_2 resource, l_2<? super String, k2> result);

    void b(List<i_2> resources);
}
