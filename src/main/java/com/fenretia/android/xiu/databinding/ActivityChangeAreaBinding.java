/*
 * Wraps the activity_change_area layout, exposing only its status bar holder and title bar as
 * typed fields, with no bindable variables. The inflate and bind factories all resolve to
 * ViewDataBinding with R.layout.activity_change_area. They use DataBindingUtil's default component
 * when none is passed.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class ActivityChangeAreaBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final View titleBar;

  /**
   * Both views are plain View, so the subclass must pass them in this order; reversing them would
   * still compile.
   */
  protected ActivityChangeAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAreaBinding>inflateInternal(inflater, R.layout.activity_change_area, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAreaBinding>inflateInternal(inflater, R.layout.activity_change_area, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one; the cast in the two-argument
   * form expects that view's binding to be this type.
   */
  public static ActivityChangeAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeAreaBinding)bind(component, view, R.layout.activity_change_area);
  }
}
