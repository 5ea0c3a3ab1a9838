/*
 * Finds the six views of CoinExchargeActivity by id and writes them into its fields: avatar, name,
 * diamond text, option list and the two panels. unbind sets them all back to null and can run only
 * once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.m95xiu.view.NestedListView;

public class CoinExchargeActivity_ViewBinding implements Unbinder {
  private CoinExchargeActivity target;

  @UiThread
  public CoinExchargeActivity_ViewBinding(CoinExchargeActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinExchargeActivity_ViewBinding(CoinExchargeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, so the
    // layout and these fields must stay in step.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", HeadAnimView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.lvCoinExcharge = Utils.findRequiredViewAsType(source, R.id.lv_coin_excharge, "field 'lvCoinExcharge'", NestedListView.class);
    target.llytCoin = Utils.findRequiredViewAsType(source, R.id.llyt_coin, "field 'llytCoin'", LinearLayout.class);
    target.llytTip = Utils.findRequiredViewAsType(source, R.id.llyt_tip, "field 'llytTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinExchargeActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvDiamond = null;
    target.lvCoinExcharge = null;
    target.llytCoin = null;
    target.llytTip = null;
  }
}
