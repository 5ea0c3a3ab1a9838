/*
 * Binds PayAsPhoneCardActivity's seven amount radio buttons, operator spinner and two clear
 * controls into its fields, and sends clicks on those clear controls and on the submit button to
 * its onClick. The submit button gets a listener only and no field. unbind clears the fields,
 * detaches all three listeners and throws if called a second time.
 */
package com.cj.xinhai.show.pay.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;

public class PayAsPhoneCardActivity_ViewBinding implements Unbinder {
  private PayAsPhoneCardActivity target;

  private View clearNumView;

  private View clearPswView;

  private View submitView;

  @UiThread
  public PayAsPhoneCardActivity_ViewBinding(PayAsPhoneCardActivity target) {
    // Searches under the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAsPhoneCardActivity_ViewBinding(final PayAsPhoneCardActivity target, View source) {
    this.target = target;

    target.rb10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb10'", android.widget.RadioButton.class);
    target.rb20 = Utils.findRequiredViewAsType(source, R.id.rb_20, "field 'rb20'", android.widget.RadioButton.class);
    target.rb30 = Utils.findRequiredViewAsType(source, R.id.rb_30, "field 'rb30'", android.widget.RadioButton.class);
    target.rb50 = Utils.findRequiredViewAsType(source, R.id.rb_50, "field 'rb50'", android.widget.RadioButton.class);
    target.rb100 = Utils.findRequiredViewAsType(source, R.id.rb_100, "field 'rb100'", android.widget.RadioButton.class);
    target.rb300 = Utils.findRequiredViewAsType(source, R.id.rb_300, "field 'rb300'", android.widget.RadioButton.class);
    target.rb500 = Utils.findRequiredViewAsType(source, R.id.rb_500, "field 'rb500'", android.widget.RadioButton.class);
    target.lkPayRechargeCardSpinner = Utils.findRequiredViewAsType(source, R.id.lk_pay_recharge_card_spinner, "field 'lkPayRechargeCardSpinner'", android.widget.Spinner.class);
    View view;
    // This one lookup serves both the field and the click listener, so the view is cast separately
    // below.
    view = Utils.findRequiredView(source, R.id.lk_pay_recharge_card_clear_num, "field 'lkPayRechargeCardClearNum' and method 'onClick'");
    target.lkPayRechargeCardClearNum = Utils.castView(view, R.id.lk_pay_recharge_card_clear_num, "field 'lkPayRechargeCardClearNum'", android.widget.Button.class);
    clearNumView = view;
    // The debouncing listener drops a quick repeat tap; onClick tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lk_pay_recharge_card_clear_psw, "field 'lkPayRechargeCardClearPsw' and method 'onClick'");
    target.lkPayRechargeCardClearPsw = Utils.castView(view, R.id.lk_pay_recharge_card_clear_psw, "field 'lkPayRechargeCardClearPsw'", android.widget.ImageView.class);
    clearPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up only for its listener, so a missing submit button still fails binding even though
    // no field refers to it.
    view = Utils.findRequiredView(source, R.id.btn_pay_as_phone_card_submit, "method 'onClick'");
    submitView = view;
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
    PayAsPhoneCardActivity target = this.target;
    // Guards against a second unbind, or one made after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.rb10 = null;
    target.rb20 = null;
    target.rb30 = null;
    target.rb50 = null;
    target.rb100 = null;
    target.rb300 = null;
    target.rb500 = null;
    target.lkPayRechargeCardSpinner = null;
    target.lkPayRechargeCardClearNum = null;
    target.lkPayRechargeCardClearPsw = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    clearNumView.setOnClickListener(null);
    clearNumView = null;
    clearPswView.setOnClickListener(null);
    clearPswView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
