/*
 * Holds direct references to the six views of the activity_decorate layout, including the recharge
 * button, decorate frame and the user coins layout and text, and offers static factories that
 * inflate the layout or wrap an existing view tree. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default component
 * when none is given. ActivityDecorateBindingImpl supplies the views through the protected
 * constructor.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class ActivityDecorateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rechargeButton;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final FrameLayout decorateFrame;

  @NonNull
  public final LinearLayout userCoinsLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView userCoinsText;

  /**
   * Stores each view once in a final field; the subclass must pass arguments in this parameter
   * order, which starts with rechargeButton, not the status bar spacer.
   */
  protected ActivityDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rechargeButton, View statusBarHolder, FrameLayout decorateFrame,
      LinearLayout userCoinsLayout, View titleBar, TextView userCoinsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeButton = rechargeButton;
    this.statusBarHolder = statusBarHolder;
    this.decorateFrame = decorateFrame;
    this.userCoinsLayout = userCoinsLayout;
    this.titleBar = titleBar;
    this.userCoinsText = userCoinsText;
  }

  /**
   * Expects the root of a tree inflated from activity_decorate and delegates with the default
   * component.
   */
  public static ActivityDecorateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityDecorateBinding.
    return (ActivityDecorateBinding)bind(component, view, R.layout.activity_decorate);
  }

  @NonNull
  public static ActivityDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDecorateBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // With attachToRoot true the root is added to container; otherwise container, if any, only
    // supplies layout parameters.
    return inflateWithGroupAndComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDecorateBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityDecorateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_decorate, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDecorateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must place it.
    return (ActivityDecorateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_decorate, null, false, component);
  }
}
