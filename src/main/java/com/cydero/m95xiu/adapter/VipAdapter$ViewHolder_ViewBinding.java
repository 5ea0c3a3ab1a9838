/*
 * Attaches a VipAdapter.ViewHolder to the buy area and the four text views of a VIP price row, and
 * detaches them in unbind.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

/**
 * Class name:com.cydero.m95xiu.adapter.VipAdapter$ViewHolder_ViewBinding<p>
 * Use:</p>
 * 购买vip的adapter
 */
public class VipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipAdapter.ViewHolder target;

  @UiThread
  public VipAdapter$ViewHolder_ViewBinding(VipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with the id in source and of the given class: rl_buy must be a
    // RelativeLayout and the others TextViews.
    target.rl_buy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rl_buy'", RelativeLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call sets target to null
    // before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_buy = null;
    target.tv_save = null;
    target.tv_price = null;
    target.tv_month = null;
    target.tv_buy = null;
  }
}
