/*
 * Declares the system message binding: a view model and an activity as bindable variables, three
 * views in final fields including the tvTip text view, and static helpers that inflate
 * R.layout.activity_system_message or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which perform the cast to
 * this type.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.activity.messages.SystemMessageActivity;

abstract public class ActivitySystemMessageBinding extends ViewDataBinding {
  @Bindable
  protected BaseActRecyclerViewModle mViewModel;
  @Bindable
  protected SystemMessageActivity mActivity;
  @NonNull
  public final View statusBarTitleHolder;
  @NonNull
  public final View titleBar;
  @NonNull
  public final TextView tvTip;

  /**
   * The view parameters are stored in declaration order, so the subclass must pass them in that
   * same order.
   */
  protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View statusBarTitleHolderParam, View titleBarParam, TextView tvTipParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolderParam;
    this.titleBar = titleBarParam;
    this.tvTip = tvTipParam;
  }
  /**
   * The subclass decides whether storing a view model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable BaseActRecyclerViewModle ViewModel);
  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return mViewModel;
  }
  public abstract void setActivity(@Nullable SystemMessageActivity Activity);
  @Nullable
  public SystemMessageActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull
  public static ActivitySystemMessageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates a detached tree with no parent. The caller is responsible for attaching the
    // root.
    return (ActivitySystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }
  @NonNull
  public static ActivitySystemMessageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is this type only when the view was inflated from
    // R.layout.activity_system_message.
    return (ActivitySystemMessageBinding)ViewDataBinding.bind(component, view, R.layout.activity_system_message);
  }
  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySystemMessageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // This delegates with the default component, so callers need not pass one.
    return inflateView(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySystemMessageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to viewGroup. With false, viewGroup only supplies
    // layout parameters.
    return (ActivitySystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, viewGroup, attachToRoot, component);
  }
}
