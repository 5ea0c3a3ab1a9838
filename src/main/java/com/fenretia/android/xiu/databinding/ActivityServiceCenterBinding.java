/*
 * Declares the typed binding for the service-center layout: two views looked up from that layout,
 * plus a recycler view model and an activity held as bindable variables. Every static inflate and
 * bindView factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_service_center. That means callers receive the concrete
 * ActivityServiceCenterBindingImpl picked by the data binding library instead of constructing one
 * themselves. Subclasses must implement the two setters, and the getters read the protected fields
 * those setters fill.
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
import com.cydero.m95xiu.ServiceCenterActivity;

public abstract class ActivityServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final View statusbarTitleHolder;

  @NonNull
  public final View titleBar;

  @Bindable
  protected BaseActRecyclerViewModle mRecyclerViewModel;

  @Bindable
  protected ServiceCenterActivity mActivity;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of
   * observable slots the base class watches for change callbacks.
   */
  protected ActivityServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusbarTitleHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusbarTitleHolder = statusbarTitleHolder;
    this.titleBar = titleBar;
  }

  public abstract void setRecyclerViewModel(@Nullable BaseActRecyclerViewModle RecyclerViewModel);

  @Nullable
  public BaseActRecyclerViewModle getRecyclerViewModel() {
    return mRecyclerViewModel;
  }

  public abstract void setActivity(@Nullable ServiceCenterActivity Activity);

  @Nullable
  public ServiceCenterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which may be null if the app never
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceCenterBinding>inflateInternal(inflater, R.layout.activity_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // place in a hierarchy or set as the content view.
    return ViewDataBinding.<ActivityServiceCenterBinding>inflateInternal(inflater, R.layout.activity_service_center, null, false, component);
  }

  public static ActivityServiceCenterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceCenterBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_service_center, since bind looks up the
    // binding for that layout id.
    return (ActivityServiceCenterBinding)bind(component, view, R.layout.activity_service_center);
  }
}
