/*
 * Fills the five views of WeekStarView by id from a source view and clears them again on unbind;
 * no click listeners are set. Each lookup is required and checked against its type, so a missing
 * id or a wrong view class fails at bind time.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.opensource.svgaplayer.SVGAImageView;

public class WeekStarView_ViewBinding implements Unbinder {
  private WeekStarView target;

  @UiThread
  public WeekStarView_ViewBinding(WeekStarView target) {
    // The target is its own source, because initView inflates the layout into it.
    this(target, target);
  }

  @UiThread
  public WeekStarView_ViewBinding(WeekStarView target, View source) {
    this.target = target;

    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.lavLiving = Utils.findRequiredViewAsType(source, R.id.lav_living, "field 'lavLiving'", SVGAImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
  }

  /**
   * Can run only once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WeekStarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.lavLiving = null;
    target.tvNickname = null;
    target.tvCount = null;
    target.tvWait = null;
  }
}
