/*
 * Holds typed references to the seventeen id'd views of the fragment_live_main layout, plus two
 * bindable variables: a LiveMainPageViewModle and a LiveMainFragment. Every view field is final
 * and is filled once by the protected constructor, which a subclass calls with the views it found
 * in the inflated tree. setViewModel and setFragment are abstract, so the subclass decides how a
 * new value is stored. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_live_main, while the bind overloads wrap a view already inflated from
 * that layout.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.cydero.m95xiu.amain.fragment.LiveMainFragment;
import com.cydero.m95xiu.amain.vm.LiveMainPageViewModle;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLiveMainBinding extends ViewDataBinding {
  /**
   * Read through getViewModel and written by the subclass's setViewModel, so it is null until a
   * view model is set.
   */
  @Bindable
  protected LiveMainPageViewModle mViewModel;

  /**
   * Same pattern as mViewModel: null until setFragment is called, then returned by getFragment.
   */
  @Bindable
  protected LiveMainFragment mFragment;

  /**
   * A plain View rather than a widget type; the implementation fills it from the view with id
   * doby_statusbar_title_holder_id, whose name does not match this field's name.
   */
  @NonNull
  public final View statusbarTitleHolder;

  @NonNull
  public final FrameLayout flLiveMainRight;

  @NonNull
  public final MagicIndicator fragmentLiveMainTopMi;

  @NonNull
  public final ViewPager fragmentLiveMainVp;

  @NonNull
  public final ImageView imgvLogin;

  @NonNull
  public final ImageView imgvReward;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivHeadlinesGift;

  @NonNull
  public final ImageView ivLiveMainLike;

  @NonNull
  public final ImageView ivLiveMainMessage;

  @NonNull
  public final ImageView ivSearch;

  /**
   * An SVGAImageView from the svgaplayer library, so it can play SVGA animations rather than only
   * show a still image.
   */
  @NonNull
  public final SVGAImageView ivStartRecord;

  @NonNull
  public final AppBarLayout mainAppbarlayout;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final FrameLayout sslStart;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProgress;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   * Each view parameter is assigned to the field of the same name, so callers must pass the views
   * in exactly this order.
   */
  protected FragmentLiveMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusbarTitleHolder, FrameLayout flLiveMainRight,
      MagicIndicator fragmentLiveMainTopMi, ViewPager fragmentLiveMainVp, ImageView imgvLogin,
      ImageView imgvReward, ImageView ivGame, ImageView ivHeadlinesGift, ImageView ivLiveMainLike,
      ImageView ivLiveMainMessage, ImageView ivSearch, SVGAImageView ivStartRecord,
      AppBarLayout mainAppbarlayout, LinearLayout rlTitle, FrameLayout sslStart, TextView tvNum,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusbarTitleHolder = statusbarTitleHolder;
    this.flLiveMainRight = flLiveMainRight;
    this.fragmentLiveMainTopMi = fragmentLiveMainTopMi;
    this.fragmentLiveMainVp = fragmentLiveMainVp;
    this.imgvLogin = imgvLogin;
    this.imgvReward = imgvReward;
    this.ivGame = ivGame;
    this.ivHeadlinesGift = ivHeadlinesGift;
    this.ivLiveMainLike = ivLiveMainLike;
    this.ivLiveMainMessage = ivLiveMainMessage;
    this.ivSearch = ivSearch;
    this.ivStartRecord = ivStartRecord;
    this.mainAppbarlayout = mainAppbarlayout;
    this.rlTitle = rlTitle;
    this.sslStart = sslStart;
    this.tvNum = tvNum;
    this.tvProgress = tvProgress;
  }

  /**
   * Abstract; the implementation also reaches it from setVariable when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable LiveMainPageViewModle viewModel);

  @Nullable
  public LiveMainPageViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable LiveMainFragment fragment);

  @Nullable
  public LiveMainFragment getFragment() {
    return mFragment;
  }

  /**
   * Same as the four-argument form, using the default component from DataBindingUtil. root may be
   * null, and attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMainBinding>inflateInternal(inflater, R.layout.fragment_live_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMainBinding>inflateInternal(inflater, R.layout.fragment_live_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_main instead of inflating a new one, using
   * the default component.
   */
  public static FragmentLiveMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveMainBinding)bind(component, view, R.layout.fragment_live_main);
  }
}
