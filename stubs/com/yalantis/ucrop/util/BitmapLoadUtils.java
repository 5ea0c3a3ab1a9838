// Stands in for uCrop (com.yalantis.ucrop), not served by any registry.
// Picture size helpers: the largest bitmap side this device should decode, and the sample size that brings a
// picture within a size.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class BitmapLoadUtils {
    private static final int MAX_TEXTURE_SIZE = 4096;

    public static int calculateMaxBitmapSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels, height = metrics.heightPixels;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics real = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(real);
            if (real.widthPixels > 0) {
                width = real.widthPixels;
                height = real.heightPixels;
            }
        }
        // the diagonal of the screen, capped by what a canvas may draw
        int maxBitmapSize = (int) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
        int canvasMax = Math.min(new Canvas().getMaximumBitmapWidth(), new Canvas().getMaximumBitmapHeight());
        if (canvasMax > 0) maxBitmapSize = Math.min(maxBitmapSize, canvasMax);
        return Math.min(maxBitmapSize, MAX_TEXTURE_SIZE);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
