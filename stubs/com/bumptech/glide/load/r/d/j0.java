// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.VideoDecoder under the name the original build
// gave it (com.bumptech.glide.load.r.d.j0): h = FRAME_OPTION (how a frame is picked near the requested time).
package com.bumptech.glide.load.r.d;

import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public final class j0 {
    public static final i_2<Integer> h = new i_2<>(VideoDecoder.FRAME_OPTION);

    private j0() {
    }
}
