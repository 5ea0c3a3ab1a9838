/*
 * Butter Knife binding for BadgeActivity that fills only the badge category indicator, looked up
 * by id under the window's decor view or a given root. unbind clears it and may run once.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BadgeActivity_ViewBinding implements Unbinder {
  private BadgeActivity target;

  @UiThread
  public BadgeActivity_ViewBinding(BadgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgeActivity_ViewBinding(BadgeActivity target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks magic_indicator_badge or it is not a MagicIndicator.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source,R.id.magic_indicator_badge,"field 'mMagicIndicator'", MagicIndicator.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BadgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.mMagicIndicator = null;
  }
}
