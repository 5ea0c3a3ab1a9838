/*
 * Declares the typed binding for the activity_fmcontenter layout, exposing its content
 * FrameLayout, status-bar holder and title bar views. Unlike the no-title binding it declares no
 * data variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and bind ends in ViewDataBinding.bind. The overloads without a component fetch it from
 * DataBindingUtil.getDefaultComponent.
 */
package com.cydero.library.dobyfunction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.R;

public abstract class ActivityFmcontenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contenter;

  @NonNull
  public final View statusbarTitleHolder;

  /**
   * Typed as a plain View, so callers reach no title-specific API through this field.
   */
  @NonNull
  public final View titleBar;

  protected ActivityFmcontenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contenter, View statusbarTitleHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenter = contenter;
    this.statusbarTitleHolder = statusbarTitleHolder;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFmcontenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFmcontenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<ActivityFmcontenterBinding>inflateInternal(inflater, R.layout.activity_fmcontenter, null, false, component);
  }

  @NonNull
  public static ActivityFmcontenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFmcontenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityFmcontenterBinding>inflateInternal(inflater, R.layout.activity_fmcontenter, root, attachToRoot, component);
  }

  public static ActivityFmcontenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFmcontenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using this layout id. The cast assumes the view came
    // from activity_fmcontenter.
    return (ActivityFmcontenterBinding)bind(component, view, R.layout.activity_fmcontenter);
  }
}
