// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners (a final class) under the name the original
// build gave it (com.bumptech.glide.load.r.d.v_2): a Transformation that is the real GranularRoundedCorners(float×4).
package com.bumptech.glide.load.r.d;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import java.security.MessageDigest;

public final class v_2 implements n_2<Bitmap> {
    private final GranularRoundedCorners transformation;

    public v_2(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        transformation = new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft);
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
        return o instanceof v_2 && transformation.equals(((v_2) o).transformation);
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }
}
