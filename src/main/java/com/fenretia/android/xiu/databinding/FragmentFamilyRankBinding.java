/*
 * Typed handle for the fragment_family_rank layout. It exposes two ImageViews, a LinearLayout bar,
 * two plain Views, a MagicIndicator tab strip and a ViewPager, plus a bindable
 * BaseFragmentViewModel and FamilyRankFragment. The static inflate and bind methods delegate to
 * ViewDataBinding with R.layout.fragment_family_rank and cast the result to this type.
 * FragmentFamilyRankBindingImpl supplies the looked-up views to the constructor and implements the
 * setters that fill the protected variable fields the getters return.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.m95xiu.fragment.FamilyRankFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFamilyRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BaseFragmentViewModel viewModel;

  @Bindable
  protected FamilyRankFragment fragment;

  protected FragmentFamilyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutIcon, ImageView menuIcon, LinearLayout barLayout, View statusBar, View titleBar,
      MagicIndicator tabIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIcon = aboutIcon;
    this.menuIcon = menuIcon;
    this.barLayout = barLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseFragmentViewModel viewModel);

  @Nullable
  public BaseFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable FamilyRankFragment fragment);

  @Nullable
  public FamilyRankFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFamilyRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_rank, null, false, component);
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout params are resolved against it. attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFamilyRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_rank, root, attachToRoot, component);
  }

  public static FragmentFamilyRankBinding bind(@NonNull View view) {
    // Wraps an existing view tree that shows this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFamilyRankBinding)ViewDataBinding.bind(component, view, R.layout.fragment_family_rank);
  }
}
