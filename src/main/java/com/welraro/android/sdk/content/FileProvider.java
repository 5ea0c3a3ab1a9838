package com.welraro.android.sdk.content;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * The app's file provider, declared in the manifest under the authority
 * "&lt;package&gt;.doby.fileprovider"; it shares app files with other apps as content URIs.
 */
public class FileProvider extends androidx.core.content.FileProvider {

    public static String getAuthority(@NonNull Context context) {
        return context.getPackageName() + ".doby.fileprovider";
    }

    /**
     * A content URI for the file, which must lie under a path the provider shares.
     */
    public static Uri getUriForFile2(@NonNull Context context, @NonNull File file) {
        return getUriForFile(context, getAuthority(context), file);
    }
}
