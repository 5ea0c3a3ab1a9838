/*
 * Abstract view binding for item_split_pk_limit_view, exposing its root LinearLayout and the one
 * TextView inside it. It declares no data variables, so it only gives typed view access. The
 * inflate overloads create the layout, optionally inside a parent, and the bind overloads wrap a
 * view already inflated from that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to an overload that calls ViewDataBinding.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public abstract class ItemSplitPkLimitViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvSplitPkLimit;

  protected ItemSplitPkLimitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvSplitPkLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvSplitPkLimit = tvSplitPkLimit;
  }

  @NonNull
  public static ItemSplitPkLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false. The caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSplitPkLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitPkLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_split_pk_limit_view and returns the binding created
    // for it.
    return ViewDataBinding.<ItemSplitPkLimitViewBinding>inflateInternal(inflater, R.layout.item_split_pk_limit_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSplitPkLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSplitPkLimitViewBinding>inflateInternal(inflater, R.layout.item_split_pk_limit_view, null, false, component);
  }

  public static ItemSplitPkLimitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplitPkLimitViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplitPkLimitViewBinding)bind(component, view, R.layout.item_split_pk_limit_view);
  }
}
