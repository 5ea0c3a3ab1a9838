/*
 * Finds PaypalActivity's single text view by id under the window's decor view, or under a given
 * root, and stores it in tvPaypalContent. unbind clears that field and the target; a second call
 * throws IllegalStateException.
 */
package com.cj.xinhai.show.pay.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;

public class PaypalActivity_ViewBinding implements Unbinder {
  private PaypalActivity target;

  @UiThread
  public PaypalActivity_ViewBinding(PaypalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaypalActivity_ViewBinding(PaypalActivity target, View source) {
    this.target = target;

    target.tvPaypalContent = Utils.findRequiredViewAsType(source, R.id.tv_paypal_content, "field 'tvPaypalContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaypalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaypalContent = null;
  }
}
