/*
 * Binds ReportListDialogFragment's recyclerView to the view with id rv_layout_report_popup, after
 * the base class binding runs. unbind clears the field before the base class unbinds.
 */
package com.cydero.m95xiu.flavor.widgets;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;

public class ReportListDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private ReportListDialogFragment target;

  @UiThread
  public ReportListDialogFragment_ViewBinding(ReportListDialogFragment target, View view) {
    super(target, view);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_layout_report_popup, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportListDialogFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
