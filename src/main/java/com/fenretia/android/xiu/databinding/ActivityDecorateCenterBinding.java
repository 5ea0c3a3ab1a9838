/*
 * Holds the two views of the activity_decorate_center layout that have ids, the status bar spacer
 * and title bar, and offers static factories that inflate the layout or wrap an existing view
 * tree. Each factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * layout id, using DataBindingUtil's default component when none is given.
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

public abstract class ActivityDecorateCenterBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final View titleBar;

  /**
   * ActivityDecorateCenterBindingImpl passes the spacer first and the title bar second, in this
   * parameter order.
   */
  protected ActivityDecorateCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
  }

  /**
   * Expects the root of a tree inflated from activity_decorate_center and delegates with the
   * default component.
   */
  public static ActivityDecorateCenterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorateCenterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an
    // ActivityDecorateCenterBinding.
    return (ActivityDecorateCenterBinding)bind(component, view, R.layout.activity_decorate_center);
  }

  @NonNull
  public static ActivityDecorateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDecorateCenterBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // With attachToRoot true the root is added to container; otherwise container, if any, only
    // supplies layout parameters.
    return inflateWithGroupAndComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDecorateCenterBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityDecorateCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_decorate_center, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDecorateCenterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must place it.
    return (ActivityDecorateCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_decorate_center, null, false, component);
  }
}
