package com.welraro.android.sdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c;
import com.bumptech.glide.d;

import java.io.File;

/**
 * Holds only static entry points. The private constructor keeps it from being instantiated.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    @NonNull
    public static c getGlide(@NonNull Context context) {
        return c.d(context);
    }

    /**
     * May return null, so callers must check the result before building paths from it.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return c.k(context);
    }

    @Nullable
    public static File getDiskCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return c.l(context, cacheName);
    }

    /**
     * The test-only annotations are lint hints. SuppressLint silences the warning this wrapper
     * would otherwise get for calling test-only members itself.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlide(@NonNull Context context, @NonNull d builder) {
        c.p(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @Deprecated
    @VisibleForTesting
    public static void tearDownGlide(c glide) {
        c.q(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearGlideState() {
        c.x();
    }


    /**
     * Each with* cast throws ClassCastException at runtime unless the returned object really is an
     * ImageRequestManager.
     */
    @NonNull
    public static ImageRequestManager withActivity(@NonNull Activity activity) {
        return (ImageRequestManager) c.B(activity);
    }

    @NonNull
    @Deprecated
    public static ImageRequestManager withFragment(@NonNull Fragment fragment) {
        return (ImageRequestManager) c.C(fragment);
    }

    @NonNull
    public static ImageRequestManager withContext(@NonNull Context context) {
        return (ImageRequestManager) c.D(context);
    }

    @NonNull
    public static ImageRequestManager withView(@NonNull View view) {
        return (ImageRequestManager) c.E(view);
    }

    @NonNull
    public static ImageRequestManager withSupportFragment(
            @NonNull androidx.fragment.app.Fragment fragment) {
        return (ImageRequestManager) c.F(fragment);
    }

    @NonNull
    public static ImageRequestManager withFragmentActivity(
            @NonNull FragmentActivity fragmentActivity) {
        return (ImageRequestManager) c.G(fragmentActivity);
    }
}
