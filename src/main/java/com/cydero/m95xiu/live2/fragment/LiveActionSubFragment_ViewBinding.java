/*
 * Binds a LiveActionSubFragment's rlytWebView field to the RelativeLayout with id rlyt_webview in
 * the given view, and fails if that view is missing. unbind clears the field and the stored
 * target; a second unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveActionSubFragment_ViewBinding implements Unbinder {
  private LiveActionSubFragment target;

  @UiThread
  public LiveActionSubFragment_ViewBinding(LiveActionSubFragment target, View source) {
    this.target = target;

    target.rlytWebView = Utils.findRequiredViewAsType(source, R.id.rlyt_webview, "field 'rlytWebView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveActionSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytWebView = null;
  }
}
