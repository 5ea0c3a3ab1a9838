/*
 * Binds PayWebLoadActivity's four view fields to views found by id under a root view, which
 * defaults to the window's decor view. Utils.findRequiredViewAsType fails when a view is missing
 * or has the wrong type, and names the field in its message. unbind nulls the same fields and the
 * target reference, so a second call throws IllegalStateException.
 */
package com.cj.xinhai.show.pay.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;

public class PayWebLoadActivity_ViewBinding implements Unbinder {
  private PayWebLoadActivity target;

  @UiThread
  public PayWebLoadActivity_ViewBinding(PayWebLoadActivity target) {
    // The decor view covers the whole window content, so this must run after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWebLoadActivity_ViewBinding(PayWebLoadActivity target, View source) {
    this.target = target;

    target.tvActivityCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_center_title, "field 'tvActivityCenterTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWebLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityCenterTitle = null;
    target.tvCenterTitle = null;
    target.flWebview = null;
    target.webProgress = null;
  }
}
