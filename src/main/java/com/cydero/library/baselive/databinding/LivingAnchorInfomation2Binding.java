/*
 * Declares the typed view references and two bindable variables for the living_anchor_infomation2
 * layout, along with static factories shaped like those of LiveAudienceDialog2Binding. Besides
 * plain views, it holds a nested binding for an included layout and two ViewStubProxy fields whose
 * views exist only after their stubs are inflated. The constructor registers the nested binding
 * with setContainedBinding. LiveActivity and LiveViewModel are kept in @Bindable protected fields
 * that the getters read, and a concrete subclass implements the abstract setters that fill them.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.AnchorInfoRelativeLayout;
import com.cydero.m95xiu.live2.widget.CageView;
import com.cydero.m95xiu.live2.widget.CrownAvatarView;
import com.cydero.m95xiu.live2.widget.ReverseLinearLayout;

public abstract class LivingAnchorInfomation2Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CrownAvatarView firstCrownAvatar;

  @NonNull
  public final CrownAvatarView secondCrownAvatar;

  @NonNull
  public final CrownAvatarView thirdCrownAvatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CageView cageView;

  @NonNull
  public final ReverseLinearLayout reverseLinearLayout;

  /**
   * Binding of an included layout. It is not a plain view, so its own fields are reached through
   * it.
   */
  @NonNull
  public final LayoutViewTalentShowAnchorInfoBinding talentShowAnchorInfo;

  @NonNull
  public final RelativeLayout anchorInfoLayout;

  @NonNull
  public final AnchorInfoRelativeLayout anchorInfoRelativeLayout;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView levelText;

  /**
   * Until the stub is inflated, ViewStubProxy.getRoot() returns null, so check isInflated() before
   * touching the stub's views.
   */
  @NonNull
  public final ViewStubProxy topViewStub;

  /**
   * Behaves the same way as topViewStub, so its views are also absent until inflation.
   */
  @NonNull
  public final ViewStubProxy bottomViewStub;

  /**
   * Null until setLiveActivity is called, and the getter returns whatever was last set.
   */
  @Bindable
  protected LiveActivity mLiveActivity;

  /**
   * Null until setLiveViewModel is called.
   */
  @Bindable
  protected LiveViewModel mLiveViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * field order.
   */
  protected LivingAnchorInfomation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText,
      CrownAvatarView firstCrownAvatar, CrownAvatarView secondCrownAvatar,
      CrownAvatarView thirdCrownAvatar, TextView nameText, TextView idText,
      ConstraintLayout infoConstraintLayout, FrameLayout frameLeft, FrameLayout frameRight,
      ImageView backgroundImage, CageView cageView, ReverseLinearLayout reverseLinearLayout,
      LayoutViewTalentShowAnchorInfoBinding talentShowAnchorInfo, RelativeLayout anchorInfoLayout,
      AnchorInfoRelativeLayout anchorInfoRelativeLayout, RelativeLayout bottomRelativeLayout,
      TextView fansText, TextView followText, TextView levelText, ViewStubProxy topViewStub,
      ViewStubProxy bottomViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstCrownAvatar = firstCrownAvatar;
    this.secondCrownAvatar = secondCrownAvatar;
    this.thirdCrownAvatar = thirdCrownAvatar;
    this.nameText = nameText;
    this.idText = idText;
    this.infoConstraintLayout = infoConstraintLayout;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.backgroundImage = backgroundImage;
    this.cageView = cageView;
    this.reverseLinearLayout = reverseLinearLayout;
    this.talentShowAnchorInfo = talentShowAnchorInfo;
    // Links the included binding to this one, so rebind requests from the included binding are
    // routed through this binding. It must run after the field is assigned.
    setContainedBinding(this.talentShowAnchorInfo);
    this.anchorInfoLayout = anchorInfoLayout;
    this.anchorInfoRelativeLayout = anchorInfoRelativeLayout;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.fansText = fansText;
    this.followText = followText;
    this.levelText = levelText;
    this.topViewStub = topViewStub;
    this.bottomViewStub = bottomViewStub;
  }

  /**
   * A concrete subclass decides how the stored activity reaches the views. This class only
   * declares the setter.
   */
  public abstract void setLiveActivity(@Nullable LiveActivity liveActivity);

  /**
   * Returns null if the variable was never set, or if it was set to null.
   */
  @Nullable
  public LiveActivity getLiveActivity() {
    return mLiveActivity;
  }

  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  @NonNull
  public static LivingAnchorInfomation2Binding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller attaches the returned root.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingAnchorInfomation2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<LivingAnchorInfomation2Binding>inflateInternal(inflater, R.layout.living_anchor_infomation2, null, false, component);
  }

  @NonNull
  public static LivingAnchorInfomation2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when the anchor info views must be sized by a parent or added to it on inflation.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingAnchorInfomation2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the views join root immediately. Otherwise root
    // only supplies layout params.
    return ViewDataBinding.<LivingAnchorInfomation2Binding>inflateInternal(inflater, R.layout.living_anchor_infomation2, root, attachToRoot, component);
  }

  /**
   * For an existing view tree whose root belongs to the living_anchor_infomation2 layout.
   */
  public static LivingAnchorInfomation2Binding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingAnchorInfomation2Binding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind builds the matching binding, then casts the result to
    // this abstract type.
    return (LivingAnchorInfomation2Binding)bind(component, view, R.layout.living_anchor_infomation2);
  }
}
