/*
 * Binds LikeFragment's five view fields to views found by id under the source view and clears them
 * again on unbind. Utils throws in the constructor when a required view is missing or, for the
 * three typed fields, of another type. unbind can run only once: target is null after the first
 * call, so a second call throws IllegalStateException.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.WrapTabLayout;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  @UiThread
  public LikeFragment_ViewBinding(LikeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_like_tl, "field 'tabLayout'", WrapTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_like, "field 'viewPager'", ViewPager.class);
    target.tv_like_title = Utils.findRequiredViewAsType(source, R.id.tv_like_title, "field 'tv_like_title'", TextView.class);
    // v_find and the status bar holder are fetched as plain View, so only their presence is
    // checked, not their type.
    target.v_find = Utils.findRequiredView(source, R.id.v_find, "field 'v_find'");
    target.doby_statusbar_title_holder_id = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'doby_statusbar_title_holder_id'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so this binding drops its fragment reference
    // in the same call.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_like_title = null;
    target.v_find = null;
    target.doby_statusbar_title_holder_id = null;
  }
}
