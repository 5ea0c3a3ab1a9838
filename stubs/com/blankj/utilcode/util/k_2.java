// The app's image helper under the name the original build gave it (com.blankj.utilcode.util.k_2), handing on to
// Blankj's ImageUtils: H = drawable2Bitmap, y = scale, L = getBitmap(resource id), K0 = toGray;
// Y(context, uri) = a file descriptor opened on the uri for reading, which the caller owns (-1 when it can't open).
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class k_2 {
    private k_2() {
    }

    public static Bitmap H(Drawable drawable) {
        return ImageUtils.drawable2Bitmap(drawable);
    }

    public static Bitmap y(Bitmap src, int newWidth, int newHeight) {
        return ImageUtils.scale(src, newWidth, newHeight);
    }

    public static Bitmap L(int resId) {
        return ImageUtils.getBitmap(resId);
    }

    public static Bitmap K0(Bitmap src) {
        return ImageUtils.toGray(src);
    }

    public static int Y(Context context, Uri uri) {
        try {
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            return pfd == null ? -1 : pfd.detachFd();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
