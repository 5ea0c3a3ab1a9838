/*
 * Connects the status bar, tab layout and pager fields of FindRankingFragment to views in the
 * inflated layout. unbind nulls those fields and drops the target, and a second unbind call
 * throws.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.google.android.material.tabs.TabLayout;

public class FindRankingFragment_ViewBinding implements Unbinder {
  private FindRankingFragment target;

  @UiThread
  public FindRankingFragment_ViewBinding(FindRankingFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The typed lookup fails, naming the field, if the id is missing or the view is not a
    // TabLayout.
    target.tlRanking = Utils.findRequiredViewAsType(source, R.id.tl_ranking, "field 'tlRanking'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_ranking, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tlRanking = null;
    target.viewPager = null;
  }
}
