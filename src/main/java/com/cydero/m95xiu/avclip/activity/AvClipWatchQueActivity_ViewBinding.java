/*
 * Binder in ButterKnife's generated style that finds vp_viewpager in the activity's decor view, or
 * in a given root, and assigns it to vpViewpager. It fails if that view is missing or of the wrong
 * type. unbind clears the field and can run only once.
 */
package com.cydero.m95xiu.avclip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.avclip.widget.AvClipPositiveViewPager;

public class AvClipWatchQueActivity_ViewBinding implements Unbinder {
  private AvClipWatchQueActivity mTarget;

  @UiThread
  public AvClipWatchQueActivity_ViewBinding(AvClipWatchQueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvClipWatchQueActivity_ViewBinding(AvClipWatchQueActivity target, View source) {
    this.mTarget = target;

    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", AvClipPositiveViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvClipWatchQueActivity target = this.mTarget;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    target.vpViewpager = null;
  }
}
