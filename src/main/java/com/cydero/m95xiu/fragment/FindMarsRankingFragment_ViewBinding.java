/*
 * Connects the three view fields of FindMarsRankingFragment to views in the inflated layout and
 * clears them again. The constructor looks each id up in the source view, and unbind nulls the
 * fields and drops the target so the binder can be used once.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindMarsRankingFragment_ViewBinding implements Unbinder {
  private FindMarsRankingFragment target;

  @UiThread
  public FindMarsRankingFragment_ViewBinding(FindMarsRankingFragment target, View source) {
    this.target = target;

    // findRequiredView fails with a message naming the field if the layout has no view with this
    // id. The typed lookups below also check the view's class.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tlRankingMars = Utils.findRequiredViewAsType(source, R.id.tl_ranking_mars, "field 'tlRankingMars'", MagicIndicator.class);
    target.vpRankingMars = Utils.findRequiredViewAsType(source, R.id.vp_ranking_mars, "field 'vpRankingMars'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMarsRankingFragment target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tlRankingMars = null;
    target.vpRankingMars = null;
  }
}
