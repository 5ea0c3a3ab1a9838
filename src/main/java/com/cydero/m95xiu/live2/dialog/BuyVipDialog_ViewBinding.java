/*
 * Binds BuyVipDialog's title, close icon and grid after the parent binding has run, throwing if
 * any id is missing from the view; unbind clears the three fields and then calls the parent's
 * unbind.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class BuyVipDialog_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private BuyVipDialog target;

  @UiThread
  public BuyVipDialog_ViewBinding(BuyVipDialog target, View source) {
    super(target, source);
    this.target = target;

    // Id names differ from field names: title comes from tv_buy_vip_name, and the close icon from
    // iv_buy_vip_cancel, the id that onClick checks.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_buy_vip_name, "field 'title'", TextView.class);
    target.iv_buy_cancel = Utils.findRequiredViewAsType(source, R.id.iv_buy_vip_cancel, "field 'iv_buy_cancel'", ImageView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv_buy_vip, "field 'gv'", GridView.class);
  }

  @Override
  public void unbind() {
    BuyVipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv_buy_cancel = null;
    target.gv = null;

    super.unbind();
  }
}
