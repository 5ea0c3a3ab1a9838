/*
 * Typed binding for the phone sign-up layout. It exposes thirteen resolved views (phone, code,
 * password and confirm-password inputs, submit button, login, sign-up, agreement and tips texts,
 * scroll view, content layout, title bar and status-bar holder) and holds a phone view model and
 * an activity as bindable variables. The constructor copies each view into a public final field,
 * taking them in its own parameter order, which differs from the declaration order. Static inflate
 * and bindView factories resolve to ViewDataBinding with R.layout.activity_signup_phone, and the
 * overloads without a component use DataBindingUtil's default. The getters read whatever the
 * subclass's setters stored.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.amvvm.signupbyphone.SignUpByPhoneActivity;
import com.cydero.m95xiu.amvvm.signupbyphone.SignupByPhoneViewModle;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;
import com.cydero.m95xiu.view.PhoneCodeEditText;

public abstract class ActivitySignupPhoneBinding extends ViewDataBinding {
  @NonNull
  public final PhoneCodeEditText phoneInput;

  @NonNull
  public final View titleBar;

  @NonNull
  public final LoadingButtonView submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This field and passwordInput share the PasswordEditText type, so swapping their constructor
   * arguments would compile and silently exchange the two fields.
   */
  @NonNull
  public final PasswordEditText confirmPasswordInput;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ClearableEditText codeInput;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View statusbarTitleHolder;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TextView agreementText;

  @Bindable
  protected SignupByPhoneViewModle mPhoneViewModel;

  @Bindable
  protected SignUpByPhoneActivity mActivity;

  /**
   * Callers must pass the views in exactly this order; for example phoneInput is the sixth view
   * parameter here although it is assigned third.
   */
  protected ActivitySignupPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButtonView submitButton, View statusbarTitleHolder, ClearableEditText codeInput,
      PasswordEditText passwordInput, PasswordEditText confirmPasswordInput,
      PhoneCodeEditText phoneInput, TextView tipsText, LinearLayout contentLayout,
      ScrollView scrollView, View titleBar, TextView loginText, TextView signUpText,
      TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.statusbarTitleHolder = statusbarTitleHolder;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.codeInput = codeInput;
    this.tipsText = tipsText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.loginText = loginText;
    this.signUpText = signUpText;
    this.agreementText = agreementText;
  }

  /**
   * Abstract: the subclass decides how the model is stored and whether setting it schedules a
   * rebind.
   */
  public abstract void setPhoneViewModel(@Nullable SignupByPhoneViewModle PhoneViewModel);

  @Nullable
  public SignupByPhoneViewModle getPhoneViewModel() {
    return mPhoneViewModel;
  }

  public abstract void setActivity(@Nullable SignUpByPhoneActivity Activity);

  @Nullable
  public SignUpByPhoneActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySignupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the parentless one below, all with the same
    // layout id.
    return ViewDataBinding.<ActivitySignupPhoneBinding>inflateInternal(inflater, R.layout.activity_signup_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return ViewDataBinding.<ActivitySignupPhoneBinding>inflateInternal(inflater, R.layout.activity_signup_phone, null, false, component);
  }

  public static ActivitySignupPhoneBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupPhoneBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_signup_phone.
    return (ActivitySignupPhoneBinding)bind(component, view, R.layout.activity_signup_phone);
  }
}
