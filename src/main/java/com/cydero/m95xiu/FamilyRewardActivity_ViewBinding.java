/*
 * Binds FamilyRewardActivity's vp field to the view with id vp, looked up by default in the
 * window's decor view, and clears the field again on unbind.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyRewardActivity_ViewBinding implements Unbinder {
  private FamilyRewardActivity target;

  @UiThread
  public FamilyRewardActivity_ViewBinding(FamilyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyRewardActivity_ViewBinding(FamilyRewardActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRewardActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
  }
}
