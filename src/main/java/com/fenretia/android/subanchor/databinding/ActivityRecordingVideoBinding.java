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
 * Binding of activity_recording_video. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class ActivityRecordingVideoBinding extends ViewDataBinding {
  protected ActivityRecordingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecordingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRecordingVideoBinding>inflateInternal(inflater, R.layout.activity_recording_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRecordingVideoBinding>inflateInternal(inflater, R.layout.activity_recording_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecordingVideoBinding bind(@NonNull View view) {
    return (ActivityRecordingVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recording_video);
  }
}
