/*
 * Declares the typed binding for the fragment_av_clip_dynamic layout. It exposes the layout's
 * FrameLayout and two bindable variables, a fragment and a view model, whose abstract setters are
 * implemented by FragmentAvClipDynamicBindingImpl. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, which create or look up the
 * implementation for the view. The overloads without a component pass the default component from
 * DataBindingUtil.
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
import com.cydero.m95xiu.avclip.fragment.AvClipDynamicFragment;

public abstract class FragmentAvClipDynamicBinding extends ViewDataBinding {

  /**
   * Root view of the layout, assigned once by the constructor.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * These bindable fields hold the current variables; the getters return the last value set, or
   * null before any set.
   */
  @Bindable
  protected AvClipDynamicFragment mFragment;

  @Bindable
  protected BaseFrgRecyclerViewModle mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks; the
   * implementation passes 1.
   */
  protected FragmentAvClipDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setFragment(@Nullable AvClipDynamicFragment fragment);

  @Nullable
  public AvClipDynamicFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable BaseFrgRecyclerViewModle viewModel);

  @Nullable
  public BaseFrgRecyclerViewModle getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching to one.
   */
  @NonNull
  public static FragmentAvClipDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static FragmentAvClipDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvClipDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvClipDynamicBinding>inflateInternal(inflater, R.layout.fragment_av_clip_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAvClipDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvClipDynamicBinding>inflateInternal(inflater, R.layout.fragment_av_clip_dynamic, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAvClipDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvClipDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvClipDynamicBinding)bind(component, view, R.layout.fragment_av_clip_dynamic);
  }
}
