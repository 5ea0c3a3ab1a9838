/*
 * Connects the fields of PersionalDialogFragment to the views of its layout and disconnects them
 * again, with the base binding handling the inherited fields.
 */
package com.cydero.library.dobyfunction.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.InputDialogFragment_ViewBinding;
import com.cydero.library.dobyfunction.R;

public class PersionalDialogFragment_ViewBinding extends InputDialogFragment_ViewBinding {
  private PersionalDialogFragment target;

  @UiThread
  public PersionalDialogFragment_ViewBinding(PersionalDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name in its message if the view is absent or of
    // another type.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.et_new_nick = Utils.findRequiredViewAsType(source, R.id.et_new_nick, "field 'et_new_nick'", EditText.class);
    target.et_new_accout = Utils.findRequiredViewAsType(source, R.id.et_new_accout, "field 'et_new_accout'", EditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
  }

  @Override
  public void unbind() {
    PersionalDialogFragment target = this.target;
    // A second unbind throws, because target is set to null the first time; the base unbind runs
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.et_new_nick = null;
    target.et_new_accout = null;
    target.et_new_password = null;

    super.unbind();
  }
}
