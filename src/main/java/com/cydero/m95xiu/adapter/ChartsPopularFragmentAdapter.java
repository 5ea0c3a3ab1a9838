/*
 * Feeds a ViewPager one charts-popularity page per PairBean tab. Each page is created through the
 * router, with the tab's code passed as its time_passage argument.
 */
package com.cydero.m95xiu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public class ChartsPopularFragmentAdapter extends FragmentPagerAdapter {

    private List<PairBean> tabs;

    public ChartsPopularFragmentAdapter(FragmentManager fm, List<PairBean> list) {
        super(fm);
        this.tabs = list;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is requested from the router each time the pager needs to create this
        // page.
        return (Fragment) RouteFactory.chartsPopularFragment()
                .withString("time_passage", this.tabs.get(position).getCode())
                .navigation();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab titles show the label upper-cased, so week becomes WEEK.
        return tabs.get(position).getLabel().toUpperCase();
    }
}
