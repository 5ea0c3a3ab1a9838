/*
 * Declares the message fragment's binding: public handles to a tab indicator, an action text view
 * and a view pager, plus bindable fragment and view-model variables that are read through getters.
 * Every static inflate and bind factory ends in ViewDataBinding with the fragment_message layout.
 * Overloads without a component fall back to DataBindingUtil's default component. The setters are
 * left to the subclass, which decides when assigning a variable triggers a rebind.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.amain.fragment.MessageFragment;
import com.cydero.m95xiu.amain.vm.MessageMainPageViewModle;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned through setFragment; the subclass uses it as the target that actionText clicks are
   * forwarded to.
   */
  @Bindable
  protected MessageFragment fragment;

  @Bindable
  protected MessageMainPageViewModle viewModel;

  /**
   * Receives views the subclass has already resolved from the inflated tree; _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, TextView actionText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable MessageFragment fragment);

  @Nullable
  public MessageFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable MessageMainPageViewModle viewModel);

  @Nullable
  public MessageMainPageViewModle getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_message instead of inflating a new one.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message);
  }
}
