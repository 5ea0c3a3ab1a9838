/*
 * Holds typed references to the views of the activity_title_listview layout, plus two bindable
 * variables: an activity and a view model. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which makes the library build the
 * generated subclass. That subclass hands the five views in once through the constructor and
 * implements the abstract setters. The getters read back what those setters stored.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.activity.CommonActivity;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;

public abstract class ActivityTitleListviewBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;
  @NonNull
  public final View titleBar;
  @NonNull
  public final TextView fansTipText;
  @NonNull
  public final TextView typeText;
  @NonNull
  public final View shadowBelowType;
  /**
   * Backing field for the activity variable; it stays null until setActivity, or setVariable with
   * BR.activity, stores a value.
   */
  @Bindable
  protected CommonActivity activity;
  @Bindable
  protected BaseActRecyclerViewModle viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may track; the
   * generated subclass passes 1.
   */
  protected ActivityTitleListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, View titleBar, TextView fansTipText, TextView typeText,
      View shadowBelowType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
    this.fansTipText = fansTipText;
    this.typeText = typeText;
    this.shadowBelowType = shadowBelowType;
  }

  @NonNull
  public static ActivityTitleListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTitleListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Despite the deprecation mark, the non-deprecated overloads delegate here once they have
    // picked the default component.
    return ViewDataBinding.<ActivityTitleListviewBinding>inflateInternal(inflater, R.layout.activity_title_listview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTitleListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTitleListviewBinding>inflateInternal(inflater, R.layout.activity_title_listview, null, false, component);
  }

  public static ActivityTitleListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's generated implementation, which is what lets the cast to
    // this type hold.
    return (ActivityTitleListviewBinding)bind(component, view, R.layout.activity_title_listview);
  }

  public abstract void setActivity(@Nullable CommonActivity activity);

  @Nullable

  public CommonActivity getActivity() {
    // Returns null until an activity has been set.
    return activity;
  }

  public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModel);

  @Nullable

  public BaseActRecyclerViewModle getViewModel() {
    return viewModel;
  }
}
