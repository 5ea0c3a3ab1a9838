// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// The navigator's adapter under the short name the app's adapters extend: a() = number of titles,
// b(context) = the indicator, c(context, index) = the title at index, e() = tell the navigator the data changed.
package net.lucode.hackware.magicindicator.g.d.b;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class a {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int a();

    public abstract IPagerIndicator b(Context context);

    public abstract IPagerTitleView c(Context context, int index);

    /** Share of the width a title takes in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void e() {
        mDataSetObservable.notifyChanged();
    }

    public final void notifyDataSetChanged() {
        e();
    }
}
