/*
 * Builds the market pager's fragments by position: 0 is a VIP page carrying vipType and type, 1
 * the good-number page and 2 the tools page. When AppEnviron.isOverlayCurrent() is true, each
 * position shifts up by one, so page 0 shows the good-number page and the VIP page is skipped.
 */
package com.cydero.m95xiu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;

import java.util.List;

public class MarketFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private int vipType;
    private int type;

    public MarketFragmentAdapter(FragmentManager fm, List<String> titles, int vipType, int type) {
        super(fm);
        this.titles = titles;
        this.vipType = vipType;
        this.type = type;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).toUpperCase();
    }

    @Override
    public Fragment getItem(int position) {
        // With the shift, position 2 becomes 3, which matches no case, so getItem returns null for
        // it.
        if (AppEnviron.isOverlayCurrent()) {
            position++;
        }

        RouteBuilder fragment = null;
        switch (position) {
            case 0:
                fragment = RouteFactory.vipFragment().withInt("vipType", vipType).withInt("type", type);
                break;
            case 1:
                //靓号
                fragment = RouteFactory.goodNumberFragment();
                break;
            case 2:
                //功能
                fragment = RouteFactory.toolsFragment();
                break;
        }
        return fragment==null?null:(Fragment) fragment.navigate();
    }
}
