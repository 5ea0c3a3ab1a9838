package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.xiu.R;

/**
 * Views of the settings screen. The stubs hold the optional rows (studio entry, chat style, test switches); the layout declares no variables.
 */
public abstract class FSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.view.View dobyStatusbarTitleHolderId;

  @NonNull
  public final android.widget.GridLayout glTestGame;

  @NonNull
  public final ViewStubProxy stubBottom;

  @NonNull
  public final android.widget.LinearLayout llAccount;

  @NonNull
  public final android.widget.LinearLayout llSetting;

  @NonNull
  public final ViewStubProxy stubTop;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView overlayItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svAccountSecurity;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView illegalReportItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView unlockedItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView lockedLastItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svAnimate;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView overlaySetupItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svCar;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView lockedOrReleaseItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svCleanCache;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svComment;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svHide;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView lockedExtraItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView overlayExtraItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svKnight;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView debugExtraItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svModifyPass;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svMystical;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svNewHand;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svOffSound;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svPraise;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView debugItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svRemind;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView lockedItem;

  @NonNull
  public final com.cydero.m95xiu.view.SettingItemView svYouthMode;

  @NonNull
  public final ViewStubProxy stubTest;

  @NonNull
  public final ViewStubProxy stubWebIO;

  @NonNull
  public final android.view.View titleBar;

  @NonNull
  public final android.widget.TextView tvTest;

  protected FSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, android.view.View dobyStatusbarTitleHolderId, android.widget.GridLayout glTestGame, ViewStubProxy stubBottom, android.widget.LinearLayout llAccount, android.widget.LinearLayout llSetting, ViewStubProxy stubTop, com.cydero.m95xiu.view.SettingItemView overlayItem, com.cydero.m95xiu.view.SettingItemView svAccountSecurity, com.cydero.m95xiu.view.SettingItemView illegalReportItem, com.cydero.m95xiu.view.SettingItemView unlockedItem, com.cydero.m95xiu.view.SettingItemView lockedLastItem, com.cydero.m95xiu.view.SettingItemView svAnimate, com.cydero.m95xiu.view.SettingItemView overlaySetupItem, com.cydero.m95xiu.view.SettingItemView svCar, com.cydero.m95xiu.view.SettingItemView lockedOrReleaseItem, com.cydero.m95xiu.view.SettingItemView svCleanCache, com.cydero.m95xiu.view.SettingItemView svComment, com.cydero.m95xiu.view.SettingItemView svHide, com.cydero.m95xiu.view.SettingItemView lockedExtraItem, com.cydero.m95xiu.view.SettingItemView overlayExtraItem, com.cydero.m95xiu.view.SettingItemView svKnight, com.cydero.m95xiu.view.SettingItemView debugExtraItem, com.cydero.m95xiu.view.SettingItemView svModifyPass, com.cydero.m95xiu.view.SettingItemView svMystical, com.cydero.m95xiu.view.SettingItemView svNewHand, com.cydero.m95xiu.view.SettingItemView svOffSound, com.cydero.m95xiu.view.SettingItemView svPraise, com.cydero.m95xiu.view.SettingItemView debugItem, com.cydero.m95xiu.view.SettingItemView svRemind, com.cydero.m95xiu.view.SettingItemView lockedItem, com.cydero.m95xiu.view.SettingItemView svYouthMode, ViewStubProxy stubTest, ViewStubProxy stubWebIO, android.view.View titleBar, android.widget.TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dobyStatusbarTitleHolderId = dobyStatusbarTitleHolderId;
    this.glTestGame = glTestGame;
    this.stubBottom = stubBottom;
    this.llAccount = llAccount;
    this.llSetting = llSetting;
    this.stubTop = stubTop;
    this.overlayItem = overlayItem;
    this.svAccountSecurity = svAccountSecurity;
    this.illegalReportItem = illegalReportItem;
    this.unlockedItem = unlockedItem;
    this.lockedLastItem = lockedLastItem;
    this.svAnimate = svAnimate;
    this.overlaySetupItem = overlaySetupItem;
    this.svCar = svCar;
    this.lockedOrReleaseItem = lockedOrReleaseItem;
    this.svCleanCache = svCleanCache;
    this.svComment = svComment;
    this.svHide = svHide;
    this.lockedExtraItem = lockedExtraItem;
    this.overlayExtraItem = overlayExtraItem;
    this.svKnight = svKnight;
    this.debugExtraItem = debugExtraItem;
    this.svModifyPass = svModifyPass;
    this.svMystical = svMystical;
    this.svNewHand = svNewHand;
    this.svOffSound = svOffSound;
    this.svPraise = svPraise;
    this.debugItem = debugItem;
    this.svRemind = svRemind;
    this.lockedItem = lockedItem;
    this.svYouthMode = svYouthMode;
    this.stubTest = stubTest;
    this.stubWebIO = stubWebIO;
    this.titleBar = titleBar;
    this.tvTest = tvTest;
  }

  @NonNull
  public static FSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FSettingBinding>inflateInternal(inflater, R.layout.f_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FSettingBinding>inflateInternal(inflater, R.layout.f_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FSettingBinding bind(@NonNull View view) {
    return (FSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.f_setting);
  }
}
