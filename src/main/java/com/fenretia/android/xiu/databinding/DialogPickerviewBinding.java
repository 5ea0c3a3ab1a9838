package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

/** Binding for dialog_pickerview: its code binds the layout (DataBindingUtil) and reads no view or variable of it. */
public abstract class DialogPickerviewBinding extends ViewDataBinding {
  protected DialogPickerviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPickerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogPickerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pickerview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPickerviewBinding bind(@NonNull View view) {
    return (DialogPickerviewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pickerview);
  }
}
