/*
 * Binds and unbinds the optional tvTest view of a LineChatActivity. The one-argument constructor
 * searches the activity's window decor view, the two-argument one looks up R.id.tv_test under the
 * given root, and tvTest is left null when no such view exists.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatActivity_ViewBinding implements Unbinder {
  private LineChatActivity activity;

  @UiThread
  public LineChatActivity_ViewBinding(LineChatActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LineChatActivity_ViewBinding(LineChatActivity activity, View source) {
    this.activity = activity;

    activity.tvTest = Utils.findOptionalViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatActivity activity = this.activity;
    // The first unbind nulls the activity reference, so a second call throws instead of clearing
    // the field again.
    if (null == activity) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvTest = null;
  }
}
