/*
 * Wires the pay row's badge view on top of the base row's bindings and clears it again on unbind.
 */
package com.cj.xinhai.show.pay.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;

public class MoveItemPayView_ViewBinding extends MoveItemView_ViewBinding {
  private MoveItemPayView target;

  @UiThread
  public MoveItemPayView_ViewBinding(MoveItemPayView target) {
    this(target, target);
  }

  @UiThread
  public MoveItemPayView_ViewBinding(MoveItemPayView target, View source) {
    super(target, source);

    this.target = target;

    // This lookup is required, so binding fails if the inflated layout lacks iv_activity, unlike
    // the base class's optional fields.
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoveItemPayView target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivity = null;

    super.unbind();
  }
}
