/*
 * Binds ActiviteDialog's two text views from the inflated view after the parent binding has run,
 * failing if either id is absent; unbind clears them before the parent's unbind, and a second
 * unbind throws.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class ActiviteDialog_ViewBinding extends FullDialogFragment_ViewBinding {
  private ActiviteDialog target;

  @UiThread
  public ActiviteDialog_ViewBinding(ActiviteDialog target, View source) {
    super(target, source);
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiviteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.tvContent = null;
    target.tvTip = null;

    super.unbind();
  }
}
