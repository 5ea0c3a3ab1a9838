/*
 * Wires the publish button of LineChatMyDynamicActivity so that a debounced click calls the
 * activity's onClick(View); nothing is stored into activity fields. The button is kept here only
 * so unbind can remove its listener.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

/**
 * DESScription : 我的动态
 */
public class LineChatMyDynamicActivity_ViewBinding implements Unbinder {
  private LineChatMyDynamicActivity target;

  private View publishView;

  @UiThread
  public LineChatMyDynamicActivity_ViewBinding(LineChatMyDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineChatMyDynamicActivity_ViewBinding(final LineChatMyDynamicActivity target, View source) {
    this.target = target;

    publishView = Utils.findRequiredView(source, R.id.activity_line_chat_dynamic_publish_ib, "method 'onClick'");
    publishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call nulls target, so any later call throws here before touching the
    // already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    publishView.setOnClickListener(null);
    publishView = null;
  }
}
