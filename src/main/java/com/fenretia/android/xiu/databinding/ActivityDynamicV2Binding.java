/*
 * Declares the typed binding for the activity_dynamic_v2 layout: four view references set once by
 * the constructor, a viewModel and an activity variable with abstract setters, and static
 * factories. Each inflate overload ends in inflateInternal with R.layout.activity_dynamic_v2, and
 * each bind overload passes that id to the library's bind. The component-less variants supply
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this class.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;

public abstract class ActivityDynamicV2Binding extends ViewDataBinding {
  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView sendDynamicIcon;

  @NonNull
  public final View titleBar;

  @Bindable
  protected BaseViewModel viewModel;

  @Bindable
  protected BaseMVVMAvtivity activity;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order in its
   * bindings array; _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityDynamicV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarTitleHolder, FrameLayout fragmentContainer, ImageView sendDynamicIcon,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.fragmentContainer = fragmentContainer;
    this.sendDynamicIcon = sendDynamicIcon;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the subclass; getViewModel returns the last stored value, null until one is
   * set.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable BaseMVVMAvtivity activity);

  @Nullable
  public BaseMVVMAvtivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityDynamicV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the caller attaches the returned root view.
    return (ActivityDynamicV2Binding)inflateInternal(inflater, R.layout.activity_dynamic_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDynamicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (ActivityDynamicV2Binding)inflateInternal(inflater, R.layout.activity_dynamic_v2, root, attachToRoot, bindingComponent);
  }

  public static ActivityDynamicV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDynamicV2Binding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // Binds a view already inflated from activity_dynamic_v2; the cast assumes that layout.
    return (ActivityDynamicV2Binding)bind(bindingComponent, view, R.layout.activity_dynamic_v2);
  }
}
