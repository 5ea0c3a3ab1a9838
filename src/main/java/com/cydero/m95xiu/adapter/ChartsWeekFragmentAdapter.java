/*
 * Builds one routed week-star fragment per PairBean. Each fragment gets a Bundle holding the
 * adapter's anchor flag and the pair's code, and the upper-cased label is the page title.
 */
package com.cydero.m95xiu.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public class ChartsWeekFragmentAdapter extends FragmentPagerAdapter {
    private List<PairBean> items;
    /**
     * This flag is shared by every page; it is written into each fragment's bundle as "isAnchor".
     */
    private boolean anchorMode;

    public ChartsWeekFragmentAdapter(boolean anchorMode, FragmentManager fm, List<PairBean> items) {
        super(fm);
        this.anchorMode = anchorMode;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so getItem and getPageTitle are never asked to index it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Both arguments go into one Bundle and are passed through withBundle. All pages get the
        // same "isAnchor" value and differ only in "time_passage".
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAnchor", anchorMode);
        bundle.putString("time_passage", items.get(position).getCode());
        // A new fragment is created on each call; the cast relies on the router returning a
        // Fragment.
        return (Fragment) RouteFactory.chartsWeekStarFragment().withBundle(bundle).navigation();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getLabel().toUpperCase();
    }
}
