/*
 * Wires a HeadViewCenterItem to its layout: the four shortcut items are required views whose
 * clicks all go to the item's onClick, while v_divider is looked up loosely and may be null. The
 * one-argument constructor uses the item itself as the search root. unbind clears the item's
 * fields and detaches the click listeners, keeping its own references to the clicked views so the
 * listeners can still be removed after the item's fields are nulled.
 */
package com.cydero.m95xiu.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class HeadViewCenterItem_ViewBinding implements Unbinder {
  private HeadViewCenterItem target;

  private View diamondView;

  private View shopView;

  private View fansView;

  private View dynamicView;

  @UiThread
  public HeadViewCenterItem_ViewBinding(HeadViewCenterItem target) {
    this(target, target);
  }

  @UiThread
  public HeadViewCenterItem_ViewBinding(final HeadViewCenterItem target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming both the field and onClick if the id is missing; castView then
    // fails if the view is not a MineBottomItemView.
    view = Utils.findRequiredView(source, R.id.mine_bottom_diamond, "field 'mine_bottom_diamond' and method 'onClick'");
    target.mine_bottom_diamond = Utils.castView(view, R.id.mine_bottom_diamond, "field 'mine_bottom_diamond'", MineBottomItemView.class);
    diamondView = view;
    // ButterKnife's debouncing listener ignores a click that follows the previous one too quickly,
    // then passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bottom_shop, "field 'mine_bottom_shop' and method 'onClick'");
    target.mine_bottom_shop = Utils.castView(view, R.id.mine_bottom_shop, "field 'mine_bottom_shop'", MineBottomItemView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bottom_fans, "field 'mine_bottom_fans' and method 'onClick'");
    target.mine_bottom_fans = Utils.castView(view, R.id.mine_bottom_fans, "field 'mine_bottom_fans'", MineBottomItemView.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bottom_dynamic, "field 'mine_bottom_dynamic' and method 'onClick'");
    target.mine_bottom_dynamic = Utils.castView(view, R.id.mine_bottom_dynamic, "field 'mine_bottom_dynamic'", MineBottomItemView.class);
    dynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain findViewById returns null when the layout has no v_divider, matching the @Nullable
    // field.
    target.v_divider = source.findViewById(R.id.v_divider);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadViewCenterItem target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_bottom_diamond = null;
    target.mine_bottom_shop = null;
    target.mine_bottom_fans = null;
    target.mine_bottom_dynamic = null;
    target.v_divider = null;

    diamondView.setOnClickListener(null);
    diamondView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    dynamicView.setOnClickListener(null);
    dynamicView = null;
  }
}
