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
 * Views of the line-chat video screen. The layout declares no variables.
 */
public abstract class ActivityLineChatVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView activityLineChatTopIv;

  @NonNull
  public final android.widget.Button activityLineChatVideoBackBtn;

  @NonNull
  public final android.widget.ImageButton activityLineChatVideoBackIb;

  @NonNull
  public final android.widget.ImageButton activityLineChatVideoDeleteIb;

  @NonNull
  public final android.view.View activityLineChatVideoFlHeader;

  @NonNull
  public final com.cydero.m95xiu.view.LineChatCallViewV2 activityLineChatVideoLccv;

  @NonNull
  public final android.view.View activityLineChatVideoPlaceholder;

  @NonNull
  public final android.widget.RelativeLayout activityLineChatVideoTopRl;

  @NonNull
  public final com.cydero.m95xiu.avclip.widget.AvPlayer apPlayer;

  @NonNull
  public final android.view.View dobyStatusbarTitleHolderId;

  protected ActivityLineChatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView activityLineChatTopIv, android.widget.Button activityLineChatVideoBackBtn, android.widget.ImageButton activityLineChatVideoBackIb, android.widget.ImageButton activityLineChatVideoDeleteIb, android.view.View activityLineChatVideoFlHeader, com.cydero.m95xiu.view.LineChatCallViewV2 activityLineChatVideoLccv, android.view.View activityLineChatVideoPlaceholder, android.widget.RelativeLayout activityLineChatVideoTopRl, com.cydero.m95xiu.avclip.widget.AvPlayer apPlayer, android.view.View dobyStatusbarTitleHolderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLineChatTopIv = activityLineChatTopIv;
    this.activityLineChatVideoBackBtn = activityLineChatVideoBackBtn;
    this.activityLineChatVideoBackIb = activityLineChatVideoBackIb;
    this.activityLineChatVideoDeleteIb = activityLineChatVideoDeleteIb;
    this.activityLineChatVideoFlHeader = activityLineChatVideoFlHeader;
    this.activityLineChatVideoLccv = activityLineChatVideoLccv;
    this.activityLineChatVideoPlaceholder = activityLineChatVideoPlaceholder;
    this.activityLineChatVideoTopRl = activityLineChatVideoTopRl;
    this.apPlayer = apPlayer;
    this.dobyStatusbarTitleHolderId = dobyStatusbarTitleHolderId;
  }

  @NonNull
  public static ActivityLineChatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLineChatVideoBinding>inflateInternal(inflater, R.layout.activity_line_chat_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLineChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLineChatVideoBinding>inflateInternal(inflater, R.layout.activity_line_chat_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLineChatVideoBinding bind(@NonNull View view) {
    return (ActivityLineChatVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_line_chat_video);
  }
}
