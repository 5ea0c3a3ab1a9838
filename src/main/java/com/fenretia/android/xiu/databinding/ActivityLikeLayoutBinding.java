/*
 * Declares the view fields for activity_like_layout, a status bar holder, a title bar and a
 * FrameLayout container, together with the static inflate and bind entry points. The inflate
 * overloads route to inflateInternal with R.layout.activity_like_layout. The bind overloads route
 * to ViewDataBinding.bind with the same id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. A subclass provides the views through the protected constructor.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class ActivityLikeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final View titleBar;

  /**
   * The three views are stored once in final fields, and _localFieldCount passes straight through
   * to the base.
   */
  protected ActivityLikeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarTitleHolder, FrameLayout likeContainer, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.likeContainer = likeContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the result to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.activity_like_layout being the layout tied to this binding
    // class.
    return (ActivityLikeLayoutBinding)inflateInternal(inflater, R.layout.activity_like_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityLikeLayoutBinding)inflateInternal(inflater, R.layout.activity_like_layout, null, false, component);
  }

  public static ActivityLikeLayoutBinding bind(@NonNull View view) {
    // Expects a view that is the root of an already inflated activity_like_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base check the view against this binding type.
    return (ActivityLikeLayoutBinding)bind(component, view, R.layout.activity_like_layout);
  }
}
