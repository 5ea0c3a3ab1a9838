/*
 * Declares the typed binding for the activity_family_reward_member layout. Six views, including
 * the lower layout, the line image and two text views, are public final fields set once in the
 * constructor. A bindable view model and activity are held for subclasses to store through the
 * abstract setters and for callers to read back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.FamilyRewardAllMemberActivity;

public abstract class ActivityFamilyRewardMemberBinding extends ViewDataBinding {
  /**
   * Like the other view fields, non-null and fixed after construction.
   */
  @NonNull
  public final LinearLayout belowLayout;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView tipsText;

  /**
   * Written only by the subclass setter; getViewModel returns whatever was last stored, or null.
   */
  @Bindable
  protected BaseActRecyclerViewModle viewModel;

  @Bindable
  protected FamilyRewardAllMemberActivity activity;

  /**
   * The view parameters arrive in a fixed order that the subclass must follow; passing two
   * TextViews in swapped order would silently swap sureText and tipsText.
   */
  protected ActivityFamilyRewardMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout belowLayout, View statusBarHolder, ImageView lineImage,
      View titleBar, TextView sureText, TextView tipsText) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowLayout = belowLayout;
    this.statusBarHolder = statusBarHolder;
    this.lineImage = lineImage;
    this.titleBar = titleBar;
    this.sureText = sureText;
    this.tipsText = tipsText;
  }

  public abstract void setViewModel(
      @Nullable final BaseActRecyclerViewModle viewModel);

  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable final FamilyRewardAllMemberActivity activity);

  @Nullable
  public FamilyRewardAllMemberActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityFamilyRewardMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyRewardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // If attachToParent is true the root is added to container, so container must then be
    // non-null.
    return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyRewardMemberBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent means the root receives no layout params from a container.
    return (ActivityFamilyRewardMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_reward_member, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyRewardMemberBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityFamilyRewardMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_reward_member, container, attachToParent, bindingComponent);
  }

  /**
   * Binds to an existing root view of this layout instead of inflating a new one.
   */
  public static ActivityFamilyRewardMemberBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyRewardMemberBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_family_reward_member.
    return (ActivityFamilyRewardMemberBinding)bind(bindingComponent, view, R.layout.activity_family_reward_member);
  }
}
