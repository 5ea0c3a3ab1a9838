/*
 * Binds the activity_avclip_watchque layout to an AvClipPositiveViewPager reference and two
 * bindable variables, a view model and the owning activity. Callers get an instance through the
 * inflate or bind factories. Each factory reaches ViewDataBinding.inflateInternal or the library
 * bind call with the same layout id, and falls back to DataBindingUtil's default component when
 * none is given. The concrete subclass supplies the variable setters and the dirty-flag handling.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.vm.AvClipViewModel;
import com.cydero.m95xiu.avclip.widget.AvClipPositiveViewPager;

public abstract class ActivityAvclipWatchqueBinding extends ViewDataBinding {
  @NonNull
  public final AvClipPositiveViewPager viewPager;

  @Bindable
  protected AvClipViewModel mViewModel;

  @Bindable
  protected AvClipWatchQueActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * callbacks.
   */
  protected ActivityAvclipWatchqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvClipPositiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AvClipViewModel viewModel);

  @Nullable
  public AvClipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AvClipWatchQueActivity activity);

  @Nullable
  public AvClipWatchQueActivity getActivity() {
    return mActivity;
  }

  /**
   * Forwards with the default component, so this behaves like the deprecated four-argument form
   * given that component.
   */
  @NonNull
  public static ActivityAvclipWatchqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAvclipWatchqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvclipWatchqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated hierarchy comes back
    // unattached.
    return ViewDataBinding.<ActivityAvclipWatchqueBinding>inflateInternal(inflater, R.layout.activity_avclip_watchque, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAvclipWatchqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvclipWatchqueBinding>inflateInternal(inflater, R.layout.activity_avclip_watchque, root, attachToRoot, component);
  }

  public static ActivityAvclipWatchqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_avclip_watchque.
   */
  @Deprecated
  public static ActivityAvclipWatchqueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvclipWatchqueBinding)bind(component, view, R.layout.activity_avclip_watchque);
  }
}
