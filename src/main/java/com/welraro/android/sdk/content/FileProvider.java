package com.welraro.android.sdk.content;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's file provider, declared in the manifest under the authority
 * "&lt;package&gt;.doby.fileprovider"; it shares app files with other apps as content URIs.
 * Its query answers androidx's two columns and, third, the file's path (_data), which
 * FileCacheHelper.getUriPath reads.
 */
public class FileProvider extends androidx.core.content.FileProvider {
    private static final Map<Uri, File> files = new ConcurrentHashMap<>();

    public static String getAuthority(@NonNull Context context) {
        return context.getPackageName() + ".doby.fileprovider";
    }

    /**
     * A content URI for the file, which must lie under a path the provider shares.
     */
    public static Uri getUriForFile2(@NonNull Context context, @NonNull File file) {
        Uri uri = getUriForFile(context, getAuthority(context), file);
        files.put(uri, file);
        return uri;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
        File file = files.get(uri);
        if (projection != null || file == null || !cursor.moveToFirst()) {
            return cursor;
        }
        MatrixCursor result = new MatrixCursor(new String[]{cursor.getColumnName(0), cursor.getColumnName(1), "_data"}, 1);
        result.addRow(new Object[]{cursor.getString(0), cursor.getLong(1), file.getAbsolutePath()});
        cursor.close();
        return result;
    }
}
