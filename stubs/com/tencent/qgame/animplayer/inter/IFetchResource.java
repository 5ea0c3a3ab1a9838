// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, partly under obfuscated names), which no
// registry serves. It does not decode the alpha-video: it reads the file's size and length, then
// reports the configuration, the start, each frame at the file's rate and the end: IFetchResource, which supplies images and texts for the animation's
// replaceable elements (a = image, c = text, b = release). The result callbacks are Kotlin's Function1 and Unit,
// as its renderer overrides them.
package com.tencent.qgame.animplayer.inter;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.w.i_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IFetchResource {
    void a(i_2 resource, Function1<? super Bitmap, Unit> result);

    void c(i_2 resource, Function1<? super String, Unit> result);

    void b(List<i_2> resources);
}
