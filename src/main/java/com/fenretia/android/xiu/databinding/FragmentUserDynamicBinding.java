package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

/**
 * Binding of fragment_user_dynamic. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class FragmentUserDynamicBinding extends ViewDataBinding {
  protected FragmentUserDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentUserDynamicBinding>inflateInternal(inflater, R.layout.fragment_user_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentUserDynamicBinding>inflateInternal(inflater, R.layout.fragment_user_dynamic, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserDynamicBinding bind(@NonNull View view) {
    return (FragmentUserDynamicBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_dynamic);
  }
}
