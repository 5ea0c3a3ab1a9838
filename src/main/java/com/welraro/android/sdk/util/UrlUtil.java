package com.welraro.android.sdk.util;

import android.text.TextUtils;

/**
 * URL string helpers.
 */
public final class UrlUtil {

    private UrlUtil() {
    }

    /**
     * Appends "key=value" query text to the URL, with "?" or "&amp;" as needed and before any
     * fragment.
     */
    public static String appendParam(String url, String param) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param)) {
            return url;
        }
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        String separator = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + separator + param + fragment;
    }
}
