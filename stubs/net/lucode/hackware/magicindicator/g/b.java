// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Size helper (short name of buildins.UIUtil): a(context, dp) gives pixels.
package net.lucode.hackware.magicindicator.g;

import android.content.Context;

public class b {
    public static int a(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
