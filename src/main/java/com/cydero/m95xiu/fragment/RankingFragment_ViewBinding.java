/*
 * Copies the three views RankingFragment reads by id (llRanking, the status bar and the title bar)
 * from the inflated layout into its fields, and clears those fields on unbind. The required-view
 * lookups throw if an id is missing instead of leaving a field null. A second unbind throws
 * because target is already null.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  @UiThread
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    target.llRanking = Utils.findRequiredViewAsType(source, R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRanking = null;
    target.statusBar = null;
    target.titleBar = null;
  }
}
