/*
 * Wires a BaseRoundCornerProgressBar to its three LinearLayout children and clears them again. The
 * constructor looks each one up by id in the source view and stores it in the bar's fields, and
 * unbind nulls those fields. The single-argument constructor uses the bar itself as the source
 * view.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class BaseRoundCornerProgressBar_ViewBinding implements Unbinder {
  private BaseRoundCornerProgressBar target;

  @UiThread
  public BaseRoundCornerProgressBar_ViewBinding(BaseRoundCornerProgressBar target) {
    this(target, target);
  }

  @UiThread
  public BaseRoundCornerProgressBar_ViewBinding(BaseRoundCornerProgressBar target, View source) {
    this.target = target;

    target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'layoutBackground'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutSecondaryProgress = Utils.findRequiredViewAsType(source, R.id.layout_secondary_progress, "field 'layoutSecondaryProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRoundCornerProgressBar target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the target first makes any second unbind call hit the check above and throw.
    this.target = null;

    target.layoutBackground = null;
    target.layoutProgress = null;
    target.layoutSecondaryProgress = null;
  }
}
