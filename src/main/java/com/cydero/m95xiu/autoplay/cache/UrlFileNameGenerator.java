package com.cydero.m95xiu.autoplay.cache;

import android.net.Uri;

import com.welraro.android.sdk.util.LogUtils;

import java.util.List;

import m.d.a.w.c;

public class UrlFileNameGenerator implements c {

    private static final String TAG = "CacheFileNameGenerator";

    /**
     * Returns the last path segment, so "/a/b/clip.mp4" gives "clip.mp4"; a URL with no path
     * segments is returned unchanged.
     */
    @Override
    public String a(String url) {
        String name = url;

        List<String> segments = Uri.parse(url).getPathSegments();
        if (null != segments && segments.size() > 0) {
            name = segments.get(segments.size() - 1);
        }

        LogUtils.logWarnWithTag(TAG, "generate return " + name);
        return name;
    }
}
