/*
 * Binds the three views of UserSignatureEditActivity and releases them. The constructors find
 * editContent, btnClear and tvWorldLimit under a root view, defaulting to the window's decor view,
 * and unbind sets them back to null. Each lookup fails at once if the id is missing or the view
 * has another type.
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

public class UserSignatureEditActivity_ViewBinding implements Unbinder {
  private UserSignatureEditActivity target;

  @UiThread
  public UserSignatureEditActivity_ViewBinding(UserSignatureEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignatureEditActivity_ViewBinding(UserSignatureEditActivity target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    target.tvWorldLimit = Utils.findRequiredViewAsType(source, R.id.tv_world_limit, "field 'tvWorldLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignatureEditActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference; the view
    // fields stay null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.btnClear = null;
    target.tvWorldLimit = null;
  }
}
