/*
 * Declares typed handles to the three views of the dialog_register layout: two images and the root
 * LinearLayout. It also provides static factories to inflate or bind that layout. Each inflate
 * overload reaches inflateInternal with R.layout.dialog_register, and the shorter forms supply
 * DataBindingUtil's default component. The final fields are set once in the constructor.
 */
package com.cydero.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.user.R;

public abstract class DialogRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final LinearLayout rllytDialog;

  /**
   * The view arguments map in order onto ivClose, ivRegister and rllytDialog.
   */
  protected DialogRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRegister, LinearLayout rllytDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRegister = ivRegister;
    this.rllytDialog = rllytDialog;
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back without a parent.
    return ViewDataBinding.<DialogRegisterBinding>inflateInternal(inflater, R.layout.dialog_register, null, false, component);
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root, and root also supplies its layout
    // parameters.
    return ViewDataBinding.<DialogRegisterBinding>inflateInternal(inflater, R.layout.dialog_register, root, attachToRoot, component);
  }

  public static DialogRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_register before the result is cast to this holder.
    return (DialogRegisterBinding)bind(component, view, R.layout.dialog_register);
  }
}
