package com.welraro.android.sdk.util;

import android.util.Base64;

/**
 * Base64 text for the bytes StringCompressor produces: encode gives one line without padding
 * breaks, decode reads that text back.
 */
public class Base64Codec {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException for text that is not Base64.
     */
    public static byte[] decode(char[] text) {
        return Base64.decode(new String(text), Base64.NO_WRAP);
    }
}
