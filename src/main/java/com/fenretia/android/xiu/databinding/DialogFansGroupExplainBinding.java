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
 * Binding of dialog_fans_group_explain. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class DialogFansGroupExplainBinding extends ViewDataBinding {
  protected DialogFansGroupExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFansGroupExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFansGroupExplainBinding>inflateInternal(inflater, R.layout.dialog_fans_group_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFansGroupExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFansGroupExplainBinding>inflateInternal(inflater, R.layout.dialog_fans_group_explain, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFansGroupExplainBinding bind(@NonNull View view) {
    return (DialogFansGroupExplainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fans_group_explain);
  }
}
