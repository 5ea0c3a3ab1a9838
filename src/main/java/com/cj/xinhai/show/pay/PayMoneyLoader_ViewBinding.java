/*
 * Looks up twelve views of the payment-amount screen by resource id, assigns them to fields of a
 * PayMoneyLoader, and clears them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with an error naming the field if the id is missing or
 * the view has another type. After construction, unbind may be called once; a second call throws.
 */
package com.cj.xinhai.show.pay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.view.FbServiceTextView;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;

public class PayMoneyLoader_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards, which marks the binding as already cleared.
   */
  private PayMoneyLoader target;

  @UiThread
  public PayMoneyLoader_ViewBinding(PayMoneyLoader target, View source) {
    this.target = target;

    // The quoted field text only appears in the error raised when the id is absent or the view is
    // not of the requested class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.loadingHeader = Utils.findRequiredViewAsType(source, R.id.smart_header, "field 'loadingHeader'", LoadingHeader.class);
    target.ns_scroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'ns_scroll'", NestedScrollView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'recyclerView'", RecyclerView.class);
    target.et_pay_money = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'et_pay_money'", EditText.class);
    target.tv_et_currency = Utils.findRequiredViewAsType(source, R.id.tv_et_currency, "field 'tv_et_currency'", TextView.class);
    target.tv_coin_des = Utils.findRequiredViewAsType(source, R.id.tv_coin_des, "field 'tv_coin_des'", TextView.class);
    target.ll_et_group = Utils.findRequiredViewAsType(source, R.id.ll_et_group, "field 'll_et_group'", ViewGroup.class);
    target.tv_show_info = Utils.findRequiredViewAsType(source, R.id.tv_show_info, "field 'tv_show_info'", TextView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", FbServiceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyLoader target = this.target;
    // A repeated unbind fails here instead of silently nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the loader stops holding views once the screen is torn down.
    target.refreshLayout = null;
    target.loadingHeader = null;
    target.ns_scroll = null;
    target.ll_container = null;
    target.recyclerView = null;
    target.et_pay_money = null;
    target.tv_et_currency = null;
    target.tv_coin_des = null;
    target.ll_et_group = null;
    target.tv_show_info = null;
    target.bt_confirm = null;
    target.tv_service = null;
  }
}
