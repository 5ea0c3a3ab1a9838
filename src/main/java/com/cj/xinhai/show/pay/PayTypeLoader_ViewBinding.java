/*
 * Butter Knife binding that sets PayTypeLoader's recyclerView from the rv_ac_paycore view and
 * clears that field again on unbind.
 */
package com.cj.xinhai.show.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayTypeLoader_ViewBinding implements Unbinder {
  private PayTypeLoader target;

  @UiThread
  public PayTypeLoader_ViewBinding(PayTypeLoader target, View source) {
    this.target = target;

    // This throws if the view is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ac_paycore, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeLoader target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
