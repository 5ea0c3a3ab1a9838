/*
 * Declares typed handles to the views of the dialog_login layout, along with static factories that
 * inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_login. The shorter overloads fill in DataBindingUtil's default component. bind
 * is for a view that is already inflated. The fields are final and set once in the constructor, so
 * a holder always refers to the same views for its lifetime.
 */
package com.cydero.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.user.R;
import com.cydero.library.user.widget.ThirdLoginViewV2;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogLoginTopIv;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final LinearLayout llytDialog;

  @NonNull
  public final RelativeLayout rllytDialog;

  @NonNull
  public final ThirdLoginViewV2 tlvLogin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvThirdLogin;

  /**
   * The view arguments arrive in the same order as the fields, and _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogLoginTopIv, ImageView imgvClose, LinearLayout llytDialog,
      RelativeLayout rllytDialog, ThirdLoginViewV2 tlvLogin, TextView tvAccount,
      TextView tvRegister, TextView tvThirdLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLoginTopIv = dialogLoginTopIv;
    this.imgvClose = imgvClose;
    this.llytDialog = llytDialog;
    this.rllytDialog = rllytDialog;
    this.tlvLogin = tlvLogin;
    this.tvAccount = tvAccount;
    this.tvRegister = tvRegister;
    this.tvThirdLogin = tvThirdLogin;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and root also supplies the
    // layout parameters.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_login, and the result is cast to this holder type.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
