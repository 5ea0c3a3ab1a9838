/*
 * Declares the view references, included-layout bindings, view stubs and two bindable variables of
 * the activity_live_zgame layout, plus the static factories that inflate or bind it. The concrete
 * subclass finds every view and passes it to the protected constructor. The constructor stores
 * each one and registers the two included layouts' bindings as contained in this one. The two
 * variables, a LiveGameViewModel and a Live2GameBaseActivity, are read through plain getters here.
 * Their setters are left abstract so that the subclass can record dirty state and request a rebind
 * when either changes.
 */
package com.cydero.library.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydero.library.dobyfunction.widget.CircularProgressBar;
import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.widget.Live2IntercceptLinearLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptConstraintLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout;
import com.cydero.m95xiu.live2.widget.MultiLinearLayout;
import com.cydero.m95xiu.live2.widget.slideview.SlideContentLayout;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel;

public abstract class ActivityLiveZgameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flDragon;

  @NonNull
  public final Live2InterceptFrameLayout flEgg;

  @NonNull
  public final Live2InterceptConstraintLayout flFarm;

  @NonNull
  public final Live2IntercceptLinearLayout flShootMain;

  @NonNull
  public final Live2InterceptFrameLayout flShootSelectRole;

  @NonNull
  public final SlidingLayout slidingLayout;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final MultiLinearLayout multiLinearLayout;

  @NonNull
  public final CircularProgressBar pgsVideo;

  /**
   * This is the binding of an included layout rather than a view, and that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LivingGameAnchorInfomation2Binding livingGameAnchorInfomation2;

  @NonNull
  public final SlideContentLayout slideContentLayout;

  @NonNull
  public final LayoutLiveGameMenuBinding layoutLiveGameMenu;

  @NonNull
  public final RelativeLayout rlWebview;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final View viewContentHolder;

  /**
   * A ViewStubProxy holds a stub whose layout is inflated later; until then its getBinding result
   * is null.
   */
  @NonNull
  public final ViewStubProxy vsAudien;

  @NonNull
  public final ViewStubProxy vsLiveInput;

  @NonNull
  public final ViewStubProxy vsPublicChatMain;

  @NonNull
  public final ViewStubProxy vsSide;

  @NonNull
  public final View wbTouchView;

  /**
   * Holds the value passed to setLiveGameViewModel and stays null until that setter runs.
   */
  @Bindable
  protected LiveGameViewModel mLiveGameViewModel;

  @Bindable
  protected Live2GameBaseActivity mGameBaseActivity;

  /**
   * The view arguments are positional and must follow this exact order, because the subclass
   * passes them by array index.
   */
  protected ActivityLiveZgameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDragon, Live2InterceptFrameLayout flEgg, Live2InterceptConstraintLayout flFarm,
      Live2IntercceptLinearLayout flShootMain, Live2InterceptFrameLayout flShootSelectRole,
      SlidingLayout slidingLayout, LinearLayout llLoading, MultiLinearLayout multiLinearLayout,
      CircularProgressBar pgsVideo, LivingGameAnchorInfomation2Binding livingGameAnchorInfomation2,
      SlideContentLayout slideContentLayout, LayoutLiveGameMenuBinding layoutLiveGameMenu,
      RelativeLayout rlWebview, TextView tvVideoTip, View viewContentHolder, ViewStubProxy vsAudien,
      ViewStubProxy vsLiveInput, ViewStubProxy vsPublicChatMain, ViewStubProxy vsSide,
      View wbTouchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDragon = flDragon;
    this.flEgg = flEgg;
    this.flFarm = flFarm;
    this.flShootMain = flShootMain;
    this.flShootSelectRole = flShootSelectRole;
    this.slidingLayout = slidingLayout;
    this.llLoading = llLoading;
    this.multiLinearLayout = multiLinearLayout;
    this.pgsVideo = pgsVideo;
    this.livingGameAnchorInfomation2 = livingGameAnchorInfomation2;
    // Registers the included binding as a child, so its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.livingGameAnchorInfomation2);
    this.slideContentLayout = slideContentLayout;
    this.layoutLiveGameMenu = layoutLiveGameMenu;
    setContainedBinding(this.layoutLiveGameMenu);
    this.rlWebview = rlWebview;
    this.tvVideoTip = tvVideoTip;
    this.viewContentHolder = viewContentHolder;
    this.vsAudien = vsAudien;
    this.vsLiveInput = vsLiveInput;
    this.vsPublicChatMain = vsPublicChatMain;
    this.vsSide = vsSide;
    this.wbTouchView = wbTouchView;
  }

  /**
   * The subclass implements this by storing the value in mLiveGameViewModel, registering it for
   * observation, marking it dirty and requesting a rebind.
   */
  public abstract void setLiveGameViewModel(@Nullable LiveGameViewModel liveGameViewModel);

  @Nullable
  public LiveGameViewModel getLiveGameViewModel() {
    return mLiveGameViewModel;
  }

  /**
   * The subclass implements this by storing the reference and marking it dirty; the activity
   * itself is not observed for changes.
   */
  public abstract void setGameBaseActivity(@Nullable Live2GameBaseActivity gameBaseActivity);

  @Nullable
  public Live2GameBaseActivity getGameBaseActivity() {
    return mGameBaseActivity;
  }

  @NonNull
  public static ActivityLiveZgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveZgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_live_zgame detached from any parent, so the layout parameters declared on
    // the root element are not applied.
    return (ActivityLiveZgameBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_live_zgame, null, false, component);
  }

  @NonNull
  public static ActivityLiveZgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveZgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // supplies layout parameters.
    return (ActivityLiveZgameBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_live_zgame, root, attachToRoot, component);
  }

  public static ActivityLiveZgameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveZgameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree already inflated from activity_live_zgame instead of inflating a new
    // one.
    return (ActivityLiveZgameBinding)bind(component, view, R.layout.activity_live_zgame);
  }
}
