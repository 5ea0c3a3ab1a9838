/*
 * Holds typed references to the id-bearing views of the live_audience_dialog2 layout and provides
 * static factories that produce them. Callers either inflate the layout with an inflateLayout
 * overload or wrap an already inflated view with bindLayout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.live_audience_dialog2. The constructor is
 * protected, so a concrete subclass such as LiveAudienceDialog2BindingImpl supplies the views.
 * Once the base constructor has run, that constructor only stores each view in its public final
 * field.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.widget.AlwaysMarqueeTextView;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.live2.widget.AudienceDetailsItemView;
import com.cydero.m95xiu.live2.widget.ExpTextView2;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

public abstract class LiveAudienceDialog2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHead;

  /**
   * The outermost view of the layout, which the implementation takes from slot 0 of its mapped
   * view array.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final RecyclerView gvFunctionPanel;

  @NonNull
  public final HeadAnimView headAnimView;

  @NonNull
  public final FamilyMarkView ivFamilyLevel;

  @NonNull
  public final LevelTextView ivStarLevel;

  @NonNull
  public final LevelTextView ivWealthLevel;

  @NonNull
  public final AudienceDetailsItemView liveAudienceDialogBadgeAiv;

  @NonNull
  public final AudienceDetailsItemView liveAudienceDialogDynamicAiv;

  @NonNull
  public final ExpTextView2 liveAudienceDialogExpTv;

  @NonNull
  public final AudienceDetailsItemView liveAudienceDialogFansGroupAiv;

  @NonNull
  public final AlwaysMarqueeTextView liveAudienceDialogSignatureTv;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ConstraintLayout rlAudienceBody;

  @NonNull
  public final RelativeLayout rlAudienceDialog;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLiang;

  @NonNull
  public final RichTextView tvNickName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSettingManager;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Parameters arrive in the same order as the fields, and _localFieldCount is the number of
   * observable fields the subclass tracks. LiveAudienceDialog2BindingImpl passes 0 because it
   * observes nothing.
   */
  protected LiveAudienceDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHead, FrameLayout rootLayout, FrameLayout flHeader,
      RecyclerView gvFunctionPanel, HeadAnimView headAnimView, FamilyMarkView ivFamilyLevel,
      LevelTextView ivStarLevel, LevelTextView ivWealthLevel,
      AudienceDetailsItemView liveAudienceDialogBadgeAiv,
      AudienceDetailsItemView liveAudienceDialogDynamicAiv, ExpTextView2 liveAudienceDialogExpTv,
      AudienceDetailsItemView liveAudienceDialogFansGroupAiv,
      AlwaysMarqueeTextView liveAudienceDialogSignatureTv, LinearLayout llBadge, LinearLayout llTag,
      LinearLayout placeholder, ConstraintLayout rlAudienceBody, RelativeLayout rlAudienceDialog,
      TextView tvCity, TextView tvId, TextView tvLiang, RichTextView tvNickName, TextView tvReport,
      TextView tvSettingManager, ImageView vipIcon) {
    // The base class must be set up before any view field is assigned, and Java requires this call
    // to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHead = bgHead;
    this.rootLayout = rootLayout;
    this.flHeader = flHeader;
    this.gvFunctionPanel = gvFunctionPanel;
    this.headAnimView = headAnimView;
    this.ivFamilyLevel = ivFamilyLevel;
    this.ivStarLevel = ivStarLevel;
    this.ivWealthLevel = ivWealthLevel;
    this.liveAudienceDialogBadgeAiv = liveAudienceDialogBadgeAiv;
    this.liveAudienceDialogDynamicAiv = liveAudienceDialogDynamicAiv;
    this.liveAudienceDialogExpTv = liveAudienceDialogExpTv;
    this.liveAudienceDialogFansGroupAiv = liveAudienceDialogFansGroupAiv;
    this.liveAudienceDialogSignatureTv = liveAudienceDialogSignatureTv;
    this.llBadge = llBadge;
    this.llTag = llTag;
    this.placeholder = placeholder;
    this.rlAudienceBody = rlAudienceBody;
    this.rlAudienceDialog = rlAudienceDialog;
    this.tvCity = tvCity;
    this.tvId = tvId;
    this.tvLiang = tvLiang;
    this.tvNickName = tvNickName;
    this.tvReport = tvReport;
    this.tvSettingManager = tvSettingManager;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static LiveAudienceDialog2Binding inflateLayout(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller must add the root view to a window
    // or container itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAudienceDialog2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates the layout detached, so its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<LiveAudienceDialog2Binding>inflateInternal(inflater, R.layout.live_audience_dialog2, null, false, component);
  }

  @NonNull
  public static LiveAudienceDialog2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the dialog content must be measured against a parent or attached to
    // it on inflation.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAudienceDialog2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated views are added to root at once.
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LiveAudienceDialog2Binding>inflateInternal(inflater, R.layout.live_audience_dialog2, root, attachToRoot, component);
  }

  /**
   * For a view tree that is already inflated, whose root must be a view of the
   * live_audience_dialog2 layout.
   */
  public static LiveAudienceDialog2Binding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAudienceDialog2Binding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The base bind call gets the layout id so it can build the binding that matches this layout,
    // and the result is cast to this abstract type.
    return (LiveAudienceDialog2Binding)bind(component, view, R.layout.live_audience_dialog2);
  }
}
