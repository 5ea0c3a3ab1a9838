/*
 * Shows one line-chat user's profile by hosting a LineChatUserInfoFragment built from the routed
 * uid, userType and entry. The lifecycle drives the fragment's banner media: it starts on resume,
 * pauses on pause and destroy, and resets on stop. EventBus posts mark creation, pauses and
 * finishing. finish also clears AnchorQueue or posts a reset, depending on how the page was
 * entered.
 */
package com.cydero.m95xiu.linechat.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.cydero.library.dobyfunction.base.BaseFragmentActivityWithoutTitle;
import com.cydero.m95xiu.autoplay.AnchorQueue;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.amain.listener.ItemClickListener;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.dynamic.contract.LiveRoomView;
import com.cydero.m95xiu.linechat.fragment.LineChatUserInfoFragment;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/anchor/activity/lineChatUserInfo", name = "陪聊用户信息")
public class LineChatUserInfoActivity extends BaseFragmentActivityWithoutTitle implements ItemClickListener {
  @Autowired(name = "uid")
  int uid;
  @Autowired(name = "userType")
  int userType;
  @Autowired(name = "entry")
  int entry;

  private LineChatUserInfoFragment userInfoFragment;

  /**
   * entry 0 is also what remains when no "entry" extra was passed.
   */
  private boolean isDefaultEntry() {
    return entry == 0;
  }

  /**
   * Events are posted before super.finish(). A non-zero entry clears AnchorQueue without posting
   * ResetEvent; entry 0 posts ResetEvent and leaves the queue alone.
   */
  @Override
  public void finish() {
    EventBus.getDefault().post(new LiveEvent.CountEvent());
    if (!isDefaultEntry()) {
      AnchorQueue.getInstance().clearAll();
    } else {
      EventBus.getDefault().post(new LiveEvent.ResetEvent());
    }
    super.finish();
  }

  @Override
  public String getPageName() {
    return "陪聊用户信息";
  }

  @Override
  public Fragment initFragment() {
    // userType travels under the key "uType", not "userType", so the fragment sees it under that
    // key.
    Bundle bundle = new Bundle();
    bundle.putInt("uid", uid);
    bundle.putInt("uType", userType);
    bundle.putInt("entry", entry);
    userInfoFragment = (LineChatUserInfoFragment)
        RouteFactory.lineChatUserInfoFragment().withBundle(bundle).navigation();
    return userInfoFragment;
  }

  @Override
  public void onClear(View view) {
    // Every attached fragment implementing LiveRoomView is told to show its empty state; the
    // others are skipped.
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    for (int i = 0; i < fragments.size(); i++) {
      if (fragments.get(i) instanceof LiveRoomView) {
        ((LiveRoomView) fragments.get(i)).showEmptyState();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // ReadyEvent is posted before super.onCreate runs, so subscribers receive it ahead of any
    // setup done by the base class.
    LiveEvents.ReadyEvent readyEvent = new LiveEvents.ReadyEvent();
    EventBus.getDefault().post(readyEvent);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // userInfoFragment stays null until initFragment assigns it, hence this check and the matching
    // ones in onPause, onResume and onStop.
    if (userInfoFragment != null) {
      userInfoFragment.pauseBannerMedia();
    }
    DynamicFeed.getInstance().resetState();
  }

  @Override
  public boolean onItemClick(BaseQuickAdapter adapter, View view, int position) {
    return false;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (userInfoFragment != null) {
      userInfoFragment.pauseBannerMedia();
    }
    // Posts CountEvent(1), unlike the no-argument CountEvent that finish posts.
    EventBus.getDefault().post(new LiveEvent.CountEvent(1));
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (userInfoFragment != null) {
      userInfoFragment.startBannerMedia();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (userInfoFragment != null) {
      userInfoFragment.resetBannerMedia();
    }
  }

  @Override
  protected void setHolderHeight() {
    // Forces the base holder height to 0 instead of the base class's own value.
    super.setHolderHeight(0);
  }

  @Override
  protected void setStatusBarFontColor() {
    StatusBarDeviceChecker.setFontColor(this);
  }
}
