/*
 * Finds the three views that LiveBroadcastFragment declares with @BindView in the inflated source
 * view and assigns them to its fields, and unbind clears those fields again. The fragment's click
 * listeners use these fields, so this binding must run before the listeners are attached.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveBroadcastFragment_ViewBinding implements Unbinder {
  private LiveBroadcastFragment target;

  @UiThread
  public LiveBroadcastFragment_ViewBinding(LiveBroadcastFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain all three views.
    target.mBroadcastParent = Utils.findRequiredViewAsType(source, R.id.input_broadcast_cl, "field 'mBroadcastParent'", ConstraintLayout.class);
    target.mAtWhoTv = Utils.findRequiredViewAsType(source, R.id.input_at_who_tv, "field 'mAtWhoTv'", TextView.class);
    target.mBroadcastTv = Utils.findRequiredViewAsType(source, R.id.input_broadcast_tv, "field 'mBroadcastTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBroadcastFragment target = this.target;
    // unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding stops holding
    // the fragment.
    this.target = null;

    target.mBroadcastParent = null;
    target.mAtWhoTv = null;
    target.mBroadcastTv = null;
  }
}
