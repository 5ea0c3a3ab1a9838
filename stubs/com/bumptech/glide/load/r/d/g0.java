// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.TransformationUtils under the name the original
// build gave it (com.bumptech.glide.load.r.d.g0): p(pool, bitmap, topLeft, topRight, bottomRight, bottomLeft)
// = roundedCorners.
package com.bumptech.glide.load.r.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class g0 {
    private g0() {
    }

    public static Bitmap p(BitmapPool pool, Bitmap inBitmap, float topLeft, float topRight, float bottomRight,
                           float bottomLeft) {
        return TransformationUtils.roundedCorners(pool, inBitmap, topLeft, topRight, bottomRight, bottomLeft);
    }
}
