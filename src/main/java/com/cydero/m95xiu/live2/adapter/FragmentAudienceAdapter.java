/*
 * Pages a caller-supplied list of fragments with matching titles. Item ids come from each
 * fragment's hash code, and positions are looked up in the current list. After the caller edits
 * the list and calls notifyDataSetChanged, removed fragments are dropped, and a different fragment
 * at an old position is not mixed up with the one cached there.
 */
package com.cydero.m95xiu.live2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAudienceAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public FragmentAudienceAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        try {
            // If the lookup throws, for example for a position past the end, the position itself
            // is used as the id.
            return fragments.get(position).hashCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof Fragment) {
            if (fragments.contains(object)) {
                return fragments.indexOf(object);
            }
            // POSITION_NONE tells the pager that this fragment is no longer listed, so the pager
            // removes it.
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list gives empty titles.
        return titles == null ? "" : titles.get(position);
    }
}
