/*
 * Fills the gift holder's four view fields from the source view by id. Each lookup is optional, so
 * a missing id leaves the field null instead of throwing. unbind nulls the same four fields and
 * drops the target; a second unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class Live2GiftItemViewHolder_ViewBinding implements Unbinder {
  private Live2GiftItemViewHolder target;

  @UiThread
  public Live2GiftItemViewHolder_ViewBinding(Live2GiftItemViewHolder target, View source) {
    this.target = target;

    target.iv_gift = Utils.findOptionalViewAsType(source, R.id.iv_gift_icon, "field 'iv_gift'", ImageView.class);
    target.tv_gift_name = Utils.findOptionalViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_gift_moneys = Utils.findOptionalViewAsType(source, R.id.tv_gift_money, "field 'tv_gift_moneys'", TextView.class);
    target.ll_corner = Utils.findOptionalViewAsType(source, R.id.ll_corner, "field 'll_corner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Live2GiftItemViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_gift = null;
    target.tv_gift_name = null;
    target.tv_gift_moneys = null;
    target.ll_corner = null;
  }
}
