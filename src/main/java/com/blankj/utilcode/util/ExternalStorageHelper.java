// The app's external-storage helpers, written from their callers: isExternalStorageMounted() /
// isExternalCacheUsable() = external storage is mounted, getExternalFreeSpaceMb(Context) = its free space in MB,
// getExternalStorageRoot(Context) = its root, getOrMakeExternalDir(path) = a directory under it (made if missing),
// newExternalFile(path) = a file under it (parent made).
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class ExternalStorageHelper {
    private ExternalStorageHelper() {
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalCacheUsable() {
        return isExternalStorageMounted();
    }

    public static File getExternalStorageRoot(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : Environment.getExternalStorageDirectory();
    }

    public static long getExternalFreeSpaceMb(Context context) {
        File root = getExternalStorageRoot(context);
        try {
            StatFs stat = new StatFs(root.getAbsolutePath());
            return stat.getAvailableBytes() / (1024L * 1024L);
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    public static File getOrMakeExternalDir(String path) {
        File dir = new File(Environment.getExternalStorageDirectory(), path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File newExternalFile(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }
}
