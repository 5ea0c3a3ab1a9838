/*
 * Binds RegisterEditText's child views by id and routes clicks on the clear and password-toggle
 * icons to its onClick; unbind releases all of it again. The three required views must exist in
 * the layout or the lookup throws, while imgv_flag may be absent and is then left null.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class RegisterEditText_ViewBinding implements Unbinder {
  private RegisterEditText target;

  /**
   * Kept so unbind can detach the click listener from the same view instance.
   */
  private View viewIvClean;

  private View viewShowPassword;

  @UiThread
  public RegisterEditText_ViewBinding(RegisterEditText target) {
    this(target, target);
  }

  @UiThread
  public RegisterEditText_ViewBinding(final RegisterEditText target, View source) {
    this.target = target;

    View view;
    target.et_view = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'et_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onClick'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    viewIvClean = view;
    // Debounces rapid repeated clicks before forwarding them to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_show_password, "field 'imgvShowPassword' and method 'onClick'");
    target.imgvShowPassword = Utils.castView(view, R.id.imgv_show_password, "field 'imgvShowPassword'", ImageView.class);
    viewShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.imgvFlag = Utils.findOptionalViewAsType(source, R.id.imgv_flag, "field 'imgvFlag'", ImageView.class);
  }

  /**
   * A second call throws because target is already null. Otherwise the fields are nulled and both
   * listeners removed, so the views no longer reference the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_view = null;
    target.iv_clean = null;
    target.imgvShowPassword = null;
    target.imgvFlag = null;

    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
  }
}
