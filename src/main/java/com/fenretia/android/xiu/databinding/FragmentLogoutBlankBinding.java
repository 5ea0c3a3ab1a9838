/*
 * Binding base for fragment_logout_blank. It holds the layout's one id'd view, a GuideLoginView,
 * and two bindable variables, a BaseViewModel and an MvvmView. The setters are abstract, and the
 * getters return what was stored, which is null before any set. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_logout_blank, and bind wraps a view
 * already inflated from that layout.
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
import com.cydero.m95xiu.view.GuideLoginView;

public abstract class FragmentLogoutBlankBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected MvvmView mHost;

  /**
   * Final and assigned once in the constructor from the view found during inflation.
   */
  @NonNull
  public final GuideLoginView loginGuide;

  /**
   * _localFieldCount tells the base class how many observable variables the subclass watches.
   */
  protected FragmentLogoutBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuideLoginView loginGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginGuide = loginGuide;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the stored value is what getHost returns.
   */
  public abstract void setHost(@Nullable MvvmView host);

  @Nullable
  public MvvmView getHost() {
    return mHost;
  }

  /**
   * Uses the default component. If root is non-null but attachToRoot is false, the tree is not
   * added to root, though root still supplies the layout params.
   */
  @NonNull
  public static FragmentLogoutBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentLogoutBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutBlankBinding>inflateInternal(inflater, R.layout.fragment_logout_blank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutBlankBinding>inflateInternal(inflater, R.layout.fragment_logout_blank, null, false, component);
  }

  public static FragmentLogoutBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and casts the result to this type; the view should come from
   * fragment_logout_blank.
   */
  @Deprecated
  public static FragmentLogoutBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogoutBlankBinding)bind(component, view, R.layout.fragment_logout_blank);
  }
}
