/*
 * Holds the view handles for the activity_login_v2 layout: five direct views and two ViewStubProxy
 * wrappers whose content exists only after the stub is inflated. The fields are set once in the
 * constructor, in parameter order. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_login_v2, and bind wraps a view already inflated from that layout; the
 * short forms use DataBindingUtil.getDefaultComponent().
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.WelcomeView;
import com.cydero.m95xiu.view.WrapTabLayout;

public abstract class ActivityLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final View titleBar;

  @NonNull
  public final WrapTabLayout titleTabLayout;

  @NonNull
  public final WelcomeView welcomeView;

  /**
   * Wraps a ViewStub. getBinding on it is null until the stub is inflated, and the subclass's
   * executeBindings checks for that before use.
   */
  @NonNull
  public final ViewStubProxy loginStub;

  @NonNull
  public final ViewStubProxy signupStub;

  /**
   * The layout declares no bindable variables, so the arguments are the superclass trio followed
   * by the views, in the order the subclass casts them.
   */
  protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, FrameLayout titleFrame, View titleBar, WrapTabLayout titleTabLayout,
      WelcomeView welcomeView, ViewStubProxy loginStub, ViewStubProxy signupStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleFrame = titleFrame;
    this.titleBar = titleBar;
    this.titleTabLayout = titleTabLayout;
    this.welcomeView = welcomeView;
    this.loginStub = loginStub;
    this.signupStub = signupStub;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, null, false, component);
  }

  public static ActivityLoginV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginV2Binding)bind(component, view, R.layout.activity_login_v2);
  }
}
