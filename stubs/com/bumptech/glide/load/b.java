// Stands in for Glide's com.bumptech.glide.load.DecodeFormat under the name the original build gave it
// (com.bumptech.glide.load.b): the same formats; format() gives the real one.
package com.bumptech.glide.load;

public enum b {
    PREFER_ARGB_8888, PREFER_RGB_565;

    public DecodeFormat format() {
        return DecodeFormat.valueOf(name());
    }
}
