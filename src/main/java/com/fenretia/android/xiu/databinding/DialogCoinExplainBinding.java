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
 * Binding of dialog_coin_explain. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class DialogCoinExplainBinding extends ViewDataBinding {
  protected DialogCoinExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCoinExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCoinExplainBinding>inflateInternal(inflater, R.layout.dialog_coin_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCoinExplainBinding>inflateInternal(inflater, R.layout.dialog_coin_explain, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinExplainBinding bind(@NonNull View view) {
    return (DialogCoinExplainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_explain);
  }
}
