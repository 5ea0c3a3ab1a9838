// Stands in for Glide Transformations' jp.wasabeef.glide.transformations.BlurTransformation under the name the
// original build gave it (u.a.a.a.b); it is the real BlurTransformation, and a Transformation under the original
// build's name too (com.bumptech.glide.load.n_2).
package u.a.a.a;

import android.graphics.Bitmap;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class b extends BlurTransformation implements com.bumptech.glide.load.n_2<Bitmap> {
    public b(int radius, int sampling) {
        super(radius, sampling);
    }
}
