/*
 * Binds ReportDialogFragment's four view fields to views found by id under the given root, after
 * the base class binding has bound its own fields. unbind clears the same fields again. The target
 * is kept so that unbind clears exactly the fragment it bound.
 */
package com.cydero.m95xiu.flavor.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class ReportDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private ReportDialogFragment target;

  @UiThread
  public ReportDialogFragment_ViewBinding(ReportDialogFragment target, View view) {
    super(target, view);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and uses
    // the quoted field name in its message.
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_layout_inform_popup, "field 'recyclerView'", RecyclerView.class);
    target.tipsTv = Utils.findRequiredViewAsType(view, R.id.tv_layout_inform_popup_tips, "field 'tipsTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(view, R.id.tv_ayout_inform_popup_cancel, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(view, R.id.tv_ayout_inform_popup_confirm, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tipsTv = null;
    target.cancelTv = null;
    target.confirmTv = null;

    // The subclass fields are cleared before the base class clears its own.
    super.unbind();
  }
}
