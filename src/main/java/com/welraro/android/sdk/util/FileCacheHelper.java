/*
 * Hands out app storage folders and files, and maps files to URIs that can be shared. init must
 * run first: it stores the application context that resolveDir, createFileUri, getUriPath and
 * deleteUri all read, and it fills gameDir. Folder paths come from resolveDir, which picks
 * external storage or the internal files dir, adds a package-name level and creates the folder.
 * createFileUri and getUriForPath record each URI they build in uriMap, keyed by the path
 * getUriPath resolves it to. removeUri drops that entry after a successful delete.
 */
package com.welraro.android.sdk.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContentResolverCompat;

import com.blankj.utilcode.util.ExternalStorageHelper;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.content.FileProvider;
import com.welraro.android.sdk.image.ImageCompressor;

import java.io.File;
import java.util.HashMap;

public final class FileCacheHelper {
    /**
     * Maps the path getUriPath reports for a URI to that URI. It is filled by createFileUri and
     * getUriForPath, read by getUriForPath, and trimmed by removeUri.
     */
    private final static HashMap<String, Uri> uriMap = new HashMap<>();
    public static final String imageSuffix = ".png";
    /**
     * Set only by init, to a game folder under the "other" storage folder, and null until then.
     * init does not create that folder.
     */
    public static String gameDir;
    private final static String imagesDirName = "images";
    private final static String otherDirName = "other";
    private final static String xiuInforDir = "/system/android/data/xiuInfor/";
    private static final String giftThumbDir = "/95xiu/giftThumb";
    public static final String webCacheDir = "/webcache";
    public static final String cropImageName = "crop123456789.png";
    private static Context appContext;

    /**
     * The ".png" suffix is added here, so callers pass a bare name. getImageUri creates the empty
     * file and caches its URI, and the URI is then turned back into a path for ImageCompressor to
     * write to.
     */
    public static void saveBitmap(String imageUri, Bitmap imgBitmap) {
        final Uri uri = getImageUri(imageUri.concat(imageSuffix));
        ImageCompressor.saveBitmap(imgBitmap, new File(getUriPath(uri)));
    }

    /**
     * 获取编辑过的视频文件夹
     *
     * @return 检查未通过时为空字符串
     */
    public static String getCutVideoDir() {
        // When ExternalStorageHelper.isExternalStorageMounted() is true and ExternalStorageHelper.getExternalFreeSpaceMb(...) is under 500, nothing is created and "" is returned.
        // Callers must check for it.
        if (ExternalStorageHelper.isExternalStorageMounted() && ExternalStorageHelper.getExternalFreeSpaceMb(DobyApp.app()) < 500) return "";
        // When external storage is not mounted the free-space check is skipped and getStorageDir
        // falls back to the internal files dir, so a path is still returned. The leading slash in
        // the child does not make it absolute: File(parent, child) still nests it under parent.
        File dir = new File(getStorageDir(otherDirName), "/95xiu/cutVideo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // getAbsolutePath does not end in a separator here, so one is added. ".../cutVideo"
        // becomes ".../cutVideo/", and callers can append a file name directly.
        return dir.getAbsolutePath().endsWith(File.separator) ? dir.getAbsolutePath() : dir.getAbsolutePath() + File.separator;
    }

    /**
     * 获取录制视频文件夹
     *
     * @return 检查未通过时为空字符串
     */
    public static String getRecordingVideoDir() {
        // Uses the same 500 MB guard and "" result as getCutVideoDir, with the folder placed
        // beside the cut-video folder under the same parent.
        if (ExternalStorageHelper.isExternalStorageMounted() && ExternalStorageHelper.getExternalFreeSpaceMb(DobyApp.app()) < 500) return "";
        File dir = new File(getStorageDir(otherDirName), "/95xiu/recordingVideo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath().endsWith(File.separator) ? dir.getAbsolutePath() : dir.getAbsolutePath() + File.separator;
    }

    /**
     * 获取录音文件夹
     *
     * @return 检查未通过时为空字符串
     */
    public static String getRecordingVoiceDir() {
        // As with the video folders, the result is "" only when storage is mounted with under 500
        // MB free. Callers must check before building file names on it.
        if (ExternalStorageHelper.isExternalStorageMounted() && ExternalStorageHelper.getExternalFreeSpaceMb(DobyApp.app()) < 500) return "";
        File dir = new File(getStorageDir(otherDirName), "/95xiu/recordingVoice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath().endsWith(File.separator) ? dir.getAbsolutePath() : dir.getAbsolutePath() + File.separator;
    }

    public static String getAvClipCacheDir() {
        // Like the other media folders, this returns "" only when storage is mounted with under
        // 500 MB free. Otherwise the folder is created and returned with a trailing separator.
        if (ExternalStorageHelper.isExternalStorageMounted() && ExternalStorageHelper.getExternalFreeSpaceMb(DobyApp.app()) < 500) return "";
        File dir = new File(getStorageDir(otherDirName), "/95xiu/avClipCacheDir");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath().endsWith(File.separator) ? dir.getAbsolutePath() : dir.getAbsolutePath() + File.separator;
    }

    /**
     * Acts only on an existing directory, so a plain file passed in directly, or a missing path,
     * is left in place. Files are deleted and subfolders recursed before the folder's own delete,
     * and the results of delete are not checked.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory == null) return;
        if (fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                if (child.isFile()) {
                    child.delete();
                } else if (child.isDirectory()) {
                    deleteRecursively(child);
                }
            }
            // A directory can only be deleted once it is empty, which is why this comes after the
            // loop over its children.
            fileOrDirectory.delete();
        }
    }

    /**
     * 获取应用cache目录
     */
    public static String getCachePath() {
        // Reads DobyApp.app() rather than appContext, so it does not depend on init having run.
        return DobyApp.app().getCacheDir().getAbsolutePath();
    }

    private static Uri createFileUri(boolean isXiuPath, String imageUri, String dirName) {
        File dir = resolveDir(isXiuPath, dirName);
        File file = new File(dir, imageUri);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile2(appContext, file);
        } else {
            uri = Uri.fromFile(file);
        }
        // Keyed by the path derived from the URI, so a later getUriForPath with that path returns
        // this same object.
        uriMap.put(getUriPath(uri), uri);
        return uri;
    }

    /**
     * 完整的资源存储
     */
    public static Uri getImageUri(String imageUri) {
        // The root follows the mount state at call time: the external storage root when mounted,
        // the internal files dir otherwise.
        return createFileUri(ExternalStorageHelper.isExternalStorageMounted(), imageUri, imagesDirName);
    }

    /**
     * 内置专用
     */
    public static Uri getInternalImageUri(String imageUri) {
        // Always uses the internal files dir, whatever the state of external storage.
        return createFileUri(false, imageUri, imagesDirName);
    }

    /**
     * 完整的资源存储
     */
    public static Uri getOtherUri(String imageUri) {
        return createFileUri(ExternalStorageHelper.isExternalStorageMounted(), imageUri, otherDirName);
    }

    /**
     * 内置专用
     */
    public static Uri getInternalOtherUri(String imageUri) {
        return createFileUri(false, imageUri, otherDirName);
    }

    private static boolean deleteUri(Uri uri) {
        // Returns true only when the content resolver reports at least one deleted row.
        return appContext.getContentResolver().delete(uri, null, null) > 0;
    }

    public static boolean removeUri(Uri uri) {
        // The map key is taken before the delete, while the URI still refers to an existing file.
        // The uriMap entry is removed only when the delete succeeded.
        String name = getUriPath(uri);
        boolean result = deleteUri(uri);
        if (result) {
            uriMap.remove(name);
        }
        return result;
    }

    public static String getXiuInforDir() {
        // Goes to ExternalStorageHelper directly instead of through resolveDir, so no package-name
        // level is added.
        return ExternalStorageHelper.getOrMakeExternalDir(xiuInforDir).getAbsolutePath();
    }

    public static String getUriPath(Uri uri) {
        String path = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Cursor cursor = ContentResolverCompat.query(appContext.getContentResolver(), uri, null, null, null, null, null);
            if (cursor.moveToNext()) {
                path = cursor.getString(2);
            }
            cursor.close();
        } else {
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            }
        }
        return path;
    }

    /**
     * 强更保存路径
     */
    public static String getForceUpdateDir() {
        String result = "";
        try {
            // Always sits under the internal files dir with no package-name level. The result
            // stays "" only if building or creating the folder throws.
            File file = new File(appContext.getFilesDir(), File.separator + otherDirName
                    + File.separator + "forceupdate" + File.separator);
            if (!file.exists()) {
                file.mkdirs();
            }
            result = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getGiftThumbDir() {
        // Unlike the media folders, this has no free-space check. The root still follows the mount
        // state.
        String dir = getStorageDir(otherDirName).getPath();
        File file = new File(dir, giftThumbDir);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file.getPath();
    }

    public static File getOtherDirFile() {
        // Always takes the ExternalStorageHelper.getExternalStorageRoot(...) root, whatever ExternalStorageHelper.isExternalStorageMounted() returns.
        File dir = resolveDir(true, otherDirName);
        return dir;
    }

    /**
     * 获取图片目录
     */
    public static String getImagesDir() {
        File dir = resolveDir(ExternalStorageHelper.isExternalStorageMounted(), imagesDirName);
        // Returned with a trailing separator, the same shape as getImagesDirPath.
        return dir != null ? dir.getAbsolutePath() + File.separator : "";
    }

    public static File getStorageDir(String sub) {
        // Creates the folder as a side effect, through resolveDir.
        File dir = resolveDir(ExternalStorageHelper.isExternalStorageMounted(), sub);
        return dir;
    }

    /**
     * The root is ExternalStorageHelper.getExternalStorageRoot(...) when forceSd is true, else the app files dir. The package name is
     * added as a level unless the path already holds it: root "/sd" for package "a.b" gives
     * "/sd/a.b/images".
     */
    private static File resolveDir(boolean forceSd, String sub) {
        File dir = null;
        if (forceSd) {
            dir = ExternalStorageHelper.getExternalStorageRoot(DobyApp.app());
        } else {
            dir = appContext.getFilesDir();
        }
        // contains is a substring test, so a root whose path already holds the package name
        // anywhere gets no extra level. The internal files dir usually sits under a folder named
        // for the package.
        if (dir != null && !dir.getAbsolutePath().contains(appContext.getPackageName())) {
            dir = new File(dir, appContext.getPackageName());
        }
        dir = new File(dir, sub);
        // The result of mkdirs is not checked. The File is returned whether or not the folder now
        // exists.
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    public static String getImagesDirPath() {
        File imageDir = getStorageDir(imagesDirName);
        if (!imageDir.exists()) imageDir.mkdirs();
        return imageDir.getAbsolutePath().endsWith(File.separator) ? imageDir.getAbsolutePath() : imageDir.getAbsolutePath() + File.separator;
    }

    public static Uri getUriForPath(String path) {
        // A cached URI is returned as it is. On a miss a new URI is built without creating the
        // file, and it is cached under the path it resolves back to.
        Uri uri = uriMap.get(path);
        File file = new File(path);
        if (uri == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile2(appContext, file);
            } else {
                uri = Uri.fromFile(file);
            }
            uriMap.put(getUriPath(uri), uri);
        }
        return uri;
    }

    public static boolean fileExists(String path) {
        // A null path gives false rather than throwing.
        if (path != null) {
            File file = new File(path);
            return file.exists();
        }
        return false;
    }

    public static String getWebCacheDir() {
        // The internal files dir plus "/webcache", with no package-name level, created on demand.
        String result = appContext.getFilesDir().getAbsolutePath() + webCacheDir;
        File file = new File(result);
        if (!file.exists()) file.mkdirs();
        return result;
    }

    public static void init(Context ctx) {
        // Must be set before anything here reads appContext, including getStorageDir on the next
        // line. Keeping the application context means the static field does not hold a
        // shorter-lived component such as an Activity.
        appContext = ctx.getApplicationContext();
        File gameRootDir = new File(getStorageDir(otherDirName), "/95xiu/game");
        gameDir = gameRootDir.getPath();
        if (com.blankj.utilcode.util.e.H(ctx)){
            com.blankj.utilcode.util.e.h();
        }
    }

}
