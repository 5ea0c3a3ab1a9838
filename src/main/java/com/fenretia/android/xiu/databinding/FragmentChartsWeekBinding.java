/*
 * Declares the binding type for the weekly charts layout, with three view references and two
 * bindable variables: the fragment and a recycler view model. The getters read the protected
 * fields directly, while the setters are left to the subclass. The static inflate and bind
 * overloads all lead to the library's calls with the fragment_charts_week layout id.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.m95xiu.halloffame.ChartsWeekStarFragment;

public abstract class FragmentChartsWeekBinding extends ViewDataBinding {
  @Bindable
  protected ChartsWeekStarFragment fragment;

  @Bindable
  protected BaseFrgRecyclerViewModle viewModel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  protected FragmentChartsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View statusBar, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  /**
   * The subclass implements this setter by storing the value.
   */
  public abstract void setFragment(@Nullable ChartsWeekStarFragment fragment);

  @Nullable
  public ChartsWeekStarFragment getFragment() {
    // Returns null until a fragment has been set.
    return fragment;
  }

  /**
   * The subclass stores the value here, and a change report for observable slot 0 is cast to this
   * type.
   */
  public abstract void setViewModel(@Nullable BaseFrgRecyclerViewModle viewModel);

  @Nullable
  public BaseFrgRecyclerViewModle getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentChartsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChartsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentChartsWeekBinding>inflateInternal(inflater, R.layout.fragment_charts_week, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChartsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unattached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentChartsWeekBinding>inflateInternal(inflater, R.layout.fragment_charts_week, null, false, component);
  }

  public static FragmentChartsWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartsWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_charts_week layout.
    return (FragmentChartsWeekBinding)bind(component, view, R.layout.fragment_charts_week);
  }
}
