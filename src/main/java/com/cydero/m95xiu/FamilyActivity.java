/*
 * Shows a family screen by getting a container fragment from the router and placing it in the
 * fl_content frame. familyId and type are copied into the fragment's arguments under the same
 * "family_id" and "family_type" keys. They must therefore be injected before initViews builds the
 * bundle.
 */
package com.cydero.m95xiu;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityFamilyBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;

@Route(path = "/95xiu/activity/family", name ="帮会")
public class FamilyActivity extends BaseMVVMAvtivity<ActivityFamilyBinding, BaseViewModel<MvvmView>> {

    @Autowired(name = "family_id")
    String familyId;

    @Autowired(name = "family_type")
    int type;


    @Override
    protected ActivityFamilyBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_family);
    }

    @Override
    public String getPageName() {
        return "帮会";
    }

    @Override
    protected BaseViewModel<MvvmView> createViewModel() {
        return BaseViewModel.of(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        Bundle bundle = new Bundle();
        bundle.putString("family_id", familyId);
        bundle.putInt("family_type", type);

        // The cast throws ClassCastException if the route returns anything other than a Fragment.
        final Fragment fragment = (Fragment) RouteFactory.familyContainerFragment().withBundle(bundle).navigation();

        try {
            // commitAllowingStateLoss lets the replace go ahead even after the activity's state
            // has been saved, at the cost of losing it on restore. Any IllegalStateException that
            // is still thrown is only printed, which leaves the frame empty.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        } catch (IllegalStateException e ){
            e.printStackTrace();
        }
    }
}
