/*
 * Binds VipActivity's view fields to views found by id under a source view and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. Every lookup is required: a missing id or a view of the wrong type throws,
 * with the field name in the message.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.widget.HeadAnimView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", HeadAnimView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDesc'", TextView.class);
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.rvVipPlan = Utils.findRequiredViewAsType(source, R.id.rv_vip_plan, "field 'rvVipPlan'", RecyclerView.class);
    target.btnVipOpen = Utils.findRequiredViewAsType(source, R.id.btn_vip_open, "field 'btnVipOpen'", TextView.class);
    target.tvTitleVip = Utils.findRequiredViewAsType(source, R.id.tv_title_vip, "field 'tvTitleVip'", TextView.class);
    target.rvPrivilegeFunction = Utils.findRequiredViewAsType(source, R.id.rv_privilege_function, "field 'rvPrivilegeFunction'", RecyclerView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.rvPrivilegeLevel = Utils.findRequiredViewAsType(source, R.id.rv_privilege_level, "field 'rvPrivilegeLevel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvDesc = null;
    target.rvVip = null;
    target.rvVipPlan = null;
    target.btnVipOpen = null;
    target.tvTitleVip = null;
    target.rvPrivilegeFunction = null;
    target.tvAbout = null;
    target.rvPrivilegeLevel = null;
  }
}
