/*
 * Holds references to a refresh layout with its header, its footer and a picture list, plus two
 * bindable variables, a view model and a presenter, for the
 * fragment_line_chat_dynamic_look_picture layout. bind and the inflate overloads all reach
 * ViewDataBinding through bindWithComponent or inflateWithComponent with this layout's id. They
 * use DataBindingUtil's default component unless the caller gives one. The getters only read the
 * protected fields, and the setters are abstract, so the subclass writes those fields through
 * setViewModel, setPresenter or setVariable.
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
import com.welraro.android.sdk.refresh.MyClassicsFooter;
import com.welraro.android.sdk.refresh.MyClassicsHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.ui.DynamicLookPictureRecyclerView;

public abstract class FragmentLineChatDynamicLookPictureBinding extends ViewDataBinding {
  /**
   * Filled from the view with id smart_footer, which sits in slot 4 of the subclass's array.
   */
  @NonNull
  public final MyClassicsFooter smartFooter;

  /**
   * Filled from smart_header, slot 3.
   */
  @NonNull
  public final MyClassicsHeader smartHeader;

  /**
   * Filled from smart_recyclerview, slot 2, and typed as the custom list class so its own methods
   * can be called without a cast.
   */
  @NonNull
  public final DynamicLookPictureRecyclerView recyclerView;

  /**
   * Filled from smart_refreshlayout, slot 1.
   */
  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Reached through BR.presenter in setVariable, the same way as viewModel.
   */
  @Bindable
  protected MvvmView presenter;

  /**
   * The subclass passes a field count of 1, which gives localFieldId 0, the view model, to
   * onFieldChange.
   */
  protected FragmentLineChatDynamicLookPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyClassicsFooter smartFooter, MyClassicsHeader smartHeader,
      DynamicLookPictureRecyclerView recyclerView, MySmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartFooter = smartFooter;
    this.smartHeader = smartHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentLineChatDynamicLookPictureBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineChatDynamicLookPictureBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLineChatDynamicLookPictureBinding)bind(component, view, R.layout.fragment_line_chat_dynamic_look_picture);
  }

  @NonNull
  public static FragmentLineChatDynamicLookPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLineChatDynamicLookPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLineChatDynamicLookPictureBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentLineChatDynamicLookPictureBinding)inflateInternal(inflater, R.layout.fragment_line_chat_dynamic_look_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLineChatDynamicLookPictureBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root's layout params are ignored until the caller adds
    // the view to a container.
    return (FragmentLineChatDynamicLookPictureBinding)inflateInternal(inflater, R.layout.fragment_line_chat_dynamic_look_picture, null, false, component);
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public MvvmView getPresenter() {
    return presenter;
  }

  /**
   * The subclass implements this as a plain assignment that neither marks bindings dirty nor
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public abstract void setPresenter(@Nullable MvvmView presenter);
}
