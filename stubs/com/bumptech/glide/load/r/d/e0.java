// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.RoundedCorners (a final class) under the name the original
// build gave it (com.bumptech.glide.load.r.d.e0): a Transformation that is the real RoundedCorners(int).
package com.bumptech.glide.load.r.d;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public final class e0 implements n_2<Bitmap> {
    private final RoundedCorners transformation;

    public e0(int roundingRadius) {
        transformation = new RoundedCorners(roundingRadius);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return transformation.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        transformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e0 && transformation.equals(((e0) o).transformation);
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }
}
