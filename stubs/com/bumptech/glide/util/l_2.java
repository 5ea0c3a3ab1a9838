// Stands in for Glide's com.bumptech.glide.util.Util under the name the original build gave it
// (com.bumptech.glide.util.l_2): o(value, accumulator) = hashCode(int, int), l(value) = hashCode(float).
package com.bumptech.glide.util;

public final class l_2 {
    private l_2() {
    }

    public static int o(int value, int accumulator) {
        return Util.hashCode(value, accumulator);
    }

    public static int l(float value) {
        return Util.hashCode(value);
    }
}
