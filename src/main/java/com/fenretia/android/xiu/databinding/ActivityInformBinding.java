/*
 * Declares typed, final view fields for the activity_inform layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with R.layout.activity_inform,
 * and every bind overload ends in ViewDataBinding.bind with the same layout id. Each overload
 * passes either the caller's component or DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views once through the protected constructor.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class ActivityInformBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTime;

  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvByInformName;

  @NonNull
  public final TextView tvOther;

  /**
   * The view arguments are stored in the matching final fields, and _localFieldCount is forwarded
   * unchanged to the base.
   */
  protected ActivityInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTime, View statusBarTitleHolder, EditText etOtherReason, View titleBar,
      TextView tvByInformName, TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTime = btnTime;
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.etOtherReason = etOtherReason;
    this.titleBar = titleBar;
    this.tvByInformName = tvByInformName;
    this.tvOther = tvOther;
  }

  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root is only used for layout
    // parameters otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.activity_inform is the layout this binding class
    // belongs to.
    return (ActivityInformBinding)inflateInternal(inflater, R.layout.activity_inform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ActivityInformBinding)inflateInternal(inflater, R.layout.activity_inform, null, false, component);
  }

  public static ActivityInformBinding bind(@NonNull View view) {
    // For a view that is already inflated; the view is expected to be the root of an
    // activity_inform tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base match the view to this binding type before the cast.
    return (ActivityInformBinding)bind(component, view, R.layout.activity_inform);
  }
}
