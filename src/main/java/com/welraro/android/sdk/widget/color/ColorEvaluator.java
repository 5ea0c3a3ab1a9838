package com.welraro.android.sdk.widget.color;

/**
 * Blends two ARGB colors channel by channel.
 */
public final class ColorEvaluator {

    private ColorEvaluator() {
    }

    /**
     * The color at fraction (0..1) of the way from startColor to endColor.
     */
    public static int evaluate(float fraction, int startColor, int endColor) {
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = blend((startColor >>> 24) & 0xff, (endColor >>> 24) & 0xff, f);
        int r = blend((startColor >> 16) & 0xff, (endColor >> 16) & 0xff, f);
        int g = blend((startColor >> 8) & 0xff, (endColor >> 8) & 0xff, f);
        int b = blend(startColor & 0xff, endColor & 0xff, f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(int start, int end, float fraction) {
        return Math.round(start + (end - start) * fraction);
    }
}
