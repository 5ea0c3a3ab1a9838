package com.cydero.m95xiu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.user.UserManager;

import java.util.List;

/**
 * Pages of "my decorations", in the order of the titles MyDecorateActivity passes: cars, head
 * frames, chat bubbles, enter bubbles, show effects.
 */
public class MyDecorateFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public MyDecorateFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        RouteBuilder fragment = null;
        switch (position) {
            case 0:
                fragment = RouteFactory.myCarFragment().withInt("user_id", UserManager.getInstance().getUser().getuId());
                break;
            case 1:
                fragment = RouteFactory.myHeadFrameFragment();
                break;
            case 2:
                fragment = RouteFactory.myBubbleTalkFragment();
                break;
            case 3:
                fragment = RouteFactory.myBubbleEnterFragment();
                break;
            case 4:
                fragment = RouteFactory.myShowEffectFragment();
                break;
        }
        return fragment == null ? null : (Fragment) fragment.navigate();
    }
}
