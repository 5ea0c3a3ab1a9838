/*
 * Builds one routed charts-star fragment per PairBean. The pair's code is passed under
 * "time_passage", and the pair's upper-cased label becomes the tab title.
 */
package com.cydero.m95xiu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public class ChartsStarFragmentAdapter extends FragmentPagerAdapter {
    private List<PairBean> items;

    public ChartsStarFragmentAdapter(FragmentManager fm, List<PairBean> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks getItem or getPageTitle to
        // index it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment through the router. The cast relies on navigation()
        // returning a Fragment for this route.
        return (Fragment) RouteFactory.chartsStarFragment()
                .withString("time_passage", items.get(position).getCode())
                .navigation();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are upper-cased using the default locale of String.toUpperCase().
        return items.get(position).getLabel().toUpperCase();
    }
}
