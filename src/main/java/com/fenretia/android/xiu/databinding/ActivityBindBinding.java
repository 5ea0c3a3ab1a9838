/*
 * Exposes the views of the activity_bind layout as typed final fields. These are a phone input, a
 * code input, the get-code and commit texts, the safe-code container, the scroll view, several
 * hint texts, the status bar holder and the title bar. It declares no bindable variables, so
 * callers use it only to reach views. The inflate and bind factories pass R.layout.activity_bind
 * to ViewDataBinding, using DataBindingUtil's default component when none is supplied.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.RegisterCodeEditText;
import com.cydero.m95xiu.view.RegisterEditText;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;

  /**
   * Typed as RegisterEditText while phoneEditText is RegisterCodeEditText; the subclass's casts
   * must match the widget classes in the layout.
   */
  @NonNull
  public final RegisterEditText checkEditText;

  @NonNull
  public final RegisterCodeEditText phoneEditText;

  @NonNull
  public final RelativeLayout safeCodeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView getCodeText;

  /**
   * The one field whose text the subclass sets during binding; the other fields are only
   * references.
   */
  @NonNull
  public final TextView loginHintText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TextView tipText;

  /**
   * Eleven view arguments in a fixed order; several share the TextView or View type, so swapping
   * arguments would compile silently and bind the wrong widgets.
   */
  protected ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, RegisterEditText checkEditText, RegisterCodeEditText phoneEditText,
      RelativeLayout safeCodeLayout, ScrollView scrollView, View titleBar, TextView commitText,
      TextView getCodeText, TextView loginHintText, TextView signUpText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.checkEditText = checkEditText;
    this.phoneEditText = phoneEditText;
    this.safeCodeLayout = safeCodeLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.commitText = commitText;
    this.getCodeText = getCodeText;
    this.loginHintText = loginHintText;
    this.signUpText = signUpText;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned hierarchy is detached.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, root, attachToRoot, component);
  }

  public static ActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_bind.
    return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
  }
}
