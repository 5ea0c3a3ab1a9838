/*
 * Hosts the current user's dynamic feed fragment and a button for posting a new dynamic. initViews
 * puts the routed feed fragment into the content container and shows the send button only for a
 * logged-in user whose user type is 1. When a returning screen reports success with the expected
 * codes and flag, every attached fragment that implements UserRecommendView is told to refresh
 * through onRecommendLoaded.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.R2;
import com.fenretia.android.xiu.databinding.ActivityDynamicV2Binding;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.dynamic.contract.UserRecommendView;

import java.util.List;

@Route(path = "/95xiu/activity/dynamicV2", name = "我的动态界面",extras = 1)
public class DynamicActivityV2 extends BaseMVVMAvtivity<ActivityDynamicV2Binding, BaseViewModel<MvvmView>> {
    /**
     * Filled by the generated view binder, which also routes clicks on this view to onClick.
     */
    @BindView(R2.id.iv_send_dynamic)
    ImageView ivSendDynamic;

    @Override
    protected BaseViewModel<MvvmView> createViewModel() {
        return BaseViewModel.of(this);
    }

    @Override
    protected ActivityDynamicV2Binding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_dynamic_v2);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The fragment comes from the router and is cast to Fragment, so the route must resolve to
        // a Fragment subclass.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_contenter, (Fragment) RouteFactory.myDynamicFragment().navigation()).commit();

        // Both conditions must hold; otherwise the button keeps whatever visibility the layout
        // gives it.
        if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getUser().getuType() == 1) {
            ivSendDynamic.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 together with result code 2 is handled; any other pair is ignored
        // here.
        if (requestCode == 1 && resultCode == 2) {
            if (data!=null && data.getExtras().getBoolean("flag")) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                // Every attached fragment is checked, so each one implementing UserRecommendView
                // gets the callback, not just the first.
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if(fragment instanceof UserRecommendView){
                        ((UserRecommendView) fragment).onRecommendLoaded();
                    }
                }
            }
        }
    }

    @OnClick({R2.id.iv_send_dynamic})
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the send button is bound to this handler; it opens the dynamic editor through the
        // router.
        if (viewId == R.id.iv_send_dynamic) {
            RouteFactory.dynamicEditActivity(DynamicActivityV2.this).navigation();
        }
    }

    @Override
    protected void setTitleBar() {
        // Only the title text is set, and only when the title bar exists.
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.dynamic_mine_dynamic));
        }
    }

    @Override
    public String getPageName() {
        return "我的动态界面";
    }
}
