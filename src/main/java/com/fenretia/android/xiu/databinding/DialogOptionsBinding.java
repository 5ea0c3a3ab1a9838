package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

/** Binding for dialog_options: its code binds the layout (DataBindingUtil) and reads no view or variable of it. */
public abstract class DialogOptionsBinding extends ViewDataBinding {
  protected DialogOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOptionsBinding bind(@NonNull View view) {
    return (DialogOptionsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_options);
  }
}
