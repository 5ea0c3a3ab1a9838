/*
 * Finds KnightActivity's pager and tab indicator by id in a source view, the decor view by
 * default, and assigns them to its fields. Each lookup fails if the view is missing or of another
 * type. unbind nulls both fields and may be called only once; a second call throws.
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

public class KnightActivity_ViewBinding implements Unbinder {
  private KnightActivity activity;

  @UiThread
  public KnightActivity_ViewBinding(KnightActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public KnightActivity_ViewBinding(KnightActivity activity, View source) {
    this.activity = activity;

    activity.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    activity.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tpi, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnightActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.vp = null;
    activity.magicIndicator = null;
  }
}
