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
 * Views of the studio PK chooser panel that PkFeature reads after the stub inflates.
 */
public abstract class LayoutStudioPkViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llytStudioPk;

  @NonNull
  public final android.widget.RelativeLayout rlytRoot;

  @NonNull
  public final android.widget.TextView tvPkOld;

  @NonNull
  public final android.widget.TextView tvPkRank;

  @NonNull
  public final android.widget.TextView tvPkSplit;

  protected LayoutStudioPkViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llytStudioPk, android.widget.RelativeLayout rlytRoot, android.widget.TextView tvPkOld, android.widget.TextView tvPkRank, android.widget.TextView tvPkSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytStudioPk = llytStudioPk;
    this.rlytRoot = rlytRoot;
    this.tvPkOld = tvPkOld;
    this.tvPkRank = tvPkRank;
    this.tvPkSplit = tvPkSplit;
  }

  @NonNull
  public static LayoutStudioPkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutStudioPkViewBinding>inflateInternal(inflater, R.layout.layout_studio_pk_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStudioPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutStudioPkViewBinding>inflateInternal(inflater, R.layout.layout_studio_pk_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStudioPkViewBinding bind(@NonNull View view) {
    return (LayoutStudioPkViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_studio_pk_view);
  }
}
