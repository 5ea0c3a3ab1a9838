/*
 * Binds a MarsWeekRankingFragment's tab layout, switch button and view pager into its fields, and
 * sends clicks on the switch button to the fragment's onClick. The constructor must run against
 * the inflated root before the fragment reads those fields. unbind reverses every binding and may
 * be called only once.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.WrapTabLayout;

public class MarsWeekRankingFragment_ViewBinding implements Unbinder {
  private MarsWeekRankingFragment target;

  /**
   * Holds the switch button as a plain View so unbind can remove the listener from the same view
   * the constructor set it on.
   */
  private View viewMarsRankingSwitch;

  @UiThread
  public MarsWeekRankingFragment_ViewBinding(final MarsWeekRankingFragment target, View source) {
    this.target = target;

    View view;
    target.tlMarsRanking = Utils.findRequiredViewAsType(source, R.id.tl_mars_ranking, "field 'tlMarsRanking'", WrapTabLayout.class);
    // One lookup serves both the field and the click listener. The description names both, so the
    // error for a missing view mentions each use.
    view = Utils.findRequiredView(source, R.id.btn_mars_ranking_switch, "field 'tvMarsRankingSwitch' and method 'onClick'");
    target.tvMarsRankingSwitch = Utils.castView(view, R.id.btn_mars_ranking_switch, "field 'tvMarsRankingSwitch'", TextView.class);
    viewMarsRankingSwitch = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vpMarsRanking = Utils.findRequiredViewAsType(source, R.id.vp_mars_ranking, "field 'vpMarsRanking'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarsWeekRankingFragment target = this.target;
    // A second unbind fails at once instead of running again on a fragment whose fields were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMarsRanking = null;
    target.tvMarsRankingSwitch = null;
    target.vpMarsRanking = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which would
    // otherwise outlive unbind.
    viewMarsRankingSwitch.setOnClickListener(null);
    viewMarsRankingSwitch = null;
  }
}
