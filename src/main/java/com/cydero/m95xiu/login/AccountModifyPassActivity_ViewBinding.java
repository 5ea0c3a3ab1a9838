/*
 * Connects AccountModifyPassActivity to its layout. The constructor finds each view by id under
 * the given root, casts it and assigns it to the activity's field. It also routes clicks from four
 * views (the two clear buttons, the show-password toggle and the send-code button) to the
 * activity's onClick(View). Each lookup is required, so a missing id or a wrong view type fails
 * during construction. unbind clears the fields and the listeners and may run only once; a second
 * call throws.
 */
package com.cydero.m95xiu.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.RegisterCodeEditText;
import com.cydero.m95xiu.view.RegisterEditText;

public class AccountModifyPassActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private AccountModifyPassActivity target;

  /**
   * Views that received click listeners are kept here so that unbind can remove those listeners.
   */
  private View viewCleanPw;

  private View viewCleanPwConfirm;

  private View viewShowPassword;

  private View viewGetRepeat;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  @UiThread
  public AccountModifyPassActivity_ViewBinding(AccountModifyPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountModifyPassActivity_ViewBinding(final AccountModifyPassActivity target, View source) {
    this.target = target;

    View view;
    target.edtPw = Utils.findRequiredViewAsType(source, R.id.edt_pw, "field 'edtPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_pw, "field 'ivCleanPw' and method 'onClick'");
    target.ivCleanPw = Utils.castView(view, R.id.iv_clean_pw, "field 'ivCleanPw'", ImageView.class);
    viewCleanPw = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so rapid taps
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPwConfirm = Utils.findRequiredViewAsType(source, R.id.edt_pw_confirm, "field 'edtPwConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_pw_confirm, "field 'ivCleanPwConfirm' and method 'onClick'");
    target.ivCleanPwConfirm = Utils.castView(view, R.id.iv_clean_pw_confirm, "field 'ivCleanPwConfirm'", ImageView.class);
    viewCleanPwConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_show_password, "field 'imgvShowPassword' and method 'onClick'");
    target.imgvShowPassword = Utils.castView(view, R.id.imgv_show_password, "field 'imgvShowPassword'", ImageView.class);
    viewShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llModifyPassNoFirst = Utils.findRequiredViewAsType(source, R.id.ll_modify_pass_no_first, "field 'llModifyPassNoFirst'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", RegisterCodeEditText.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", RegisterEditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", RegisterEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_repeat, "field 'tvGetRepeat' and method 'onClick'");
    target.tvGetRepeat = Utils.castView(view, R.id.tv_get_repeat, "field 'tvGetRepeat'", TextView.class);
    viewGetRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlModifyPassFirst = Utils.findRequiredViewAsType(source, R.id.rl_modify_pass_first, "field 'rlModifyPassFirst'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the activity's fields can still be nulled after
    // this.target is cleared.
    AccountModifyPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPw = null;
    target.ivCleanPw = null;
    target.edtPwConfirm = null;
    target.ivCleanPwConfirm = null;
    target.imgvShowPassword = null;
    target.llModifyPassNoFirst = null;
    target.etPhone = null;
    target.etCheck = null;
    target.etPass = null;
    target.tvGetRepeat = null;
    target.rlModifyPassFirst = null;

    // Each listener is detached before the held view reference is dropped.
    viewCleanPw.setOnClickListener(null);
    viewCleanPw = null;
    viewCleanPwConfirm.setOnClickListener(null);
    viewCleanPwConfirm = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewGetRepeat.setOnClickListener(null);
    viewGetRepeat = null;
  }
}
