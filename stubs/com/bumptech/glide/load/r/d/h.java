// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.BitmapTransformation under the name the original
// build gave it (com.bumptech.glide.load.r.d.h); it is a real BitmapTransformation whose subclasses give
// b(digest) = updateDiskCacheKey and c(pool, bitmap, width, height) = transform.
package com.bumptech.glide.load.r.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.p.a0.e;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public abstract class h extends BitmapTransformation implements n_2<Bitmap> {
    public abstract void b(MessageDigest messageDigest);

    protected abstract Bitmap c(e pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(e.of(pool), toTransform, outWidth, outHeight);
    }
}
