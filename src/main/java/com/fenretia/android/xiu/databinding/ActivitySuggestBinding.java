/*
 * Declares the suggest screen's binding: five views held in final fields, one activity variable,
 * and static helpers that either inflate R.layout.activity_suggest or bind a view that already
 * exists. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * matching deprecated overload, and that overload does the cast to this type.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.SuggestActivity;

abstract public class ActivitySuggestBinding extends ViewDataBinding {
  /**
   * Holds whatever setActivity last stored. It is null until the subclass sets it.
   */
  @Bindable
  protected SuggestActivity mActivity;
  @NonNull
  public final View statusBarTitleHolder;
  @NonNull
  public final EditText edtvSuggest;
  @NonNull
  public final View titleBar;
  @NonNull
  public final TextView tvLimit;
  @NonNull
  public final TextView submitButton;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view parameters are stored unchanged in the final fields.
   */
  protected ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View statusBarTitleHolderParam, EditText edtvSuggestParam, View titleBarParam, TextView tvLimitParam
      , TextView submitButtonParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolderParam;
    this.edtvSuggest = edtvSuggestParam;
    this.titleBar = titleBarParam;
    this.tvLimit = tvLimitParam;
    this.submitButton = submitButtonParam;
  }
  /**
   * The subclass decides what else happens here, such as marking a dirty bit and requesting a
   * rebind.
   */
  public abstract void setActivity(@Nullable SuggestActivity Activity);
  @Nullable
  public SuggestActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull
  public static ActivitySuggestBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view tree. The cast assumes the
    // layout resolves to a binding of this type.
    return (ActivitySuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest, null, false, component);
  }
  @NonNull
  public static ActivitySuggestBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_suggest for the returned binding to be this type.
    return (ActivitySuggestBinding)ViewDataBinding.bind(component, view, R.layout.activity_suggest);
  }
  public static ActivitySuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySuggestBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // A null viewGroup gives the inflated root no parent layout parameters.
    return inflateView(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySuggestBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to viewGroup. With false, viewGroup
    // supplies only layout parameters.
    return (ActivitySuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest, viewGroup, attachToRoot, component);
  }
}
