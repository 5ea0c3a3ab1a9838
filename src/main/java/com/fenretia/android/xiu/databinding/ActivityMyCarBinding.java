/*
 * Declares the abstract binding for the my-car layout. It holds three view references, set once by
 * the protected constructor, and static factories that inflate the layout or bind an existing
 * view. The short overloads add the default binding component and delegate to the deprecated ones,
 * which pass this layout's id to ViewDataBinding and cast the result.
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

import com.fenretia.android.xiu.R;

public abstract class ActivityMyCarBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarHolder;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View titleBar;

  /**
   * The subclass must pass the views in this order: statusBarHolder, then contentFrame, then
   * titleBar.
   */
  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, FrameLayout contentFrame, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.contentFrame = contentFrame;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyCarBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends in the detached inflation: root is null and attachToRoot is false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCarBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id yields a subclass of this type.
    return (ActivityMyCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
  }

  public static ActivityMyCarBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the my-car layout id instead of inflating a new one.
    return (ActivityMyCarBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_car);
  }
}
