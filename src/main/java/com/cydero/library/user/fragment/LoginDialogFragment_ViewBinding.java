/*
 * Binds the five views the login dialog uses to its fields by id; Utils.findRequiredViewAsType
 * fails if a view is absent or of another type. The base class binds its own views first, and
 * unbind clears these fields before the base releases its bindings.
 */
package com.cydero.library.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.cydero.library.user.R;
import com.cydero.library.user.widget.ThirdLoginViewV2;

public class LoginDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private LoginDialogFragment target;

  @UiThread
  public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tlvLogin = Utils.findRequiredViewAsType(source, R.id.tlv_login, "field 'tlvLogin'", ThirdLoginViewV2.class);
    target.tvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.imgvClose = Utils.findRequiredViewAsType(source, R.id.imgv_close, "field 'imgvClose'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.dialog_login_top_iv, "field 'ivTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlvLogin = null;
    target.tvAccountLogin = null;
    target.tvRegister = null;
    target.imgvClose = null;
    target.ivTop = null;

    // Clears this subclass's fields before letting the base binding release its own.
    super.unbind();
  }
}
