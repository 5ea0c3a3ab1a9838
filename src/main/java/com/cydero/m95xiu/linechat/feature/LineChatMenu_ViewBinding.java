/*
 * Binds LineChatMenu's annotated fields to views found under a source view. It also wires eight
 * tap targets to target.onClick. Each required view is looked up by id, cast and stored in the
 * target; tap targets get a DebouncingOnClickListener, and a local reference is kept so unbind can
 * detach that listener later. unbind must run at most once: it nulls the target's fields, then
 * clears the listeners, and a second call throws.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatMenu_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, and used as the marker that the bindings were already cleared.
   */
  private LineChatMenu target;

  /**
   * The tap-target views are kept only so unbind can remove their listeners.
   */
  private View cameraView;
  private View beautyView;
  private View giftView;
  private View freeView;
  private View closeCameraView;
  private View quietView;
  private View hangUpView;
  private View answerView;


  @UiThread
  public LineChatMenu_ViewBinding(LineChatMenu target, View source) {
    this.target = target;

    View view;
    // Fails with the given description when the id is not found under source, so a layout missing
    // any control stops binding at that view.
    view = Utils.findRequiredView(source, R.id.imgv_line_chat_camera, "field 'imgvCamera' and method 'onClick'");
    target.imgvCamera = Utils.castView(view, R.id.imgv_line_chat_camera, "field 'imgvCamera'", ImageView.class);
    this.cameraView = view;
    // ButterKnife's debouncing listener adds to LineChatMenu's own 1000 ms throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_line_chat_beauty, "field 'imgvBeauty' and method 'onClick'");
    target.imgvBeauty = Utils.castView(view, R.id.imgv_line_chat_beauty, "field 'imgvBeauty'", ImageView.class);
    this.beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_line_chat_gift, "field 'imgvGift' and method 'onClick'");
    target.imgvGift = Utils.castView(view, R.id.imgv_line_chat_gift, "field 'imgvGift'", ImageView.class);
    this.giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'tvFree' and method 'onClick'");
    target.tvFree = Utils.castView(view, R.id.tv_free, "field 'tvFree'", TextView.class);
    this.freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_camera, "field 'tvCloseCamera' and method 'onClick'");
    target.tvCloseCamera = Utils.castView(view, R.id.tv_close_camera, "field 'tvCloseCamera'", TextView.class);
    this.closeCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quiet, "field 'tvQuiet' and method 'onClick'");
    target.tvQuiet = Utils.castView(view, R.id.tv_quiet, "field 'tvQuiet'", TextView.class);
    this.quietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hang_up, "field 'tvHangUp' and method 'onClick'");
    target.tvHangUp = Utils.castView(view, R.id.tv_hang_up, "field 'tvHangUp'", TextView.class);
    this.hangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No cast is needed because vSep is declared as a plain View, and it gets no listener.
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onClick'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    this.answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layout containers are looked up with their type but get no click handling.
    target.llytBottomMenu = Utils.findRequiredViewAsType(source, R.id.llyt_bottom_menu, "field 'llytBottomMenu'", LinearLayout.class);
    target.llyt_side_menu = Utils.findRequiredViewAsType(source, R.id.llyt_side_menu, "field 'llyt_side_menu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatMenu target = this.target;
    // A second unbind call lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvCamera = null;
    target.imgvBeauty = null;
    target.imgvGift = null;
    target.tvFree = null;
    target.tvCloseCamera = null;
    target.tvQuiet = null;
    target.tvHangUp = null;
    target.vSep = null;
    target.tvAnswer = null;
    target.llytBottomMenu = null;
    target.llyt_side_menu = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the menu.
    cameraView.setOnClickListener(null);
    cameraView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    freeView.setOnClickListener(null);
    freeView = null;
    closeCameraView.setOnClickListener(null);
    closeCameraView = null;
    quietView.setOnClickListener(null);
    quietView = null;
    hangUpView.setOnClickListener(null);
    hangUpView = null;
    answerView.setOnClickListener(null);
    answerView = null;
  }
}
