/*
 * Hosts the like fragment in the shared like layout. After the base onCreate, the contents of
 * like_container are replaced with a fragment built through the router, which receives the current
 * user summary under the "recor_uid" key. The title bar is shown with the like title only in the
 * Lele flavor, and only when a title bar view exists. Each resume shows a common dialog while the
 * notification check flag is unset.
 */
package com.cydero.m95xiu.activity.like;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityLikeLayoutBinding;
import com.welraro.android.sdk.util.FlavorConfig;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.util.LiveUtils;

@Route(path = "/95xiu/activity/like", name = "喜欢")
public class LikeActivity extends BaseMVVMAvtivity<ActivityLikeLayoutBinding, BaseViewModel> {

    @Override
    protected ActivityLikeLayoutBinding createBinding() {
        // The layout becomes the content view; showLikeFragment relies on it containing
        // like_container.
        return DataBindingUtil.setContentView(this, R.layout.activity_like_layout);
    }

    @Override
    public String getPageName() {
        return "喜欢";
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the layout holding the container is expected to be in
        // place first.
        showLikeFragment();
    }

    private void showLikeFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Using replace instead of add means that when onCreate runs again after recreation, any
        // fragment already in the container is swapped out rather than stacked. The cast assumes
        // the route resolves to a Fragment instance.
        manager.beginTransaction().replace(R.id.like_container,
                (Fragment) RouteFactory.likeFragment().withString("recor_uid", UserManager.getInstance().getUserSummary()).navigation()).commit();
    }

    @Override
    protected void setTitleBar() {
        // The null check covers screens without a title bar view.
        if (titleBarView != null && FlavorConfig.getInstance().isLele()) {
            titleBarView.setVisibility(View.VISIBLE);
            titleBarView.setTitle(ResourceText.getText(R.string.like_title));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the dialog can reappear each time until
        // the flag is set.
        if (!LibraryConfig.isNotificationChecked()) {
            LiveUtils.showCommonDialog(this);
        }
    }
}
