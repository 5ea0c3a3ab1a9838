/*
 * Base binding for fragment_recycler with no view fields, only two bindable variables: a
 * BaseViewModel and an MvvmView owner. Instances come from static factories that pass the
 * fragment_recycler layout id to ViewDataBinding.inflateInternal or bind, using the default or a
 * supplied component. The variables are then supplied through the abstract setters and read back
 * through the getters, which stay null until set.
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

public abstract class FragmentRecyclerBinding extends ViewDataBinding {
  /**
   * Stored by setViewModel, which FragmentRecyclerBindingImpl also calls from setVariable for
   * BR.viewModel.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Stored by setOwner, which setVariable calls for BR.owner.
   */
  @Bindable
  protected MvvmView owner;

  /**
   * No views are passed because the layout names none; the root is still reachable through
   * getRoot.
   */
  protected FragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRecyclerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecyclerBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (FragmentRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the root is returned detached.
    return (FragmentRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler, null, false, _bindingComponent);
  }

  public static FragmentRecyclerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of a fragment_recycler layout, because the layout id picks the
    // binding.
    return (FragmentRecyclerBinding)bind(_bindingComponent,view, R.layout.fragment_recycler);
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
