/*
 * Pager adapter with one SuperStarFragment per PairBean tab. getItem builds each page through the
 * route factory, passing the tab's code under "time_passage", the key SuperStarFragment's injector
 * reads into chartType. The tab's label, upper-cased, becomes the page title.
 */
package com.cydero.m95xiu.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public class SuperStarFragmentAdapter extends FragmentPagerAdapter {
    private List<PairBean> tabs;

    public SuperStarFragmentAdapter(FragmentManager fm, List<PairBean> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager does not call getItem or getPageTitle on
        // it.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, e.g. a tab with code "week" yields a page whose
        // chartType is "week".
        return (Fragment) RouteFactory.superStarFragment().withString("time_passage", tabs.get(position).getCode()).navigation();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getLabel().toUpperCase();
    }
}
