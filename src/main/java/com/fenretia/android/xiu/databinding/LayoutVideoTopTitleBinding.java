/*
 * Typed handle for layout_video_top_title that exposes seven views as public final fields, with
 * static helpers that inflate or bind that layout and cast the result. It declares no bindable
 * variables, so callers drive these views directly. The concrete subclass only sets the visibility
 * of secondaryButton.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class LayoutVideoTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionButton;

  @NonNull
  public final Button backButton;

  /**
   * Found through its layout tag at slot 1 rather than by id; the subclass shows it only while the
   * account is locked.
   */
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView anchorIdText;

  @NonNull
  public final TextView anchorNameText;

  /**
   * Arguments arrive in the order the subclass reads them from the bindings array. For example,
   * attentionButton comes from slot 5 (R.id.btn_attention) and backButton from slot 2
   * (R.id.btn_back).
   */
  protected LayoutVideoTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionButton, Button backButton, Button secondaryButton, ImageView anchorAvatar,
      RelativeLayout infoLayout, TextView anchorIdText, TextView anchorNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionButton = attentionButton;
    this.backButton = backButton;
    this.secondaryButton = secondaryButton;
    this.anchorAvatar = anchorAvatar;
    this.infoLayout = infoLayout;
    this.anchorIdText = anchorIdText;
    this.anchorNameText = anchorNameText;
  }

  @NonNull
  public static LayoutVideoTopTitleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoTopTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's XML layout parameters wait until the caller adds
    // it to a parent.
    return (LayoutVideoTopTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_top_title, null, false, component);
  }

  @NonNull
  public static LayoutVideoTopTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewRoot, boolean attachToRoot) {
    // Uses the default component; the caller's parent supplies layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return inflateView(inflater, viewRoot, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoTopTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewRoot, boolean attachToRoot, @Nullable Object component) {
    return (LayoutVideoTopTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_top_title, viewRoot, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from layout_video_top_title instead of inflating a new one.
   */
  public static LayoutVideoTopTitleBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoTopTitleBinding bindView(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoTopTitleBinding)bind(component, view, com.fenretia.android.xiu.R.layout.layout_video_top_title);
  }
}
