/*
 * Binds CelebrationBanner's cf_flip and fl_bg fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor searches the banner itself. A missing
 * view, or a view of the wrong type, fails during construction.
 */
package com.cydero.m95xiu.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class CelebrationBanner_ViewBinding implements Unbinder {
  private CelebrationBanner target;

  @UiThread
  public CelebrationBanner_ViewBinding(CelebrationBanner target) {
    this(target, target);
  }

  @UiThread
  public CelebrationBanner_ViewBinding(CelebrationBanner target, View source) {
    this.target = target;

    target.cf_flip = Utils.findRequiredViewAsType(source, R.id.cf_flip, "field 'cf_flip'", CeleFlipView.class);
    target.fl_bg = Utils.findRequiredView(source, R.id.fl_bg, "field 'fl_bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CelebrationBanner target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cf_flip = null;
    target.fl_bg = null;
  }
}
