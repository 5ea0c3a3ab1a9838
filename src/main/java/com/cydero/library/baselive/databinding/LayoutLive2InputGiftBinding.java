/*
 * Abstract view binding for layout_live2_input_gift, giving typed access to fourteen views. Among
 * them are the Live2IntercceptLinearLayout root, several LinearLayout and RelativeLayout rows,
 * four TextViews, three ImageViews, a Space, a plain View and a Button. It declares no data
 * variables, so callers drive these views directly in code. Instances come from the inflate
 * overloads, which create the layout, or from the bind overloads, which wrap a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil's default and forward to
 * the ones that reach ViewDataBinding.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.Live2IntercceptLinearLayout;

public abstract class LayoutLive2InputGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendGift;

  @NonNull
  public final ImageView ivFirstCharge;

  @NonNull
  public final ImageView ivNameSpinner;

  @NonNull
  public final ImageView ivNumSpinner;

  /**
   * The layout's root view, the same object that getRoot returns.
   */
  @NonNull
  public final Live2IntercceptLinearLayout root;

  @NonNull
  public final LinearLayout giftTabs;

  @NonNull
  public final RelativeLayout receiverLayout;

  @NonNull
  public final LinearLayout sendCountLayout;

  /**
   * This Space is the androidx.legacy.widget class, not the android.widget one.
   */
  @NonNull
  public final Space spSeize;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGiveName;

  @NonNull
  public final TextView tvPopNumber;

  @NonNull
  public final TextView tvUserCoins;

  @NonNull
  public final View vBlankGift;

  /**
   * Only assigns the final fields. The subclass decides which mapped view goes into each
   * parameter.
   */
  protected LayoutLive2InputGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendGift, ImageView ivFirstCharge, ImageView ivNameSpinner,
      ImageView ivNumSpinner, Live2IntercceptLinearLayout root, LinearLayout giftTabs,
      RelativeLayout receiverLayout, LinearLayout sendCountLayout, Space spSeize,
      TextView tvCharge, TextView tvGiveName, TextView tvPopNumber, TextView tvUserCoins,
      View vBlankGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendGift = btnSendGift;
    this.ivFirstCharge = ivFirstCharge;
    this.ivNameSpinner = ivNameSpinner;
    this.ivNumSpinner = ivNumSpinner;
    this.root = root;
    this.giftTabs = giftTabs;
    this.receiverLayout = receiverLayout;
    this.sendCountLayout = sendCountLayout;
    this.spSeize = spSeize;
    this.tvCharge = tvCharge;
    this.tvGiveName = tvGiveName;
    this.tvPopNumber = tvPopNumber;
    this.tvUserCoins = tvUserCoins;
    this.vBlankGift = vBlankGift;
  }

  @NonNull
  public static LayoutLive2InputGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false. The caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLive2InputGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent. With false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLive2InputGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLive2InputGiftBinding>inflateInternal(inflater, R.layout.layout_live2_input_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLive2InputGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLive2InputGiftBinding>inflateInternal(inflater, R.layout.layout_live2_input_gift, null, false, component);
  }

  public static LayoutLive2InputGiftBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLive2InputGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLive2InputGiftBinding)bind(component, view, R.layout.layout_live2_input_gift);
  }
}
