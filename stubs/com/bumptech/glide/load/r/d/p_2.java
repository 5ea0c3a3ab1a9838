// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under the name the original
// build gave it (com.bumptech.glide.load.r.d.p_2); it is a real DownsampleStrategy.
package com.bumptech.glide.load.r.d;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class p_2 extends DownsampleStrategy {
}
