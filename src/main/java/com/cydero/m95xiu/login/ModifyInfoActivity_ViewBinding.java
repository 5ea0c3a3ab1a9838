/*
 * Binds ModifyInfoActivity's view fields to views found under a source view and forwards clicks
 * from five views to its onClick. The constructor looks up each view by id and casts it. It keeps
 * the clickable ones in fields so that unbind can later detach their listeners and clear every
 * reference. Each click passes through a debouncing listener before reaching onClick.
 */
package com.cydero.m95xiu.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
  private ModifyInfoActivity target;

  private View view6567;

  private View view8034;

  private View view7575;

  private View view7128;

  private View view7157;

  @UiThread
  public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the id is missing or the view has
    // the wrong type.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    // Each clickable view is also kept in its own field so unbind can remove its listener.
    view6567 = view;
    // The debouncing listener drops rapid repeat taps before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadVerify = Utils.findRequiredViewAsType(source, R.id.tv_head_verify, "field 'tvHeadVerify'", TextView.class);
    target.tvAvatarTip = Utils.findRequiredViewAsType(source, R.id.tv_avatar_tip, "field 'tvAvatarTip'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sexy, "field 'tvSexy' and method 'onClick'");
    target.tvSexy = Utils.castView(view, R.id.tv_sexy, "field 'tvSexy'", TextView.class);
    view8034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPbone = Utils.findRequiredViewAsType(source, R.id.edt_pbone, "field 'edtPbone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view7575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAnchorLabel = Utils.findRequiredViewAsType(source, R.id.rv_anchor_label, "field 'rvAnchorLabel'", RecyclerView.class);
    target.llAnchorLabel = Utils.findRequiredViewAsType(source, R.id.ll_anchor_label, "field 'llAnchorLabel'", LinearLayout.class);
    target.llModifyCover = Utils.findRequiredViewAsType(source, R.id.ll_modify_cover, "field 'llModifyCover'", LinearLayout.class);
    // The nickname and signature rows are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_modify_nick_name, "method 'onClick'");
    view7128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_signature, "method 'onClick'");
    view7157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyInfoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve view fields before removing listeners.
    target.tvAccount = null;
    target.ivUserHead = null;
    target.tvHeadVerify = null;
    target.tvAvatarTip = null;
    target.tvSignature = null;
    target.tvNickName = null;
    target.tvSexy = null;
    target.edtPbone = null;
    target.tvBind = null;
    target.rvAnchorLabel = null;
    target.llAnchorLabel = null;
    target.llModifyCover = null;

    // Removing each listener stops clicks from reaching the activity after unbinding.
    view6567.setOnClickListener(null);
    view6567 = null;
    view8034.setOnClickListener(null);
    view8034 = null;
    view7575.setOnClickListener(null);
    view7575 = null;
    view7128.setOnClickListener(null);
    view7128 = null;
    view7157.setOnClickListener(null);
    view7157 = null;
  }
}
