// The app's image helper under the name the original build gave it (com.blankj.utilcode.util.k_2):
// Y(context, uri) = a file descriptor opened on the uri for reading, which the caller owns (-1 when it can't open);
// l(url) = the Base64 text of a data URL ("data:image/png;base64,...") or the text itself when it has no such head,
// B0(activity, base64, album) = that image decoded and saved as a PNG to that album (the app's own when empty).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.IOException;

public final class k_2 {
    private k_2() {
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

    public static String l(String url) {
        if (url == null) {
            return null;
        }
        int comma = url.indexOf(',');
        if (url.startsWith("data:") && comma > 0 && url.substring(0, comma).endsWith(";base64")) {
            return url.substring(comma + 1);
        }
        return url;
    }

    /** The saved file, or null when the text is no image or it can't be saved. */
    public static File B0(Activity activity, String base64, String albumName) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        Bitmap bitmap;
        try {
            bitmap = ImageUtils.bytes2Bitmap(Base64.decode(base64, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        return ImageUtils.save2Album(bitmap, albumName, Bitmap.CompressFormat.PNG);
    }
}
