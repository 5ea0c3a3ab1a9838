/*
 * Resolves SplitPkLimitView's tvLimit from a source view by id. unbind clears it and refuses to
 * run twice.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class SplitPkLimitView_ViewBinding implements Unbinder {
  private SplitPkLimitView target;

  @UiThread
  public SplitPkLimitView_ViewBinding(SplitPkLimitView target) {
    this(target, target);
  }

  @UiThread
  public SplitPkLimitView_ViewBinding(SplitPkLimitView target, View source) {
    this.target = target;

    // If the id is missing or is not a TextView, binding fails at once with an error naming
    // tvLimit.
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_splitpk_limit, "field 'tvLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitPkLimitView target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLimit = null;
  }
}
