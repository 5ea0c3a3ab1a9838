/*
 * Builds the pages of a two-tab reward pager: titles supplies the tab count and labels, and
 * getItem creates familyMassRewardFragment for page 0 and familySJRewardFragment for page 1
 * through RouteFactory.
 */
package com.cydero.m95xiu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;

import java.util.List;

public class FamilyRewardFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    public FamilyRewardFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles list gives zero pages.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        RouteBuilder target = null;
        // Only positions 0 and 1 have a route; with three titles, page 2 reaches the default
        // branch and getItem returns null.
        switch (position) {
            case 0:
                target = RouteFactory
                        .familyMassRewardFragment();

                break;
            case 1:
                target = RouteFactory
                        .familySJRewardFragment();
                break;
            default:
                break;
        }
        if (target != null) {
            return (Fragment) target.navigate();
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
