/*
 * Connects LiveMultiPk's twelve view fields to views under a source view, and sets each one back
 * to null on unbind. The fields cover the multi-PK video layout, result and thumb animations,
 * timer, team PK bar and split-score labels, and three gift and rank lists. Every lookup is
 * required, so one missing id or wrong type stops the binding with an exception. An instance holds
 * its target until unbind, and a second unbind throws.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.MultiVideoLayout;
import com.cydero.m95xiu.live2.widget.splitpk.TeamPkBarView;
import com.opensource.svgaplayer.SVGAImageView;

public class LiveMultiPk_ViewBinding implements Unbinder {
  private LiveMultiPk target;

  @UiThread
  public LiveMultiPk_ViewBinding(LiveMultiPk target, View source) {
    this.target = target;

    // Each required lookup checks both that the id exists under source and that the view has the
    // stated class, e.g. a TeamPkBarView for the bar.
    target.slMultiPkVideo = Utils.findRequiredViewAsType(source, R.id.sl_multi_pk_video, "field 'slMultiPkVideo'", MultiVideoLayout.class);
    target.svgaMultiPkResult = Utils.findRequiredViewAsType(source, R.id.svga_multi_pk_result, "field 'svgaMultiPkResult'", SVGAImageView.class);
    target.tvMultiPkTime = Utils.findRequiredViewAsType(source, R.id.tv_multi_pk_time, "field 'tvMultiPkTime'", TextView.class);
    target.flTeamPkBar = Utils.findRequiredViewAsType(source, R.id.fl_team_pk_bar, "field 'flTeamPkBar'", FrameLayout.class);
    target.bvTeamPkBar = Utils.findRequiredViewAsType(source, R.id.bv_team_pk_bar, "field 'bvTeamPkBar'", TeamPkBarView.class);
    target.svgaTeamPkThumb = Utils.findRequiredViewAsType(source, R.id.svga_team_pk_thumb, "field 'svgaTeamPkThumb'", SVGAImageView.class);
    target.tvMyselfSplitPk = Utils.findRequiredViewAsType(source, R.id.tv_myself_split_pk, "field 'tvMyselfSplitPk'", TextView.class);
    target.tvOtherSplitPk = Utils.findRequiredViewAsType(source, R.id.tv_other_split_pk, "field 'tvOtherSplitPk'", TextView.class);
    target.llTeamPkGiftRank = Utils.findRequiredViewAsType(source, R.id.ll_team_pk_gift_rank, "field 'llTeamPkGiftRank'", LinearLayout.class);
    // The two team lists and the overall rank list are separate RecyclerViews, so each needs its
    // own id in the layout.
    target.rvMyselfGiftRank = Utils.findRequiredViewAsType(source, R.id.rv_myself_gift_rank, "field 'rvMyselfGiftRank'", RecyclerView.class);
    target.rvOtherGiftRank = Utils.findRequiredViewAsType(source, R.id.rv_other_gift_rank, "field 'rvOtherGiftRank'", RecyclerView.class);
    target.rvMultiPkRank = Utils.findRequiredViewAsType(source, R.id.rv_multi_pk_rank, "field 'rvMultiPkRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMultiPk target = this.target;
    // Clearing target before resetting the fields makes any later unbind throw instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, so the target keeps no views after
    // unbind.
    target.slMultiPkVideo = null;
    target.svgaMultiPkResult = null;
    target.tvMultiPkTime = null;
    target.flTeamPkBar = null;
    target.bvTeamPkBar = null;
    target.svgaTeamPkThumb = null;
    target.tvMyselfSplitPk = null;
    target.tvOtherSplitPk = null;
    target.llTeamPkGiftRank = null;
    target.rvMyselfGiftRank = null;
    target.rvOtherGiftRank = null;
    target.rvMultiPkRank = null;
  }
}
