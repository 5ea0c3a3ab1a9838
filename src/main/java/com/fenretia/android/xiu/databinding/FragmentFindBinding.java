/*
 * Typed handle for the fragment_find layout. It exposes a Button, a plain View, an AppBarLayout
 * with its CollapsingToolbarLayout, a Toolbar held in the field statusBar, a MagicIndicator and a
 * ViewPager. It also holds a bindable FindMainPageViewModle and FindFragment. Instances come from
 * the static inflate methods or from bind on an existing view; each passes R.layout.fragment_find
 * to ViewDataBinding and casts the result. FragmentFindBindingImpl passes the looked-up views to
 * the constructor and implements the two setters that fill the protected fields the getters
 * return.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cydero.m95xiu.amain.fragment.FindFragment;
import com.cydero.m95xiu.amain.vm.FindMainPageViewModle;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final Button menuButton;

  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Despite its name, this field is typed as a Toolbar, and it is taken from R.id.status_bar.
   */
  @NonNull
  public final Toolbar statusBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FindMainPageViewModle viewModel;

  @Bindable
  protected FindFragment fragment;

  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button menuButton, View statusBarTitleHolder, AppBarLayout appBar, Toolbar statusBar,
      CollapsingToolbarLayout toolbarLayout, MagicIndicator tabIndicator, ViewPager viewPager) {
    // The views arrive by position, so the argument order here must match the order of the casts
    // in the subclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.appBar = appBar;
    this.statusBar = statusBar;
    this.toolbarLayout = toolbarLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FindMainPageViewModle viewModel);

  @Nullable
  public FindMainPageViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable FindFragment fragment);

  @Nullable
  public FindFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout params are resolved against it. attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_find instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindBinding)ViewDataBinding.bind(component, view, R.layout.fragment_find);
  }
}
