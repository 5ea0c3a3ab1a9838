/*
 * Looks up the fragment's tab layout and view pager by id in a view tree and assigns them to its
 * fields. The lookup fails if either view is missing or has the wrong type. unbind clears both
 * fields and drops the target.
 */
package com.cydero.m95xiu.amain.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.WrapTabLayout;

public class LiveMainTypeHallFragment_ViewBinding implements Unbinder {
  private LiveMainTypeHallFragment target;

  @UiThread
  public LiveMainTypeHallFragment_ViewBinding(LiveMainTypeHallFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_live_main_type_all_tl, "field 'tabLayout'", WrapTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live_main, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMainTypeHallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any second unbind call throws.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
