package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

/**
 * Binding of activity_post_video. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class ActivityPostVideoBinding extends ViewDataBinding {
  protected ActivityPostVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPostVideoBinding>inflateInternal(inflater, R.layout.activity_post_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPostVideoBinding>inflateInternal(inflater, R.layout.activity_post_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPostVideoBinding bind(@NonNull View view) {
    return (ActivityPostVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_post_video);
  }
}
