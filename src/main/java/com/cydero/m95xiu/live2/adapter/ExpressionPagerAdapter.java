/*
 * Pages a fixed list of views that the caller builds. Each page's object is the view itself, added
 * to the container when instantiated and removed when destroyed, which is why isViewFromObject
 * compares by identity.
 */
package com.cydero.m95xiu.live2.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExpressionPagerAdapter extends PagerAdapter
{
    private List<View> views = null;
    public ExpressionPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object){
        return view == object;
    }
}
