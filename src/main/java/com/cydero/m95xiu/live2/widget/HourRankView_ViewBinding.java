/*
 * Connects HourRankView's four fields to views in its inflated layout and clears them again on
 * unbind. ButterKnife.bind in HourRankView creates it with the view as both target and source.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class HourRankView_ViewBinding implements Unbinder {
  private HourRankView target;

  @UiThread
  public HourRankView_ViewBinding(HourRankView target) {
    this(target, target);
  }

  @UiThread
  public HourRankView_ViewBinding(HourRankView target, View source) {
    this.target = target;

    target.iv_fire = Utils.findRequiredViewAsType(source, R.id.iv_fire, "field 'iv_fire'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourRankView target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fire = null;
    target.iv_type = null;
    target.tv_rank = null;
    target.tv_time = null;
  }
}
