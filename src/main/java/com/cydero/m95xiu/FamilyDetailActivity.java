/*
 * Hosts the family detail fragment in an activity with no title bar. It receives family_id and
 * family_save through ARouter injection and passes both to the fragment in a Bundle.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.base.BaseFragmentActivityWithoutTitle;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;

@Route(path = "/95xiu/activity/familyDetail", name = "帮会详情")
public class FamilyDetailActivity extends BaseFragmentActivityWithoutTitle {

    @Autowired(name = "family_id")
    String familyId;

    @Autowired(name = "family_save")
    boolean isSaveFamilyInfo;

    @Override
    public String getPageName() {
        return "帮会详情";
    }

    @Override
    public Fragment initFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("family_id", familyId);
        bundle.putBoolean("family_save", isSaveFamilyInfo);
        return (Fragment) RouteFactory.familyDetailFragment().with(bundle).navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the base onCreate, isSaveFamilyInfo is replaced with whether familyId matches the
        // current user's own family id. The extra is ignored here; for example, familyId "42" with
        // a user family id of "42" gives true. A user with no family, or an empty family id, gives
        // false.
        boolean entryFromMine = false;
        FamilyBean userFamilyInfo = UserManager.getInstance().getUser().getUserFamily();
        if (userFamilyInfo != null) {
            String familLId = userFamilyInfo.getId();
            if (!TextUtils.isEmpty(familLId)) {
                entryFromMine = familLId.equals(familyId);
            }
        }
        isSaveFamilyInfo = entryFromMine;
    }
}
