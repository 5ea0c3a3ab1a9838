/*
 * ButterKnife binding for the list dialog's views, filled from source. llytContent is optional and
 * stays null when lLayout_content is not in the layout. tvCancel is required, so a missing
 * tv_cancel makes the constructor throw. unbind nulls both fields and detaches the target, so
 * calling it again throws IllegalStateException.
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.R;

public class BaseBottomListDialogFragment_ViewBinding implements Unbinder {
  private BaseBottomListDialogFragment target;

  @UiThread
  public BaseBottomListDialogFragment_ViewBinding(BaseBottomListDialogFragment target,
      View source) {
    this.target = target;

    target.llytContent = Utils.findOptionalViewAsType(source, R.id.lLayout_content, "field 'llytContent'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBottomListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytContent = null;
    target.tvCancel = null;
  }
}
