/*
 * Holds the generated view binding that fills the view fields of an InputView from a layout root
 * and later clears them. The constructor looks up each view by resource id and assigns it straight
 * into the target's fields. unbind() then nulls those same fields. The two calls form a one-time
 * pair: once unbind() has run, the binding cannot be used again.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

/**
 * Holds the only reference to the target, so unbind() can tell whether it has already run.
 */
public class InputView_ViewBinding implements Unbinder {
  private InputView target;

  @UiThread
  public InputView_ViewBinding(InputView target) {
    // Uses the InputView itself as the view tree to search, for when the layout was inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public InputView_ViewBinding(InputView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // the given class, so a layout change that drops or retypes one of these views fails here at
    // bind time.
    target.mExpressionImgBtn = Utils.findRequiredViewAsType(source, R.id.iv_show_expresstion, "field 'mExpressionImgBtn'", ImageButton.class);
    target.mSendImgImgBtn = Utils.findRequiredViewAsType(source, R.id.iv_send_img, "field 'mSendImgImgBtn'", ImageButton.class);
    target.mExpressionView = Utils.findRequiredViewAsType(source, R.id.rl_live_express, "field 'mExpressionView'", NewExpressionView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_chat_edit, "field 'mEditText'", LiveEditText.class);
    target.mSendTv = Utils.findRequiredViewAsType(source, R.id.btn_send_chat, "field 'mSendTv'", TextView.class);
    target.mBroadCastImgBtn = Utils.findRequiredViewAsType(source, R.id.iv_show_broadcast, "field 'mBroadCastImgBtn'", ImageButton.class);
    target.mQuickChatRv = Utils.findRequiredViewAsType(source, R.id.rv_qucik_chat, "field 'mQuickChatRv'", RecyclerView.class);
    target.mQuickChatLl = Utils.findRequiredViewAsType(source, R.id.ll_qucik_chat, "field 'mQuickChatLl'", LinearLayout.class);
    target.mPlaceHolderFl = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'mPlaceHolderFl'", FrameLayout.class);
    target.mCleanImgView = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'mCleanImgView'", ImageView.class);
    target.mWordCountTv = Utils.findRequiredViewAsType(source, R.id.input_word_count_tv, "field 'mWordCountTv'", TextView.class);
    target.mBroadcastTipsTv = Utils.findRequiredViewAsType(source, R.id.input_broadcast_tips_tv, "field 'mBroadcastTipsTv'", TextView.class);
    target.mBroadcastSendTv = Utils.findRequiredViewAsType(source, R.id.input_broadcast_send_tv, "field 'mBroadcastSendTv'", TextView.class);
    target.mBroadcastListCl = Utils.findRequiredViewAsType(source, R.id.input_broadcast_list_cl, "field 'mBroadcastListCl'", ConstraintLayout.class);
    target.mBroadcastContentRv = Utils.findRequiredViewAsType(source, R.id.input_broadcast_list_rv, "field 'mBroadcastContentRv'", RecyclerView.class);
    // This view is required but kept as a plain View, with no cast.
    target.mBottomView = Utils.findRequiredView(source, R.id.input_bottom_placeholder_view, "field 'mBottomView'");
    // Uses plain findViewById rather than a required lookup, so mBottomLine is simply null when
    // the layout has no view with this id, and callers must allow for that.
    target.mBottomLine = source.findViewById(R.id.input_bottom_line);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputView target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling every bound field drops the view references, so the InputView no longer keeps the
    // inflated views reachable.
    target.mExpressionImgBtn = null;
    target.mSendImgImgBtn = null;
    target.mExpressionView = null;
    target.mEditText = null;
    target.mSendTv = null;
    target.mBroadCastImgBtn = null;
    target.mQuickChatRv = null;
    target.mQuickChatLl = null;
    target.mPlaceHolderFl = null;
    target.mCleanImgView = null;
    target.mWordCountTv = null;
    target.mBroadcastTipsTv = null;
    target.mBroadcastSendTv = null;
    target.mBroadcastListCl = null;
    target.mBroadcastContentRv = null;
    target.mBottomView = null;
    target.mBottomLine = null;
  }
}
