/*
 * Declares the system center binding: a view model and an activity as bindable variables, two
 * views in final fields, and static helpers that inflate R.layout.activity_system_center or bind
 * an existing view to it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which perform the
 * cast to this type.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.activity.messages.SystemCenterActivity;

abstract public class ActivitySystemCenterBinding extends ViewDataBinding {
  @Bindable
  protected BaseActRecyclerViewModle mViewModel;
  @Bindable
  protected SystemCenterActivity mActivity;
  @NonNull
  public final View statusBarTitleHolder;
  @NonNull
  public final View titleBar;

  /**
   * The local field count goes to the base class. The two views are kept exactly as the subclass
   * passes them, in parameter order.
   */
  protected ActivitySystemCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View statusBarTitleHolderParam, View titleBarParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolderParam;
    this.titleBar = titleBarParam;
  }
  /**
   * The subclass chooses whether storing the view model also marks anything dirty.
   */
  public abstract void setViewModel(@Nullable BaseActRecyclerViewModle ViewModel);
  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return mViewModel;
  }
  public abstract void setActivity(@Nullable SystemCenterActivity Activity);
  @Nullable
  public SystemCenterActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull
  public static ActivitySystemCenterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the root to
    // a hierarchy itself.
    return (ActivitySystemCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_center, null, false, component);
  }
  @NonNull
  public static ActivitySystemCenterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySystemCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns a binding of this type only when the view was inflated from
    // R.layout.activity_system_center.
    return (ActivitySystemCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_system_center);
  }
  public static ActivitySystemCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySystemCenterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateView(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySystemCenterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to viewGroup. With false, viewGroup only supplies
    // layout parameters.
    return (ActivitySystemCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_center, viewGroup, attachToRoot, component);
  }
}
