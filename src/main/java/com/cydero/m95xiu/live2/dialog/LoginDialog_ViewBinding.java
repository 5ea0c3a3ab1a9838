/*
 * A view binding for LoginDialog. It finds the four login views by id and assigns them to the
 * dialog's fields. It implements Unbinder directly with no base binding, so unbind clears only
 * these four fields.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LoginDialog_ViewBinding implements Unbinder {
  private LoginDialog target;

  @UiThread
  public LoginDialog_ViewBinding(LoginDialog target, View source) {
    this.target = target;

    // A missing id or wrong view type makes the lookup fail, naming the quoted field.
    target.mllLoginParent = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'mllLoginParent'", RelativeLayout.class);
    target.mqqLoginView = Utils.findRequiredViewAsType(source, R.id.rl_qqLogin, "field 'mqqLoginView'", TextView.class);
    target.rl_facebookLogin = Utils.findRequiredViewAsType(source, R.id.rl_facebookLogin, "field 'rl_facebookLogin'", TextView.class);
    target.mAccountLoginView = Utils.findRequiredViewAsType(source, R.id.ll_accountLogin, "field 'mAccountLoginView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialog target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllLoginParent = null;
    target.mqqLoginView = null;
    target.rl_facebookLogin = null;
    target.mAccountLoginView = null;
  }
}
