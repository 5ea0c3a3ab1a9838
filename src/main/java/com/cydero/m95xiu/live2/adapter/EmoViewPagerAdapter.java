/*
 * PagerAdapter whose pages are prebuilt GridViews. instantiateItem adds the view at a position to
 * the container and returns that same view as the page key.
 */
package com.cydero.m95xiu.live2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmoViewPagerAdapter extends PagerAdapter {
    private List<GridView> pages;
    private String tag = "SmartPagerAdapter";

    public EmoViewPagerAdapter(List<GridView> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the list's view at the position rather than the object argument; the two are the
        // same view because instantiateItem returns the list entry.
        container.removeView(this.pages.get(position));
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.pages.get(position));
        return this.pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity works because the key that instantiateItem returns is the page view itself.
        return arg0 == arg1;
    }
}
