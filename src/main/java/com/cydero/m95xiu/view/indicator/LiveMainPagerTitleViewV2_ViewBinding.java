/*
 * Binds the lav_title and tvTitle fields of a LiveMainPagerTitleViewV2 by finding the views with
 * those ids inside a source view. A missing view, or one of the wrong type, makes the lookup throw
 * an error that names the field. unbind sets both fields back to null. It throws if the bindings
 * were already cleared.
 */
package com.cydero.m95xiu.view.indicator;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.DobyAnimationView;

public class LiveMainPagerTitleViewV2_ViewBinding implements Unbinder {
  private LiveMainPagerTitleViewV2 target;

  @UiThread
  public LiveMainPagerTitleViewV2_ViewBinding(LiveMainPagerTitleViewV2 target) {
    // Uses the target view itself as the view to search.
    this(target, target);
  }

  @UiThread
  public LiveMainPagerTitleViewV2_ViewBinding(LiveMainPagerTitleViewV2 target, View source) {
    this.target = target;

    target.lav_title = Utils.findRequiredViewAsType(source, R.id.lav_title, "field 'lav_title'", DobyAnimationView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMainPagerTitleViewV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind call sees null and
    // throws.
    this.target = null;

    target.lav_title = null;
    target.tvTitle = null;
  }
}
