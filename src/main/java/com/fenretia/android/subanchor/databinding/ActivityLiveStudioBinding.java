/*
 * Gives typed access to the views and view stubs of the activity_live_studio layout, along with
 * two bindable variables: a LiveActivity and a LiveViewModel. The protected constructor receives
 * every located view and ViewStubProxy and stores each one in a final field. The abstract setters
 * leave it to the subclass to decide how a new variable value reaches the fields and the pending
 * bindings. The static inflate and bind overloads delegate to ViewDataBinding with this layout's
 * id and either the default or a given binding component, and they return the result cast to this
 * type.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.animationplayer.AnimationLayout;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.Live2IntercceptLinearLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptConstraintLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;
import com.cydero.m95xiu.live2.widget.VideoLayout;
import com.cydero.m95xiu.live2.widget.particle.ParticleView;
import com.cydero.m95xiu.live2.widget.slideview.SlideContentLayout;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;

public abstract class ActivityLiveStudioBinding extends ViewDataBinding {
  @Bindable
  protected LiveActivity mActivity;

  /**
   * Read by getViewModel, and null until a subclass assigns it; like mActivity, it is a bindable
   * variable of the layout.
   */
  @Bindable
  protected LiveViewModel mViewModel;

  /**
   * View fields from here on are final and non-null, and the constructor assigns each exactly
   * once, so every one of them must be supplied when the binding is created.
   */
  @NonNull
  public final AnimationLayout animationLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceFour;

  @NonNull
  public final ShareConstraintLayout shareLayout;

  /**
   * interceptFrame and interceptFrameTwo share a type and are told apart only by their position
   * among the constructor arguments.
   */
  @NonNull
  public final Live2InterceptFrameLayout interceptFrame;

  @NonNull
  public final Live2InterceptFrameLayout interceptFrameTwo;

  @NonNull
  public final Live2InterceptConstraintLayout interceptConstraintLayout;

  @NonNull
  public final Live2IntercceptLinearLayout interceptLinearLayout;

  @NonNull
  public final SlidingLayout slidingLayout;

  @NonNull
  public final SlideContentLayout slideContentLayout;

  @NonNull
  public final VideoLayout videoLayout;

  @NonNull
  public final ParticleView particleView;

  /**
   * The six FrameLayout fields likewise differ only in which constructor argument each one
   * receives.
   */
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final FrameLayout sideFrame;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextView titleText;

  /**
   * thirdView, fourthView, firstView, secondView and fifthView are typed only as View, so a caller
   * must cast them to use anything more specific.
   */
  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View fifthView;

  /**
   * A ViewStubProxy stands in for a ViewStub whose views do not exist until the stub is inflated;
   * isInflated reports whether that has happened, and getRoot returns the inflated root only after
   * it has.
   */
  @NonNull
  public final ViewStubProxy stubProxyId;

  @NonNull
  public final ViewStubProxy stubProxyPrimary;

  /**
   * The numbered stub proxies are not declared in numeric order, and each one's meaning depends
   * only on the constructor argument it receives.
   */
  @NonNull
  public final ViewStubProxy stubProxy17;

  @NonNull
  public final ViewStubProxy stubProxy18;

  @NonNull
  public final ViewStubProxy stubProxy6;

  @NonNull
  public final ViewStubProxy stubProxy7;

  @NonNull
  public final ViewStubProxy stubProxy8;

  @NonNull
  public final ViewStubProxy stubProxy9;

  @NonNull
  public final ViewStubProxy stubProxy10;

  @NonNull
  public final ViewStubProxy stubProxy11;

  @NonNull
  public final ViewStubProxy stubProxy12;

  @NonNull
  public final ViewStubProxy stubProxy13;

  @NonNull
  public final ViewStubProxy stubProxy14;

  @NonNull
  public final ViewStubProxy stubProxy15;

  @NonNull
  public final ViewStubProxy stubProxy16;

  @NonNull
  public final ViewStubProxy stubProxy1;

  @NonNull
  public final ViewStubProxy stubProxy2;

  @NonNull
  public final ViewStubProxy stubProxy3;

  @NonNull
  public final ViewStubProxy stubProxy4;

  @NonNull
  public final ViewStubProxy stubProxy5;

  @NonNull
  public final ViewStubProxy stubProxy26;

  @NonNull
  public final ViewStubProxy stubProxy27;

  @NonNull
  public final ViewStubProxy stubProxy28;

  @NonNull
  public final ViewStubProxy stubProxy29;

  @NonNull
  public final ViewStubProxy stubProxy30;

  @NonNull
  public final ViewStubProxy stubProxy31;

  @NonNull
  public final ViewStubProxy stubProxy32;

  @NonNull
  public final ViewStubProxy stubProxy33;

  @NonNull
  public final ViewStubProxy stubProxy34;

  @NonNull
  public final ViewStubProxy stubProxy19;

  @NonNull
  public final ViewStubProxy stubProxy20;

  @NonNull
  public final ViewStubProxy stubProxy21;

  @NonNull
  public final ViewStubProxy stubProxy22;

  @NonNull
  public final ViewStubProxy stubProxy23;

  @NonNull
  public final ViewStubProxy stubProxy24;

  @NonNull
  public final ViewStubProxy stubProxy25;

  /**
   * The arguments follow a different order from the field declarations, so a subclass must pass
   * them by position in this signature. Many parameters share a type: six FrameLayouts, five plain
   * Views, four Spaces and 36 ViewStubProxies. Because of this, a misplaced argument still
   * compiles and silently wires the wrong view to a field.
   */
  protected ActivityLiveStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationLayout animationLayout, ImageButton closeButton, FrameLayout topFrame,
      FrameLayout middleFrame, FrameLayout bottomFrame, Live2InterceptFrameLayout interceptFrame,
      Live2InterceptConstraintLayout interceptConstraintLayout, FrameLayout sideFrame,
      Live2IntercceptLinearLayout interceptLinearLayout,
      Live2InterceptFrameLayout interceptFrameTwo, FrameLayout leftFrame, FrameLayout rightFrame,
      Guideline guideline, SlidingLayout slidingLayout, ImageView imageView,
      LinearLayout linearLayout, LinearLayoutCompat compatLayout, View firstView,
      SlideContentLayout slideContentLayout, ShareConstraintLayout shareLayout, View secondView,
      Space spaceOne, Space spaceTwo, Space spaceThree, Space spaceFour, TextView titleText,
      View thirdView, View fourthView, ParticleView particleView, View fifthView,
      VideoLayout videoLayout, ViewStubProxy stubProxyPrimary, ViewStubProxy stubProxyId,
      ViewStubProxy stubProxy1, ViewStubProxy stubProxy2, ViewStubProxy stubProxy3,
      ViewStubProxy stubProxy4, ViewStubProxy stubProxy5, ViewStubProxy stubProxy6,
      ViewStubProxy stubProxy7, ViewStubProxy stubProxy8, ViewStubProxy stubProxy9,
      ViewStubProxy stubProxy10, ViewStubProxy stubProxy11, ViewStubProxy stubProxy12,
      ViewStubProxy stubProxy13, ViewStubProxy stubProxy14, ViewStubProxy stubProxy15,
      ViewStubProxy stubProxy16, ViewStubProxy stubProxy17, ViewStubProxy stubProxy18,
      ViewStubProxy stubProxy19, ViewStubProxy stubProxy20, ViewStubProxy stubProxy21,
      ViewStubProxy stubProxy22, ViewStubProxy stubProxy23, ViewStubProxy stubProxy24,
      ViewStubProxy stubProxy25, ViewStubProxy stubProxy26, ViewStubProxy stubProxy27,
      ViewStubProxy stubProxy28, ViewStubProxy stubProxy29, ViewStubProxy stubProxy30,
      ViewStubProxy stubProxy31, ViewStubProxy stubProxy32, ViewStubProxy stubProxy33,
      ViewStubProxy stubProxy34) {
    // _localFieldCount tells the base class how many observable local fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.closeButton = closeButton;
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.interceptFrame = interceptFrame;
    this.interceptConstraintLayout = interceptConstraintLayout;
    this.sideFrame = sideFrame;
    this.interceptLinearLayout = interceptLinearLayout;
    this.interceptFrameTwo = interceptFrameTwo;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.guideline = guideline;
    this.slidingLayout = slidingLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.compatLayout = compatLayout;
    this.firstView = firstView;
    this.slideContentLayout = slideContentLayout;
    this.shareLayout = shareLayout;
    this.secondView = secondView;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.spaceFour = spaceFour;
    this.titleText = titleText;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.particleView = particleView;
    this.fifthView = fifthView;
    this.videoLayout = videoLayout;
    // The 36 stub proxies are stored last, in the same order as the parameters: primary, id, then
    // 1 to 34.
    this.stubProxyPrimary = stubProxyPrimary;
    this.stubProxyId = stubProxyId;
    this.stubProxy1 = stubProxy1;
    this.stubProxy2 = stubProxy2;
    this.stubProxy3 = stubProxy3;
    this.stubProxy4 = stubProxy4;
    this.stubProxy5 = stubProxy5;
    this.stubProxy6 = stubProxy6;
    this.stubProxy7 = stubProxy7;
    this.stubProxy8 = stubProxy8;
    this.stubProxy9 = stubProxy9;
    this.stubProxy10 = stubProxy10;
    this.stubProxy11 = stubProxy11;
    this.stubProxy12 = stubProxy12;
    this.stubProxy13 = stubProxy13;
    this.stubProxy14 = stubProxy14;
    this.stubProxy15 = stubProxy15;
    this.stubProxy16 = stubProxy16;
    this.stubProxy17 = stubProxy17;
    this.stubProxy18 = stubProxy18;
    this.stubProxy19 = stubProxy19;
    this.stubProxy20 = stubProxy20;
    this.stubProxy21 = stubProxy21;
    this.stubProxy22 = stubProxy22;
    this.stubProxy23 = stubProxy23;
    this.stubProxy24 = stubProxy24;
    this.stubProxy25 = stubProxy25;
    this.stubProxy26 = stubProxy26;
    this.stubProxy27 = stubProxy27;
    this.stubProxy28 = stubProxy28;
    this.stubProxy29 = stubProxy29;
    this.stubProxy30 = stubProxy30;
    this.stubProxy31 = stubProxy31;
    this.stubProxy32 = stubProxy32;
    this.stubProxy33 = stubProxy33;
    this.stubProxy34 = stubProxy34;
  }

  /**
   * This setter is abstract, so the subclass defines what assigning a new activity does to
   * mActivity and to pending bindings.
   */
  public abstract void setActivity(@Nullable LiveActivity Activity);

  /**
   * Returns the field as held, which is null before any value has been assigned.
   */
  @Nullable
  public LiveActivity getActivity() {
    return mActivity;
  }

  /**
   * This setter is abstract as well, so the subclass defines how a new view model reaches
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable LiveViewModel ViewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new activity_live_studio tree with no parent and the default binding component,
   * through the two-argument overload.
   */
  @NonNull
  public static ActivityLiveStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, its layout parameters are generated for the new tree's root, and the
   * tree is also added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLiveStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and nothing is attached, so the root element's layout_ attributes have no
   * parent to apply to.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityLiveStudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_studio, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityLiveStudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_studio, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from activity_live_studio; the given view is
   * expected to be that layout's root.
   */
  public static ActivityLiveStudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in ViewDataBinding.bind with this layout's id, which returns the binding already attached
   * to the view or creates a new one.
   */
  @Deprecated
  public static ActivityLiveStudioBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLiveStudioBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_live_studio);
  }
}
