/*
 * Binds the iv_menu ImageView of a FindGameAdapter.ViewHolder from an inflated row and clears that
 * binding again. The constructor looks the view up by id in source, and the lookup must find an
 * ImageView. unbind nulls the field and drops the holder reference, so it can run only once.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FindGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindGameAdapter.ViewHolder target;

  @UiThread
  public FindGameAdapter$ViewHolder_ViewBinding(FindGameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGameAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menu = null;
  }
}
