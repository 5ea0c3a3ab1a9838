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
 * Binding of activity_location_video. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class ActivityLocationVideoBinding extends ViewDataBinding {
  protected ActivityLocationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLocationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLocationVideoBinding>inflateInternal(inflater, R.layout.activity_location_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLocationVideoBinding>inflateInternal(inflater, R.layout.activity_location_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationVideoBinding bind(@NonNull View view) {
    return (ActivityLocationVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_location_video);
  }
}
