/*
 * Helpers for app storage locations and for registering, finding, reading and writing files
 * through Android's MediaStore. copyUriToCache turns a file or content Uri into a java.io.File,
 * copying content into the external cache under a randomized name. AppDirs picks cache, files and
 * public directories, preferring external storage and falling back to internal storage.
 * MediaStoreHelper routes each MediaStore call through the static spec, a PicturesSpec by default,
 * which supplies the collection Uri, column names, directory and suffix; rows are found by display
 * name through queryMediaUri, so writeMediaText inserts a row when none is found and then looks it
 * up again to get its Uri. Most methods print the exception and return null, false or an empty
 * string on failure.
 */
package com.welraro.android.sdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ExternalStorageHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaFileUtils {

    /**
     * Scoped storage is taken as API 29 (Q) and up; each public MediaStoreHelper method gives its
     * failure value below it.
     */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * A file Uri comes back as a File on its path with no copying; a content Uri is copied into
     * the external cache under a number from 1000 to 2000 followed by the provider's display name.
     * Null comes back for other schemes, below API 29, when the row has no display name column,
     * when the copy fails, or when the target falls outside the cache directory.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static File copyUriToCache(Context context, Uri uri) {
        File copyInCache = null;
        if (isScopedStorage()) {
            try {
                // A Uri without a scheme throws here, and the outer catch turns that into a null
                // return.
                if (uri.getScheme().equals("file")) {
                    return new File(uri.getPath());
                } else if (uri.getScheme().equals("content")) {
                    ContentResolver resolver = context.getContentResolver();
                    try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                    // Only the first row of the provider's answer is used.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (columnIndex >= 0) {
                            String fileName = cursor.getString(columnIndex);
                            // Only the last path segment of the display name is kept, so "a/b.jpg"
                            // becomes "b.jpg".
                            fileName = fileName == null ? null : new File(fileName).getName();
                            InputStream input = null;
                            FileOutputStream output = null;
                            File copied;
                            try {
                                input = resolver.openInputStream(uri);
                                // A null external cache directory throws on the next line and ends
                                // in the outer catch, so the method returns null.
                                File cacheDir = context.getExternalCacheDir();
                                // Example: Math.random() giving 0.25 yields round(1250) = 1250, so
                                // "b.jpg" is copied to "1250b.jpg" in the cache directory.
                                copied = new File(cacheDir.getAbsolutePath(),
                                        Math.round(1000 * (Math.random() + 1)) + fileName);
                                // Canonical paths are compared so that a name resolving outside
                                // the cache directory is refused before any output file is opened;
                                // the input stream is closed first.
                                if (!copied.getCanonicalFile().getParentFile()
                                        .equals(cacheDir.getCanonicalFile())) {
                                    CloseUtils.closeIO(input);
                                    return null;
                                }
                                output = new FileOutputStream(copied);
                                // android.os.FileUtils.copy exists only from API 29, matching the
                                // RequiresApi annotation.
                                FileUtils.copy(input, output);
                            } catch (IOException e) {
                                e.printStackTrace();
                                CloseUtils.closeIO(input, output);
                                return null;
                            }
                            // the copy is kept even if closing the streams fails
                            copyInCache = copied;
                            try {
                                output.close();
                                input.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return copyInCache;
    }

    /**
     * Each lookup tries an external location first and falls back to an internal one; the
     * sub-directory helpers create the folder on demand.
     */
    public static class AppDirs {

        /**
         * External cache is tried only when ExternalStorageHelper.isExternalCacheUsable() is true. Null comes back only if both lookups
         * fail or throw.
         */
        @Nullable
        public static File getCacheDir(@NonNull Context context) {
            File cacheDir = null;
            try {
                //先尝试从 external storage 获取 cache 目录
                if (ExternalStorageHelper.isExternalCacheUsable()) {
                    cacheDir = context.getExternalCacheDir();
                    if (cacheDir != null) {
                        return cacheDir;
                    }
                }
                //如果获取不到, 再先尝试通过内置存储获取 cache 目录
                if (cacheDir == null) {
                    cacheDir = context.getCacheDir();
                    if (cacheDir != null) {
                        return cacheDir;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return cacheDir;
        }

        /**
         * Returns the File even when mkdirs fails, so the path may not exist; null when no cache
         * directory is found or an exception occurs, including a null subdir, which the File
         * constructor rejects.
         */
        @Nullable
        public static File getCacheSubDir(@NonNull Context context, String subdir) {
            File file = null;
            try {
                File parent = getCacheDir(context);
                if (parent != null) {
                    file = new File(parent, subdir);
                    //若不存在创建目录
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }


        /**
         * Same external-then-internal order as getCacheDir, still gated by isExternalCacheUsable,
         * but the external choice is the app's Documents folder (Downloads below KitKat) in its
         * external files area.
         */
        @Nullable
        public static File getFilesDirectory(Context context) {
            File filesDir = null;
            try {
                // 先尝试获取 external storage 中的 Document 目录
                if (ExternalStorageHelper.isExternalCacheUsable()) {
                    filesDir = context.getExternalFilesDir(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                                    ? Environment.DIRECTORY_DOCUMENTS
                                    : Environment.DIRECTORY_DOWNLOADS);
                    if (filesDir != null) {
                        return filesDir;
                    }
                }
                // 如果获取不到, 再先尝试通过内置存储获取 Document 目录
                if (filesDir == null) {
                    filesDir = context.getFilesDir();
                    if (filesDir != null) {
                        return filesDir;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return filesDir;
        }

        /**
         * Works like getCacheSubDir over getFilesDirectory: the path is returned even if mkdirs
         * fails, and null only when no parent is found or an exception occurs.
         */
        @Nullable
        public static File getFilesSubDir(@NonNull Context context, String subdir) {
            File file = null;
            try {
                File parent = getFilesDirectory(context);
                if (parent != null) {
                    file = new File(parent, subdir);
                    //若不存在创建目录
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }

        /**
         * Tries the shared public directory when external storage is mounted, then the app's own
         * external files directory of the same type, then the internal files directory; that last
         * fallback also covers an exception.
         */
        @NonNull
        public static File getPublicDir(@NonNull Context context, @NonNull String directory) {
            //尝试通过 external storage 获取目录
            File dir = null;
            try {
                if (ExternalStorageHelper.isExternalStorageMounted()) {
                    dir = Environment.getExternalStoragePublicDirectory(directory);
                    if (dir != null) {
                        return dir;
                    }
                }
                if (dir == null) {
                    dir = context.getExternalFilesDir(directory);
                    if (dir != null) {
                        return dir;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 再尝试从内置存储获取目录
            return dir == null ? context.getFilesDir() : dir;
        }

        /**
         * Public Pictures folder when available, with the same fallbacks as getPublicDir.
         */
        @NonNull
        public static File getPicturesDir(Context context) {
            return getPublicDir(context, Environment.DIRECTORY_PICTURES);
        }
    }

    /**
     * Adds id as one more path segment after uri, unlike ContentUris.withAppendedId which takes a
     * numeric id; note the argument order, id first.
     */
    public static Uri appendToUri(String id, Uri uri) {
        return Uri.withAppendedPath(uri, id);
    }

    /**
     * Builds the Uri from the images collection and the given name without querying MediaStore, so
     * no check is made that such a row exists.
     */
    public static Uri getImageUri(String fullFileName) {
        return appendToUri(fullFileName, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static Uri getVideoUri(String fullFileName) {
        return appendToUri(fullFileName, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    public static class MediaStoreHelper {

        /**
         * Used by both readMediaText and writeMediaText, so text written by one decodes the same
         * way in the other.
         */
        public static final String CHARSET = "UTF-8";

        /**
         * Shared by every MediaStoreHelper call; assigning another MediaSpec changes the
         * collection, columns, directory and MIME type for all later inserts, queries, reads and
         * writes.
         */
        public static MediaSpec spec = new PicturesSpec();

        /**
         * When the name has a separator, the part after the last one becomes DISPLAY_NAME and the
         * part before it, trailing separator included, goes into RELATIVE_PATH under
         * Pictures/xiuInfor/. For example, "x/y.png" gives the display name "y.png" and the
         * relative path "Pictures/xiuInfor/x/". True also means an entry with that name already
         * existed.
         */
        @SuppressLint("NewApi")
        public static boolean insertToMediaStore(Context context, String fileName) {
            if (!isScopedStorage() || context == null || TextUtils.isEmpty(fileName)) {
                return false;
            }
            try {
                String subDir = "";
                if (fileName.contains(File.separator)) {
                    subDir = fileName.substring(0, fileName.lastIndexOf(File.separator) + 1);
                    fileName = fileName.substring(fileName.lastIndexOf(File.separator) + 1);
                }
                // Existence is checked by display name alone across the whole collection, so a
                // file with the same name in any folder counts as existing.
                if (!mediaExists(context, fileName)) {
                    // The MIME type comes from spec's suffix, not the file's own extension, so
                    // under the default spec "notes.txt" is inserted as image/png.
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(spec.suffix());
                    Log.d("MimeTypeMap", "" + mimeType);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(spec.getDisplayNameColumn(), fileName);
                    contentValues.put(spec.getMimeTypeColumn(), mimeType);
                    contentValues.put(spec.getRelativePathColumn(), spec.getDirectory() + "/xiuInfor/" + subDir);
                    // Only the row is created here; no bytes are written, which writeMediaText
                    // does afterwards.
                    Uri insertUri = context.getContentResolver()
                            .insert(spec.getContentUri(), contentValues);
                    if (insertUri == null) {
                        Log.d("MimeTypeMap", "insertUri is null");
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * True only when a row was found and delete was called, whatever count delete reports. For
         * an item the app does not own, the platform throws RecoverableSecurityException and the
         * user is shown the consent prompt through startRecoveryIntent; the method still returns
         * false and nothing here retries the delete.
         */
        @SuppressLint("NewApi")
        public static boolean deleteFromMediaStore(Activity activity, String fileName) {
            if (!isScopedStorage() || activity == null || TextUtils.isEmpty(fileName)) {
                return false;
            }
            try {
                Uri uri = queryMediaUri(activity, fileName);
                if (uri != null) {
                    activity.getContentResolver()
                            .delete(uri, null, null);
                    return true;
                }
            } catch (RecoverableSecurityException rse) {
                rse.printStackTrace();
                startRecoveryIntent(activity, rse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * A name with a separator is looked up by the part after the last one, its display name.
         * Only the first matching row is used, and an id of 0 or less counts as not found. The
         * cursor is always closed.
         */
        public static Uri queryMediaUri(Context context, String fileName) {
            if (!isScopedStorage() || context == null || TextUtils.isEmpty(fileName)) {
                return null;
            }
            Cursor query = null;
            try {
                query = context.getContentResolver()
                        .query(
                                spec.getContentUri(),
                                null,
                                spec.getDisplayNameColumn() + "=?",
                                new String[]{fileName.substring(fileName.lastIndexOf(File.separator) + 1)},
                                null);
                if (null != query && query.moveToFirst()) {
                    // getColumnIndexOrThrow throws when spec's id column is absent, which the
                    // catch turns into null.
                    int id = query.getInt(query.getColumnIndexOrThrow(spec.getIdColumn()));
                    if (id > 0) {
                        return ContentUris.withAppendedId(spec.getContentUri(), id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            return null;
        }

        /**
         * Launches the prompt carried by the exception with request code 96433, which the
         * activity's onActivityResult receives; a failure to send is only printed.
         */
        @SuppressLint("NewApi")
        private static void startRecoveryIntent(Activity activity, RecoverableSecurityException mRecoverableSecurityException) {
            IntentSender intentSender = mRecoverableSecurityException.getUserAction()
                    .getActionIntent()
                    .getIntentSender();
            try {
                activity.startIntentSenderForResult(
                        intentSender, 96433, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

        /**
         * Follows queryMediaUri's rules, so it is false below API 29 and for a null context or
         * empty name.
         */
        public static boolean mediaExists(Context context, String fileName) {
            return queryMediaUri(context, fileName) != null;
        }

        /**
         * Reads the whole item into memory in 128-byte chunks and decodes it as UTF-8. An empty
         * string comes back when the item is missing, cannot be opened or fails to read, so an
         * empty result does not tell an empty file from a failure.
         */
        public static String readMediaText(Context context, String fileName) {
            Uri uri = queryMediaUri(context, fileName);
            if (isScopedStorage() && uri != null) {
                ParcelFileDescriptor parcelFileDescriptor = null;
                FileInputStream inputStream = null;
                try {
                    parcelFileDescriptor = context.getContentResolver()
                            .openFileDescriptor(uri, "r");
                    if (parcelFileDescriptor != null) {
                        inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[128];
                        int len = 0;
                        while ((len = inputStream.read(buffer)) != -1) {
                            bytes.write(buffer, 0, len);
                        }
                        return bytes.toString(CHARSET);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream and the descriptor are closed in separate try blocks, so a
                    // failure closing one still closes the other.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (parcelFileDescriptor != null) {
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return "";
        }

        /**
         * Mode "rwt" truncates the file, so each call replaces the whole text. A
         * RecoverableSecurityException shows the same consent prompt as in deleteFromMediaStore
         * and the method returns false.
         */
        @SuppressLint("NewApi")
        public static boolean writeMediaText(Activity activity, String fileName, String content) {
            if (!isScopedStorage() || activity == null || TextUtils.isEmpty(fileName)) {
                return false;
            }
            // insertToMediaStore reports only success, not the new Uri, so its result is ignored
            // and the lookup below decides whether writing can go ahead.
            if (!mediaExists(activity, fileName)) {
                insertToMediaStore(activity, fileName);
            }
            Uri uri = queryMediaUri(activity, fileName);
            if (uri == null) {
                return false;
            }
            ParcelFileDescriptor parcelFileDescriptor = null;
            FileOutputStream outputStream = null;
            try {
                parcelFileDescriptor = activity.getContentResolver()
                        .openFileDescriptor(uri, "rwt");
                if (parcelFileDescriptor != null) {
                    outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                    outputStream.write(content.getBytes(CHARSET));
                    return true;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RecoverableSecurityException rse) {
                rse.printStackTrace();
                startRecoveryIntent(activity, rse);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }

    /**
     * Default spec: Pictures directory, images collection and png suffix. The column constants are
     * API 29 strings inlined at compile time, hence the lint suppression; MediaStoreHelper gates
     * its calls on isScopedStorage.
     */
    @SuppressLint("InlinedApi")
    private static class PicturesSpec implements MediaSpec {

        @Override
        public String getDirectory() {
            return Environment.DIRECTORY_PICTURES;
        }

        @Override
        public String getRelativePathColumn() {
            return MediaStore.MediaColumns.RELATIVE_PATH;
        }

        @Override
        public String getDisplayNameColumn() {
            return MediaStore.MediaColumns.DISPLAY_NAME;
        }

        @Override
        public String getMimeTypeColumn() {
            return MediaStore.MediaColumns.MIME_TYPE;
        }

        @Override
        public String getIdColumn() {
            return MediaStore.MediaColumns._ID;
        }

        @Override
        public String getOwnerPackageColumn() {
            return MediaStore.MediaColumns.OWNER_PACKAGE_NAME;
        }

        @Override
        public Uri getContentUri() {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        @Override
        public String suffix() {
            return MediaSpec.PNG_SUFFIX;
        }
    }

    /**
     * Assigned to MediaStoreHelper.spec, this sends new rows to Documents/xiuInfor/ in the
     * external Files collection, with the MIME type looked up for "doc".
     */
    @SuppressLint("InlinedApi")
    private static class DocumentsSpec implements MediaSpec {

        @Override
        public String getDirectory() {
            return Environment.DIRECTORY_DOCUMENTS;
        }

        @Override
        public String getRelativePathColumn() {
            return MediaStore.MediaColumns.RELATIVE_PATH;
        }

        @Override
        public String getDisplayNameColumn() {
            return MediaStore.MediaColumns.DISPLAY_NAME;
        }

        @Override
        public String getMimeTypeColumn() {
            return MediaStore.MediaColumns.MIME_TYPE;
        }

        @Override
        public String getIdColumn() {
            return MediaStore.MediaColumns._ID;
        }

        @Override
        public String getOwnerPackageColumn() {
            return MediaStore.MediaColumns.OWNER_PACKAGE_NAME;
        }

        @Override
        public Uri getContentUri() {
            return isScopedStorage()
                    ? MediaStore.Files.getContentUri("external")
                    : MediaStore.Files.getContentUri("external");
        }

        @Override
        public String suffix() {
            return MediaSpec.DOC_SUFFIX;
        }
    }

    /**
     * Describes one MediaStore collection for MediaStoreHelper: the root directory for
     * RELATIVE_PATH, the column names, the Uri that is queried and inserted into, and the
     * extension whose MIME type new rows get.
     */
    public interface MediaSpec {
        String PNG_SUFFIX = "png";
        String DOC_SUFFIX = "doc";

        String getDirectory();

        String getRelativePathColumn();

        String getDisplayNameColumn();

        String getMimeTypeColumn();

        String getIdColumn();

        String getOwnerPackageColumn();

        Uri getContentUri();

        String suffix();
    }
}
