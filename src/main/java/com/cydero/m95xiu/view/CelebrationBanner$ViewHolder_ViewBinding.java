/*
 * Finds the two head images and the two text views of one celebration list item inside the given
 * source view and stores them in the holder. A missing id or a wrong view class throws at once.
 * unbind nulls the four fields and the target reference.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class CelebrationBanner$ViewHolder_ViewBinding implements Unbinder {
  private CelebrationBanner.ViewHolder target;

  @UiThread
  public CelebrationBanner$ViewHolder_ViewBinding(CelebrationBanner.ViewHolder target, View source) {
    this.target = target;

    target.iv_anchor_head = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'iv_anchor_head'", ImageView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CelebrationBanner.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails the check above with
    // IllegalStateException.
    this.target = null;

    target.iv_anchor_head = null;
    target.iv_user_head = null;
    target.tv_title = null;
    target.tv_name = null;
  }
}
