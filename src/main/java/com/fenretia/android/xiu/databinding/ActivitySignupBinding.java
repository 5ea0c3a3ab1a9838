/*
 * Typed binding for the one-key sign-up layout. It exposes sixteen resolved views (account,
 * password and captcha inputs, captcha image, text links, tips, submit button, agreement view and
 * containers) and holds a view model and an activity as bindable variables. The constructor takes
 * the views in one fixed order and copies each into a public final field, so the subclass must
 * pass them in exactly that order. Static inflate and bindView factories resolve to
 * ViewDataBinding with R.layout.activity_signup, and the overloads without a component use
 * DataBindingUtil's default. The getters read the protected fields filled by the subclass's
 * setters.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyActivity;
import com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyViewModle;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText accountInput;

  @NonNull
  public final View titleBar;

  @NonNull
  public final RelativeLayout captchaLayout;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ClearableEditText captchaInput;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView tipsText1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipsText2;

  @NonNull
  public final View statusbarTitleHolder;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final LoadingButtonView submitButton;

  /**
   * ActivitySignupBindingImpl sets this view's visibility at bind time instead of leaving it as
   * the layout declares.
   */
  @NonNull
  public final AgreementView agreementView;

  /**
   * Read back through getSignUpViewModel; ActivitySignupBindingImpl stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected SignUpOneKeyViewModle mSignUpViewModel;

  @Bindable
  protected SignUpOneKeyActivity mActivity;

  /**
   * Parameter order differs from field declaration order, so callers must match this signature
   * rather than the field list; for example statusbarTitleHolder comes first here although it is
   * declared eleventh.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusbarTitleHolder, ClearableEditText accountInput,
      PasswordEditText passwordInput, ClearableEditText captchaInput, ImageView captchaImage,
      RelativeLayout captchaLayout, LinearLayout signInLayout, RelativeLayout contentLayout,
      ScrollView scrollView, View titleBar, TextView signUpText, TextView phoneLoginText,
      LoadingButtonView submitButton, TextView tipsText1, TextView tipsText2,
      AgreementView agreementView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusbarTitleHolder = statusbarTitleHolder;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.captchaInput = captchaInput;
    this.captchaImage = captchaImage;
    this.captchaLayout = captchaLayout;
    this.signInLayout = signInLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.signUpText = signUpText;
    this.phoneLoginText = phoneLoginText;
    this.submitButton = submitButton;
    this.tipsText1 = tipsText1;
    this.tipsText2 = tipsText2;
    this.agreementView = agreementView;
  }

  /**
   * Implemented by the subclass; setVariable routes BR.viewModel here.
   */
  public abstract void setSignUpViewModel(@Nullable SignUpOneKeyViewModle SignUpViewModel);

  @Nullable
  public SignUpOneKeyViewModle getSignUpViewModel() {
    return mSignUpViewModel;
  }

  public abstract void setActivity(@Nullable SignUpOneKeyActivity Activity);

  @Nullable
  public SignUpOneKeyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the parentless one below, all using the same
    // layout id.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_signup.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
