package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

/**
 * Views of the forget-password screen. The layout declares no variables.
 */
public abstract class ActivityForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final com.cydero.m95xiu.view.LoadingButtonView btnCommit;

  @NonNull
  public final android.view.View dobyStatusbarTitleHolderId;

  @NonNull
  public final com.cydero.m95xiu.view.ClearableEditText etMessageCheck;

  @NonNull
  public final com.cydero.m95xiu.view.PasswordEditText etPass;

  @NonNull
  public final com.cydero.m95xiu.view.PasswordEditText etPassRepeat;

  @NonNull
  public final com.cydero.m95xiu.view.PhoneCodeEditText etPhone;

  @NonNull
  public final android.widget.LinearLayout rlMessageSafeCode;

  @NonNull
  public final android.widget.ScrollView sllView;

  @NonNull
  public final android.view.View titleBar;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvMessageGetRepeat;

  @NonNull
  public final android.widget.TextView tvSignup;

  @NonNull
  public final android.widget.TextView tvWelcome;

  @NonNull
  public final android.widget.TextView tvWelcomeSub;

  protected ActivityForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydero.m95xiu.view.LoadingButtonView btnCommit, android.view.View dobyStatusbarTitleHolderId, com.cydero.m95xiu.view.ClearableEditText etMessageCheck, com.cydero.m95xiu.view.PasswordEditText etPass, com.cydero.m95xiu.view.PasswordEditText etPassRepeat, com.cydero.m95xiu.view.PhoneCodeEditText etPhone, android.widget.LinearLayout rlMessageSafeCode, android.widget.ScrollView sllView, android.view.View titleBar, android.widget.TextView tv1, android.widget.TextView tvLogin, android.widget.TextView tvMessageGetRepeat, android.widget.TextView tvSignup, android.widget.TextView tvWelcome, android.widget.TextView tvWelcomeSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.dobyStatusbarTitleHolderId = dobyStatusbarTitleHolderId;
    this.etMessageCheck = etMessageCheck;
    this.etPass = etPass;
    this.etPassRepeat = etPassRepeat;
    this.etPhone = etPhone;
    this.rlMessageSafeCode = rlMessageSafeCode;
    this.sllView = sllView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvLogin = tvLogin;
    this.tvMessageGetRepeat = tvMessageGetRepeat;
    this.tvSignup = tvSignup;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeSub = tvWelcomeSub;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgetPassBinding bind(@NonNull View view) {
    return (ActivityForgetPassBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forget_pass);
  }
}
