/*
 * Gives typed access to the views of the fragment_charts_week_mars layout and holds two bindable
 * variables, a BaseFrgRecyclerViewModle and a ChartsWeekStarFragment. Callers get an instance from
 * one of the static inflate methods, which inflate the layout, or from bind, which wraps a view
 * that already shows it. Both paths hand the work to ViewDataBinding with
 * R.layout.fragment_charts_week_mars and cast the result to this type. The abstract setters are
 * implemented by FragmentChartsWeekMarsBindingImpl, which stores the values in the protected
 * fields that the getters read back.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.m95xiu.halloffame.ChartsWeekStarFragment;

public abstract class FragmentChartsWeekMarsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected BaseFrgRecyclerViewModle viewModel;

  @Bindable
  protected ChartsWeekStarFragment fragment;

  protected FragmentChartsWeekMarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable BaseFrgRecyclerViewModle viewModel);

  @Nullable
  public BaseFrgRecyclerViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable ChartsWeekStarFragment fragment);

  @Nullable
  public ChartsWeekStarFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentChartsWeekMarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartsWeekMarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChartsWeekMarsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charts_week_mars, null, false, component);
  }

  @NonNull
  public static FragmentChartsWeekMarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout params are resolved against it. attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartsWeekMarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChartsWeekMarsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charts_week_mars, root, attachToRoot, component);
  }

  public static FragmentChartsWeekMarsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartsWeekMarsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChartsWeekMarsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_charts_week_mars);
  }
}
