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
 * Binding of activity_line_chat_manage. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class ActivityLineChatManageBinding extends ViewDataBinding {
  protected ActivityLineChatManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLineChatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLineChatManageBinding>inflateInternal(inflater, R.layout.activity_line_chat_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLineChatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLineChatManageBinding>inflateInternal(inflater, R.layout.activity_line_chat_manage, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLineChatManageBinding bind(@NonNull View view) {
    return (ActivityLineChatManageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_line_chat_manage);
  }
}
