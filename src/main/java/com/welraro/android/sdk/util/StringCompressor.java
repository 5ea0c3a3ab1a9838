/*
 * Converts strings to and from gzip-compressed Base64 text. compress runs the UTF-8 bytes through
 * GZIP and then Base64Codec, and decompressString reverses this via decompress. Empty input and
 * any caught failure give an empty string.
 */
package com.welraro.android.sdk.util;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class StringCompressor {
    public static String compress(String str) {
        if (!TextUtils.isEmpty(str)) {
            try (ByteArrayOutputStream out = new ByteArrayOutputStream();
                 GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(str.getBytes(StandardCharsets.UTF_8));
                // The gzip stream must be closed before the buffer is read so that its trailer is
                // written; reading earlier would give a truncated stream.
                gzip.close();
                return Base64Codec.encode(out.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String decompress(byte[] compressed) {
        String decompressed = "";
        try (ByteArrayInputStream in = new ByteArrayInputStream(compressed);
             GZIPInputStream ginzip = new GZIPInputStream(in);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            int offset;
            // Copies one byte at a time until read returns -1. Input that is not gzip throws an
            // IOException and yields an empty string.
            while ((offset = ginzip.read()) != -1) {
                out.write(offset);
            }
            decompressed = out.toString(String.valueOf(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return decompressed;
    }

    public static String decompressString(String compressedStr) {
        if (TextUtils.isEmpty(compressedStr)) {
            return "";
        }

        try {
            byte[] compressed = Base64Codec.decode(compressedStr.toCharArray());
            return decompress(compressed);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
