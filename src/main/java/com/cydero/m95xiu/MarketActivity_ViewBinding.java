/*
 * Finds the ViewPager by id in a root view and stores it in the activity's vp field. The
 * one-argument constructor uses the window's decor view as that root. unbind clears both the field
 * and the stored target, so calling it twice throws IllegalStateException.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target, View source) {
    this.target = target;

    // The lookup throws at bind time if vp is absent from the layout or is not a ViewPager.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
  }
}
