/*
 * Finds the three child views of a BeautyBox by resource id, casting the image and text ones to
 * their types, and stores them in the box's fields; unbind clears those fields again. The
 * one-argument constructor searches inside the box itself.
 */
package com.cydero.m95xiu.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class BeautyBox_ViewBinding implements Unbinder {
  private BeautyBox target;

  @UiThread
  public BeautyBox_ViewBinding(BeautyBox target) {
    this(target, target);
  }

  @UiThread
  public BeautyBox_ViewBinding(BeautyBox target, View source) {
    this.target = target;

    target.boxImg = Utils.findRequiredViewAsType(source, R.id.beauty_box_img, "field 'boxImg'", ImageView.class);
    target.boxText = Utils.findRequiredViewAsType(source, R.id.beauty_box_text, "field 'boxText'", TextView.class);
    target.boxGap = Utils.findRequiredView(source, R.id.beauty_box_gap, "field 'boxGap'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyBox target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}
    this.target = null;

    target.boxImg = null;
    target.boxText = null;
    target.boxGap = null;
  }
}
