package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

/** Binding for activity_fans_group_modify_badge: its code binds the layout (DataBindingUtil) and reads no view or variable of it. */
public abstract class ActivityFansGroupModifyBadgeBinding extends ViewDataBinding {
  protected ActivityFansGroupModifyBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFansGroupModifyBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityFansGroupModifyBadgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_group_modify_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFansGroupModifyBadgeBinding bind(@NonNull View view) {
    return (ActivityFansGroupModifyBadgeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fans_group_modify_badge);
  }
}
