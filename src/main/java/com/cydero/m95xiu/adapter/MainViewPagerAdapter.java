/*
 * Supplies hall page fragments from a TitleBean list and also acts as the WrapTabLayout drawable
 * provider, so each tab is drawn from its title's background images rather than from text. Title
 * id 23 routes to a line-chat fragment and every other id to a living-list fragment; both get the
 * same id, index, name and is_in_hall arguments. setPrimaryItem tracks the visible BaseFragment
 * for getCurrentFragment.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.drawable.BitmapStateDrawable;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.m95xiu.db.entity.TitleBean;
import com.cydero.m95xiu.view.WrapTabLayout;

import java.util.List;

public class MainViewPagerAdapter extends FragmentStatePagerAdapter implements WrapTabLayout.TabDrawableProvider {
    private FragmentManager fragmentManager;
    private BaseFragment currentFragment;

    private List<TitleBean> titles;

    public MainViewPagerAdapter(FragmentManager fm, List<TitleBean> titles) {
        super(fm);
        fragmentManager = fm;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tabs carry no text; their look comes from getTabDrawable.
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        Fragment baseFragment;
        // Only the route differs between the branches; the argument set is identical, so a new
        // argument has to be added to both.
        if (titles.get(position).getTitleId() == 23) {
            baseFragment = (Fragment) RouteFactory.lineChatFragment()
                    .withInt("title_id", titles.get(position) == null ? -1 : titles.get(position).getTitleId())
                    .withInt("title_index", position)
                    .withString("anchor_type", titles.get(position) == null ? "未知" : titles.get(position).getTitleName())
                    .withBoolean("is_in_hall", true)
                    .navigate();
        } else {
            baseFragment = (Fragment) RouteFactory.livingListFragment()
                    .withInt("title_id", titles.get(position) == null ? -1 : titles.get(position).getTitleId())
                    .withInt("title_index", position)
                    .withString("anchor_type", titles.get(position) == null ? "未知" : titles.get(position).getTitleName())
                    .withBoolean("is_in_hall", true)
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
        // Keeps the last primary page that is a BaseFragment; getCurrentFragment returns null
        // before the first one.
        if (object instanceof BaseFragment) {
            currentFragment = (BaseFragment) object;
        }
    }

    @Override
    public Drawable getTabDrawable(int position) {
        // A new BitmapStateDrawable is built on every call from the normal and clicked background
        // URLs of the title at that position.
        String bgImageUrl = titles.get(position).getBgImgUrl();
        String bgClickUrl = titles.get(position).getBgImgClickUrl();
        return new BitmapStateDrawable(DobyApp.app(), bgImageUrl, bgClickUrl);
    }
}
