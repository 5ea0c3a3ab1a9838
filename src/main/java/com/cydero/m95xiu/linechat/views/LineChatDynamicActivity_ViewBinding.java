/*
 * Binds the activity's two view fields by id from a root view, the window's decor view by default.
 * The text view may be missing from the layout, but the pager is required. unbind clears both
 * fields and can run only once.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatDynamicActivity_ViewBinding implements Unbinder {
  private LineChatDynamicActivity target;

  @UiThread
  public LineChatDynamicActivity_ViewBinding(LineChatDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineChatDynamicActivity_ViewBinding(LineChatDynamicActivity target, View source) {
    this.target = target;

    target.tvTest = Utils.findOptionalViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LineChatDynamicActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTest = null;
    target.viewPager = null;
  }
}
