/*
 * Binds the outer frame and the options list by id after the base dialog's bindings, and clears
 * them on unbind before handing over to the base class. A missing or wrongly typed view makes the
 * constructor throw with the field name in the message.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;

public class OptionsDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private OptionsDialogFragment target;

  @UiThread
  public OptionsDialogFragment_ViewBinding(OptionsDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlOptionDialog = Utils.findRequiredViewAsType(source, R.id.rl_options_dialog, "field 'rlOptionDialog'", FrameLayout.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OptionsDialogFragment target = this.target;
    // The null check stops a second unbind before it can reach super.unbind() again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOptionDialog = null;
    target.rvOptions = null;

    super.unbind();
  }
}
