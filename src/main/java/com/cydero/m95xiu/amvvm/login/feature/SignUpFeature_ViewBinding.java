/*
 * Connects a SignUpFeature to its inflated layout. Required views are looked up under source by id
 * and cast, five fields are set on the target, and four views route clicks to target.onClick
 * through debouncing listeners. unbind detaches those listeners and nulls the fields, so the
 * feature's view references are null before binding and after unbinding.
 */
package com.cydero.m95xiu.amvvm.login.feature;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

public class SignUpFeature_ViewBinding implements Unbinder {
  /**
   * Null means the bindings have already been cleared.
   */
  private SignUpFeature target;

  private View ivYzmPicView;

  private View btnLoginSmsView;

  private View btnSignUpView;

  private View btnAccountView;

  @UiThread
  public SignUpFeature_ViewBinding(final SignUpFeature target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException naming the field, so the
    // layout must hold all five views with these types.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ClearableEditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", PasswordEditText.class);
    target.etYzmPic = Utils.findRequiredViewAsType(source, R.id.et_yzm_pic, "field 'etYzmPic'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_yzm_pic, "field 'ivYzmPic' and method 'onClick'");
    target.ivYzmPic = Utils.castView(view, R.id.iv_yzm_pic, "field 'ivYzmPic'", ImageView.class);
    ivYzmPicView = view;
    // Debouncing drops repeat clicks until the main thread has run its reset, so a double tap
    // reloads the captcha once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp' and method 'onClick'");
    target.btnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'btnSignUp'", LoadingButtonView.class);
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_login_sms and btn_account are only clickable; they get no field.
    view = Utils.findRequiredView(source, R.id.btn_login_sms, "method 'onClick'");
    btnLoginSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account, "method 'onClick'");
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFeature target = this.target;
    // A second unbind throws here instead of touching listeners that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPass = null;
    target.etYzmPic = null;
    target.ivYzmPic = null;
    target.btnSignUp = null;

    ivYzmPicView.setOnClickListener(null);
    ivYzmPicView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
    btnLoginSmsView.setOnClickListener(null);
    btnLoginSmsView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
  }
}
