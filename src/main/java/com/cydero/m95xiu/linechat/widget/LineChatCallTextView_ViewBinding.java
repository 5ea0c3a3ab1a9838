/*
 * Binds the tv_price child of a LineChatCallTextView into its tvPrice field and clears that field
 * on unbind.
 */
package com.cydero.m95xiu.linechat.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatCallTextView_ViewBinding implements Unbinder {
  private LineChatCallTextView target;

  @UiThread
  public LineChatCallTextView_ViewBinding(LineChatCallTextView target) {
    // Uses the target itself as the root searched for tv_price.
    this(target, target);
  }

  @UiThread
  public LineChatCallTextView_ViewBinding(LineChatCallTextView target, View view) {
    this.target = target;

    // Throws if no child has this id or if that child is not a TextView.
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatCallTextView target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
