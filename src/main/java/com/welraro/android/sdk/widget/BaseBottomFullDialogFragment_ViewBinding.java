/*
 * ButterKnife binding for the bottom full dialog. The constructor looks up llyt_bottom_full in
 * source as a RelativeLayout for llytFrame and throws if it is absent. unbind clears the field and
 * detaches the target, so a second call throws.
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.R;

public class BaseBottomFullDialogFragment_ViewBinding implements Unbinder {
  private BaseBottomFullDialogFragment target;

  @UiThread
  public BaseBottomFullDialogFragment_ViewBinding(BaseBottomFullDialogFragment target,
      View source) {
    this.target = target;

    target.llytFrame = Utils.findRequiredViewAsType(source, R.id.llyt_bottom_full, "field 'llytFrame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBottomFullDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytFrame = null;
  }
}
