// Stands in for Glide Transformations' jp.wasabeef.glide.transformations.BitmapTransformation under the name the
// original build gave it (u.a.a.a.a): subclasses write b(MessageDigest) (= updateDiskCacheKey) and
// c(Context, pool, Bitmap, int, int) (= transform); the real members hand on to those. It is a Transformation
// under the original build's name too (com.bumptech.glide.load.n_2).
package u.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.p.a0.e;

import java.security.MessageDigest;

public abstract class a extends jp.wasabeef.glide.transformations.BitmapTransformation
        implements com.bumptech.glide.load.n_2<Bitmap> {
    public abstract void b(MessageDigest messageDigest);

    protected abstract Bitmap c(Context context, e pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    protected final Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(context, e.of(pool), toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }
}
