/*
 * Shows scrolling chat messages in a two-line MultiLinearLayout that is inflated from a ViewStub
 * only when first needed. addDanmu and setDanmuPaused both create the layout and its
 * ChatMessageQueueAdapter on demand, then forward to the adapter. Once inflated, the layout
 * becomes mParent, which drives isOnShowing and the show/hide switch in setVisibleAnim. clear
 * releases the layout.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.adapter.ChatMessageQueueAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.view.callback.DanmuView;
import com.cydero.m95xiu.live2.widget.MultiLinearLayout;

public class DanmuPanel<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements DanmuView {

  private ChatMessageQueueAdapter adapter;

  private MultiLinearLayout danmuLayout;

  private LiveActivity activity;

  public DanmuPanel(@NonNull LiveActivity activity, @NonNull T t, @Nullable View parent) {
    super(activity, t, parent);
    this.activity = activity;
    initViews(t);
  }

  /**
   * Inflates at most once: a non-null danmuLayout skips the lookup. If the stub is not found,
   * adapter stays null and callers do nothing.
   */
  private void ensureDanmuLayout() {
    if(danmuLayout == null && mActivity != null) {
      ViewStub vStub = mActivity.findViewById(R.id.vs_danmu);
      if(vStub != null) {
        danmuLayout = (MultiLinearLayout) vStub.inflate();
        // Replacing mParent makes the inflated layout the view used for visibility checks and
        // animation clearing.
        mParent = danmuLayout;
        danmuLayout.setCacheCount(5);
        danmuLayout.setItemGap(mActivity.getResources().getDimensionPixelOffset(R.dimen.distance_52dp));
        danmuLayout.setItemHeigh(mActivity.getResources().getDimensionPixelOffset(R.dimen.distance_20dp));
        danmuLayout.setLine(2);
        danmuLayout.setRevers(false);
        adapter = new ChatMessageQueueAdapter(activity);
        danmuLayout.setAdapter(adapter);
      }
    }
  }

  /**
   * 暂停和继续弹幕滚动
   */
  public void setDanmuPaused(boolean nopause) {
    if(adapter == null) ensureDanmuLayout();
    // Passing true enables the adapter and false pauses it; the call is ignored if the stub could
    // not be inflated.
    if(adapter != null) adapter.setEnabled(nopause);
  }


  @Override
  public void addDanmu(ChatMessage message) {
    if(adapter == null) ensureDanmuLayout();
    // The message is dropped when no layout could be created.
    if(adapter != null) adapter.enqueue(message);
  }

  @Override
  public void clear() {
    super.clear();
    if(danmuLayout != null) danmuLayout.release();
  }

  @Override
  protected void initViews(T t) {
    if(mParent == null) root();
  }


  @Override
  public boolean isOnShowing() {
    // Before inflation there is no parent view, so the panel reports itself hidden.
    if(mParent == null) return false;
    return mParent.getVisibility() == View.VISIBLE;
  }

  public void onClick(View v) {
    switch(v.getId()) {
      default:
        break;
    }
  }

  @Override
  public void setVisibleAnim(int action, int state, Object data, long time) {
    if ((action == 2 && isOnShowing()) || (action == 3 && !isOnShowing())) {
      return;
    }
    // After the redundancy check, a request with no view yet returns before the base class sees
    // it.
    if(mParent == null) return;
    super.setVisibleAnim(action, state, data, time);
    mParent.clearAnimation();

    switch(action) {
      case 2:// 显示
        mParent.setVisibility(View.VISIBLE);
        break;
      case 3:
        // INVISIBLE rather than GONE keeps the layout's space in the parent.
        mParent.setVisibility(View.INVISIBLE);
        break;
    }
  }

}
