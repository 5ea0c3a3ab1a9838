/*
 * Holds typed references to the views of layout_split_pk: one final field per view with an id, the
 * binding of the included competitor info layout, and three ViewStubProxy wrappers for views that
 * exist only after their stub is inflated. Callers get an instance from the static inflate or bind
 * factories. Each factory passes R.layout.layout_split_pk to ViewDataBinding.inflateInternal or
 * bind, and callers then read views straight from the fields. The protected constructor is called
 * by a subclass that has already found every view; it stores them and links the included binding
 * so rebinds reach it.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.splitpk.SplitPkAnimLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutSplitPkBinding extends ViewDataBinding {
  @NonNull
  public final View barrier;

  @NonNull
  public final ImageView drawImage;

  @NonNull
  public final ImageView myselfResultImage;

  @NonNull
  public final ImageView otherResultImage;

  @NonNull
  public final ImageView rankingLogoImage;

  @NonNull
  public final ImageView bottomBgImage;

  @NonNull
  public final ImageView toolEffectImage;

  @NonNull
  public final ImageView treasureBoxImage;

  @NonNull
  public final ImageView treasureBoxShineImage;

  @NonNull
  public final SplitPkAnimLayout leftAnimLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final DobyAnimationView pkLottieView;

  @NonNull
  public final DobyAnimationView toolsLottieView;

  @NonNull
  public final SplitPkAnimLayout rightAnimLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a binding rather than a view. Its root sits inside this layout's hierarchy, and the
   * views of the included layout are reached through its own fields.
   */
  @NonNull
  public final LayoutLiveCompetitorInfoBinding competitorInfo;

  @NonNull
  public final RecyclerView myselfGiftRank;

  @NonNull
  public final RecyclerView otherGiftRank;

  @NonNull
  public final AppCompatSeekBar splitPkSeekBar;

  @NonNull
  public final AppCompatSeekBar giftEarningsSeekBar;

  @NonNull
  public final SVGAImageView myselfFreezeSvga;

  @NonNull
  public final SVGAImageView myselfProtectionSvga;

  @NonNull
  public final SVGAImageView otherFreezeSvga;

  @NonNull
  public final SVGAImageView otherProtectionSvga;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView myselfRankLevelText;

  @NonNull
  public final TextView myselfSplitText;

  @NonNull
  public final TextView otherRankLevelText;

  @NonNull
  public final TextView otherSplitText;

  @NonNull
  public final TextView timeText;

  /**
   * The countdown views do not exist until this stub is inflated, so check isInflated() or
   * getBinding() before using them.
   */
  @NonNull
  public final ViewStubProxy countdownStub;

  /**
   * myselfResultStub and otherResultStub load lazily in the same way, one for each side's result
   * views.
   */
  @NonNull
  public final ViewStubProxy myselfResultStub;

  @NonNull
  public final ViewStubProxy otherResultStub;

  /**
   * The view arguments must arrive in the same order as the fields. Arguments of the same type can
   * be swapped without a compile error; for example, swapping myselfResultImage and
   * otherResultImage would silently bind each field to the other side's image. _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  protected LayoutSplitPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barrier, ImageView drawImage, ImageView myselfResultImage, ImageView otherResultImage,
      ImageView rankingLogoImage, ImageView bottomBgImage, ImageView toolEffectImage,
      ImageView treasureBoxImage, ImageView treasureBoxShineImage, SplitPkAnimLayout leftAnimLayout,
      LinearLayout timeLayout, DobyAnimationView pkLottieView, DobyAnimationView toolsLottieView,
      SplitPkAnimLayout rightAnimLayout, ConstraintLayout rootLayout,
      LayoutLiveCompetitorInfoBinding competitorInfo, RecyclerView myselfGiftRank,
      RecyclerView otherGiftRank, AppCompatSeekBar splitPkSeekBar,
      AppCompatSeekBar giftEarningsSeekBar, SVGAImageView myselfFreezeSvga,
      SVGAImageView myselfProtectionSvga, SVGAImageView otherFreezeSvga,
      SVGAImageView otherProtectionSvga, TextView hintText, TextView myselfRankLevelText,
      TextView myselfSplitText, TextView otherRankLevelText, TextView otherSplitText,
      TextView timeText, ViewStubProxy countdownStub, ViewStubProxy myselfResultStub,
      ViewStubProxy otherResultStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.drawImage = drawImage;
    this.myselfResultImage = myselfResultImage;
    this.otherResultImage = otherResultImage;
    this.rankingLogoImage = rankingLogoImage;
    this.bottomBgImage = bottomBgImage;
    this.toolEffectImage = toolEffectImage;
    this.treasureBoxImage = treasureBoxImage;
    this.treasureBoxShineImage = treasureBoxShineImage;
    this.leftAnimLayout = leftAnimLayout;
    this.timeLayout = timeLayout;
    this.pkLottieView = pkLottieView;
    this.toolsLottieView = toolsLottieView;
    this.rightAnimLayout = rightAnimLayout;
    this.rootLayout = rootLayout;
    this.competitorInfo = competitorInfo;
    // Links the included binding to this one, so a rebind that the included binding requests is
    // routed through this binding.
    setContainedBinding(this.competitorInfo);
    this.myselfGiftRank = myselfGiftRank;
    this.otherGiftRank = otherGiftRank;
    this.splitPkSeekBar = splitPkSeekBar;
    this.giftEarningsSeekBar = giftEarningsSeekBar;
    this.myselfFreezeSvga = myselfFreezeSvga;
    this.myselfProtectionSvga = myselfProtectionSvga;
    this.otherFreezeSvga = otherFreezeSvga;
    this.otherProtectionSvga = otherProtectionSvga;
    this.hintText = hintText;
    this.myselfRankLevelText = myselfRankLevelText;
    this.myselfSplitText = myselfSplitText;
    this.otherRankLevelText = otherRankLevelText;
    this.otherSplitText = otherSplitText;
    this.timeText = timeText;
    this.countdownStub = countdownStub;
    this.myselfResultStub = myselfResultStub;
    this.otherResultStub = otherResultStub;
  }

  @NonNull
  public static LayoutSplitPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSplitPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, but the return value is still
    // this binding and not root.
    return ViewDataBinding.<LayoutSplitPkBinding>inflateInternal(inflater, R.layout.layout_split_pk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplitPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSplitPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root's layout_* attributes therefore
    // have no parent to be resolved against until the caller adds the view somewhere.
    return ViewDataBinding.<LayoutSplitPkBinding>inflateInternal(inflater, R.layout.layout_split_pk, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of an inflated
   * layout_split_pk.
   */
  public static LayoutSplitPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplitPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The layout id
    // decides which concrete class is built.
    return (LayoutSplitPkBinding)bind(component, view, R.layout.layout_split_pk);
  }
}
