// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Text title under its real name; the same as the short-named g.d.e.e.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class SimplePagerTitleView extends net.lucode.hackware.magicindicator.g.d.e.e {
    public SimplePagerTitleView(Context context) {
        super(context);
    }
}
