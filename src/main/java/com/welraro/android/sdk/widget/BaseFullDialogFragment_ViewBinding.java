/*
 * ButterKnife binding that fills BaseFullDialogFragment.llytFrame with the llyt_full LinearLayout
 * when source contains it and with null otherwise, which initViews tolerates. unbind clears the
 * field and detaches the target, so a second call throws IllegalStateException.
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.R;

public class BaseFullDialogFragment_ViewBinding implements Unbinder {
  private BaseFullDialogFragment target;

  @UiThread
  public BaseFullDialogFragment_ViewBinding(BaseFullDialogFragment target, View source) {
    this.target = target;

    target.llytFrame = Utils.findOptionalViewAsType(source, R.id.llyt_full, "field 'llytFrame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFullDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytFrame = null;
  }
}
