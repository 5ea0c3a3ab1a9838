/*
 * Lazily builds one shared i_2 on the first getOrCreateCache call, passing 1024 * 1024 * 1024 =
 * 1073741824 to h and a UrlFileNameGenerator to f.
 */
package com.cydero.m95xiu.autoplay.cache;

import android.content.Context;

import m.d.a.i_2;

public class VideoCache {

    private static i_2 cache;

    public static i_2 getCachedInstance() {
        return null;
    }

    public static i_2 getOrCreateCache(Context context) {
        if (null == cache) {
            cache = new i_2.b(context)
                    .h(1024 * 1024 * 1024)
                    .f(new UrlFileNameGenerator())
                    .b();
        }
        return cache;
    }
}
