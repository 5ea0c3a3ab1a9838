/*
 * Base binding for fragment_reputation_charts that holds no view references, only a bindable
 * BaseViewModel and MvvmView owner. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component or a given one. Values go in through the abstract setters, implemented in
 * FragmentReputationChartsBindingImpl. They come back out through the getters, which return null
 * until first set.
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
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;

public abstract class FragmentReputationChartsBinding extends ViewDataBinding {
  /**
   * Set by setViewModel, which setVariable also calls for BR.viewModel.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Set by setOwner, which setVariable also calls for BR.owner.
   */
  @Bindable
  protected MvvmView owner;

  /**
   * This layout exposes only its root, reachable through getRoot, so no views are passed.
   */
  protected FragmentReputationChartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentReputationChartsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReputationChartsBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReputationChartsBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (FragmentReputationChartsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reputation_charts, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentReputationChartsBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The root is inflated with no parent and left detached.
    return (FragmentReputationChartsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reputation_charts, null, false, _bindingComponent);
  }

  public static FragmentReputationChartsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReputationChartsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of a fragment_reputation_charts layout, because bind uses the layout
    // id to choose the binding.
    return (FragmentReputationChartsBinding)bind(_bindingComponent,view, R.layout.fragment_reputation_charts);
  }

  @Nullable
  public MvvmView getOwner() {
    return owner;
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setOwner(@Nullable MvvmView owner);

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
