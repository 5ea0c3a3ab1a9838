// Stands in for Glide Transformations' jp.wasabeef.glide.transformations.BlurTransformation under the name the
// original build gave it (u.a.a.a.b); it is the real BlurTransformation.
package u.a.a.a;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class b extends BlurTransformation {
    public b(int radius, int sampling) {
        super(radius, sampling);
    }
}
