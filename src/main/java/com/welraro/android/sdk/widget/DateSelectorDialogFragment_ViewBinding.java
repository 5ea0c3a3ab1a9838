/*
 * Binds DateSelectorDialogFragment's six views by id from the source view after the base bindings,
 * throwing if a view is missing or of the wrong type. unbind nulls them and then clears the base
 * bindings.
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.view.wheel.WheelView;

public class DateSelectorDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  /**
   * Held only between construction and unbind.
   */
  private DateSelectorDialogFragment target;

  @UiThread
  public DateSelectorDialogFragment_ViewBinding(DateSelectorDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
  }

  @Override
  public void unbind() {
    DateSelectorDialogFragment target = this.target;
    // A second unbind throws, since the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSure = null;
    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;

    super.unbind();
  }
}
