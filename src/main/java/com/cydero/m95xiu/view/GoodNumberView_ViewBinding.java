/*
 * Connects the five view fields of a GoodNumberView to views in the source view, and unbind sets
 * them back to null. When only the target is given, the view itself is the source. Each lookup
 * fails if its id is missing or the view has the wrong type.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class GoodNumberView_ViewBinding implements Unbinder {
  private GoodNumberView target;

  @UiThread
  public GoodNumberView_ViewBinding(GoodNumberView target) {
    this(target, target);
  }

  @UiThread
  public GoodNumberView_ViewBinding(GoodNumberView target, View source) {
    this.target = target;

    target.iv_picture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'iv_picture'", ImageView.class);
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.left_logo = Utils.findRequiredViewAsType(source, R.id.left_logo, "field 'left_logo'", ImageView.class);
    target.right_logo = Utils.findRequiredViewAsType(source, R.id.right_logo, "field 'right_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodNumberView target = this.target;
    // target is cleared on the first call, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_picture = null;
    target.tv_tip1 = null;
    target.tv_tip2 = null;
    target.left_logo = null;
    target.right_logo = null;
  }
}
