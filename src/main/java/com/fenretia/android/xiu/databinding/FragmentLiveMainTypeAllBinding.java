/*
 * Holds the two id'd views of fragment_live_main_type_all, a WrapTabLayout and a ViewPager, and
 * offers the same inflate and bind entry points as the other bindings, all aimed at
 * R.layout.fragment_live_main_type_all. It declares no bindable variables, so after inflation the
 * object is only a typed handle on those two views.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.WrapTabLayout;

public abstract class FragmentLiveMainTypeAllBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final WrapTabLayout tabLayout;

  /**
   * tabLayout comes before pager here, the reverse of the field declarations. Because the two
   * types differ, a call with the arguments swapped does not compile.
   */
  protected FragmentLiveMainTypeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WrapTabLayout tabLayout, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * tree is added to root.
   */
  @NonNull
  public static FragmentLiveMainTypeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentLiveMainTypeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMainTypeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMainTypeAllBinding>inflateInternal(inflater, R.layout.fragment_live_main_type_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMainTypeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMainTypeAllBinding>inflateInternal(inflater, R.layout.fragment_live_main_type_all, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_live_main_type_all.
   */
  public static FragmentLiveMainTypeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMainTypeAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveMainTypeAllBinding)bind(component, view, R.layout.fragment_live_main_type_all);
  }
}
