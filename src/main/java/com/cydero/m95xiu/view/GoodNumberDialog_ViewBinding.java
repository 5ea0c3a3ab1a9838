/*
 * Binds tv_good_number and tv_price of a GoodNumberDialog to views in the source view after the
 * FullDialogFragment binding has run, and unbind clears them before calling the parent unbind. A
 * missing id or a view of the wrong type makes findRequiredViewAsType fail, and a second unbind
 * throws IllegalStateException.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;

public class GoodNumberDialog_ViewBinding extends FullDialogFragment_ViewBinding {
  private GoodNumberDialog target;

  @UiThread
  public GoodNumberDialog_ViewBinding(GoodNumberDialog target, View source) {
    super(target, source);
    this.target = target;

    target.tv_good_number = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tv_good_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodNumberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_good_number = null;
    target.tv_price = null;

    super.unbind();
  }
}
