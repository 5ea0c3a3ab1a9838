/*
 * Declares the binding for the living_splitpk layout. It exposes no view fields and holds only the
 * bindable LiveActivity and LiveViewModel, whose setters a subclass supplies. The static inflate
 * and bind methods create or attach an instance through ViewDataBinding using the default
 * component.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public abstract class LivingSplitpkBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters and read by the getters.
   */
  @Bindable
  protected LiveActivity mLiveActivity;

  @Bindable
  protected LiveViewModel mLiveViewModel;

  /**
   * The subclass passes its observable slot count; there are no views to store here.
   */
  protected LivingSplitpkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also routes setVariable with BR.liveActivity here.
   */
  public abstract void setLiveActivity(@Nullable LiveActivity liveActivity);

  @Nullable
  public LiveActivity getLiveActivity() {
    return mLiveActivity;
  }

  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static LivingSplitpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivingSplitpkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingSplitpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal with R.layout.living_splitpk.
    return ViewDataBinding.<LivingSplitpkBinding>inflateInternal(inflater, R.layout.living_splitpk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LivingSplitpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivingSplitpkBinding>inflateInternal(inflater, R.layout.living_splitpk, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating.
   */
  public static LivingSplitpkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingSplitpkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from living_splitpk.
    return (LivingSplitpkBinding)bind(component, view, R.layout.living_splitpk);
  }
}
