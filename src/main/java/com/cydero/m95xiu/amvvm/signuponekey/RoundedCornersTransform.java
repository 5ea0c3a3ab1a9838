/*
 * Wraps Glide's center-crop so each loaded image is first cropped to the target size and then
 * redrawn with rounded corners. The crop result is painted through a clamped BitmapShader into a
 * rounded rectangle on a pooled or newly created ARGB_8888 bitmap of the same size. The radius is
 * a static field, so each constructor call sets the radius that every instance uses from then on.
 * loadImage is a shortcut that builds a Glide request with the app icon as placeholder and error
 * image and 8 dp corners.
 */
package com.cydero.m95xiu.amvvm.signuponekey;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.GlideHelper;

import java.security.MessageDigest;

public class RoundedCornersTransform extends CenterCrop {
    /**
     * Corner radius in pixels; static, so it is shared by all instances and overwritten by the
     * most recent constructor.
     */
    private static float radius;

    public RoundedCornersTransform() {
        this(4);
    }

    public RoundedCornersTransform(int i) {
        // Converts dp to pixels with the system density, for example 8 dp at density 3.0 gives a
        // 24 px radius.
        radius = i * Resources.getSystem().getDisplayMetrics().density;
    }

    public static void loadImage(Context context, String url, ImageView mImageView) {
        GlideHelper.withContext(context)
                .load(url)
                .placeholder(R.drawable.ic_app)
                .error(R.drawable.ic_app)
                .centerCrop()
                .transform(new RoundedCornersTransform(8))
                .into(mImageView);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        // The superclass crops to the i by i2 target first, so the rounding is applied to the
        // already cropped bitmap.
        return roundCorners(pool, super.transform(pool, bitmap, i, i2));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    private static Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        // A null crop result is passed back as null instead of being drawn.
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled bitmap of the exact crop size when one is available, which avoids a new
        // allocation per load.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels at their own coordinates, so drawRoundRect below
        // copies the image only inside the rounded outline.
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}
