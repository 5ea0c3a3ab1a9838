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
 * Views of the ranked-PK player card, included by layout_studio_rank_pk as rankPkInfo.
 */
public abstract class LayoutStudioRankPkInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgvHead;

  @NonNull
  public final android.widget.ImageView ivRankPkInfoMark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar rbPkStar;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvPkLevel;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvWin;

  protected LayoutStudioRankPkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgvHead, android.widget.ImageView ivRankPkInfoMark, androidx.appcompat.widget.AppCompatRatingBar rbPkStar, android.widget.TextView tvNickName, android.widget.TextView tvPkLevel, android.widget.TextView tvPoints, android.widget.TextView tvRank, android.widget.TextView tvWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvHead = imgvHead;
    this.ivRankPkInfoMark = ivRankPkInfoMark;
    this.rbPkStar = rbPkStar;
    this.tvNickName = tvNickName;
    this.tvPkLevel = tvPkLevel;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvWin = tvWin;
  }

  @NonNull
  public static LayoutStudioRankPkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutStudioRankPkInfoBinding>inflateInternal(inflater, R.layout.layout_studio_rank_pk_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStudioRankPkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutStudioRankPkInfoBinding>inflateInternal(inflater, R.layout.layout_studio_rank_pk_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStudioRankPkInfoBinding bind(@NonNull View view) {
    return (LayoutStudioRankPkInfoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_studio_rank_pk_info);
  }
}
