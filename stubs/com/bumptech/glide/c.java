// Stands in for Glide's com.bumptech.glide.Glide under the name the original build gave it (com.bumptech.glide.c):
// d(context) = get (seen as a c), k/l = getPhotoCacheDir, p(context, builder) = init, q(glide) = init,
// x() = tearDown, B..G = with(Activity / android.app.Fragment / Context / View / androidx Fragment /
// FragmentActivity), each yielding the real RequestManager. On the instance its callers use b() to pause and c()
// to resume the requests of the context it was got for (ImageHelper.pauseRequests / resumeRequests).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class c {
    private final Glide glide;
    private final Context context;

    private c(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public static c d(Context context) {
        return new c(Glide.get(context), context);
    }

    public static File k(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static File l(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressWarnings("VisibleForTests")
    public static void p(Context context, d builder) {
        Glide.init(context, builder.builder());
    }

    @SuppressWarnings({"VisibleForTests", "deprecation"})
    public static void q(c glide) {
        Glide.init(glide.glide);
    }

    @SuppressWarnings("VisibleForTests")
    public static void x() {
        Glide.tearDown();
    }

    public static RequestManager B(Activity activity) {
        return Glide.with(activity);
    }

    @SuppressWarnings("deprecation")
    public static RequestManager C(android.app.Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager D(Context context) {
        return Glide.with(context);
    }

    public static RequestManager E(View view) {
        return Glide.with(view);
    }

    public static RequestManager F(androidx.fragment.app.Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager G(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public void b() {
        Glide.with(context).pauseRequests();
    }

    public void c() {
        Glide.with(context).resumeRequests();
    }
}
