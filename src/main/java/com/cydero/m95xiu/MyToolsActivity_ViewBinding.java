/*
 * Binds and unbinds the activity's ViewPager field. The one-argument constructor searches the
 * window's decor view for R.id.vp and fails if the view is missing or not a ViewPager. unbind sets
 * the field to null and throws if it is called twice.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class MyToolsActivity_ViewBinding implements Unbinder {
  private MyToolsActivity target;

  @UiThread
  public MyToolsActivity_ViewBinding(MyToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyToolsActivity_ViewBinding(MyToolsActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyToolsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
  }
}
