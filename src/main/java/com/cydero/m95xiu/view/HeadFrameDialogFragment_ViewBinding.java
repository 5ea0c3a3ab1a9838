/*
 * Looks up the purchase panel's views in a HeadFrameDialogFragment's layout, assigns them to its
 * fields, and clears them again on unbind. The base binding runs first in the constructor and last
 * in unbind, so its fields are set before these and released after them.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class HeadFrameDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private HeadFrameDialogFragment target;

  @UiThread
  public HeadFrameDialogFragment_ViewBinding(HeadFrameDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // btnRecharge must be an ImageView and btnBuyImmediately a TextView in the layout.
    target.ivBuyIcon = Utils.findRequiredViewAsType(source, R.id.iv_buy_icon, "field 'ivBuyIcon'", ImageView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvBuyUnit = Utils.findRequiredViewAsType(source, R.id.tv_buy_unit, "field 'tvBuyUnit'", TextView.class);
    target.btnBuyImmediately = Utils.findRequiredViewAsType(source, R.id.btn_buy_immediately, "field 'btnBuyImmediately'", TextView.class);
    target.tvUserCoins = Utils.findRequiredViewAsType(source, R.id.tv_user_coins, "field 'tvUserCoins'", TextView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeadFrameDialogFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBuyIcon = null;
    target.tvBuyName = null;
    target.tvBuyPrice = null;
    target.tvBuyUnit = null;
    target.btnBuyImmediately = null;
    target.tvUserCoins = null;
    target.btnRecharge = null;

    super.unbind();
  }
}
