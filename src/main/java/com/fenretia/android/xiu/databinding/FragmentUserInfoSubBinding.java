package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

/** Binding for fragment_user_info_sub: its code binds the layout (DataBindingUtil) and reads no view or variable of it. */
public abstract class FragmentUserInfoSubBinding extends ViewDataBinding {
  protected FragmentUserInfoSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUserInfoSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentUserInfoSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserInfoSubBinding bind(@NonNull View view) {
    return (FragmentUserInfoSubBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_info_sub);
  }
}
