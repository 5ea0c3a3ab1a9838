/*
 * Binds seven views of MyAwardActivity from a layout into its fields and clears them again later.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. Each lookup goes through ButterKnife's Utils, which throws if a
 * required id is missing or has the wrong type. unbind may run only once, and after it the
 * activity holds no references to these views.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.NestedListView;

public class MyAwardActivity_ViewBinding implements Unbinder {
  private MyAwardActivity target;

  @UiThread
  public MyAwardActivity_ViewBinding(MyAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAwardActivity_ViewBinding(MyAwardActivity target, View source) {
    this.target = target;

    // view1 and view2 are bound as plain View with no cast, while the other fields are cast to
    // their widget classes.
    target.llShowImg = Utils.findRequiredViewAsType(source, R.id.ll_show_img, "field 'llShowImg'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvFreshTask = Utils.findRequiredViewAsType(source, R.id.tv_fresh_task, "field 'tvFreshTask'", TextView.class);
    target.lvFreshTask = Utils.findRequiredViewAsType(source, R.id.lv_fresh_task, "field 'lvFreshTask'", NestedListView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvDailyTask = Utils.findRequiredViewAsType(source, R.id.tv_daily_task, "field 'tvDailyTask'", TextView.class);
    target.lvDailyTask = Utils.findRequiredViewAsType(source, R.id.lv_daily_task, "field 'lvDailyTask'", NestedListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call stops at the null check
    // above instead of clearing the fields again.
    this.target = null;

    target.llShowImg = null;
    target.view1 = null;
    target.tvFreshTask = null;
    target.lvFreshTask = null;
    target.view2 = null;
    target.tvDailyTask = null;
    target.lvDailyTask = null;
  }
}
