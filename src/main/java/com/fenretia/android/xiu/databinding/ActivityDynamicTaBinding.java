/*
 * Declares the typed binding for the activity_dynamic_ta layout: two view references fixed at
 * construction, two bindable variables whose setters subclasses supply, and static factories.
 * Every inflate overload ends in inflateInternal with R.layout.activity_dynamic_ta, and both bind
 * overloads pass the same id to the library's bind, with the result cast to this type. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.DynamicOfTa;

public abstract class ActivityDynamicTaBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final View titleBar;

  @Bindable
  protected DynamicOfTa dynamicTa;

  @Bindable
  protected BaseActRecyclerViewModle viewModel;

  /**
   * Takes views already looked up by the subclass and stores them once; _localFieldCount goes to
   * the superclass unchanged.
   */
  protected ActivityDynamicTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarTitleHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.titleBar = titleBar;
  }

  /**
   * The subclass implements storage; getDynamicTa returns whatever it last stored, or null before
   * any set.
   */
  public abstract void setDynamicTa(@Nullable DynamicOfTa dynamicTa);

  @Nullable
  public DynamicOfTa getDynamicTa() {
    return dynamicTa;
  }

  public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModel);

  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDynamicTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityDynamicTaBinding)inflateInternal(inflater, R.layout.activity_dynamic_ta, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDynamicTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return (ActivityDynamicTaBinding)inflateInternal(inflater, R.layout.activity_dynamic_ta, root, attachToRoot, bindingComponent);
  }

  public static ActivityDynamicTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDynamicTaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes the view came from activity_dynamic_ta.
    return (ActivityDynamicTaBinding)bind(bindingComponent, view, R.layout.activity_dynamic_ta);
  }
}
