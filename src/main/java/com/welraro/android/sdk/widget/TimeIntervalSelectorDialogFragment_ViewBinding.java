/*
 * Binds the dialog's four widgets after the parent binding runs, and clears them again on unbind.
 * The constructor must run before unbind, and unbind may run only once per binding.
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.view.wheel.WheelView;

public class TimeIntervalSelectorDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; null marks the binding as cleared.
   */
  private TimeIntervalSelectorDialogFragment target5;

  @UiThread
  public TimeIntervalSelectorDialogFragment_ViewBinding(
      TimeIntervalSelectorDialogFragment target, View source) {
    super(target, source);

    this.target5 = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type,
    // naming the field in the message.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.wvStart = Utils.findRequiredViewAsType(source, R.id.wv_start, "field 'wvStart'", WheelView.class);
  }

  @Override
  public void unbind() {
    TimeIntervalSelectorDialogFragment target = this.target5;
    // A second unbind fails instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target5 = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSure = null;
    target.wvStart = null;

    // The parent's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
