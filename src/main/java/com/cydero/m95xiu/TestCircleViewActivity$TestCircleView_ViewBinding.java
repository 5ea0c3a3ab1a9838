/*
 * Binds TestCircleView's image, time text and close view by searching that view's own children,
 * and assigns them to its fields. unbind nulls them again.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class TestCircleViewActivity$TestCircleView_ViewBinding implements Unbinder {
  private TestCircleViewActivity.TestCircleView target;

  @UiThread
  public TestCircleViewActivity$TestCircleView_ViewBinding(TestCircleViewActivity.TestCircleView target) {
    // The view is passed as both target and search root, so all three ids must be inside it; a
    // missing one makes the lookup throw.
    this(target, target);
  }

  @UiThread
  public TestCircleViewActivity$TestCircleView_ViewBinding(TestCircleViewActivity.TestCircleView target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // iv_close is kept as a plain View, so no type cast is checked for it.
    target.iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCircleViewActivity.TestCircleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared here, so a second unbind throws.
    this.target = null;

    target.iv_image = null;
    target.tv_time = null;
    target.iv_close = null;
  }
}
