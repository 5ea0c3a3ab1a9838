/*
 * Binds four child views of a FastChatView and routes clicks on the close icon and the more label
 * to its onClick method. Both click listeners are DebouncingOnClickListener instances. The clicked
 * views are kept in fields so that unbind can detach the listeners as well as clear the target's
 * fields. unbind may run only once; a second call throws.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class FastChatView_ViewBinding implements Unbinder {
  private FastChatView target;

  /**
   * Kept after construction only so that unbind can remove its click listener.
   */
  private View imgvCloseView;

  private View tvMoreView;

  @UiThread
  public FastChatView_ViewBinding(FastChatView target) {
    this(target, target);
  }

  @UiThread
  public FastChatView_ViewBinding(final FastChatView target, View source) {
    this.target = target;

    View view;
    target.flytBtn = Utils.findRequiredViewAsType(source, R.id.flyt_btn, "field 'flytBtn'", FrameLayout.class);
    // Looked up as a plain View first, because the same reference both receives the listener and
    // is cast into the field.
    view = Utils.findRequiredView(source, R.id.imgv_close, "field 'imgvClose' and method 'onClick'");
    target.imgvClose = Utils.castView(view, R.id.imgv_close, "field 'imgvClose'", ImageView.class);
    imgvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvFastChat = Utils.findRequiredViewAsType(source, R.id.rv_fast_chat, "field 'rvFastChat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastChatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flytBtn = null;
    target.imgvClose = null;
    target.tvMore = null;
    target.rvFastChat = null;

    // Listeners are removed so the views no longer call into the target after unbinding.
    imgvCloseView.setOnClickListener(null);
    imgvCloseView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
