/*
 * Binds VerticalPlayListFragment's four @BindView fields to views found under a source view, and
 * can clear them again. The constructor looks up each id as a required view of the declared type
 * and fails if a view is absent or of another type. unbind nulls the fields and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.avclip.widget.AvClipVerticalViewPager;
import com.cydero.m95xiu.avclip.widget.PlanStateFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VerticalPlayListFragment_ViewBinding implements Unbinder {
  private VerticalPlayListFragment target;

  @UiThread
  public VerticalPlayListFragment_ViewBinding(VerticalPlayListFragment target, View source) {
    this.target = target;

    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'verticalViewPager'", AvClipVerticalViewPager.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mPlanStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mPlanStateFrameLayout'", PlanStateFrameLayout.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalPlayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what marks the bindings as released for the check above.
    this.target = null;

    target.verticalViewPager = null;
    target.mSmartRefreshLayout = null;
    target.mPlanStateFrameLayout = null;
    target.tv_limit = null;
  }
}
