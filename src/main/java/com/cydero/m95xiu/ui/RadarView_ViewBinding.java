/*
 * ButterKnife binding for RadarView. The constructor finds the required pointer ImageView in the
 * source view and assigns it to the target's field, and unbind clears that field. The target
 * reference is nulled first, so a second unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class RadarView_ViewBinding implements Unbinder {
  private RadarView target;

  @UiThread
  public RadarView_ViewBinding(RadarView target) {
    this(target, target);
  }

  @UiThread
  public RadarView_ViewBinding(RadarView target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not an ImageView.
    target.imgvPointer = Utils.findRequiredViewAsType(source, R.id.imgv_pointer, "field 'imgvPointer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvPointer = null;
  }
}
