/*
 * Binds the fragment's five view fields to views found by id in the sheet layout, and clears them
 * again on unbind, after the parent binding has handled the base fields.
 */
package com.cydero.m95xiu.flavor.pay.inapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;

public class InAppBottomSheetDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private InAppBottomSheetDialogFragment target;

  @UiThread
  public InAppBottomSheetDialogFragment_ViewBinding(InAppBottomSheetDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails at bind time instead of
    // leaving a null field.
    target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
    target.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", FrameLayout.class);
    target.cl_dialog = Utils.findRequiredViewAsType(source, R.id.cl_dialog, "field 'cl_dialog'", ConstraintLayout.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  public void unbind() {
    InAppBottomSheetDialogFragment target = this.target;
    // A second unbind throws; the target is detached first, so its fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These cleared fields are what the fragment's null checks, as in showLoading and
    // onSkusLoaded, guard against once the view is gone.
    target.rv_items = null;
    target.fl_loading = null;
    target.cl_dialog = null;
    target.tv_dollar = null;
    target.tv_more = null;

    super.unbind();
  }
}
