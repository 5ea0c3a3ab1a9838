/*
 * Looks up the tv_content TextView in the activity's view tree and stores it in target.tvContent.
 * unbind later clears that field and the stored target, so a binding can be released only once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class ChargeNoticeActivity_ViewBinding implements Unbinder {
  private ChargeNoticeActivity target;

  @UiThread
  public ChargeNoticeActivity_ViewBinding(ChargeNoticeActivity target) {
    // Uses the window's decor view as the root that the lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeNoticeActivity_ViewBinding(ChargeNoticeActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not a
    // TextView. The quoted field name is used in that error message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeNoticeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
