/*
 * Declares the typed binding for the activity_family_apply layout: three view references set once
 * by the constructor, a viewModel and an activity variable with abstract setters, and static
 * factories. Each inflate overload reaches inflateInternal with R.layout.activity_family_apply,
 * and each bind overload passes that id to the library's bind. The component-less ones use
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this class.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.FamilyApplyManageActivity;

public abstract class ActivityFamilyApplyBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final View titleBar;

  @Bindable
  protected BaseActRecyclerViewModle viewModel;

  @Bindable
  protected FamilyApplyManageActivity activity;

  /**
   * The subclass supplies views in the order holder, clear icon, title bar, which is not their
   * slot order; _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityFamilyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarTitleHolder, ImageView clearIcon, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.clearIcon = clearIcon;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModel);

  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the subclass; getActivity returns the last stored value, or null before one is
   * set.
   */
  public abstract void setActivity(@Nullable FamilyApplyManageActivity activity);

  @Nullable
  public FamilyApplyManageActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the caller must attach the returned root view.
    return (ActivityFamilyApplyBinding)inflateInternal(inflater, R.layout.activity_family_apply, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (ActivityFamilyApplyBinding)inflateInternal(inflater, R.layout.activity_family_apply, root, attachToRoot, bindingComponent);
  }

  public static ActivityFamilyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFamilyApplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_family_apply; the cast assumes that layout.
    return (ActivityFamilyApplyBinding)bind(bindingComponent, view, R.layout.activity_family_apply);
  }
}
