/*
 * Binds the verification-code field, the request button and the content text of
 * RelieveBindPhoneDialogFragment on top of the InputDialogFragment bindings, and clears them on
 * unbind. The base constructor runs first. unbind clears this class's fields before calling the
 * base unbind, and a second unbind throws.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.InputDialogFragment_ViewBinding;

public class RelieveBindPhoneDialogFragment_ViewBinding extends InputDialogFragment_ViewBinding {
  private RelieveBindPhoneDialogFragment target;

  @UiThread
  public RelieveBindPhoneDialogFragment_ViewBinding(RelieveBindPhoneDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.bt_get_code = Utils.findRequiredViewAsType(source, R.id.bt_get_code, "field 'bt_get_code'", Button.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    RelieveBindPhoneDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_verify_code = null;
    target.bt_get_code = null;
    target.tv_content = null;

    super.unbind();
  }
}
