/*
 * Declares the typed binding for the activity_family_search layout. Its five public final view
 * fields include rootLayout, which the subclass fills with the layout root itself, plus a search
 * row, a SearchView and a back text. A bindable view model and activity are held for subclasses to
 * store through the abstract setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, the overloads without a component
 * using DataBindingUtil.getDefaultComponent().
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.FamilySearchActivity;
import com.cydero.m95xiu.live2.widget.SearchView;

public abstract class ActivityFamilySearchBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;

  /**
   * Receives the root view of the layout, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Typed as the custom SearchView, so the subclass cast fails if the layout holds a different
   * class at that id.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView backText;

  /**
   * Written only through the subclass setter; getViewModel returns the last value or null.
   */
  @Bindable
  protected BaseActRecyclerViewModle viewModel;

  @Bindable
  protected FamilySearchActivity activity;

  /**
   * Parameter order is fixed; the subclass passes views in this order.
   */
  protected ActivityFamilySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, RelativeLayout rootLayout, RelativeLayout searchLayout,
      SearchView searchView, TextView backText) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.backText = backText;
  }

  public abstract void setViewModel(
      @Nullable final BaseActRecyclerViewModle viewModel);

  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable final FamilySearchActivity activity);

  @Nullable
  public FamilySearchActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityFamilySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // With attachToParent true the root is added to container, which must then be non-null.
    return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilySearchBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The null parent means no container layout params reach the root.
    return (ActivityFamilySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_search, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilySearchBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityFamilySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_search, container, attachToParent, bindingComponent);
  }

  /**
   * Binds an existing root view of this layout without inflating.
   */
  public static ActivityFamilySearchBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilySearchBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_family_search.
    return (ActivityFamilySearchBinding)bind(bindingComponent, view, R.layout.activity_family_search);
  }
}
