/*
 * Pages the fans ranking tabs. The constructor creates one routed ranking fragment per title and
 * passes its index under parm_live_fans_ranking_index; getItem returns those prebuilt fragments by
 * position. Page count and tab titles both come from the titles list, so the list must be non-null
 * and keep its size, because the fragments are never rebuilt.
 */
package com.cydero.m95xiu.live2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;

import java.util.ArrayList;
import java.util.List;

public class LiveFansContributionPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public LiveFansContributionPageAdapter(FragmentManager manager, List<String> titles) {
        super(manager);
        this.titles = titles;
        for (int i = 0; i < this.titles.size(); i++) {
            fragments.add((Fragment) RouteFactory.liveFansRankingDialog().withInt("parm_live_fans_ranking_index", i).navigation());
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are upper-cased using the default locale.
        return titles.get(position).toUpperCase();
    }
}
