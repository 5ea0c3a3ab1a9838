/*
 * Fills the four view fields of LiveChatMessage2 from a root view and clears them again on unbind.
 * Every lookup is required, so a layout that lacks any of these ids makes the constructor throw
 * instead of leaving a null field.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;

public class LiveChatMessage2_ViewBinding implements Unbinder {
  private LiveChatMessage2 target;

  @UiThread
  public LiveChatMessage2_ViewBinding(LiveChatMessage2 target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredView(source, R.id.rl_public_chat, "field 'parent'");
    // rvPublicChat must be an InterceptTouchRecyclerView, and a view of any other type under
    // rv_public_chat makes binding throw.
    target.rvPublicChat = Utils.findRequiredViewAsType(source, R.id.rv_public_chat, "field 'rvPublicChat'", InterceptTouchRecyclerView.class);
    target.mActsSpace = Utils.findRequiredView(source, R.id.v_acts_space, "field 'mActsSpace'");
    target.mContestSpace = Utils.findRequiredView(source, R.id.v_contest_space, "field 'mContestSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChatMessage2 target = this.target;
    // A second unbind throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.rvPublicChat = null;
    target.mActsSpace = null;
    target.mContestSpace = null;
  }
}
