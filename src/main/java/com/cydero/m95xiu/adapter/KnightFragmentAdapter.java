/*
 * Supplies one pager page per PairBean. Each page is a fragment from the router's knight route,
 * given the bean's code as "time_passage" and titled with its label in upper case.
 */
package com.cydero.m95xiu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public class KnightFragmentAdapter extends FragmentPagerAdapter {

    private List<PairBean> items;

    public KnightFragmentAdapter(FragmentManager fm, List<PairBean> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment, and the cast assumes the route yields a Fragment.
        return (Fragment) RouteFactory.knightFragment()
                .withString("time_passage", items.get(position).getCode())
                .navigation();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getLabel().toUpperCase();
    }
}
