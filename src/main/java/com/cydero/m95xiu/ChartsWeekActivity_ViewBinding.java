/*
 * Looks up the pager and indicator views for ChartsWeekActivity by id and assigns them to its
 * fields, then sets them back to null on unbind.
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

public class ChartsWeekActivity_ViewBinding implements Unbinder {
  private ChartsWeekActivity target;

  @UiThread
  public ChartsWeekActivity_ViewBinding(ChartsWeekActivity target) {
    // With no source view given, ids are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartsWeekActivity_ViewBinding(ChartsWeekActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.vp_charts = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp_charts'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tpi, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartsWeekActivity target = this.target;
    // unbind works only once. A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_charts = null;
    target.magicIndicator = null;
  }
}
