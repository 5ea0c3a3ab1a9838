/*
 * Binding base for fragment_living. Its only id'd element is a ViewStub wrapped in a
 * ViewStubProxy, and it has two bindable variables typed as BaseViewModel and MvvmView. The
 * setters are abstract and the getters return the stored fields. The inflate and bind overloads
 * mirror those of the other bindings but target R.layout.fragment_living.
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
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;

public abstract class FragmentLivingBinding extends ViewDataBinding {
  /**
   * Typed as BaseViewModel, so an instance of any subclass can be stored; it is null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected MvvmView mHost;

  /**
   * A proxy rather than the ViewStub itself, so this reference stays usable after the stub has
   * been inflated and replaced in the hierarchy.
   */
  @NonNull
  public final ViewStubProxy locationStub;

  protected FragmentLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy locationStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationStub = locationStub;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the implementation reaches it from setVariable with BR.host.
   */
  public abstract void setHost(@Nullable MvvmView host);

  @Nullable
  public MvvmView getHost() {
    return mHost;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot decides whether the tree is
   * added to it.
   */
  @NonNull
  public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivingBinding>inflateInternal(inflater, R.layout.fragment_living, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLivingBinding>inflateInternal(inflater, R.layout.fragment_living, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_living, using the default component.
   */
  public static FragmentLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLivingBinding)bind(component, view, R.layout.fragment_living);
  }
}
