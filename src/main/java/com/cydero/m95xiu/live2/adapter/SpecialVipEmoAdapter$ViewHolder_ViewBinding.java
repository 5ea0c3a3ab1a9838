/*
 * Binds and clears the single image field of SpecialVipEmoAdapter.ViewHolder: the constructor
 * looks up R.id.iv_shaizi in the item view and stores it in iv, and unbind drops both the holder
 * and that view.
 */
package com.cydero.m95xiu.live2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class SpecialVipEmoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialVipEmoAdapter.ViewHolder target;

  @UiThread
  public SpecialVipEmoAdapter$ViewHolder_ViewBinding(SpecialVipEmoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_shaizi, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialVipEmoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
