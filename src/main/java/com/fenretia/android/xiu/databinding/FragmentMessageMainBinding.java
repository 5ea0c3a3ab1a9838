/*
 * Declares the binding for the friend list layout: a refresh container holding a header, a footer
 * and a recycler view, each exposed as a final public field. A fragment and a recycler view model
 * are its bindable variables. All inflate and bind factories resolve against
 * fragment_message_main, and overloads without a component use DataBindingUtil's default
 * component. The setters are abstract, so the subclass decides whether assigning a variable
 * schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.refresh.LoadingFooter;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.m95xiu.fragment.FriendFragment;

public abstract class FragmentMessageMainBinding extends ViewDataBinding {
  @NonNull
  public final LoadingFooter footer;

  @NonNull
  public final LoadingHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  /**
   * Filled when the subclass's setVariable receives the dataSource variable id.
   */
  @Bindable
  protected FriendFragment friendFragment;

  /**
   * Filled through the viewModel variable id; the subclass watches for changes on it in local
   * observable slot 0.
   */
  @Bindable
  protected BaseFrgRecyclerViewModle recyclerViewModel;

  /**
   * Views arrive already resolved, in the order footer, header, list, refresh layout, matching the
   * subclass's slots 4, 3, 2 and 1.
   */
  protected FragmentMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingFooter footer, LoadingHeader header, RecyclerView recyclerView,
      MySmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setFriendFragment(@Nullable FriendFragment friendFragment);

  @Nullable
  public FriendFragment getFriendFragment() {
    return friendFragment;
  }

  public abstract void setRecyclerViewModel(@Nullable BaseFrgRecyclerViewModle recyclerViewModel);

  @Nullable
  public BaseFrgRecyclerViewModle getRecyclerViewModel() {
    return recyclerViewModel;
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMessageMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_main, null, false, component);
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_main, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_message_main.
   */
  public static FragmentMessageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message_main);
  }
}
