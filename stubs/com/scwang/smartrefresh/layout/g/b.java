// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Density helper (short name): static b(dp) and instance a(dp) give pixels for this device.
package com.scwang.smartrefresh.layout.g;

import android.content.res.Resources;

public class b {
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    public static int b(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public int a(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
