package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

/** Binding for activity_youth_mode_password: its code binds the layout (DataBindingUtil) and reads no view or variable of it. */
public abstract class ActivityYouthModePasswordBinding extends ViewDataBinding {
  protected ActivityYouthModePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityYouthModePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityYouthModePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_youth_mode_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYouthModePasswordBinding bind(@NonNull View view) {
    return (ActivityYouthModePasswordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_youth_mode_password);
  }
}
