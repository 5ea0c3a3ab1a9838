/*
 * Holds the three views of the activity_dynamic_detail layout, an input bar spacer, an InputView
 * and a placeholder, plus two bindable variables: a DynamicDetailActivity and a
 * BaseActRecyclerViewModle. Static factories inflate the layout or wrap an existing tree through
 * ViewDataBinding with that layout id, using DataBindingUtil's default component when none is
 * given. The getters only read the protected fields, while the setters are abstract, so a concrete
 * subclass decides how a new value is stored and whether it triggers a rebind.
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
import com.cydero.m95xiu.DynamicDetailActivity;
import com.cydero.m95xiu.live2.widget.InputView;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final View inputBarHolder;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final View placeholderView;

  @Bindable
  protected DynamicDetailActivity dynamicDetailActivity;

  @Bindable
  protected BaseActRecyclerViewModle recyclerViewModel;

  /**
   * Stores each view once in a final field; the subclass must pass the spacer, InputView and
   * placeholder in this order.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View inputBarHolder, InputView inputView, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputBarHolder = inputBarHolder;
    this.inputView = inputView;
    this.placeholderView = placeholderView;
  }

  /**
   * Expects the root of a tree inflated from activity_dynamic_detail and delegates with the
   * default component.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityDynamicDetailBinding.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // With attachToRoot true the root is added to container; otherwise container, if any, only
    // supplies layout parameters.
    return inflateWithGroupAndComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityDynamicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must place it.
    return (ActivityDynamicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  @Nullable
  public DynamicDetailActivity getDynamicDetailActivity() {
    // Returns the field as stored, null if no activity has been set yet.
    return dynamicDetailActivity;
  }

  @Nullable
  public BaseActRecyclerViewModle getRecyclerViewModel() {
    // Returns the field as stored, null if no model has been set yet.
    return recyclerViewModel;
  }

  /**
   * Abstract, so this class does not decide how the field is stored or whether a rebind is
   * requested; a subclass must supply both.
   */
  public abstract void setDynamicDetailActivity(@Nullable DynamicDetailActivity dynamicDetailActivity);

  public abstract void setRecyclerViewModel(@Nullable BaseActRecyclerViewModle recyclerViewModel);
}
