/*
 * Declares the typed binding for the activity_family_support_anchor layout. Three views, a status
 * bar holder, a title bar and a support text, are public final fields fixed in the constructor. A
 * bindable view model and activity are held for subclasses to store through the abstract setters
 * and for callers to read back. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.cydero.m95xiu.FamilySupportAnchorActivity;

public abstract class ActivityFamilySupportAnchorBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass passes in.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final View titleBar;

  /**
   * A TextView, so the subclass cast fails if the layout puts another class at this view.
   */
  @NonNull
  public final TextView supportText;

  /**
   * Written only through the subclass setter; getViewModel returns the last value or null.
   */
  @Bindable
  protected BaseActRecyclerViewModle viewModel;

  @Bindable
  protected FamilySupportAnchorActivity activity;

  /**
   * The view parameters arrive in the order a subclass must follow.
   */
  protected ActivityFamilySupportAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarHolder, View titleBar, TextView supportText) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
    this.supportText = supportText;
  }

  public abstract void setViewModel(
      @Nullable final BaseActRecyclerViewModle viewModel);

  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable final FamilySupportAnchorActivity activity);

  @Nullable
  public FamilySupportAnchorActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityFamilySupportAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilySupportAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // With attachToParent true the root is added to container, so container must then be non-null.
    return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilySupportAnchorBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent means the root gets no layout params from a container.
    return (ActivityFamilySupportAnchorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_support_anchor, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilySupportAnchorBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityFamilySupportAnchorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_support_anchor, container, attachToParent, bindingComponent);
  }

  /**
   * Binds to an already inflated root of this layout rather than inflating.
   */
  public static ActivityFamilySupportAnchorBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilySupportAnchorBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from activity_family_support_anchor.
    return (ActivityFamilySupportAnchorBinding)bind(bindingComponent, view, R.layout.activity_family_support_anchor);
  }
}
