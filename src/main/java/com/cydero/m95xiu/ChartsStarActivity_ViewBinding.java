/*
 * Looks up the vp ViewPager and the tpi MagicIndicator in the activity's views and assigns them to
 * vp_charts and magicIndicator. unbind nulls both fields and the stored target. Because the target
 * is cleared, a second unbind call throws instead of silently doing nothing.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChartsStarActivity_ViewBinding implements Unbinder {
  private ChartsStarActivity target;

  @UiThread
  public ChartsStarActivity_ViewBinding(ChartsStarActivity target) {
    // Uses the decor view as the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartsStarActivity_ViewBinding(ChartsStarActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // expected class, so the layout must contain both views.
    target.vp_charts = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp_charts'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tpi, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartsStarActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_charts = null;
    target.magicIndicator = null;
  }
}
