/*
 * Builds one routed charts-wealth fragment per PairBean. The pair's code is passed under
 * "time_passage", and the upper-cased label becomes the page title.
 */
package com.cydero.m95xiu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public class ChartsWealthFragmentAdapter extends FragmentPagerAdapter {
    private List<PairBean> items;

    public ChartsWealthFragmentAdapter(FragmentManager fm, List<PairBean> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the indexed lookups below are never reached for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment through the router, and the cast relies on the route
        // producing a Fragment.
        return (Fragment) RouteFactory.chartsWealthFragment()
                .withString("time_passage", items.get(position).getCode())
                .navigation();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getLabel().toUpperCase();
    }
}
