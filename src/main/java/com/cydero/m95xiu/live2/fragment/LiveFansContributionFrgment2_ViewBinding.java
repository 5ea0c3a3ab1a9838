/*
 * Finds the tab indicator and the ViewPager of LiveFansContributionFrgment2 in the inflated view
 * and assigns them, and clears both on unbind. The fragment's onBindingCreated calls methods on
 * both views without null checks, so this binding must run first.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveFansContributionFrgment2_ViewBinding implements Unbinder {
  private LiveFansContributionFrgment2 target;

  @UiThread
  public LiveFansContributionFrgment2_ViewBinding(LiveFansContributionFrgment2 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_live_fans_contribution_mi, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_live_fans_contribution_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFansContributionFrgment2 target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
