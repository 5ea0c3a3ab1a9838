/*
 * Butter Knife binding that finds the four BindView widgets of YouthModePasswordActivity, assigns
 * them to its fields, and nulls them again on unbind. findRequiredViewAsType throws, naming the
 * field, if an id is missing from the layout or has the wrong view type.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.PasswordView;

public class YouthModePasswordActivity_ViewBinding implements Unbinder {
  private YouthModePasswordActivity target;

  @UiThread
  public YouthModePasswordActivity_ViewBinding(YouthModePasswordActivity target) {
    // The one-argument form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthModePasswordActivity_ViewBinding(YouthModePasswordActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_password_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_password_desc, "field 'tvDesc'", TextView.class);
    target.pvPassword = Utils.findRequiredViewAsType(source, R.id.pv_password, "field 'pvPassword'", PasswordView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouthModePasswordActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.pvPassword = null;
    target.tvForgetPassword = null;
  }
}
