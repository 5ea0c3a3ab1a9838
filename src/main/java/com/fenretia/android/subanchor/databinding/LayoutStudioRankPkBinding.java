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
 * Views of the ranked-PK panel that RankPkFeature reads after the stub inflates; rankPkInfo is the included player card.
 */
public abstract class LayoutStudioRankPkBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnStudioRankPkType;

  @NonNull
  public final android.widget.LinearLayout llytRankPkHeader;

  @NonNull
  public final com.fenretia.android.subanchor.databinding.LayoutStudioRankPkInfoBinding rankPkInfo;

  @NonNull
  public final android.widget.RelativeLayout rlytRankPkRoot;

  @NonNull
  public final android.widget.RelativeLayout rlytStopMatch;

  @NonNull
  public final android.widget.TextView tvRankPkLimit;

  @NonNull
  public final android.widget.TextView tvRankPkTip0;

  @NonNull
  public final android.widget.TextView tvRankPkTip1;

  @NonNull
  public final android.widget.TextView tvRankPkTip2;

  @NonNull
  public final android.widget.TextView tvStartMatch;

  @NonNull
  public final android.widget.TextView tvStudioRankPkType;

  protected LayoutStudioRankPkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnStudioRankPkType, android.widget.LinearLayout llytRankPkHeader, com.fenretia.android.subanchor.databinding.LayoutStudioRankPkInfoBinding rankPkInfo, android.widget.RelativeLayout rlytRankPkRoot, android.widget.RelativeLayout rlytStopMatch, android.widget.TextView tvRankPkLimit, android.widget.TextView tvRankPkTip0, android.widget.TextView tvRankPkTip1, android.widget.TextView tvRankPkTip2, android.widget.TextView tvStartMatch, android.widget.TextView tvStudioRankPkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStudioRankPkType = btnStudioRankPkType;
    this.llytRankPkHeader = llytRankPkHeader;
    this.rankPkInfo = rankPkInfo;
    setContainedBinding(this.rankPkInfo);
    this.rlytRankPkRoot = rlytRankPkRoot;
    this.rlytStopMatch = rlytStopMatch;
    this.tvRankPkLimit = tvRankPkLimit;
    this.tvRankPkTip0 = tvRankPkTip0;
    this.tvRankPkTip1 = tvRankPkTip1;
    this.tvRankPkTip2 = tvRankPkTip2;
    this.tvStartMatch = tvStartMatch;
    this.tvStudioRankPkType = tvStudioRankPkType;
  }

  @NonNull
  public static LayoutStudioRankPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutStudioRankPkBinding>inflateInternal(inflater, R.layout.layout_studio_rank_pk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStudioRankPkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutStudioRankPkBinding>inflateInternal(inflater, R.layout.layout_studio_rank_pk, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStudioRankPkBinding bind(@NonNull View view) {
    return (LayoutStudioRankPkBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_studio_rank_pk);
  }
}
