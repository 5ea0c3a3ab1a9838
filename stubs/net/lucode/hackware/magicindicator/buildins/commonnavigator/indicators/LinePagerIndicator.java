// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Line indicator under its real name; the same as the short-named g.d.c.b.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;

public class LinePagerIndicator extends net.lucode.hackware.magicindicator.g.d.c.b {
    public LinePagerIndicator(Context context) {
        super(context);
    }
}
