// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.CircleCrop under the name the original build gave
// it (com.bumptech.glide.load.r.d.n_2); it is a real CircleCrop.
package com.bumptech.glide.load.r.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class n_2 extends CircleCrop implements com.bumptech.glide.load.n_2<Bitmap> {
}
