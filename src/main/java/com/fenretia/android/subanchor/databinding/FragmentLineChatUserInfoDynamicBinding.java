/*
 * Binds the fragment_line_chat_user_info_dynamic layout to two nullable variables, a DynamicOfTa
 * and a BaseActRecyclerViewModle, kept in protected fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The object returned is therefore a concrete subclass that
 * supplies the abstract setters. The getters only return the fields, so whatever a setter stores
 * is what they report.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;

@SuppressWarnings("android:deprecated")
public abstract class FragmentLineChatUserInfoDynamicBinding extends ViewDataBinding {
  /**
   * Null until setDynamic, or setVariable with BR.dynamic, stores a value.
   */
  @Bindable
  protected com.cydero.m95xiu.DynamicOfTa dynamic;

  @Bindable
  protected com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle recyclerViewModel;

  /**
   * _localFieldCount is the number of observable field slots the base class tracks; the subclass
   * passes 1.
   */
  protected FragmentLineChatUserInfoDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLineChatUserInfoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves DataBindingUtil's default component, then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLineChatUserInfoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLineChatUserInfoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with true the view is added to root,
    // with false root only supplies layout params.
    return ViewDataBinding.<FragmentLineChatUserInfoDynamicBinding>inflateInternal(inflater, R.layout.fragment_line_chat_user_info_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLineChatUserInfoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root view is detached.
    return ViewDataBinding.<FragmentLineChatUserInfoDynamicBinding>inflateInternal(inflater, R.layout.fragment_line_chat_user_info_dynamic, null, false, component);
  }

  public static FragmentLineChatUserInfoDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineChatUserInfoDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflation of
    // fragment_line_chat_user_info_dynamic, the id passed here.
    return (FragmentLineChatUserInfoDynamicBinding)bind(component, view, R.layout.fragment_line_chat_user_info_dynamic);
  }

  /**
   * Abstract so the subclass pairs storing the value with its own dirty-bit bookkeeping.
   */
  public abstract void setDynamic(@Nullable com.cydero.m95xiu.DynamicOfTa dynamic);

  @Nullable
  public com.cydero.m95xiu.DynamicOfTa getDynamic() {
    return dynamic;
  }

  public abstract void setRecyclerViewModel(@Nullable BaseActRecyclerViewModle recyclerViewModel);

  @Nullable
  public BaseActRecyclerViewModle getRecyclerViewModel() {
    return recyclerViewModel;
  }
}
