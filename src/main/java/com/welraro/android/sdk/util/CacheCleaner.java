/*
 * Static helpers that clear the app's own storage: the internal and external cache directories,
 * the files directory, the databases and shared_prefs folders, or one named database. Each method
 * gets its target from the application context returned by DobyApp.app(), passes it to
 * FileHelper.deleteFilesInDir or Context.deleteDatabase, and returns that call's boolean. The
 * private constructor throws, so the class is only used through its static methods.
 */
package com.welraro.android.sdk.util;

import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.application.DobyApp;

import java.io.File;

public class CacheCleaner {

    private CacheCleaner() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean deleteFile(final File file) {
        return FileHelper.deleteFilesInDir(file);
    }

    public static boolean deleteFileByPath(final String filePath) {
        return FileHelper.deleteFilesInDir(filePath);
    }

    /**
     * 删除根目录下第三方应用缓存
     */
    public static boolean deleteExternalCache() {
        // External storage may be unmounted or unavailable, so the method returns false without
        // touching any files when the cache is not usable.
        if (com.blankj.utilcode.util.ExternalStorageHelper.isExternalCacheUsable()) {
            return FileHelper.deleteFilesInDir(DobyApp.app().getExternalCacheDir());
        }
        return false;
    }

    /**
     * 删除Data第三方应用缓存
     */
    public static boolean deleteInternalCache() {
        return FileHelper.deleteFilesInDir(DobyApp.app().getCacheDir());
    }

    /**
     * 删除某个数据库
     *
     * @param databaseName 数据库名称
     */
    public static boolean deleteDatabaseByName(String databaseName) {
        // Goes through Context.deleteDatabase, which takes a database name rather than a path and
        // returns true only when that database was deleted.
        return DobyApp.app().deleteDatabase(databaseName);
    }

    /**
     * 删除APP数据库
     */
    public static boolean deleteDatabases() {
        // The databases and shared_prefs folders are found as siblings of the files directory
        // under the app's data directory. They are built from getFilesDir().getParent() plus the
        // folder name, because Context gives no direct getter for them here.
        File cacheDir = new File(DobyApp.app().getFilesDir().getParent(), "databases");
        return FileHelper.deleteFilesInDir(cacheDir);
    }

    /**
     * 删除APP私有域内部存储目录下面的所有文件
     */
    public static boolean deleteFilesDir() {
        return FileHelper.deleteFilesInDir(DobyApp.app().getFilesDir());
    }

    /**
     * 删除shared_pref数据
     */
    public static boolean deleteSharedPrefs() {
        File cacheDir = new File(DobyApp.app().getFilesDir().getParent(), "shared_prefs");
        return FileHelper.deleteFilesInDir(cacheDir);
    }

    /**
     * [判断字符串是否为null或全为空格]
     *
     * @param s 待校验字符串
     * @return {@code true}: null或全空格<br> {@code false}: 不为null且不全空格
     */
    private static boolean isBlank(final String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
