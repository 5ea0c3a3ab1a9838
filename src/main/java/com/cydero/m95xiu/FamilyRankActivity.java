/*
 * Full-screen host for the family rank fragment. initFragment builds the fragment through
 * RouteFactory and passes this activity's intent extras on as its bundle, so the launch arguments
 * reach the fragment.
 */
package com.cydero.m95xiu;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.base.BaseFragmentActivityWithoutTitle;

@Route(path = "/95xiu/activity/familyRank",name = "帮会排行")
public class FamilyRankActivity extends BaseFragmentActivityWithoutTitle {
    @Override
    public String getPageName() {
        return "帮会排行";
    }

    @Override
    public Fragment initFragment() {
        return (Fragment) RouteFactory.familyRankFragment().withBundle(getIntent().getExtras()).create();
    }
}
