/*
 * Declares the typed view handles and the two bindable variables for the activity_login_type
 * layout, and leaves the setters abstract for a subclass to implement. Each public final field
 * holds one view from the inflated layout and is set once in the constructor, so callers reach
 * views without findViewById. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login_type, and the bind overloads wrap a
 * view that already holds that layout; the one-argument forms fill in
 * DataBindingUtil.getDefaultComponent(). The loginViewModel and loginActivity fields are shared
 * state: the subclass writes them in its setters and the getters here read them back.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.cydero.m95xiu.amvvm.login.LoginActivityV2;
import com.cydero.m95xiu.amvvm.login.LoginViewModle;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.DobyVideoView;

public abstract class ActivityLoginTypeBinding extends ViewDataBinding {
  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button currentPhoneButton;

  @NonNull
  public final LinearLayout loginMoreLayout;

  @NonNull
  public final TextView loginPhoneText;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout loginTypeLayout;

  @NonNull
  public final ThirdLoginViewV2 thirdLoginView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final DobyVideoView backgroundVideo;

  /**
   * Written by the subclass's setLoginViewModel and returned as is by getLoginViewModel; it is
   * null until a setter stores a value.
   */
  @Bindable
  protected LoginViewModle loginViewModel;

  @Bindable
  protected LoginActivityV2 loginActivity;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the
   * table of observed fields. The subclass casts the views and passes them in this parameter
   * order, so a change to the order here needs the same change to the casts there.
   */
  protected ActivityLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgreementView agreementView, ImageButton closeButton, Button currentPhoneButton,
      LinearLayout loginMoreLayout, TextView loginPhoneText, View statusBarHolder,
      FrameLayout headLayout, ImageView logoImage, ConstraintLayout loginTypeLayout,
      ThirdLoginViewV2 thirdLoginView, TextView contactText, TextView phoneNumberText,
      DobyVideoView backgroundVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementView = agreementView;
    this.closeButton = closeButton;
    this.currentPhoneButton = currentPhoneButton;
    this.loginMoreLayout = loginMoreLayout;
    this.loginPhoneText = loginPhoneText;
    this.statusBarHolder = statusBarHolder;
    this.headLayout = headLayout;
    this.logoImage = logoImage;
    this.loginTypeLayout = loginTypeLayout;
    this.thirdLoginView = thirdLoginView;
    this.contactText = contactText;
    this.phoneNumberText = phoneNumberText;
    this.backgroundVideo = backgroundVideo;
  }

  /**
   * Implemented by the subclass, where setVariable routes BR.loginViewModel to this method.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModle loginViewModel);

  @Nullable
  public LoginViewModle getLoginViewModel() {
    return loginViewModel;
  }

  public abstract void setLoginActivity(@Nullable LoginActivityV2 loginActivity);

  @Nullable
  public LoginActivityV2 getLoginActivity() {
    return loginActivity;
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login_type through DataBindingUtil, so the object
    // returned is the subclass built for that layout. With attachToRoot true the view is added to
    // root; a null root with false leaves it detached.
    return ViewDataBinding.<ActivityLoginTypeBinding>inflateInternal(inflater, R.layout.activity_login_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginTypeBinding>inflateInternal(inflater, R.layout.activity_login_type, null, false, component);
  }

  public static ActivityLoginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's protected bind for this layout id, so the view passed
    // in must be the root of an inflated activity_login_type layout.
    return (ActivityLoginTypeBinding)bind(component, view, R.layout.activity_login_type);
  }
}
