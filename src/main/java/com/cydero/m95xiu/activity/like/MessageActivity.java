/*
 * Hosts the message fragment in the same layout and container that LikeActivity uses. After the
 * base onCreate, the container is filled with the routed message fragment, which is given the
 * current user summary under "recor_uid". No title bar setup is done here.
 */
package com.cydero.m95xiu.activity.like;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityLikeLayoutBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;

@Route(path = "/95xiu/activity/message", name = "消息")
public class MessageActivity extends BaseMVVMAvtivity<ActivityLikeLayoutBinding, BaseViewModel> {

    @Override
    protected ActivityLikeLayoutBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_like_layout);
    }

    @Override
    public String getPageName() {
        return "消息";
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added after the base onCreate, following the same order LikeActivity
        // uses.
        showMessageFragment();
    }

    private void showMessageFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Uses the same key and value as LikeActivity, so both fragments receive the same user
        // argument.
        manager.beginTransaction().replace(R.id.like_container,
                (Fragment) RouteFactory.messageFragment().withString("recor_uid", UserManager.getInstance().getUserSummary()).navigation()).commit();
    }

    /**
     * The body is empty, so this class changes nothing in the title bar, unlike LikeActivity's
     * flavor-dependent title.
     */
    @Override
    protected void setTitleBar() {

    }
}
