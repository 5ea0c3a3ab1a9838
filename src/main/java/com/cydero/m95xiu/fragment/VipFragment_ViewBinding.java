/*
 * Connects the twelve views of the VIP page layout to VipFragment's fields and releases them
 * again. Eight views are looked up and cast to their field types. Four are found as plain Views
 * with no cast. A view missing from the source fails at once with the quoted field description.
 * unbind sets all twelve fields to null and may run only once, so code in VipFragment that reads
 * these fields must not run after it.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.NestedGridView;
import com.cydero.m95xiu.view.MarketVipItemView;

public class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  @UiThread
  public VipFragment_ViewBinding(VipFragment target, View source) {
    this.target = target;

    target.gv_vip = Utils.findRequiredViewAsType(source, R.id.gv_vip, "field 'gv_vip'", NestedGridView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.ll_vip_market = Utils.findRequiredViewAsType(source, R.id.ll_vip_market, "field 'll_vip_market'", ViewGroup.class);
    target.market_vip = Utils.findRequiredViewAsType(source, R.id.market_vip, "field 'market_vip'", MarketVipItemView.class);
    target.market_svip = Utils.findRequiredViewAsType(source, R.id.market_svip, "field 'market_svip'", MarketVipItemView.class);
    target.market_dvip = Utils.findRequiredViewAsType(source, R.id.market_dvip, "field 'market_dvip'", MarketVipItemView.class);
    target.slvVip = Utils.findRequiredViewAsType(source, R.id.slv_vip, "field 'slvVip'", ScrollView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // These four fields are typed as View, so no cast or type check is needed.
    target.rlRename = Utils.findRequiredView(source, R.id.rl_rename, "field 'rlRename'");
    target.dvRename = Utils.findRequiredView(source, R.id.dv_rename, "field 'dvRename'");
    target.rlCustomAvatar = Utils.findRequiredView(source, R.id.rl_custom_avatar, "field 'rlCustomAvatar'");
    target.dvCustomAvatar = Utils.findRequiredView(source, R.id.dv_custom_avatar, "field 'dvCustomAvatar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFragment target = this.target;
    // A cleared binding throws on a second call instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_vip = null;
    target.tv_vip_time = null;
    target.ll_vip_market = null;
    target.market_vip = null;
    target.market_svip = null;
    target.market_dvip = null;
    target.slvVip = null;
    target.tvIntroduce = null;
    target.rlRename = null;
    target.dvRename = null;
    target.rlCustomAvatar = null;
    target.dvCustomAvatar = null;
  }
}
