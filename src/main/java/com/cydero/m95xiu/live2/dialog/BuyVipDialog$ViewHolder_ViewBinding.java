/*
 * Fills a grid cell holder's text view from its item view and clears it on unbind; unlike the
 * dialog bindings it has no parent binding, and a second unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class BuyVipDialog$ViewHolder_ViewBinding implements Unbinder {
  private BuyVipDialog.ViewHolder target;

  @UiThread
  public BuyVipDialog$ViewHolder_ViewBinding(BuyVipDialog.ViewHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyVipDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
