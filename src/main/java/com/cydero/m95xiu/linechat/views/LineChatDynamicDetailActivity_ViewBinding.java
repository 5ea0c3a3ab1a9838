/*
 * Finds the iv_input view in the source and assigns it to the activity's ivInput field; the
 * one-argument constructor uses the window's decor view as the source. Unbind nulls that field and
 * clears its target, so a second unbind throws.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.widget.InputView;

public class LineChatDynamicDetailActivity_ViewBinding implements Unbinder {

  private LineChatDynamicDetailActivity target;

  @UiThread
  public LineChatDynamicDetailActivity_ViewBinding(LineChatDynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineChatDynamicDetailActivity_ViewBinding(LineChatDynamicDetailActivity target, View source) {
    this.target = target;

    // Throws if iv_input is missing or not an InputView.
    target.ivInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'ivInput'", InputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatDynamicDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInput = null;

  }
}
