/*
 * Declares the typed binding for the activity_family_member_manage layout. It exposes two views as
 * public final fields, fixed in the constructor, and holds a bindable view model and activity that
 * subclasses store through the abstract setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import com.cydero.m95xiu.FamilyMemberManageActivity;

public abstract class ActivityFamilyMemberManageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass looked up.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final View titleBar;

  /**
   * Written only by the subclass setter and read back by getViewModel.
   */
  @Bindable
  protected BaseActRecyclerViewModle viewModel;

  @Bindable
  protected FamilyMemberManageActivity activity;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityFamilyMemberManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(
      @Nullable final BaseActRecyclerViewModle viewModel);

  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable final FamilyMemberManageActivity activity);

  @Nullable
  public FamilyMemberManageActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the one-argument component overload.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to container; container may be null
    // only when attachToParent is false.
    return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMemberManageBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent the inflater cannot apply layout params from a container to the root.
    return (ActivityFamilyMemberManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_member_manage, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMemberManageBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityFamilyMemberManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_member_manage, container, attachToParent, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated activity_family_member_manage layout; this
   * does not inflate anything.
   */
  public static ActivityFamilyMemberManageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyMemberManageBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result, so the view must have been inflated from this layout for the cast to hold.
    return (ActivityFamilyMemberManageBinding)bind(bindingComponent, view, R.layout.activity_family_member_manage);
  }
}
