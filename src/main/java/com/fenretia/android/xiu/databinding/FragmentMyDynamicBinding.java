/*
 * Defines the binding for the dynamic-list fragment layout. It exposes no view fields but holds
 * two bindable variables: a BaseFrgRecyclerViewModle view model and the owning MyDynamicFragment.
 * Subclasses implement the setters, and the getters here return whatever was last stored in
 * mViewModel and mFragment, or null before any set. The static inflate and bind methods build or
 * wrap the fragment_my_dynamic tree, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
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
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.m95xiu.fragment.MyDynamicFragment;

public abstract class FragmentMyDynamicBinding extends ViewDataBinding {
  @Bindable
  protected BaseFrgRecyclerViewModle mViewModel;

  @Bindable
  protected MyDynamicFragment mFragment;

  /**
   * Passes the observed-field count on to ViewDataBinding. The subclass passes 1, and
   * onFieldChange there treats slot 0 as the view model.
   */
  protected FragmentMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseFrgRecyclerViewModle viewModel);

  @Nullable
  public BaseFrgRecyclerViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable MyDynamicFragment fragment);

  @Nullable
  public MyDynamicFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMyDynamicBinding>inflateInternal(layoutInflater, R.layout.fragment_my_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDynamicBinding>inflateInternal(layoutInflater, R.layout.fragment_my_dynamic, root, attachToRoot, component);
  }

  public static FragmentMyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyDynamicBinding)bind(component, view, R.layout.fragment_my_dynamic);
  }
}
