/*
 * Attaches LiveWhisperFragment's view fields to its layout. The constructor stores six views by id
 * in the fragment and gives the back button a debouncing click listener that forwards to onClick.
 * unbind clears the six fields and that listener, and throws if called twice.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveWhisperFragment_ViewBinding implements Unbinder {
  private LiveWhisperFragment target;

  private View view1;

  @UiThread
  public LiveWhisperFragment_ViewBinding(final LiveWhisperFragment target, View source) {
    this.target = target;

    View view;
    target.mWhisperMessageParent = Utils.findRequiredViewAsType(source, R.id.rl_whisper_message_root, "field 'mWhisperMessageParent'", RelativeLayout.class);
    target.llPreviewParent = Utils.findRequiredViewAsType(source, R.id.fragment_whisper_message_preview_ll, "field 'llPreviewParent'", LinearLayout.class);
    target.clChatContentParent = Utils.findRequiredViewAsType(source, R.id.fragment_whisper_chat_content_cl, "field 'clChatContentParent'", ConstraintLayout.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.fragment_whisper_chat_name_tv, "field 'tvChatName'", TextView.class);
    // The back button is looked up once and serves both the ibBack field and the click listener.
    // castView checks its type separately, so a type error names the field.
    view = Utils.findRequiredView(source, R.id.fragment_whisper_chat_back_ib, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.fragment_whisper_chat_back_ib, "field 'ibBack'", ImageButton.class);
    // Kept so that unbind can remove the back button's listener.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last, so rvChat is still null if any earlier lookup throws.
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.fragment_whisper_chat_content_rv, "field 'rvChat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveWhisperFragment target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.mWhisperMessageParent = null;
    target.llPreviewParent = null;
    target.clChatContentParent = null;
    target.tvChatName = null;
    target.ibBack = null;
    target.rvChat = null;

    // The listener is removed, so the back button no longer calls the fragment after unbind.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
