// The app's asset helpers in Blankj's package (com.blankj.utilcode.util.AssetsUtils), written from their callers:
// they read the application's assets through Blankj's Utils.getApp().
package com.blankj.utilcode.util;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetsUtils {
    private AssetsUtils() {
    }

    private static AssetManager assets() {
        return Utils.getApp().getAssets();
    }

    public static InputStream open(String fileName) throws IOException {
        return assets().open(fileName);
    }

    /** The asset's descriptor, or null when it cannot be opened (e.g. missing or compressed). */
    public static AssetFileDescriptor openFd(String fileName) {
        try {
            return assets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String[] list(String path) throws IOException {
        return assets().list(path);
    }

    /** The asset name for an asset-backed resource, or null when the assets hold no such file. */
    public static String map(String fileName) {
        try (InputStream in = assets().open(fileName)) {
            return fileName;
        } catch (IOException e) {
            return null;
        }
    }

    /** The typeface in the asset, or null when it cannot be loaded. */
    public static Typeface createFromAsset(String path) {
        try {
            return Typeface.createFromAsset(assets(), path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readFileString(String fileName) throws IOException {
        try (InputStream in = assets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8").trim();
        }
    }
}
