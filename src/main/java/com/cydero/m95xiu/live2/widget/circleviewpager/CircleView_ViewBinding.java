/*
 * Looks up the pager and the indicator layout by id in a source view and assigns them to
 * CircleView's fields, failing if either view is missing or of the wrong type; unbind clears those
 * fields again.
 */
package com.cydero.m95xiu.live2.widget.circleviewpager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.CircleViewPager;

public class CircleView_ViewBinding implements Unbinder {
  private CircleView target;

  @UiThread
  public CircleView_ViewBinding(CircleView target) {
    // Uses the CircleView itself as the view to search.
    this(target, target);
  }

  @UiThread
  public CircleView_ViewBinding(CircleView target, View source) {
    this.target = target;

    target.vpSpecialActs = Utils.findRequiredViewAsType(source, R.id.vp_special_acts, "field 'vpSpecialActs'", CircleViewPager.class);
    target.llyIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llyIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleView target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSpecialActs = null;
    target.llyIndicator = null;
  }
}
