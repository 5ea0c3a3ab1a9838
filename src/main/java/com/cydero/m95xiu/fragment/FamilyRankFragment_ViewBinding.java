/*
 * Binds FamilyRankFragment's seven view fields: the constructor finds each id in the source view
 * and assigns it to the target, and unbind clears them. Fields declared as plain View are found
 * without a type check, while the pager, bar and indicator are checked against their classes.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FamilyRankFragment_ViewBinding implements Unbinder {
  private FamilyRankFragment target;

  @UiThread
  public FamilyRankFragment_ViewBinding(FamilyRankFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when its id is missing from the layout.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.iv_about = Utils.findRequiredView(source, R.id.iv_about, "field 'iv_about'");
    target.iv_menu = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu'");
    target.ll_bar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.tpi, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRankFragment target = this.target;
    // A second unbind is rejected because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleBar = null;
    target.vp = null;
    target.iv_about = null;
    target.iv_menu = null;
    target.ll_bar = null;
    target.mMagicIndicator = null;
  }
}
