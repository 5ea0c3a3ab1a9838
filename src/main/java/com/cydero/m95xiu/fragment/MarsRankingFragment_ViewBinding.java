/*
 * Binds the two views of MarsRankingFragment from its root view and clears them again on unbind.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.WrapTabLayout;

public class MarsRankingFragment_ViewBinding implements Unbinder {
  private MarsRankingFragment target;

  @UiThread
  public MarsRankingFragment_ViewBinding(MarsRankingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong class; the quoted field name goes into that message.
    target.tlMarsRanking = Utils.findRequiredViewAsType(source, R.id.tl_mars_ranking, "field 'tlMarsRanking'", WrapTabLayout.class);
    target.vpMarsRanking = Utils.findRequiredViewAsType(source, R.id.vp_mars_ranking, "field 'vpMarsRanking'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarsRankingFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMarsRanking = null;
    target.vpMarsRanking = null;
  }
}
