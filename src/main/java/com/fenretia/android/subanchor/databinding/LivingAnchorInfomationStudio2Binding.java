package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.R;

/**
 * Views of the studio anchor info panel. Its variables are the live view model (viewModel) and the live activity (text).
 */
public abstract class LivingAnchorInfomationStudio2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAnchorName;

  @NonNull
  public final com.cydero.m95xiu.live2.widget.CrownAvatarView crownAvatarFirst;

  @NonNull
  public final com.cydero.m95xiu.live2.widget.CrownAvatarView crownAvatarSecond;

  @NonNull
  public final com.cydero.m95xiu.live2.widget.CrownAvatarView crownAvatarThird;

  @NonNull
  public final android.widget.TextView tvAnchorRoomid;

  @NonNull
  public final android.widget.FrameLayout flBigGiftAnimParent;

  @NonNull
  public final android.widget.FrameLayout flAnchorContainer;

  @NonNull
  public final android.widget.ImageView ivAnchorthird;

  @NonNull
  public final com.cydero.m95xiu.live2.widget.CageView layoutViewLivingAnchorCageView;

  @NonNull
  public final com.cydero.m95xiu.live2.widget.ReverseLinearLayout llAnchorInfo;

  @NonNull
  public final android.widget.LinearLayout llAnchorName;

  @NonNull
  public final com.cydero.m95xiu.live2.widget.AnchorExpTextView2 pbAnchorExp;

  @NonNull
  public final android.widget.RelativeLayout rlytAnchorRoot;

  @NonNull
  public final android.widget.RelativeLayout rlytAnchorIcon;

  @NonNull
  public final android.widget.RelativeLayout rlInfo;

  @NonNull
  public final android.widget.TextView tvAnchorTimeHint;

  @NonNull
  public final android.widget.Chronometer tvLiveTime;

  @NonNull
  public final android.widget.TextView tvMakeCoin;

  @NonNull
  public final ViewStubProxy vsBroadcast;

  @NonNull
  public final ViewStubProxy vsGmessage;

  @Bindable
  protected com.cydero.m95xiu.live2.vm.LiveViewModel mViewModel;

  @Bindable
  protected com.cydero.m95xiu.live2.base.LiveActivity mActivity;

  protected LivingAnchorInfomationStudio2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAnchorName, com.cydero.m95xiu.live2.widget.CrownAvatarView crownAvatarFirst, com.cydero.m95xiu.live2.widget.CrownAvatarView crownAvatarSecond, com.cydero.m95xiu.live2.widget.CrownAvatarView crownAvatarThird, android.widget.TextView tvAnchorRoomid, android.widget.FrameLayout flBigGiftAnimParent, android.widget.FrameLayout flAnchorContainer, android.widget.ImageView ivAnchorthird, com.cydero.m95xiu.live2.widget.CageView layoutViewLivingAnchorCageView, com.cydero.m95xiu.live2.widget.ReverseLinearLayout llAnchorInfo, android.widget.LinearLayout llAnchorName, com.cydero.m95xiu.live2.widget.AnchorExpTextView2 pbAnchorExp, android.widget.RelativeLayout rlytAnchorRoot, android.widget.RelativeLayout rlytAnchorIcon, android.widget.RelativeLayout rlInfo, android.widget.TextView tvAnchorTimeHint, android.widget.Chronometer tvLiveTime, android.widget.TextView tvMakeCoin, ViewStubProxy vsBroadcast, ViewStubProxy vsGmessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnchorName = tvAnchorName;
    this.crownAvatarFirst = crownAvatarFirst;
    this.crownAvatarSecond = crownAvatarSecond;
    this.crownAvatarThird = crownAvatarThird;
    this.tvAnchorRoomid = tvAnchorRoomid;
    this.flBigGiftAnimParent = flBigGiftAnimParent;
    this.flAnchorContainer = flAnchorContainer;
    this.ivAnchorthird = ivAnchorthird;
    this.layoutViewLivingAnchorCageView = layoutViewLivingAnchorCageView;
    this.llAnchorInfo = llAnchorInfo;
    this.llAnchorName = llAnchorName;
    this.pbAnchorExp = pbAnchorExp;
    this.rlytAnchorRoot = rlytAnchorRoot;
    this.rlytAnchorIcon = rlytAnchorIcon;
    this.rlInfo = rlInfo;
    this.tvAnchorTimeHint = tvAnchorTimeHint;
    this.tvLiveTime = tvLiveTime;
    this.tvMakeCoin = tvMakeCoin;
    this.vsBroadcast = vsBroadcast;
    this.vsGmessage = vsGmessage;
  }

  public abstract void setLiveViewModel(@Nullable com.cydero.m95xiu.live2.vm.LiveViewModel viewModel);

  @Nullable
  public com.cydero.m95xiu.live2.vm.LiveViewModel getLiveViewModel() {
    return mViewModel;
  }

  public abstract void setLiveActivity(@Nullable com.cydero.m95xiu.live2.base.LiveActivity activity);

  @Nullable
  public com.cydero.m95xiu.live2.base.LiveActivity getLiveActivity() {
    return mActivity;
  }

  @NonNull
  public static LivingAnchorInfomationStudio2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LivingAnchorInfomationStudio2Binding>inflateInternal(inflater, R.layout.living_anchor_infomation_studio2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivingAnchorInfomationStudio2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LivingAnchorInfomationStudio2Binding>inflateInternal(inflater, R.layout.living_anchor_infomation_studio2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LivingAnchorInfomationStudio2Binding bind(@NonNull View view) {
    return (LivingAnchorInfomationStudio2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.living_anchor_infomation_studio2);
  }
}
