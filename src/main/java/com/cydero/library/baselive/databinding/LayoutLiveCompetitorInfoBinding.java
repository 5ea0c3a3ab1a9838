/*
 * Abstract view binding for layout_live_competitor_info, exposing one Button and one TextView with
 * no data variables. Callers get an instance from the inflate overloads, which create the layout
 * with or without a parent. They can also use the bind overloads, which wrap a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the two that call ViewDataBinding with
 * R.layout.layout_live_competitor_info.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public abstract class LayoutLiveCompetitorInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompetitor;

  @NonNull
  public final TextView tvCompetitorInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
   * it.
   */
  protected LayoutLiveCompetitorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCompetitor, TextView tvCompetitorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompetitor = btnCompetitor;
    this.tvCompetitorInfo = tvCompetitorInfo;
  }

  @NonNull
  public static LayoutLiveCompetitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false. The caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveCompetitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent. With false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveCompetitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveCompetitorInfoBinding>inflateInternal(inflater, R.layout.layout_live_competitor_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveCompetitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveCompetitorInfoBinding>inflateInternal(inflater, R.layout.layout_live_competitor_info, null, false, component);
  }

  public static LayoutLiveCompetitorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveCompetitorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can create the binding registered for that layout.
    return (LayoutLiveCompetitorInfoBinding)bind(component, view, R.layout.layout_live_competitor_info);
  }
}
