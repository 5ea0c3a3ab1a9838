/*
 * Looks up a plain view, the task title text and the task list in a root view and assigns them to
 * the activity's fields. unbind nulls those fields. The one-argument constructor searches the
 * window's decor view. A required lookup fails at bind time if an id is absent or has the wrong
 * type, and a second unbind throws.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.NestedListView;

public class MakeCoinTaskActivity_ViewBinding implements Unbinder {
  private MakeCoinTaskActivity target;

  @UiThread
  public MakeCoinTaskActivity_ViewBinding(MakeCoinTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCoinTaskActivity_ViewBinding(MakeCoinTaskActivity target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDailyTask = Utils.findRequiredViewAsType(source, R.id.tv_daily_task, "field 'tvDailyTask'", TextView.class);
    target.lvDailyTask = Utils.findRequiredViewAsType(source, R.id.lv_daily_task, "field 'lvDailyTask'", NestedListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeCoinTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the null check instead of running
    // again.
    this.target = null;

    target.view = null;

    target.tvDailyTask = null;

    target.lvDailyTask = null;
  }
}
