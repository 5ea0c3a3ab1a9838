/*
 * Declares the binding for the my-attend layout, which exposes no view fields and only two
 * bindable variables: a state and a view model. The static inflate and bind factories load or wrap
 * fragment_my_attend. Overloads without a component default to DataBindingUtil's default
 * component, and the setters are left to the subclass.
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
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;

public abstract class FragmentMyAttendBinding extends ViewDataBinding {
  /**
   * Receives the value bound to the dataSource variable id.
   */
  @Bindable
  protected MvvmView state;

  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Takes no view arguments because no child views of this layout are exposed as fields.
   */
  protected FragmentMyAttendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable MvvmView state);

  @Nullable
  public MvvmView getState() {
    return state;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMyAttendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyAttendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_attend, null, false, component);
  }

  @NonNull
  public static FragmentMyAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyAttendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_attend, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from fragment_my_attend rather than inflating a new one.
   */
  public static FragmentMyAttendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAttendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyAttendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_attend);
  }
}
