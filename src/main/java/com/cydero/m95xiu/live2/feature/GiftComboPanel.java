/*
 * Drives the gift combo view. The LiveComboView is inflated from a ViewStub on the first addCombo
 * call and becomes mParent. Combo listeners registered before inflation are held in
 * LiveComboViewModel and moved onto the view when it is created; register and remove calls go to
 * whichever holder exists at that moment. EventBus subscriptions and split-PK callbacks mostly
 * re-run refreshLocation, which passes the combo view to the activity's location helper.
 * Layout-status events also hide or show the view.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.ComboView;
import com.cydero.m95xiu.live2.vm.LiveComboViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.combo.LiveComboView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftComboPanel<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements ComboView, View.OnTouchListener {
  private LiveComboView comboView;
  private LiveActivity activity;
  private LiveViewModel viewModel;
  private LiveComboViewModel comboViewModel;

  public GiftComboPanel(@NonNull LiveActivity activity, @NonNull T t, @Nullable View parent) {
    super(activity, t, parent);
    this.activity = activity;
    this.viewModel = activity.vm();
    // The combo view model holds listeners until the combo view exists.
    this.comboViewModel = viewModel.getComboViewModel();
    initViews(t);
  }

  private void createComboView() {
    // After inflation a ViewStub removes itself from the hierarchy, so a later lookup finds
    // nothing and no second view is inflated.
    ViewStub comboViewStub = mActivity.findViewById(R.id.vs_gift_combo);
    if (comboViewStub != null) {
      comboView = (LiveComboView) comboViewStub.inflate();
      mParent = comboView;
      comboView.setOnTouchListener(this);
      // Registered with the location helper right away so the new view is positioned along with
      // the other layout views.
      refreshLocation();
      if (comboViewModel != null) {
        // hand over listeners registered before the view existed
        if (comboViewModel.hasListeners()) {
          comboView.addListeners(comboViewModel.getListeners());
          // The view model's copy is cleared after the handover so listeners are held in only one
          // place.
          comboViewModel.clearListeners();
        }
      }
    }
  }

  /**
   * Before inflation the listener is stored in the view model and handed over later by
   * createComboView.
   */
  public void registerGiftListener(LiveComboView.ComboListener listener) {
    if (comboView != null) {
      comboView.addListener(listener);
    } else if (comboViewModel != null) {
      comboViewModel.addListener(listener);
    }
  }

  public WSGiftBean getGift(int id) {
    // Returns null until the combo view has been created.
    if (comboView != null) return comboView.findLastComboGift(id);
    return null;
  }

  public void refreshLocation() {
    // comboView may still be null here when layout events arrive before the first combo.
    if (activity != null && activity.getLocation() != null) activity.getLocation().addLayoutViews(comboView);
  }

  public void setComboEnabled(boolean enabled) {
    // Ignored before the view exists; the setting is not kept for a view created later.
    if (comboView != null) comboView.setEnabledAndReset(enabled);
  }

  public void removeGiftListener(LiveComboView.ComboListener listener) {
    if (comboView != null) {
      comboView.removeListener(listener);
    } else if (comboViewModel != null) {
      comboViewModel.removeListener(listener);
    }
  }

  @Override
  public void addCombo(RenderAnimData.Gift gift) {
    if (comboView == null) createComboView();
    // Creation is attempted even for a null gift; a null gift or a missing stub then does nothing.
    if (gift == null || comboView == null) return;
    // Every new gift forces the view visible, even if a layout-status event hid it earlier.
    comboView.setVisibility(View.VISIBLE);
    comboView.addGift(gift.getData());
  }

  @Override
  public void clear() {
    super.clear();
  }

  @Override
  protected void initViews(T t) {
    if (mParent == null) root();
  }

  public void onClick(View v) {
    switch (v.getId()) {
      default:
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLiveChatListSizeChanged(LiveEvents.GiftRankEvent event) {
    // Live直播间聊天列表显示变化
    if (mActivity != null && mActivity instanceof LiveActivity && mParent != null) event.gift.addLayoutViews(mParent);
  }

  /**
   * No threadMode is given, so EventBus delivers this on the posting thread.
   */
  @Subscribe
  public void onEventLiveLayoutStatus(LiveModels.LayoutStatusEvent event) {
    refreshLocation();
    // The location is refreshed first in every case; status 1 or 2 makes the combo view INVISIBLE,
    // and any other value makes it VISIBLE.
    if (event.currentStatus == 1 || event.currentStatus == 2) {
      if (comboView != null) {
        comboView.setVisibility(View.INVISIBLE);
      }
    } else {
      if (comboView != null) {
        comboView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventSplitPkPunishChange(LiveEvents.PairEvent event) {
    // Only the pair (1, 2) triggers a location refresh.
    if (event.first == 1 && event.second == 2) {
      refreshLocation();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventSplitPkStateChanged(LiveEvents.StateEvent event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventSplitPkViewVisibilityChanged(LiveEvents.ViewPositionEvent event) {
    refreshLocation();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventVideoLocationChanged(LiveEvents.GiftAnnounceEvent event) {
    // The event's gift object receives mParent for layout, but only once the combo view exists.
    if (mActivity != null && mActivity instanceof LiveActivity && mParent != null) event.gift.addLayoutViews(mParent);
  }

  public void onSplitPkPunish(SplitPkPunishBean bean) {
    // Refreshes only for type 1 with status 1 or 2.
    if (bean != null && bean.getType() == 1 && (bean.getStatus() == 1 || bean.getStatus() == 2)) {
      refreshLocation();
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (v.getId()) {
      default:
        break;
    }
    // Returning false leaves the touch unconsumed, so the view's own touch handling still runs.
    return false;
  }

  @Override
  public void setVisibleAnim(int action, int state, Object data, long time) {
    if ((action == 2 && isOnShowing()) || (action == 3 && !isOnShowing())) {
      return;
    }
    // Requests before the first combo are dropped, after the redundancy check above.
    if (mParent == null || comboView == null) return;
    super.setVisibleAnim(action, state, data, time);
    mParent.clearAnimation();
    switch (action) {
      case 2:// 显示
        comboView.setVisibility(View.VISIBLE);
        break;
      case 3:
        comboView.setVisibility(View.INVISIBLE);
        break;
    }
    // The location is re-registered after every accepted show or hide.
    refreshLocation();
  }

}
