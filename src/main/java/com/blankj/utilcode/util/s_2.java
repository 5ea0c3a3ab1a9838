// The app's external-storage helpers under the name the original build gave them (com.blankj.utilcode.util.s_2),
// written from their callers: l() / k() = external storage is mounted, j(Context) = its free space in MB,
// f(Context) = its root, a(path) = a directory under it (made if missing), b(path) = a file under it (parent made).
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class s_2 {
    private s_2() {
    }

    public static boolean l() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean k() {
        return l();
    }

    public static File f(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : Environment.getExternalStorageDirectory();
    }

    public static long j(Context context) {
        File root = f(context);
        try {
            StatFs stat = new StatFs(root.getAbsolutePath());
            return stat.getAvailableBytes() / (1024L * 1024L);
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    public static File a(String path) {
        File dir = new File(Environment.getExternalStorageDirectory(), path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File b(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }
}
