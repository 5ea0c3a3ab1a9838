/*
 * Declares the data-binding type for the fragment_video_sub layout. It exposes the layout's
 * FrameLayout as a final field, holds two bindable variables (a view model and a fragment), and
 * offers static factories that either inflate the layout or attach to a view that already exists.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id. A concrete
 * subclass supplies the setters that store the two variables.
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
import com.cydero.m95xiu.amain.vm.AvclipSubViewModle;
import com.cydero.m95xiu.avclip.fragment.AvClipSubFragment;

public abstract class FragmentVideoSubBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected AvclipSubViewModle viewModel;

  @Bindable
  protected AvClipSubFragment fragment;

  /**
   * _localFieldCount goes to the base class as the number of observable slots it tracks. container
   * is stored once here and cannot change afterwards.
   */
  protected FragmentVideoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable AvclipSubViewModle viewModel);

  @Nullable
  public AvclipSubViewModle getViewModel() {
    // Returns whatever the subclass setter last stored, or null before any setter call.
    return viewModel;
  }

  public abstract void setFragment(@Nullable AvClipSubFragment fragment);

  @Nullable
  public AvClipSubFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a parent during inflation.
    // attachToRoot is forced to false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentVideoSubBinding>inflateInternal(inflater, R.layout.fragment_video_sub, null, false, component);
  }

  @NonNull
  public static FragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged along with this layout id.
    return ViewDataBinding.<FragmentVideoSubBinding>inflateInternal(inflater, R.layout.fragment_video_sub, root, attachToRoot, component);
  }

  public static FragmentVideoSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentVideoSubBinding)bind(component, view, R.layout.fragment_video_sub);
  }
}
