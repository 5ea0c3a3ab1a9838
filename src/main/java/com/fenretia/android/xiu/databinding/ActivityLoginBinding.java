/*
 * Declares the typed views of activity_login and two bindable references, a LoginActivity and a
 * LoginViewModle, that layout expressions can use. The subclass fills the views once through the
 * protected constructor and implements the abstract setters, while the getters here just return
 * whatever those setters stored. The inflate overloads route to inflateInternal with
 * R.layout.activity_login, and the bind overloads route to ViewDataBinding.bind with the same id.
 * Each uses DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.cydero.m95xiu.amvvm.login.LoginActivity;
import com.cydero.m95xiu.amvvm.login.LoginViewModle;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;
import com.cydero.m95xiu.view.WelcomeView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final TextView forgetPassText;

  @NonNull
  public final ImageButton accountMoreButton;

  @NonNull
  public final LoadingButtonView loginButton;

  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final ClearableEditText accountInput;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final WelcomeView welcomeView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final ThirdLoginViewV2 thirdLoginView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView signupText;

  @NonNull
  public final TextView thirdLoginText;

  @NonNull
  public final TextView tipsText;

  /**
   * Protected so the subclass's setActivity can write it; it stays null until a value is set.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * Written by the subclass's setViewModel, directly or through setVariable with BR.viewModel;
   * null until then.
   */
  @Bindable
  protected LoginViewModle mViewModel;

  /**
   * Seventeen views are stored in final fields in parameter order; the subclass must pass them in
   * exactly this order, since several share a type (e.g. five TextViews, three RelativeLayouts)
   * and a swap would not fail the cast.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgreementView agreementView, TextView forgetPassText, ImageButton accountMoreButton,
      LoadingButtonView loginButton, View statusBarTitleHolder, ClearableEditText accountInput,
      PasswordEditText passwordInput, WelcomeView welcomeView, LinearLayout buttonLayout,
      RelativeLayout contentLayout, RelativeLayout loginLayout, RelativeLayout rootRelativeLayout,
      ThirdLoginViewV2 thirdLoginView, TextView cancelText, TextView signupText,
      TextView thirdLoginText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementView = agreementView;
    this.forgetPassText = forgetPassText;
    this.accountMoreButton = accountMoreButton;
    this.loginButton = loginButton;
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.welcomeView = welcomeView;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.loginLayout = loginLayout;
    this.rootRelativeLayout = rootRelativeLayout;
    this.thirdLoginView = thirdLoginView;
    this.cancelText = cancelText;
    this.signupText = signupText;
    this.thirdLoginText = thirdLoginText;
    this.tipsText = tipsText;
  }

  /**
   * How the stored value reaches the views is up to the subclass's implementation.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    // Returns the last value set, or null if none was.
    return mActivity;
  }

  /**
   * Also reached through setVariable when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModle viewModel);

  @Nullable
  public LoginViewModle getViewModel() {
    // Returns the stored reference unchanged; null before any set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound because R.layout.activity_login is the layout bound to this class.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view that is already the root of an inflated activity_login tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base match the view to this binding before the cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
