/*
 * ButterKnife binding for BadgeAdapter.ListHolder: the constructor finds iv_badge in the source
 * view as a TextView and stores it in the holder's iv, and unbind clears that reference.
 */
package com.cydero.m95xiu.live2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class BadgeAdapter$ListHolder_ViewBinding implements Unbinder {
  private BadgeAdapter.ListHolder target;

  @UiThread
  public BadgeAdapter$ListHolder_ViewBinding(BadgeAdapter.ListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if iv_badge is missing or is not a TextView, so the row layout
    // must provide it.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeAdapter.ListHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
