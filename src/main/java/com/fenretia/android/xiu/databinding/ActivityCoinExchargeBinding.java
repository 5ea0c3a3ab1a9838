/*
 * Holds direct references to the eleven views of the activity_coin_excharge layout, including the
 * avatar frame and view, name and diamond texts, coin list and tip layouts, and offers static
 * factories that inflate that layout or wrap an existing view tree. Each factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id, defaulting the
 * component from DataBindingUtil. ActivityCoinExchargeBindingImpl fills the fields through the
 * protected constructor, and two of them, diamondRateText and noCoinText, are the views it sets
 * text on.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.m95xiu.view.NestedListView;

public abstract class ActivityCoinExchargeBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final HeadAnimView avatarView;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final NestedListView coinListView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView diamondRateText;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView noCoinText;

  @NonNull
  public final RichTextView nameText;

  /**
   * The parameter order differs from the field order: diamondText, nameText, diamondRateText,
   * noCoinText come in that sequence here, so a caller must pass arguments by this list or the
   * wrong views land in the fields.
   */
  protected ActivityCoinExchargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarHolder, FrameLayout avatarFrame, HeadAnimView avatarView,
      LinearLayout coinLayout, LinearLayout tipLayout, NestedListView coinListView, View titleBar,
      TextView diamondText, RichTextView nameText, TextView diamondRateText, TextView noCoinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.avatarFrame = avatarFrame;
    this.avatarView = avatarView;
    this.coinLayout = coinLayout;
    this.tipLayout = tipLayout;
    this.coinListView = coinListView;
    this.titleBar = titleBar;
    this.diamondText = diamondText;
    this.nameText = nameText;
    this.diamondRateText = diamondRateText;
    this.noCoinText = noCoinText;
  }

  /**
   * Expects the root of a tree inflated from activity_coin_excharge and delegates with the default
   * component.
   */
  public static ActivityCoinExchargeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinExchargeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityCoinExchargeBinding.
    return (ActivityCoinExchargeBinding)bind(component, view, R.layout.activity_coin_excharge);
  }

  @NonNull
  public static ActivityCoinExchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinExchargeBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // With attachToRoot true the root is added to container; otherwise container, if any, only
    // supplies layout parameters.
    return inflateWithGroupAndComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinExchargeBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCoinExchargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_excharge, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoinExchargeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must place it.
    return (ActivityCoinExchargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_excharge, null, false, component);
  }
}
