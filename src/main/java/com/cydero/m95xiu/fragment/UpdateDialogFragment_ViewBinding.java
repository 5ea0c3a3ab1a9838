/*
 * Binds the five views of the update dialog layout to fields of UpdateDialogFragment and clears
 * them again. The constructor looks up each view by id in the source view and casts it to the
 * field's type, so a missing view or a view of the wrong type fails at once, with the quoted field
 * description in the message. unbind nulls the same fields and may run only once per binding.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  @UiThread
  public UpdateDialogFragment_ViewBinding(UpdateDialogFragment target, View source) {
    this.target = target;

    target.llytFrame = Utils.findRequiredViewAsType(source, R.id.llyt_frame, "field 'llytFrame'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.mTV_currentVersionText, "field 'tvVersion'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mTV_text, "field 'mContentTV'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialogFragment target = this.target;
    // target was set to null by the first unbind, so a second call throws instead of silently
    // clearing fields of a fragment it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytFrame = null;
    target.tvVersion = null;
    target.mContentTV = null;
    target.btnCancel = null;
    target.btnUpdate = null;
  }
}
