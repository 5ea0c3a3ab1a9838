/*
 * Binds the views of the audience-details dialog layout to the fragment's fields, and clears them
 * again. The constructor looks up each id under the source view and assigns the result to the
 * matching target field. unbind nulls the same fields and drops the target reference. Required
 * lookups throw when their id is absent from the layout. Optional lookups leave the field null, so
 * the fragment must check those fields before using them.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.live2.widget.AudienceDetailsItemView;
import com.cydero.m95xiu.live2.widget.ExpTextView2;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;
import com.cydero.m95xiu.live2.widget.FansGroupView;

public class LiveAudienceDetailsDialogFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. The constructor sets it and unbind clears it, so unbind can
   * use a null value here to detect a second call.
   */
  private LiveAudienceDetailsDialogFragment2 target;

  /**
   * Must run on the UI thread, with source being the inflated dialog view. Any required id missing
   * from the layout makes binding fail at this point rather than later when the field is used.
   */
  @UiThread
  public LiveAudienceDetailsDialogFragment2_ViewBinding(
      LiveAudienceDetailsDialogFragment2 target, View source) {
    this.target = target;

    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'flHeader'", FrameLayout.class);
    target.tvSettingManager = Utils.findRequiredViewAsType(source, R.id.tv_setting_manager, "field 'tvSettingManager'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivStarLevel = Utils.findRequiredViewAsType(source, R.id.iv_star_level, "field 'ivStarLevel'", LevelTextView.class);
    target.ivWealthLevel = Utils.findRequiredViewAsType(source, R.id.iv_wealth_level, "field 'ivWealthLevel'", LevelTextView.class);
    target.ivFamilyLevel = Utils.findRequiredViewAsType(source, R.id.iv_family_level, "field 'ivFamilyLevel'", FamilyMarkView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // From here on, optional lookups may leave a field null when the layout variant has no such
    // id: tv_city and tv_liang here, and later the badge children, fans group, head background,
    // head animation and the three item views.
    target.tv_city = Utils.findOptionalViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tvLiang = Utils.findOptionalViewAsType(source, R.id.tv_liang, "field 'tvLiang'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    // The badge row's left text, list and right text are optional, but their container ll_badge,
    // looked up a few lines below, is required.
    target.ivBadgeLeft = Utils.findOptionalViewAsType(source, R.id.iv_badge_left, "field 'ivBadgeLeft'", TextView.class);
    target.rvBadge = Utils.findOptionalViewAsType(source, R.id.rv_badge, "field 'rvBadge'", RecyclerView.class);
    target.ivBadgeRight = Utils.findOptionalViewAsType(source, R.id.iv_badge_right, "field 'ivBadgeRight'", TextView.class);
    target.llBadge = Utils.findRequiredViewAsType(source, R.id.ll_badge, "field 'llBadge'", LinearLayout.class);
    target.fgvAudienceDialog2 = Utils.findOptionalViewAsType(source, R.id.fgv_audience_dialog2, "field 'fgvAudienceDialog2'", FansGroupView.class);
    target.gvFunctionPanel = Utils.findRequiredViewAsType(source, R.id.gv_function_panel, "field 'gvFunctionPanel'", RecyclerView.class);
    // These lookups keep the plain View type with no cast, unlike the typed lookups around them.
    target.rlAudienceDialog = Utils.findRequiredView(source, R.id.rl_audience_dialog, "field 'rlAudienceDialog'");
    target.flAudienceDialogRoot = Utils.findRequiredView(source, R.id.fl_audience_dialog_root, "field 'flAudienceDialogRoot'");
    // The field names do not follow the ids here: tvWhatsUp is bound from the signature id and
    // expTextView2 from the exp text id.
    target.tvWhatsUp = Utils.findRequiredViewAsType(source, R.id.live_audience_dialog_signature_tv, "field 'tvWhatsUp'", TextView.class);
    target.expTextView2 = Utils.findRequiredViewAsType(source, R.id.live_audience_dialog_exp_tv, "field 'expTextView2'", ExpTextView2.class);
    target.ivHeadBackground = Utils.findOptionalViewAsType(source, R.id.bg_head, "field 'ivHeadBackground'", ImageView.class);
    target.headAnimView = Utils.findOptionalViewAsType(source, R.id.head_anim_view, "field 'headAnimView'", HeadAnimView.class);
    target.badgeAiv = Utils.findOptionalViewAsType(source, R.id.live_audience_dialog_badge_aiv, "field 'badgeAiv'", AudienceDetailsItemView.class);
    target.dynamicAiv = Utils.findOptionalViewAsType(source, R.id.live_audience_dialog_dynamic_aiv, "field 'dynamicAiv'", AudienceDetailsItemView.class);
    target.fansGroupAiv = Utils.findOptionalViewAsType(source, R.id.live_audience_dialog_fans_group_aiv, "field 'fansGroupAiv'", AudienceDetailsItemView.class);
    // The mystical group and its three buttons are all required, so every layout bound here must
    // contain them.
    target.clMysticalDialog = Utils.findRequiredView(source, R.id.cl_mystical_dialog, "field 'clMysticalDialog'");
    target.btnMysticalMore = Utils.findRequiredViewAsType(source, R.id.btn_mystical_more, "field 'btnMysticalMore'", TextView.class);
    target.btnMysticalReport = Utils.findRequiredViewAsType(source, R.id.btn_mystical_report, "field 'btnMysticalReport'", TextView.class);
    target.btnMysticalAt = Utils.findRequiredViewAsType(source, R.id.btn_mystical_at, "field 'btnMysticalAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAudienceDetailsDialogFragment2 target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the fragment keeps no view references
    // afterwards. A field added to the constructor must also be cleared here.
    target.tvReport = null;
    target.vipIcon = null;
    target.flHeader = null;
    target.tvSettingManager = null;
    target.tvNickName = null;
    target.ivStarLevel = null;
    target.ivWealthLevel = null;
    target.ivFamilyLevel = null;
    target.tvId = null;
    target.tv_city = null;
    target.tvLiang = null;
    target.llTag = null;
    target.placeholder = null;
    target.ivBadgeLeft = null;
    target.rvBadge = null;
    target.ivBadgeRight = null;
    target.llBadge = null;
    target.fgvAudienceDialog2 = null;
    target.gvFunctionPanel = null;
    target.rlAudienceDialog = null;
    target.flAudienceDialogRoot = null;
    target.tvWhatsUp = null;
    target.expTextView2 = null;
    target.ivHeadBackground = null;
    target.headAnimView = null;
    target.badgeAiv = null;
    target.dynamicAiv = null;
    target.fansGroupAiv = null;
    target.clMysticalDialog = null;
    target.btnMysticalMore = null;
    target.btnMysticalReport = null;
    target.btnMysticalAt = null;
  }
}
