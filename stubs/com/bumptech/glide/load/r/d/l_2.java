// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.CenterCrop under the name the original build gave
// it (com.bumptech.glide.load.r.d.l_2); it is a real CenterCrop. Subclasses may override b(digest)
// (= updateDiskCacheKey) and c(pool, bitmap, width, height) (= transform); both default to CenterCrop's own.
package com.bumptech.glide.load.r.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.p.a0.e;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class l_2 extends CenterCrop implements n_2<Bitmap> {
    public void b(MessageDigest messageDigest) {
        super.updateDiskCacheKey(messageDigest);
    }

    protected Bitmap c(e pool, Bitmap toTransform, int outWidth, int outHeight) {
        return super.transform(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(e.of(pool), toTransform, outWidth, outHeight);
    }
}
