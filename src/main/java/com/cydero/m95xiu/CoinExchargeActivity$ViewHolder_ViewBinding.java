/*
 * Binds the exchange text and coin amount text of one list row into a
 * CoinExchargeActivity.ViewHolder, and clears both on unbind.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class CoinExchargeActivity$ViewHolder_ViewBinding implements Unbinder {
  private CoinExchargeActivity.ViewHolder target;

  @UiThread
  public CoinExchargeActivity$ViewHolder_ViewBinding(CoinExchargeActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the row layout; a missing id or a wrong view type throws here.
    target.tvExcharge = Utils.findRequiredViewAsType(source, R.id.tv_excharge, "field 'tvExcharge'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinExchargeActivity.ViewHolder target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExcharge = null;
    target.tvCoin = null;
  }
}
