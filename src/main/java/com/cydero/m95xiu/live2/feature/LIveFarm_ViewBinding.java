/*
 * Connects the farm panel's views to the fields of a LIveFarm instance and later releases them.
 * The constructor looks up each view by resource id inside the given source view and assigns it to
 * the matching field. unbind then sets each of those fields back to null. Call the constructor
 * once, then unbind once: a second unbind on the same instance throws because its target is
 * already cleared.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.RoundProgressView;
import com.opensource.svgaplayer.SVGAImageView;

public class LIveFarm_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the null afterwards is how unbind
   * detects a repeated call.
   */
  private LIveFarm target;

  /**
   * Each lookup uses ButterKnife's required-view helper, so a missing id in source, or a view
   * whose class differs from the field's, makes construction throw. The exception message names
   * the quoted field, so a field is never silently left null. A new view needs a line here and a
   * matching line in unbind.
   */
  @UiThread
  public LIveFarm_ViewBinding(LIveFarm target, View source) {
    this.target = target;

    target.farmTree = Utils.findRequiredViewAsType(source, R.id.farm_tree, "field 'farmTree'", ImageView.class);
    target.farmTreeAnim = Utils.findRequiredViewAsType(source, R.id.farm_tree_anim, "field 'farmTreeAnim'", SVGAImageView.class);
    target.farmFertilizeAnim = Utils.findRequiredViewAsType(source, R.id.farm_fertilize_anim, "field 'farmFertilizeAnim'", SVGAImageView.class);
    target.farmClose = Utils.findRequiredViewAsType(source, R.id.farm_close, "field 'farmClose'", ImageView.class);
    target.farmAccPoints = Utils.findRequiredViewAsType(source, R.id.farm_acc_points, "field 'farmAccPoints'", TextView.class);
    target.farmBroadcast = Utils.findRequiredViewAsType(source, R.id.farm_broadcast, "field 'farmBroadcast'", AdapterViewFlipper.class);
    target.farmProgressValue = Utils.findRequiredViewAsType(source, R.id.farm_progress_value, "field 'farmProgressValue'", RoundProgressView.class);
    target.farmProgressAnim = Utils.findRequiredViewAsType(source, R.id.farm_progress_anim, "field 'farmProgressAnim'", SVGAImageView.class);
    target.farmShop = Utils.findRequiredViewAsType(source, R.id.farm_shop, "field 'farmShop'", ImageView.class);
    target.farmShopTip = Utils.findRequiredViewAsType(source, R.id.farm_shop_tip, "field 'farmShopTip'", ImageView.class);
    target.farmRanking = Utils.findRequiredViewAsType(source, R.id.farm_ranking, "field 'farmRanking'", ImageView.class);
    target.farmHelp = Utils.findRequiredViewAsType(source, R.id.farm_help, "field 'farmHelp'", ImageView.class);
    target.farmFertilizeDesc = Utils.findRequiredViewAsType(source, R.id.farm_fertilize_desc, "field 'farmFertilizeDesc'", TextView.class);
    target.farmBtnFertilize1 = Utils.findRequiredViewAsType(source, R.id.farm_btn_fertilize_1, "field 'farmBtnFertilize1'", TextView.class);
    target.farmBtnFertilize10 = Utils.findRequiredViewAsType(source, R.id.farm_btn_fertilize_10, "field 'farmBtnFertilize10'", TextView.class);
    target.farmBtnFertilize60 = Utils.findRequiredViewAsType(source, R.id.farm_btn_fertilize_60, "field 'farmBtnFertilize60'", TextView.class);
    target.farmBtnFertilize = Utils.findRequiredViewAsType(source, R.id.farm_btn_fertilize, "field 'farmBtnFertilize'", ImageView.class);
    target.farmGoldValue = Utils.findRequiredViewAsType(source, R.id.farm_gold_value, "field 'farmGoldValue'", TextView.class);
    target.farmRecharge = Utils.findRequiredViewAsType(source, R.id.farm_recharge, "field 'farmRecharge'", ImageView.class);
    target.farmSkillValue = Utils.findRequiredViewAsType(source, R.id.farm_skill_value, "field 'farmSkillValue'", TextView.class);
    target.farmSkillValueHelp = Utils.findRequiredViewAsType(source, R.id.farm_skill_value_help, "field 'farmSkillValueHelp'", ImageView.class);
    // The mask is looked up without a type argument, so it is assigned as a plain View with no
    // class check.
    target.farmMask = Utils.findRequiredView(source, R.id.farm_mask, "field 'farmMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so any
    // later unbind call hits the null check and throws instead of running again.
    LIveFarm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the target no longer holds
    // references into the view hierarchy. A field left out would keep its view reachable through
    // the target.
    target.farmTree = null;
    target.farmTreeAnim = null;
    target.farmFertilizeAnim = null;
    target.farmClose = null;
    target.farmAccPoints = null;
    target.farmBroadcast = null;
    target.farmProgressValue = null;
    target.farmProgressAnim = null;
    target.farmShop = null;
    target.farmShopTip = null;
    target.farmRanking = null;
    target.farmHelp = null;
    target.farmFertilizeDesc = null;
    target.farmBtnFertilize1 = null;
    target.farmBtnFertilize10 = null;
    target.farmBtnFertilize60 = null;
    target.farmBtnFertilize = null;
    target.farmGoldValue = null;
    target.farmRecharge = null;
    target.farmSkillValue = null;
    target.farmSkillValueHelp = null;
    target.farmMask = null;
  }
}
