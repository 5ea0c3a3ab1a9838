/*
 * Connects a FamilyHeadView to its layout. The constructor looks up each child view by id under
 * the source view, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners to five of those views, and all five forward to target.onClick. unbind
 * undoes this exactly once: it nulls every bound field, then detaches and drops the five listener
 * views. The constructor must run on the UI thread after the layout has been inflated, because a
 * missing id or a wrong view type makes the lookup throw and stops binding.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

public class FamilyHeadView_ViewBinding implements Unbinder {
  /**
   * The view being bound; it is set to null in unbind, which is how a second unbind is detected.
   */
  private FamilyHeadView target;

  /**
   * The five click views are kept only so unbind can remove the listeners it attached; each points
   * to the same view as the matching target field.
   */
  private View rankClickView;

  private View backClickView;

  private View managerClickView;

  private View publicChangeClickView;

  private View signClickView;

  /**
   * Single-argument form for a view that is both the target and the root searched for its
   * children.
   */
  @UiThread
  public FamilyHeadView_ViewBinding(FamilyHeadView target) {
    this(target, target);
  }

  @UiThread
  public FamilyHeadView_ViewBinding(final FamilyHeadView target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found once as a plain View, then cast for
    // its field and kept for its listener.
    View view;
    target.tv_apply_tips = Utils.findRequiredViewAsType(source, R.id.tv_apply_tips, "field 'tv_apply_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rank, "field 'rl_rank' and method 'onClick'");
    target.rl_rank = Utils.castView(view, R.id.rl_rank, "field 'rl_rank'", RelativeLayout.class);
    rankClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches onClick
    // once; the same target.onClick handles all five views and receives the tapped view as v.
    rankClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_family_head = Utils.findRequiredViewAsType(source, R.id.iv_family_head, "field 'iv_family_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    backClickView = view;
    backClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_rank_num = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tv_rank_num'", TextView.class);
    target.tv_family_name = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tv_family_name'", TextView.class);
    target.tv_family_manager = Utils.findRequiredViewAsType(source, R.id.tv_family_manager, "field 'tv_family_manager'", TextView.class);
    target.tv_menber = Utils.findRequiredViewAsType(source, R.id.tv_menber, "field 'tv_menber'", TextView.class);
    target.tv_values = Utils.findRequiredViewAsType(source, R.id.tv_values, "field 'tv_values'", TextView.class);
    // The field tv_sign_count is filled from id tv_sign, not from an id of the same name; btn_sign
    // below is a separate, clickable view.
    target.tv_sign_count = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign_count'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_manager, "field 'iv_manager' and method 'onClick'");
    target.iv_manager = Utils.castView(view, R.id.iv_manager, "field 'iv_manager'", ImageView.class);
    managerClickView = view;
    managerClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_public_content = Utils.findRequiredViewAsType(source, R.id.tv_public_content, "field 'tv_public_content'", TextView.class);
    target.view_mark = Utils.findRequiredViewAsType(source, R.id.view_mark, "field 'view_mark'", FamilyMarkView.class);
    view = Utils.findRequiredView(source, R.id.tv_public_change, "field 'tv_public_change' and method 'onClick'");
    target.tv_public_change = Utils.castView(view, R.id.tv_public_change, "field 'tv_public_change'", TextView.class);
    publicChangeClickView = view;
    publicChangeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rank_center_content2 is kept as a plain View, so no type cast is checked for it.
    target.rank_center_content2 = Utils.findRequiredView(source, R.id.rank_center_content2, "field 'rank_center_content2'");
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onClick'");
    target.btn_sign = Utils.castView(view, R.id.btn_sign, "field 'btn_sign'", TextView.class);
    signClickView = view;
    signClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_base_info = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rl_base_info'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyHeadView target = this.target;
    // Guards against a second call, which would otherwise null the fields again and then call
    // setOnClickListener on click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the target.
    this.target = null;

    target.tv_apply_tips = null;
    target.rl_rank = null;
    target.iv_family_head = null;
    target.tv_back = null;
    target.tv_rank_num = null;
    target.tv_family_name = null;
    target.tv_family_manager = null;
    target.tv_menber = null;
    target.tv_values = null;
    target.tv_sign_count = null;
    target.tv_title = null;
    target.iv_manager = null;
    target.tv_public_content = null;
    target.view_mark = null;
    target.tv_public_change = null;
    target.rank_center_content2 = null;
    target.btn_sign = null;
    target.rl_base_info = null;

    // Detaching the listeners stops later clicks from reaching the target, whose view fields are
    // now null.
    rankClickView.setOnClickListener(null);
    rankClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    managerClickView.setOnClickListener(null);
    managerClickView = null;
    publicChangeClickView.setOnClickListener(null);
    publicChangeClickView = null;
    signClickView.setOnClickListener(null);
    signClickView = null;
  }
}
