/*
 * Declares the typed binding for the activity_contenter_notitle layout. It exposes the content
 * FrameLayout and the status-bar holder view and keeps an activity variable and a view-model
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with this one layout
 * id, and the bind overloads end in ViewDataBinding.bind. The overloads that take no component
 * fill it in from DataBindingUtil.getDefaultComponent. The setters for the two variables are
 * abstract, so only the concrete subclass decides how a new value is stored.
 */
package com.cydero.library.dobyfunction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.base.BaseFragmentActivityWithoutTitle;
import com.cydero.library.dobyfunction.base.BaseViewModel;

public abstract class ActivityContenterNotitleBinding extends ViewDataBinding {
  /**
   * Container for the screen content; the subclass fills it from the view with id R.id.contenter.
   */
  @NonNull
  public final FrameLayout contenter;

  @NonNull
  public final View statusbarTitleHolder;

  @Bindable
  protected BaseFragmentActivityWithoutTitle mActivity;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable variables it tracks. The subclass
   * passes 1, for the view model.
   */
  protected ActivityContenterNotitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contenter, View statusbarTitleHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenter = contenter;
    this.statusbarTitleHolder = statusbarTitleHolder;
  }

  @Nullable
  public BaseFragmentActivityWithoutTitle getActivity() {
    // Returns whatever the subclass's setActivity last stored, or null before any call.
    return mActivity;
  }

  public abstract void setActivity(@Nullable BaseFragmentActivityWithoutTitle activity);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @NonNull
  public static ActivityContenterNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContenterNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // place it.
    return ViewDataBinding.<ActivityContenterNotitleBinding>inflateInternal(inflater, R.layout.activity_contenter_notitle, null, false, component);
  }

  @NonNull
  public static ActivityContenterNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContenterNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityContenterNotitleBinding>inflateInternal(inflater, R.layout.activity_contenter_notitle, root, attachToRoot, component);
  }

  public static ActivityContenterNotitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityContenterNotitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, keyed by the activity_contenter_notitle layout id.
    // The cast assumes the view came from that layout.
    return (ActivityContenterNotitleBinding)bind(component, view, R.layout.activity_contenter_notitle);
  }
}
