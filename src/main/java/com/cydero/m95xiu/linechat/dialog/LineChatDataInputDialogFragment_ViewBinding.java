/*
 * Binds the dialog's tips, unit and input views onto the fragment's fields after super runs for
 * the base dialog class, and clears them again in unbind.
 */
package com.cydero.m95xiu.linechat.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.InputDialogFragment_ViewBinding;

public class LineChatDataInputDialogFragment_ViewBinding extends InputDialogFragment_ViewBinding {
  private LineChatDataInputDialogFragment target;

  @UiThread
  public LineChatDataInputDialogFragment_ViewBinding(LineChatDataInputDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout missing one of these ids throws at bind time, naming
    // the field in the message.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.dialog_line_chat_input_tv, "field 'tvTips'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.dialog_line_chat_input_unit_tv, "field 'tvUnit'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.dialog_line_chat_input_et, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    LineChatDataInputDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.tvTips = null;
    target.tvUnit = null;
    target.etContent = null;

    super.unbind();
  }
}
