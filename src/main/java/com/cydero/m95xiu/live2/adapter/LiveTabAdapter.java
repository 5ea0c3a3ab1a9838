/*
 * Supplies title tabs for a tab strip from a list of NamedCount entries. a() gives the tab count
 * (zero for a null list), b(Context) builds the line indicator, and c(Context, int) builds one
 * title view per position. Indicator size and title styling depend on whether AppEnviron reports
 * the overlay as outdated or current. All titles share selectedIndex: each writes its own position
 * there when its c(int, int) override runs, and a newly created title draws itself selected when
 * it matches. Clicks go through a weak reference to the host feature, and the page switch is done
 * by LiveAudien2, LiveGuard2 or LiveFans2.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.live2.bean.NamedCount;
import com.cydero.m95xiu.live2.feature.LiveAudien2;
import com.cydero.m95xiu.live2.feature.LiveFans2;
import com.cydero.m95xiu.live2.feature.LiveGuard2;

import java.lang.ref.WeakReference;
import java.util.List;

import net.lucode.hackware.magicindicator.g.d.b.a;
import net.lucode.hackware.magicindicator.g.d.b.c;
import net.lucode.hackware.magicindicator.g.d.b.d;
import net.lucode.hackware.magicindicator.g.d.c.b;
import net.lucode.hackware.magicindicator.g.d.e.e;

public class LiveTabAdapter extends a {

    private List<NamedCount> tabs;
    /**
     * Starts at 0, so the first tab is drawn selected until some title's selection override stores
     * another position.
     */
    private int selectedIndex;
    /**
     * Held weakly so the adapter does not keep the host alive. Once it is collected, get() returns
     * null, no instanceof branch matches, and a click does nothing.
     */
    private WeakReference<BaseFeature> activityRef;

    public void setHostActivity(BaseFeature baseFeature){
        activityRef = new WeakReference<>(baseFeature);
    }

    public LiveTabAdapter(List<NamedCount> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int a() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public c b(Context context) {
        b indicator = new b(context);
        indicator.setMode(2);
        indicator.setColors(DobyApp.app().getResources().getColor(R.color.cfed428));
        int roundRadius;
        // Outdated overlay gives a 64dp by 2dp line, shifted 7dp in x and y, with 1.5dp corners.
        // Otherwise the line is 20dp by 4dp with 2dp corners and no offsets set here.
        if (AppEnviron.isOverlayOutdated()) {
            indicator.setLineHeight(SizeUtils.dp2px(2));
            indicator.setLineWidth(SizeUtils.dp2px(64));
            indicator.setXOffset(SizeUtils.dp2px(7));
            indicator.setYOffset(SizeUtils.dp2px(7));
            roundRadius = SizeUtils.dp2px(1.5f);
        } else {
            indicator.setLineWidth(SizeUtils.dp2px(20));
            indicator.setLineHeight(SizeUtils.dp2px(4));
            roundRadius = SizeUtils.dp2px(2);
        }
        indicator.setRoundRadius(roundRadius);
        return indicator;
    }

    @Override
    public d c(Context context, final int position) {
        final e titleView = new e(context) {
            @Override
            public void a(int index, int totalCount) {
                // Under the current overlay a deselected title drops back to normal weight,
                // undoing the bold set on selection.
                super.a(index, totalCount);
                if (AppEnviron.isOverlayCurrent())
                    setTypeface(getTypeface(), Typeface.NORMAL);
            }

            @Override
            public void c(int index, int totalCount) {
                super.c(index, totalCount);
                // Stores the captured position, so titles built after this one see it as the
                // selected tab.
                selectedIndex = position;
                if (AppEnviron.isOverlayCurrent())
                    setTypeface(getTypeface(), Typeface.BOLD);
            }
        };
        // When the overlay is not outdated, titles use c333333 and c000000 at 14sp with 20dp side
        // padding; otherwise only the c999999 and white colours are set.
        if (!AppEnviron.isOverlayOutdated()) {
            titleView.setNormalColor(context.getResources().getColor(R.color.c333333));
            titleView.setSelectedColor(context.getResources().getColor(R.color.c000000));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleView.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
        } else {
            titleView.setNormalColor(context.getResources().getColor(R.color.c999999));
            titleView.setSelectedColor(context.getResources().getColor(R.color.white));
        }
        // Sets the initial colour here because a new title starts out in neither state.
        titleView.setTextColor(position == selectedIndex ? titleView.getSelectedColor() : titleView.getNormalColor());
        if (AppEnviron.isOverlayCurrent() && position == selectedIndex)
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        // Enabled tabs show only the name; others append the count in brackets, so a tab named
        // Fans with count 12 reads "Fans(12)".
        titleView.setText(tabs.get(position).isEnabled() ? tabs.get(position).getName() : tabs.get(position).getName() + "(" + tabs.get(position).getCount() + ")");
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // activityRef stays null until setHostActivity is called, so setHostActivity must
                // run before any title can be clicked. A host of any other type is ignored.
                BaseFeature baseFeature = activityRef.get();
                if (baseFeature instanceof LiveAudien2)
                    ((LiveAudien2) baseFeature).selectPage(position);
                else
                if (baseFeature instanceof LiveGuard2)
                    ((LiveGuard2) baseFeature).setCurrentPage(position);
                else
                if (baseFeature instanceof LiveFans2)
                    ((LiveFans2) baseFeature).selectPage(position);
            }
        });
        return titleView;
    }
}
