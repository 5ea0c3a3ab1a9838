/*
 * Holds the views of the activity_viewpager layout: a status bar holder, a title bar container, a
 * title bar, a MagicIndicator tab strip and a ViewPager. It also carries bindable activity and
 * view model variables. The static inflate and bind methods pass R.layout.activity_viewpager to
 * the data binding library, which builds the generated subclass. That subclass fills the final
 * view fields through the constructor and implements the abstract setters; each getter returns the
 * value last stored, or null before any call.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;
  @NonNull
  public final RelativeLayout titleBarContainer;
  @NonNull
  public final View titleBar;
  /**
   * Tab strip from the MagicIndicator library; nothing in this binding connects it to viewPager,
   * so the caller must do that.
   */
  @NonNull
  public final MagicIndicator tabIndicator;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Written only by the generated setActivity; the field is protected so that the subclass can
   * assign it directly.
   */
  @Bindable
  protected BaseMVVMAvtivity activity;
  @Bindable
  protected BaseViewModel viewModel;

  protected ActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, RelativeLayout titleBarContainer, View titleBar,
      MagicIndicator tabIndicator, ViewPager viewPager) {
    // _localFieldCount sets how many observable fields the base class tracks; the generated
    // subclass passes 1 for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleBarContainer = titleBarContainer;
    this.titleBar = titleBar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; unless attachToRoot is true, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the actual inflation; the others only add the default component.
    return ViewDataBinding.<ActivityViewpagerBinding>inflateInternal(inflater, R.layout.activity_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewpagerBinding>inflateInternal(inflater, R.layout.activity_viewpager, null, false, component);
  }

  public static ActivityViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's implementation, so the cast holds.
    return (ActivityViewpagerBinding)bind(component, view, R.layout.activity_viewpager);
  }

  public abstract void setActivity(@Nullable BaseMVVMAvtivity activity);

  @Nullable

  public BaseMVVMAvtivity getActivity() {
    // Returns null until setActivity, or setVariable with BR.activity, has stored a value.
    return activity;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable

  public BaseViewModel getViewModel() {
    // Returns null until a view model has been set.
    return viewModel;
  }
}
