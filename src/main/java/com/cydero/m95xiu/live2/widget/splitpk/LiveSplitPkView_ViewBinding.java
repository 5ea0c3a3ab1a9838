/*
 * ButterKnife binding for LiveSplitPkView that resolves its child views by resource id and writes
 * them into the view's fields. It covers the content container and timer row, the result and draw
 * images, the score and hint texts, two seek bars, and the animation and tool-effect views. It
 * also covers the left and right anim layouts, the competitor name and follow button, the treasure
 * box images, two gift-rank lists, rank-level texts, SVGA effect views and two result ViewStubs.
 * unbind nulls the same fields so the view no longer holds those references.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.library.baselive.R;
import com.opensource.svgaplayer.SVGAImageView;

public class LiveSplitPkView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private LiveSplitPkView target;

  @UiThread
  public LiveSplitPkView_ViewBinding(LiveSplitPkView target) {
    // Uses the target as its own lookup root, so every id below must be inside LiveSplitPkView's
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public LiveSplitPkView_ViewBinding(LiveSplitPkView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class. The quoted field name is used in that error message.
    target.rl_content_split_pk = Utils.findRequiredViewAsType(source, R.id.rl_content_split_pk, "field 'rl_content_split_pk'", ConstraintLayout.class);
    target.ll_time_split_pk = Utils.findRequiredViewAsType(source, R.id.ll_time_split_pk, "field 'll_time_split_pk'", LinearLayout.class);
    target.iv_ranking_pk_logo = Utils.findRequiredViewAsType(source, R.id.iv_ranking_pk_logo, "field 'iv_ranking_pk_logo'", ImageView.class);
    target.iv_myself_split_pk_result = Utils.findRequiredViewAsType(source, R.id.iv_myself_split_pk_result, "field 'iv_myself_split_pk_result'", ImageView.class);
    target.iv_other_split_pk_result = Utils.findRequiredViewAsType(source, R.id.iv_other_split_pk_result, "field 'iv_other_split_pk_result'", ImageView.class);
    target.iv_draw_split_pk = Utils.findRequiredViewAsType(source, R.id.iv_draw_split_pk, "field 'iv_draw_split_pk'", ImageView.class);
    target.tv_time_split_pk = Utils.findRequiredViewAsType(source, R.id.tv_time_split_pk, "field 'tv_time_split_pk'", TextView.class);
    target.tv_hint_split_pk = Utils.findRequiredViewAsType(source, R.id.tv_hint_split_pk, "field 'tv_hint_split_pk'", TextView.class);
    target.tv_other_split_pk = Utils.findRequiredViewAsType(source, R.id.tv_other_split_pk, "field 'tv_other_split_pk'", TextView.class);
    target.tv_myself_split_pk = Utils.findRequiredViewAsType(source, R.id.tv_myself_split_pk, "field 'tv_myself_split_pk'", TextView.class);
    // Two seek bars are bound, this one and sb_split_pk_gift_earnings; both must be
    // AppCompatSeekBar in the layout for the typed lookup to pass.
    target.sb_split_pk = Utils.findRequiredViewAsType(source, R.id.sb_split_pk, "field 'sb_split_pk'", AppCompatSeekBar.class);
    // mLottiePk and mLottieTools are typed as DobyAnimationView, so the layout must declare that
    // class for both ids.
    target.mLottiePk = Utils.findRequiredViewAsType(source, R.id.lottie_pk_split, "field 'mLottiePk'", DobyAnimationView.class);
    target.ivToolEffect = Utils.findRequiredViewAsType(source, R.id.iv_tool_effect, "field 'ivToolEffect'", ImageView.class);
    target.mLottieTools = Utils.findRequiredViewAsType(source, R.id.lottie_tools_pk_split, "field 'mLottieTools'", DobyAnimationView.class);
    // Left and right views must be SplitPkAnimLayout from this package, or the typed lookup fails.
    target.mLeftSplitPkAnimLayout = Utils.findRequiredViewAsType(source, R.id.left_anim_pk_split, "field 'mLeftSplitPkAnimLayout'", SplitPkAnimLayout.class);
    target.mRightSplitPkAnimLayout = Utils.findRequiredViewAsType(source, R.id.right_anim_pk_split, "field 'mRightSplitPkAnimLayout'", SplitPkAnimLayout.class);
    target.btnAttention = Utils.findRequiredViewAsType(source, R.id.btn_competitor_attention, "field 'btnAttention'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_competitor_name, "field 'tvName'", TextView.class);
    target.iv_treasure_box = Utils.findRequiredViewAsType(source, R.id.iv_treasure_box, "field 'iv_treasure_box'", ImageView.class);
    target.iv_treasure_box_shine = Utils.findRequiredViewAsType(source, R.id.iv_treasure_box_shine, "field 'iv_treasure_box_shine'", ImageView.class);
    target.sb_split_pk_gift_earnings = Utils.findRequiredViewAsType(source, R.id.sb_split_pk_gift_earnings, "field 'sb_split_pk_gift_earnings'", AppCompatSeekBar.class);
    // Only the RecyclerView references are bound here; no layout manager or adapter is attached.
    target.rv_myself_gift_rank = Utils.findRequiredViewAsType(source, R.id.rv_myself_gift_rank, "field 'rv_myself_gift_rank'", RecyclerView.class);
    target.rv_other_gift_rank = Utils.findRequiredViewAsType(source, R.id.rv_other_gift_rank, "field 'rv_other_gift_rank'", RecyclerView.class);
    target.tv_myself_rank_level = Utils.findRequiredViewAsType(source, R.id.tv_myself_rank_level, "field 'tv_myself_rank_level'", TextView.class);
    target.tv_other_rank_level = Utils.findRequiredViewAsType(source, R.id.tv_other_rank_level, "field 'tv_other_rank_level'", TextView.class);
    // Four SVGAImageView fields cover the protection and freeze effects for each side.
    target.svga_iv_myself_ranking_protection = Utils.findRequiredViewAsType(source, R.id.svga_iv_myself_ranking_protection, "field 'svga_iv_myself_ranking_protection'", SVGAImageView.class);
    target.svga_iv_other_ranking_protection = Utils.findRequiredViewAsType(source, R.id.svga_iv_other_ranking_protection, "field 'svga_iv_other_ranking_protection'", SVGAImageView.class);
    target.svga_iv_myself_ranking_freeze = Utils.findRequiredViewAsType(source, R.id.svga_iv_myself_ranking_freeze, "field 'svga_iv_myself_ranking_freeze'", SVGAImageView.class);
    target.svga_iv_other_ranking_freeze = Utils.findRequiredViewAsType(source, R.id.svga_iv_other_ranking_freeze, "field 'svga_iv_other_ranking_freeze'", SVGAImageView.class);
    // Bound as ViewStubs. Once a stub is inflated, Android removes it from the hierarchy, but
    // these fields keep pointing at the stub object.
    target.vs_pk_result_myself = Utils.findRequiredViewAsType(source, R.id.vs_pk_result_myself, "field 'vs_pk_result_myself'", ViewStub.class);
    target.vs_pk_result_other = Utils.findRequiredViewAsType(source, R.id.vs_pk_result_other, "field 'vs_pk_result_other'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSplitPkView target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared in the same order it was assigned; code in LiveSplitPkView that runs
    // after unbind sees nulls.
    target.rl_content_split_pk = null;
    target.ll_time_split_pk = null;
    target.iv_ranking_pk_logo = null;
    target.iv_myself_split_pk_result = null;
    target.iv_other_split_pk_result = null;
    target.iv_draw_split_pk = null;
    target.tv_time_split_pk = null;
    target.tv_hint_split_pk = null;
    target.tv_other_split_pk = null;
    target.tv_myself_split_pk = null;
    target.sb_split_pk = null;
    target.mLottiePk = null;
    target.ivToolEffect = null;
    target.mLottieTools = null;
    target.mLeftSplitPkAnimLayout = null;
    target.mRightSplitPkAnimLayout = null;
    target.btnAttention = null;
    target.tvName = null;
    target.iv_treasure_box = null;
    target.iv_treasure_box_shine = null;
    target.sb_split_pk_gift_earnings = null;
    target.rv_myself_gift_rank = null;
    target.rv_other_gift_rank = null;
    target.tv_myself_rank_level = null;
    target.tv_other_rank_level = null;
    target.svga_iv_myself_ranking_protection = null;
    target.svga_iv_other_ranking_protection = null;
    target.svga_iv_myself_ranking_freeze = null;
    target.svga_iv_other_ranking_freeze = null;
    target.vs_pk_result_myself = null;
    target.vs_pk_result_other = null;
  }
}
