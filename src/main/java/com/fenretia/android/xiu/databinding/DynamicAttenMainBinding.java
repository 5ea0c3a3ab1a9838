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
 * Binding of dynamic_atten_main. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class DynamicAttenMainBinding extends ViewDataBinding {
  protected DynamicAttenMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DynamicAttenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DynamicAttenMainBinding>inflateInternal(inflater, R.layout.dynamic_atten_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicAttenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DynamicAttenMainBinding>inflateInternal(inflater, R.layout.dynamic_atten_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DynamicAttenMainBinding bind(@NonNull View view) {
    return (DynamicAttenMainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dynamic_atten_main);
  }
}
