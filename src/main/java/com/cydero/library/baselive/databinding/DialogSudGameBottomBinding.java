/*
 * Exposes seventeen views of the dialog_sud_game_bottom layout, plus its root, as public final
 * fields, along with static inflate and bind entry points. The inflate overloads end in
 * inflateInternal with this layout id, using the default component unless one is passed. bind
 * wraps a tree that is already inflated. Several fields have custom widget types, so the layout
 * must declare those exact classes, or the subclass's casts throw ClassCastException.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.widget.StrokeTextView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;
import com.cydero.m95xiu.live2.widget.SudGameFrameLayout;

public abstract class DialogSudGameBottomBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's mapped array, id fl_container.
   */
  @NonNull
  public final SudGameFrameLayout containerLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Slot 3, id iv_send; it sits inside sendLayout (slot 2, ll_send) in the id order.
   */
  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayoutCompat listLayout;

  @NonNull
  public final LinearLayoutCompat sendLayout;

  /**
   * Slot 0, the root view itself, so this is the same object passed as the binding root.
   */
  @NonNull
  public final DialogDragRelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout resultLayout;

  /**
   * Slot 6, id rl_tips.
   */
  @NonNull
  public final LinearLayoutCompat tipsLayout;

  /**
   * Slot 15, id rv_list; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Slot 16, id tv_confirm.
   */
  @NonNull
  public final StrokeTextView confirmText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView rulesText;

  /**
   * Slot 12, id tv_send.
   */
  @NonNull
  public final StrokeTextView sendText;

  @NonNull
  public final TextView sendToastText;

  @NonNull
  public final TextView ticketText;

  /**
   * Slot 5, id v_plate, typed as a plain View.
   */
  @NonNull
  public final View plateView;

  protected DialogSudGameBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SudGameFrameLayout containerLayout, FrameLayout titleLayout, ImageView closeImage,
      ImageView sendImage, ImageView titleImage, LinearLayoutCompat listLayout,
      LinearLayoutCompat sendLayout, DialogDragRelativeLayout rootLayout,
      RelativeLayout resultLayout, LinearLayoutCompat tipsLayout, RecyclerView listView,
      StrokeTextView confirmText, TextView noticeText, TextView rulesText, StrokeTextView sendText,
      TextView sendToastText, TextView ticketText, View plateView) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleLayout = titleLayout;
    this.closeImage = closeImage;
    this.sendImage = sendImage;
    this.titleImage = titleImage;
    this.listLayout = listLayout;
    this.sendLayout = sendLayout;
    this.rootLayout = rootLayout;
    this.resultLayout = resultLayout;
    this.tipsLayout = tipsLayout;
    this.listView = listView;
    this.confirmText = confirmText;
    this.noticeText = noticeText;
    this.rulesText = rulesText;
    this.sendText = sendText;
    this.sendToastText = sendToastText;
    this.ticketText = ticketText;
    this.plateView = plateView;
  }

  @NonNull
  public static DialogSudGameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSudGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, a false attachToParent uses the parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSudGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked @Deprecated; the explicit component is passed straight to inflateInternal.
    return ViewDataBinding.<DialogSudGameBottomBinding>inflateInternal(inflater, R.layout.dialog_sud_game_bottom, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSudGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, and the caller must add it to a window or view group.
    return ViewDataBinding.<DialogSudGameBottomBinding>inflateInternal(inflater, R.layout.dialog_sud_game_bottom, null, false, component);
  }

  public static DialogSudGameBottomBinding bind(@NonNull View view) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSudGameBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast assumes this layout maps to this
    // type.
    return (DialogSudGameBottomBinding)bind(component, view, R.layout.dialog_sud_game_bottom);
  }
}
