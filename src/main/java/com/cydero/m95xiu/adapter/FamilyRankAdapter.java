package com.cydero.m95xiu.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;

import java.util.List;

/**
 * Pager of family rank pages. titles must be non-null, because the page count and every page title
 * read it directly.
 */
public class FamilyRankAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;

    private Object primaryItem;


    public FamilyRankAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.titles = list;
    }

    /**
     * Returns the page object most recently made primary, or null until the pager first sets one.
     */
    public Object getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Only page 0 asks for "day" charts. Every later page gets "top", whatever its title.
        bundle.putString("chartsType", position == 0 ? "day" : "top");
        return (Fragment) RouteFactory.familyReputationFragment()
                .withExtras(bundle)
                .navigate();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).toUpperCase();
    }

    /**
     * Called to inform the adapter of which item is currently considered to
     * be the primary, that is the one shown to the user as the current page.
     *
     * @param container The containing View.
     * @param position  The page position being made as the primary item.
     * @param object    The page object being made the primary item.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Stored before calling super, so getPrimaryItem already returns the page now shown.
        primaryItem = object;
        super.setPrimaryItem(container, position, object);
    }
}
