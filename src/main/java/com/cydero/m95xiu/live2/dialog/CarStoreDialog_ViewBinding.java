/*
 * A view binding for CarStoreDialog. After the base bottom-full-dialog binding runs, it finds each
 * view by id in source and assigns it to the matching field. unbind nulls those fields and then
 * lets the base class clear its own.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class CarStoreDialog_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  /**
   * This is non-null only between construction and unbind. Nulling it marks the bindings as
   * cleared.
   */
  private CarStoreDialog target;

  @UiThread
  public CarStoreDialog_ViewBinding(CarStoreDialog target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type, and the quoted field
    // name goes into that error message.
    target.ivBuyIcon = Utils.findRequiredViewAsType(source, R.id.iv_buy_icon, "field 'ivBuyIcon'", ImageView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvBuyUnit = Utils.findRequiredViewAsType(source, R.id.tv_buy_unit, "field 'tvBuyUnit'", TextView.class);
    target.btnBuy1 = Utils.findRequiredViewAsType(source, R.id.btn_buy_1, "field 'btnBuy1'", TextView.class);
    target.btnBuy3 = Utils.findRequiredViewAsType(source, R.id.btn_buy_3, "field 'btnBuy3'", TextView.class);
    target.btnBuy6 = Utils.findRequiredViewAsType(source, R.id.btn_buy_6, "field 'btnBuy6'", TextView.class);
    target.btnBuy12 = Utils.findRequiredViewAsType(source, R.id.btn_buy_12, "field 'btnBuy12'", TextView.class);
    target.btnBuyImmediately = Utils.findRequiredViewAsType(source, R.id.btn_buy_immediately, "field 'btnBuyImmediately'", TextView.class);
    target.tvUserCoins = Utils.findRequiredViewAsType(source, R.id.tv_user_coins, "field 'tvUserCoins'", TextView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarStoreDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled view fields are what null checks such as onEventMoneyUpdate rely on after unbind.
    target.ivBuyIcon = null;
    target.tvBuyName = null;
    target.tvBuyPrice = null;
    target.tvBuyUnit = null;
    target.btnBuy1 = null;
    target.btnBuy3 = null;
    target.btnBuy6 = null;
    target.btnBuy12 = null;
    target.btnBuyImmediately = null;
    target.tvUserCoins = null;
    target.btnRecharge = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
