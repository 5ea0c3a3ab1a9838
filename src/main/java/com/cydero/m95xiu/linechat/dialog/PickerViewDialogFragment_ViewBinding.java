/*
 * Binds the picker dialog's views after the base bindings. It assigns mWheelView and routes taps
 * on the confirm and cancel views to the target's onClick through debouncing listeners. unbind
 * releases them and may run only once, since a second call finds target null and throws.
 */
package com.cydero.m95xiu.linechat.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.lvfq.pickerview.lib.WheelView;

public class PickerViewDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private PickerViewDialogFragment target;

  /**
   * This field is kept so unbind can detach the confirm listener; view2 does the same for the
   * cancel view.
   */
  private View view;

  private View view2;

  @UiThread
  public PickerViewDialogFragment_ViewBinding(final PickerViewDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // This call throws if the view is missing or of another type, so the layout must contain a
    // WheelView with this id.
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.dialog_pickerview_wheelview, "field 'mWheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.dialog_pickerview_sure_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.dialog_pickerview_cancel_tv, "method 'onClick'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickerViewDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mWheelView = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
