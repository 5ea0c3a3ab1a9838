/*
 * Binds and clears LiveMainHotFragment's single RecyclerView field; the rv_type id must exist in
 * the layout or binding throws.
 */
package com.cydero.m95xiu.amain.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class LiveMainHotFragment_ViewBinding implements Unbinder {
  private LiveMainHotFragment target;

  @UiThread
  public LiveMainHotFragment_ViewBinding(LiveMainHotFragment target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMainHotFragment target = this.target;
    // A second unbind fails because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
  }
}
