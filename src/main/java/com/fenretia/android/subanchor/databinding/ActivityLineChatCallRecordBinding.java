/*
 * Exposes two views of the activity_line_chat_call_record layout, the status bar title holder and
 * the title bar, as typed fields. It also offers static factories that either inflate that layout
 * or bind to a root that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin, and the twin calls ViewDataBinding keyed by
 * R.layout.activity_line_chat_call_record.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public abstract class ActivityLineChatCallRecordBinding extends ViewDataBinding {

  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final View titleBar;

  /**
   * The view arguments go straight into the final fields, so a subclass must pass them in
   * declaration order; _localFieldCount is the number of observable fields it tracks.
   */
  protected ActivityLineChatCallRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarTitleHolder, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLineChatCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineChatCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLineChatCallRecordBinding>inflateInternal(inflater, R.layout.activity_line_chat_call_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineChatCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineChatCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLineChatCallRecordBinding>inflateInternal(inflater, R.layout.activity_line_chat_call_record, null, false, component);
  }

  /**
   * The lookup is keyed by activity_line_chat_call_record, so the view is expected to be the root
   * of that layout.
   */
  public static ActivityLineChatCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineChatCallRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLineChatCallRecordBinding)bind(component, view, R.layout.activity_line_chat_call_record);
  }
}
