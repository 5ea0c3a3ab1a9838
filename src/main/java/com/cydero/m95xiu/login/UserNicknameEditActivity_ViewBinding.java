/*
 * Binds the three views of UserNicknameEditActivity and releases them. The constructors look up
 * tvTip, etNickname and btnClear under a root view, which is the window's decor view when none is
 * given, and unbind sets them back to null. Each lookup fails at once if the id is missing or the
 * view has another type.
 */
package com.cydero.m95xiu.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class UserNicknameEditActivity_ViewBinding implements Unbinder {
  private UserNicknameEditActivity target;

  @UiThread
  public UserNicknameEditActivity_ViewBinding(UserNicknameEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNicknameEditActivity_ViewBinding(UserNicknameEditActivity target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNicknameEditActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.etNickname = null;
    target.btnClear = null;
  }
}
