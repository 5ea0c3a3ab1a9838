/*
 * Looks up each view that MineFragment needs from its inflated root and stores it into the
 * matching fragment field, then releases them all in unbind. The constructor and unbind work as a
 * pair. The constructor must run on the UI thread against the fully inflated layout. unbind may be
 * called only once, and afterwards every listed fragment field is null. Lookups run in the order
 * written, so a missing id or a view of the wrong class stops binding at that field with an
 * exception and leaves the later fields unset.
 */
package com.cydero.m95xiu.amain.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.view.MineDecorateView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null once unbind has run, and that is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Resolves each field from source with ButterKnife's Utils. findRequiredView returns a plain
   * View, while findRequiredViewAsType also casts to the given class, for example
   * MySmartRefreshLayout for refreshLayout. The quoted field text only labels the exception thrown
   * when an id is absent or has the wrong type.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The id doby_statusbar_title_holder_id does not match the field name titleHolder, so renaming
    // either one means editing this line.
    target.titleHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'titleHolder'");
    target.llTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.btnRouteTest = Utils.findRequiredViewAsType(source, R.id.btn_route_test, "field 'btnRouteTest'", ImageButton.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btnSetting'", ImageButton.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", ImageButton.class);
    // The casts to MySmartRefreshLayout and LoadingHeader fail if the layout declares a different
    // widget class under these ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.loadingHeader = Utils.findRequiredViewAsType(source, R.id.smart_header, "field 'loadingHeader'", LoadingHeader.class);
    target.slContent = Utils.findRequiredView(source, R.id.sl_content, "field 'slContent'");
    target.rlProfile = Utils.findRequiredView(source, R.id.rl_profile, "field 'rlProfile'");
    target.tvHeadVerify = Utils.findRequiredViewAsType(source, R.id.tv_head_verify, "field 'tvHeadVerify'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // tv_wealth_res and tv_diamond must be LevelTextView instances in the layout, because the
    // lookup casts to that class rather than to TextView.
    target.tv_wealth_res = Utils.findRequiredViewAsType(source, R.id.tv_wealth_res, "field 'tv_wealth_res'", LevelTextView.class);
    target.tv_diamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tv_diamond'", LevelTextView.class);
    target.show_number = Utils.findRequiredViewAsType(source, R.id.show_number, "field 'show_number'", TextView.class);
    // Field btnCopyUid is bound from id btn_copy, so the field name and id differ, and the view is
    // cast as a TextView rather than a button class.
    target.btnCopyUid = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopyUid'", TextView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.gpCount = Utils.findRequiredView(source, R.id.gp_count, "field 'gpCount'");
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvFansMember = Utils.findRequiredViewAsType(source, R.id.tv_fans_member, "field 'tvFansMember'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvTitleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_title_dynamic, "field 'tvTitleDynamic'", TextView.class);
    target.llMystical = Utils.findRequiredView(source, R.id.ll_mystical, "field 'llMystical'");
    target.tvMysticalStatus = Utils.findRequiredViewAsType(source, R.id.tv_mystical_status, "field 'tvMysticalStatus'", TextView.class);
    target.llCards = Utils.findRequiredView(source, R.id.ll_cards, "field 'llCards'");
    target.gpWealth = Utils.findRequiredView(source, R.id.gp_wealth, "field 'gpWealth'");
    target.tvWealth = Utils.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tvWealth'", TextView.class);
    target.tvGoldDiamond = Utils.findRequiredViewAsType(source, R.id.tv_gold_diamond, "field 'tvGoldDiamond'", TextView.class);
    target.tvTipDiamond = Utils.findRequiredViewAsType(source, R.id.tv_tip_diamond, "field 'tvTipDiamond'", TextView.class);
    target.tvGoldAnchorBalance = Utils.findRequiredViewAsType(source, R.id.tv_gold_anchor_balance, "field 'tvGoldAnchorBalance'", TextView.class);
    target.tvWealthValue = Utils.findRequiredViewAsType(source, R.id.tv_wealth_value, "field 'tvWealthValue'", TextView.class);
    target.btnDiamond = Utils.findRequiredView(source, R.id.btn_diamond, "field 'btnDiamond'");
    target.btnDecorate = Utils.findRequiredView(source, R.id.btn_decorate, "field 'btnDecorate'");
    target.btnAnchorBalance = Utils.findRequiredView(source, R.id.btn_anchor_balance, "field 'btnAnchorBalance'");
    // Only the view references are stored here, and neither RecyclerView is given an adapter or
    // layout manager in this class.
    target.headAnimView = Utils.findRequiredViewAsType(source, R.id.head_anim_view, "field 'headAnimView'", HeadAnimView.class);
    target.rvMenuCommon = Utils.findRequiredViewAsType(source, R.id.rv_menu_common, "field 'rvMenuCommon'", RecyclerView.class);
    target.rvMenuMore = Utils.findRequiredViewAsType(source, R.id.rv_menu_more, "field 'rvMenuMore'", RecyclerView.class);
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
    target.tvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'tvVipTip'", TextView.class);
    target.llVip = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip'");
    target.btnVipOpen = Utils.findRequiredViewAsType(source, R.id.btn_vip_open, "field 'btnVipOpen'", TextView.class);
    // Each of the four decoration slots needs its own id, dv_decorate1 through dv_decorate4, and
    // each must be a MineDecorateView.
    target.dvDecorate1 = Utils.findRequiredViewAsType(source, R.id.dv_decorate1, "field 'dvDecorate1'", MineDecorateView.class);
    target.dvDecorate2 = Utils.findRequiredViewAsType(source, R.id.dv_decorate2, "field 'dvDecorate2'", MineDecorateView.class);
    target.dvDecorate3 = Utils.findRequiredViewAsType(source, R.id.dv_decorate3, "field 'dvDecorate3'", MineDecorateView.class);
    target.dvDecorate4 = Utils.findRequiredViewAsType(source, R.id.dv_decorate4, "field 'dvDecorate4'", MineDecorateView.class);
  }

  /**
   * Throws if called twice. Otherwise it drops the target reference and then nulls each view
   * field, so the fragment no longer holds views from a torn-down layout. Any fragment code that
   * reads these fields after this call sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // This reset list mirrors the constructor's lookups field by field. A field added to the
    // constructor but not here keeps its view referenced after unbind.
    target.titleHolder = null;
    target.llTitle = null;
    target.tvPageTitle = null;
    target.btnRouteTest = null;
    target.btnSetting = null;
    target.btnChange = null;
    target.refreshLayout = null;
    target.loadingHeader = null;
    target.slContent = null;
    target.rlProfile = null;
    target.tvHeadVerify = null;
    target.tv_user_name = null;
    target.tv_user_id = null;
    target.iv_vip = null;
    target.tv_wealth_res = null;
    target.tv_diamond = null;
    target.show_number = null;
    target.btnCopyUid = null;
    target.tv_login = null;
    target.gpCount = null;
    target.tvFans = null;
    target.tvAttention = null;
    target.tvFansMember = null;
    target.tvDynamic = null;
    target.tvTitleDynamic = null;
    target.llMystical = null;
    target.tvMysticalStatus = null;
    target.llCards = null;
    target.gpWealth = null;
    target.tvWealth = null;
    target.tvGoldDiamond = null;
    target.tvTipDiamond = null;
    target.tvGoldAnchorBalance = null;
    target.tvWealthValue = null;
    target.btnDiamond = null;
    target.btnDecorate = null;
    target.btnAnchorBalance = null;
    target.headAnimView = null;
    target.rvMenuCommon = null;
    target.rvMenuMore = null;
    target.ivVipIcon = null;
    target.tvVipTip = null;
    target.llVip = null;
    target.btnVipOpen = null;
    target.dvDecorate1 = null;
    target.dvDecorate2 = null;
    target.dvDecorate3 = null;
    target.dvDecorate4 = null;
  }
}
