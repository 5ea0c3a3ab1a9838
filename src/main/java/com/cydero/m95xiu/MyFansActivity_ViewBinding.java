/*
 * Binds the tip TextView of MyFansActivity from its decor view or from a given root, and clears it
 * in unbind. A missing or wrongly typed view throws during binding. Calling unbind a second time
 * throws, because target is already null by then.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.tvFansTip = Utils.findRequiredViewAsType(source, R.id.tv_fans_tip, "field 'tvFansTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFansTip = null;
  }
}
