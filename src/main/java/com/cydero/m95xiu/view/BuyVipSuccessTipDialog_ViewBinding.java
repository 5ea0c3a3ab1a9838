/*
 * Binds the dialog's two TextViews by id on top of the base dialog's bindings, which the super
 * constructor sets up first. unbind clears this class's fields and then passes to the base unbind.
 * A second unbind call throws because the target is already dropped.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;

public class BuyVipSuccessTipDialog_ViewBinding extends FullDialogFragment_ViewBinding {
  private BuyVipSuccessTipDialog target;

  @UiThread
  public BuyVipSuccessTipDialog_ViewBinding(BuyVipSuccessTipDialog target, View source) {
    super(target, source);
    this.target = target;

    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyVipSuccessTipDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_vip_name = null;
    target.tv_vip_time = null;

    // Called last, so the base class clears its own bindings after this subclass's fields are
    // nulled.
    super.unbind();
  }
}
