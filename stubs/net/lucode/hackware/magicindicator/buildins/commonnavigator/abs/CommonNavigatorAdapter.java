// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// The navigator's adapter under its real name: getCount, getIndicator, getTitleView, as the short-named adapter's
// a, b and c.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter extends net.lucode.hackware.magicindicator.g.d.b.a {
    public abstract int getCount();

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);

    @Override
    public int a() {
        return getCount();
    }

    @Override
    public IPagerIndicator b(Context context) {
        return getIndicator(context);
    }

    @Override
    public IPagerTitleView c(Context context, int index) {
        return getTitleView(context, index);
    }
}
