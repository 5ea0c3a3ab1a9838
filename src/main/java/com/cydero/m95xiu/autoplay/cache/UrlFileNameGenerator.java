package com.cydero.m95xiu.autoplay.cache;

import android.net.Uri;

import com.blankj.utilcode.util.EncryptUtils;
import com.welraro.android.sdk.util.LogUtils;

import java.util.List;

import m.d.a.w.c;

public class UrlFileNameGenerator implements c {

    private static final String TAG = "CacheFileNameGenerator";

    /**
     * Returns the whole URL's MD5, then "_" and its last path segment, so "/a/b/clip.mp4" gives
     * "<md5>_clip.mp4" and URLs that differ in directory or query get their own files; a URL with
     * no path segments is returned unchanged.
     */
    @Override
    public String a(String url) {
        String name = url;

        List<String> segments = Uri.parse(url).getPathSegments();
        if (null != segments && segments.size() > 0) {
            name = EncryptUtils.encryptMD5ToString(url) + "_" + segments.get(segments.size() - 1);
        }

        LogUtils.logWarnWithTag(TAG, "generate return " + name);
        return name;
    }
}
