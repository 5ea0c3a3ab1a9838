/*
 * Declares the binding for the living_multi_pk layout: public references to its twelve views, plus
 * two bindable variables, a LiveActivity and a LiveViewModel, whose setters a subclass supplies.
 * The static inflate and bind methods create or attach an instance through ViewDataBinding using
 * the default binding component. Callers reach the views directly through the final fields.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.MultiVideoLayout;
import com.cydero.m95xiu.live2.widget.splitpk.TeamPkBarView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LivingMultiPkBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the subclass's mapped
   * binding array.
   */
  @NonNull
  public final TeamPkBarView bvTeamPkBar;

  @NonNull
  public final FrameLayout flTeamPkBar;

  @NonNull
  public final LinearLayout llTeamPkGiftRank;

  @NonNull
  public final RecyclerView rvMultiPkRank;

  @NonNull
  public final RecyclerView rvMyselfGiftRank;

  @NonNull
  public final RecyclerView rvOtherGiftRank;

  @NonNull
  public final MultiVideoLayout slMultiPkVideo;

  @NonNull
  public final SVGAImageView svgaMultiPkResult;

  @NonNull
  public final SVGAImageView svgaTeamPkThumb;

  @NonNull
  public final TextView tvMultiPkTime;

  @NonNull
  public final TextView tvMyselfSplitPk;

  @NonNull
  public final TextView tvOtherSplitPk;

  /**
   * Written by the subclass setters and read back by the getters below.
   */
  @Bindable
  protected LiveActivity mLiveActivity;

  @Bindable
  protected LiveViewModel mLiveViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive in
   * parameter order, not in binding-array slot order.
   */
  protected LivingMultiPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TeamPkBarView bvTeamPkBar, FrameLayout flTeamPkBar, LinearLayout llTeamPkGiftRank,
      RecyclerView rvMultiPkRank, RecyclerView rvMyselfGiftRank, RecyclerView rvOtherGiftRank,
      MultiVideoLayout slMultiPkVideo, SVGAImageView svgaMultiPkResult,
      SVGAImageView svgaTeamPkThumb, TextView tvMultiPkTime, TextView tvMyselfSplitPk,
      TextView tvOtherSplitPk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvTeamPkBar = bvTeamPkBar;
    this.flTeamPkBar = flTeamPkBar;
    this.llTeamPkGiftRank = llTeamPkGiftRank;
    this.rvMultiPkRank = rvMultiPkRank;
    this.rvMyselfGiftRank = rvMyselfGiftRank;
    this.rvOtherGiftRank = rvOtherGiftRank;
    this.slMultiPkVideo = slMultiPkVideo;
    this.svgaMultiPkResult = svgaMultiPkResult;
    this.svgaTeamPkThumb = svgaTeamPkThumb;
    this.tvMultiPkTime = tvMultiPkTime;
    this.tvMyselfSplitPk = tvMyselfSplitPk;
    this.tvOtherSplitPk = tvOtherSplitPk;
  }

  /**
   * Implemented by the subclass; setVariable with BR.liveActivity also ends up here.
   */
  public abstract void setLiveActivity(@Nullable LiveActivity liveActivity);

  @Nullable
  public LiveActivity getLiveActivity() {
    return mLiveActivity;
  }

  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static LivingMultiPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static LivingMultiPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.living_multi_pk through ViewDataBinding.inflateInternal; every inflate
   * overload ends here or in the next method.
   */
  @NonNull
  @Deprecated
  public static LivingMultiPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivingMultiPkBinding>inflateInternal(inflater, R.layout.living_multi_pk, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and nothing attached.
   */
  @NonNull
  @Deprecated
  public static LivingMultiPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivingMultiPkBinding>inflateInternal(inflater, R.layout.living_multi_pk, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout instead of inflating a new one.
   */
  public static LivingMultiPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingMultiPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from living_multi_pk.
    return (LivingMultiPkBinding)bind(component, view, R.layout.living_multi_pk);
  }
}
