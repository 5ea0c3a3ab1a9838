/*
 * Fills the fragment's annotated view fields: the constructor looks up each id in source and
 * assigns it, and unbind nulls the same fields and drops the target.
 */
package com.cydero.m95xiu.amain.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class AvClipFragment_ViewBinding implements Unbinder {
  private AvClipFragment target;

  @UiThread
  public AvClipFragment_ViewBinding(AvClipFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is absent.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_like, "field 'viewPager'", ViewPager.class);
    target.titleHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'titleHolder'");
    target.tpi = Utils.findRequiredView(source, R.id.tpi, "field 'tpi'");
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvClipFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.titleHolder = null;
    target.tpi = null;
    target.btnCreate = null;
  }
}
