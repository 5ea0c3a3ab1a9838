/*
 * Looks up the PayActivityV2 screen's views and stores them in its fields, sends clicks on its two
 * confirm buttons to its onClick, and undoes all of this in unbind. The one-argument constructor
 * searches under the activity window's decor view, and the two-argument one searches under a given
 * root. Each required lookup throws if the id is missing or the view has the wrong type, so a
 * layout change breaks binding at once. unbind must follow a successful bind and may run only
 * once, because a second call finds target cleared and throws.
 */
package com.cj.xinhai.show.pay.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.view.FbServiceTextView;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;

public class PayActivityV2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to tell whether the bindings have already been
   * cleared.
   */
  private PayActivityV2 target;

  /**
   * Kept so unbind can detach the click listener from the first confirm button.
   */
  private View confirmView;

  /**
   * Kept so unbind can detach the click listener from the second confirm button.
   */
  private View confirm2View;

  @UiThread
  public PayActivityV2_ViewBinding(PayActivityV2 target) {
    // Uses the decor view as the root so that any view in the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivityV2_ViewBinding(final PayActivityV2 target, View source) {
    this.target = target;

    target.headAnimView = Utils.findRequiredViewAsType(source, R.id.head_anim_view, "field 'headAnimView'", android.widget.ImageView.class);
    target.payUserName = Utils.findRequiredViewAsType(source, R.id.pay_user_name, "field 'payUserName'", android.widget.TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", android.widget.TextView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", com.youth.banner.Banner.class);
    target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ac_paycore, "field 'mPayRecyclerView'", RecyclerView.class);
    target.rv_money = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rv_money'", RecyclerView.class);
    View view;
    // This one lookup serves both the bt_confirm field and the click listener, so the view is cast
    // separately below.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", android.widget.Button.class);
    confirmView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives right after the first.
    // Both buttons call the same onClick, so that method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as bt_confirm, reusing the local view variable.
    view = Utils.findRequiredView(source, R.id.bt_confirm2, "field 'bt_confirm2' and method 'onClick'");
    target.bt_confirm2 = Utils.castView(view, R.id.bt_confirm2, "field 'bt_confirm2'", android.widget.Button.class);
    confirm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups are field-only, and unbind clears each of them.
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", FbServiceTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.loadingHeader = Utils.findRequiredViewAsType(source, R.id.smart_header, "field 'loadingHeader'", LoadingHeader.class);
    target.ll_scroll_content = Utils.findRequiredViewAsType(source, R.id.ll_scroll_content, "field 'll_scroll_content'", android.widget.LinearLayout.class);
    target.ns_scroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'ns_scroll'", androidx.core.widget.NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivityV2 target = this.target;
    // Guards against a second unbind, or one made after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later unbind call fails the guard above.
    this.target = null;


    target.headAnimView = null;
    target.payUserName = null;
    target.payMoney = null;
    target.mBannerView = null;
    target.mPayRecyclerView = null;
    target.rv_money = null;
    target.bt_confirm = null;
    target.bt_confirm2 = null;
    target.tv_service = null;
    target.refreshLayout = null;
    target.loadingHeader = null;
    target.ll_scroll_content = null;
    target.ns_scroll = null;

    // Removing the anonymous listeners stops the views from keeping the activity reachable through
    // them after unbind.
    confirmView.setOnClickListener(null);
    confirmView = null;
    confirm2View.setOnClickListener(null);
    confirm2View = null;
  }
}
