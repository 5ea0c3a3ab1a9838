/*
 * Holds typed handles for the ten views of the activity_logout layout, each set once in the
 * constructor and never reassigned. The layout declares no variables, so there are no getters or
 * setters, only inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_logout, and both bind forms cast the
 * binding found for a view already inflated from that layout. The short forms supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;

  /**
   * The subclass fills this RegisterEditText from the edit_code view, while phoneEditText below is
   * the RegisterCodeEditText at edt_phone.
   */
  @NonNull
  public final RegisterEditText codeEditText;

  @NonNull
  public final RegisterCodeEditText phoneEditText;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final RelativeLayout codeSendLayout;

  @NonNull
  public final ScrollView scrollFrame;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView tipsText;

  /**
   * The subclass passes the views in this exact parameter order. A mismatch raises a
   * ClassCastException there, or puts a view in the wrong field when the types agree.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, RegisterEditText codeEditText, RegisterCodeEditText phoneEditText,
      RelativeLayout codeLayout, RelativeLayout codeSendLayout, ScrollView scrollFrame,
      View titleBar, TextView commitText, TextView getCodeText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.codeLayout = codeLayout;
    this.codeSendLayout = codeSendLayout;
    this.scrollFrame = scrollFrame;
    this.titleBar = titleBar;
    this.commitText = commitText;
    this.getCodeText = getCodeText;
    this.tipsText = tipsText;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
