/*
 * Declares the typed binding for the activity_family layout: a status bar holder and a fragment
 * container fixed at construction, a viewModel and an activity variable with abstract setters, and
 * static factories. Every inflate overload reaches inflateInternal with R.layout.activity_family,
 * and both bind overloads pass that id to the library's bind. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this class.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;

public abstract class ActivityFamilyBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final FrameLayout fragmentContainer;

  @Bindable
  protected BaseViewModel viewModel;

  @Bindable
  protected BaseMVVMAvtivity activity;

  /**
   * Views come already resolved from the subclass and are stored once; _localFieldCount passes to
   * the superclass unchanged.
   */
  protected ActivityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarTitleHolder, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Implemented by the subclass; getViewModel returns the last stored value, or null before one is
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
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the caller must add the returned root view to a hierarchy.
    return (ActivityFamilyBinding)inflateInternal(inflater, R.layout.activity_family, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (ActivityFamilyBinding)inflateInternal(inflater, R.layout.activity_family, root, attachToRoot, bindingComponent);
  }

  public static ActivityFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFamilyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_family; the cast assumes that layout.
    return (ActivityFamilyBinding)bind(bindingComponent, view, R.layout.activity_family);
  }
}
