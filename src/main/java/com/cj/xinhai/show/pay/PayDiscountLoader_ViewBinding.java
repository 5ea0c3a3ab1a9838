/*
 * ButterKnife view binding for PayDiscountLoader. ButterKnife.bind in its constructor reaches this
 * class by its name. The constructor finds each view by id and writes it into the loader's fields;
 * it fails if a view is missing or has the wrong type. It also routes clicks on the explanation
 * text to onClick. unbind undoes all of this exactly once.
 */
package com.cj.xinhai.show.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayDiscountLoader_ViewBinding implements Unbinder {
  private PayDiscountLoader target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View discountExplainView;

  @UiThread
  public PayDiscountLoader_ViewBinding(final PayDiscountLoader target, View source) {
    this.target = target;

    View view;
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tlDiscountItems = Utils.findRequiredViewAsType(source, R.id.tl_table, "field 'tlDiscountItems'", TableLayout.class);
    target.tvChargeDiscountTips = Utils.findRequiredViewAsType(source, R.id.tv_charge_discount_tips, "field 'tvChargeDiscountTips'", TextView.class);
    target.llHasDisount = Utils.findRequiredViewAsType(source, R.id.ll_has_disount, "field 'llHasDisount'", LinearLayout.class);
    target.tvDiscountLimit = Utils.findRequiredViewAsType(source, R.id.tv_discount_limit, "field 'tvDiscountLimit'", TextView.class);
    target.llNoPayChargeDiscount = Utils.findRequiredViewAsType(source, R.id.ll_no_pay_charge_discount, "field 'llNoPayChargeDiscount'", LinearLayout.class);
    target.tvUserLevelNoDiscount = Utils.findRequiredViewAsType(source, R.id.tv_user_level_no_discount, "field 'tvUserLevelNoDiscount'", TextView.class);
    target.flAllPayChargeDiscount = Utils.findRequiredViewAsType(source, R.id.fl_all_pay_charge_discount, "field 'flAllPayChargeDiscount'", FrameLayout.class);
    target.tvPayOncedes = Utils.findRequiredViewAsType(source, R.id.tv_pay_once_des, "field 'tvPayOncedes'", TextView.class);
    // The description string appears only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_pay_charge_discount_explian, "method 'onClick'");
    discountExplainView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so one tap opens
    // the web page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDiscountLoader target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target first; the loader's fields are then nulled, so later code must
    // not touch these views.
    this.target = null;

    target.tvUserLevel = null;
    target.tlDiscountItems = null;
    target.tvChargeDiscountTips = null;
    target.llHasDisount = null;
    target.tvDiscountLimit = null;
    target.llNoPayChargeDiscount = null;
    target.tvUserLevelNoDiscount = null;
    target.flAllPayChargeDiscount = null;
    target.tvPayOncedes = null;

    // Removing the listener releases its anonymous class, which holds the target.
    discountExplainView.setOnClickListener(null);
    discountExplainView = null;
  }
}
