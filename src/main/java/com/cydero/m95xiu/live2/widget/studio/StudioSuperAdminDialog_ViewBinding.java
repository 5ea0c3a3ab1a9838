/*
 * Binds the top tip and content text views of a StudioSuperAdminDialog from the source view, and
 * nulls them in unbind. The superclass binding covers the base dialog's views.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;

public class StudioSuperAdminDialog_ViewBinding extends FullDialogFragment_ViewBinding {
  private StudioSuperAdminDialog target;

  @UiThread
  public StudioSuperAdminDialog_ViewBinding(StudioSuperAdminDialog target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view found is not a TextView.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_dialog_super_admin_top_tip, "field 'tv_tip'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_dialog_super_admin_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    StudioSuperAdminDialog target = this.target;
    // A second unbind finds target null and throws, so the bindings are released exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_tip = null;
    target.tv_content = null;

    // This class clears its own two fields first, then the superclass unbind runs.
    super.unbind();
  }
}
