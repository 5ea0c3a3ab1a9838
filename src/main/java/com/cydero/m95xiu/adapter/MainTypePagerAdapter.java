/*
 * Supplies the fragments for a set of category pages from a TitleBean list. Title id 25 gets the
 * hall fragment; every other title gets a living-list fragment carrying its id, index and name.
 * setPrimaryItem records the visible page so getCurrentFragment can return it, and findHallIndex
 * locates the hall page.
 */
package com.cydero.m95xiu.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.m95xiu.db.entity.TitleBean;

import java.util.List;

public class MainTypePagerAdapter extends FragmentStatePagerAdapter {
    private BaseFragment currentFragment;

    private List<TitleBean> titles;

    public MainTypePagerAdapter(FragmentManager fm, List<TitleBean> titles) {
        super(fm);
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab labels are the title names in upper case.
        return titles.get(position).getTitleName().toUpperCase();
    }

    @Override
    public Fragment getItem(int position) {
        int titleId = titles.get(position).getTitleId();
        Fragment baseFragment;
        if (titleId == 25) {
            // The hall fragment is built without the id, index and name arguments.
            baseFragment = (Fragment) RouteFactory.liveMainTypeHallFragment().navigate();
        } else {
            baseFragment = (Fragment) RouteFactory.livingListFragment()
                    .withInt("title_id", titles.get(position) == null ? -1 : titleId)
                    .withInt("title_index", position)
                    .withString("anchor_type", titles.get(position) == null ? "未知" : titles.get(position).getTitleName())
                    .navigate();
        }
        return baseFragment;
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Null until the pager first sets a BaseFragment as primary; a page of another type leaves
        // the previous value in place.
        if (object instanceof BaseFragment) {
            currentFragment = (BaseFragment) object;
        }
    }

    /**
     * Returns the first index whose title id is 25; with no such title, or a null list, it falls
     * back to 0.
     */
    public int findHallIndex() {
        if (titles != null) {
            for (int index = 0; index < titles.size(); index++) {
                if (25 == titles.get(index).getTitleId()) {
                    return index;
                }
            }
        }
        return 0;
    }
}
