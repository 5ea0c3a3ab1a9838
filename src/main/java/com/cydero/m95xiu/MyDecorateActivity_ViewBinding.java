/*
 * Binds the tab strip and pager of MyDecorateActivity from its decor view or from a given root.
 * ButterKnife's Utils throws if either id is missing or has the wrong type. unbind clears both
 * fields and may run only once, and a second call throws.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.WrapTabLayout;

public class MyDecorateActivity_ViewBinding implements Unbinder {
  private MyDecorateActivity target;

  @UiThread
  public MyDecorateActivity_ViewBinding(MyDecorateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDecorateActivity_ViewBinding(MyDecorateActivity target, View source) {
    this.target = target;

    target.tlCategory = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'tlCategory'", WrapTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDecorateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a repeat call fails at the null check.
    this.target = null;

    target.tlCategory = null;
    target.vp = null;
  }
}
