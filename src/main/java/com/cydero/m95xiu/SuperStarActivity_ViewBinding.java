/*
 * Looks up the ViewPager vp and the MagicIndicator tpi under a root view and assigns them to
 * SuperStarActivity, which later uses them in initViews. unbind nulls both fields.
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

public class SuperStarActivity_ViewBinding implements Unbinder {
  private SuperStarActivity target;

  @UiThread
  public SuperStarActivity_ViewBinding(SuperStarActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperStarActivity_ViewBinding(SuperStarActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tpi, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperStarActivity target = this.target;
    // The target is cleared on the next line, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.magicIndicator = null;
  }
}
