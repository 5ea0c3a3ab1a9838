/*
 * Binds ImageAdapter.ViewHolder's three ImageView fields from a row view, and unbind clears them
 * again.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  @UiThread
  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // iv_img is filled from the view with id iv_dis; each lookup is required, so a missing or
    // wrongly typed view fails when binding.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_dis, "field 'iv_img'", ImageView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_selected = null;
    target.iv_cover = null;
  }
}
