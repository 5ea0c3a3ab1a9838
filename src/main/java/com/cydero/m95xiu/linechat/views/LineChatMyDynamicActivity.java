/*
 * Hosts the current user's own dynamic list. initViews points DynamicFeed at the user's id and
 * places a LineChatUserInfoDynamicFragment in the list container, opened with that uid and the "my
 * dynamic" flag. A publish button opens the publish screen for a result, and results reaching this
 * activity are passed on to the fragment. onDestroy resets DynamicFeed state.
 */
package com.cydero.m95xiu.linechat.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.fenretia.android.subanchor.databinding.ActivityLineChatDynamicListBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.linechat.fragment.LineChatUserInfoDynamicFragment;

/**
 * DESScription : 我的动态
 */
@Route(path = "/anchor/activity/linechat/myDynamic", name = "我的动态")
public class LineChatMyDynamicActivity extends BaseMVVMAvtivity<ActivityLineChatDynamicListBinding, BaseViewModel> {
  /**
   * Null until initViews runs; onActivityResult checks for that before forwarding.
   */
  private LineChatUserInfoDynamicFragment dynamicFragment;

  @Override
  protected ActivityLineChatDynamicListBinding createBinding() {
    return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_dynamic_list);
  }

  @Override
  public String getPageName() {
    return getString(R.string.line_chat_dynamic_list);
  }

  @Override
  protected BaseViewModel createViewModel() {
    // This page creates no view model; its list behaviour comes from the fragment.
    return null;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // Set before the fragment is created, so the feed already holds this user's id when the
    // fragment is built.
    DynamicFeed.getInstance().setAnchorId(UserManager.getInstance().getUser().getuId());
    dynamicFragment = (LineChatUserInfoDynamicFragment) RouteFactory.lineChatUserInfoDynamicFragment()
        .withInt("uid", UserManager.getInstance().getUser().getuId())
        .withBoolean("param_linechat_from_my_dynamic", true)
        .navigation();

    // replace rather than add, so the container holds only this fragment even if another was
    // already in it.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.activity_line_chat_dynamic_list_fl, dynamicFragment)
        .commit();
  }

  /**
   * Results of screens started by this activity, such as the publish screen with request code 114,
   * land here and are forwarded to the fragment when it exists.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (dynamicFragment != null) {
      dynamicFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * The annotation uses the R2 id while the check compares with the R id; the binding class
   * attaches this method to the publish button.
   */
  @OnClick(R2.id.activity_line_chat_dynamic_publish_ib)
  public void onClick(View v) {
    if (v.getId() == R.id.activity_line_chat_dynamic_publish_ib) {
      RouteFactory.lineChatDynamicPublishActivity(this)
          .navigationForResult(114);
    }
  }

  @Override
  protected void onDestroy() {
    // Pairs with the setAnchorId call in initViews, running after the base teardown.
    super.onDestroy();
    DynamicFeed.getInstance().resetState();
  }

  @Override
  protected void setTitleBar() {
    // Calls the base title setup first, then overrides the title text when a title bar exists.
    super.setTitleBar();
    if (titleBarView != null) {
      titleBarView.setTitle(getString(R.string.line_chat_dynamic_list));
      titleBarView.showDivider();
    }
  }
}
