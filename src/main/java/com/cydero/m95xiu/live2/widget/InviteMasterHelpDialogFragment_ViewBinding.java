/*
 * Binds the five dialog views of InviteMasterHelpDialogFragment by resource id and clears them on
 * unbind, stacked on the base dialog's own binding.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class InviteMasterHelpDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private InviteMasterHelpDialogFragment target;

  @UiThread
  public InviteMasterHelpDialogFragment_ViewBinding(InviteMasterHelpDialogFragment target,
      View source) {
    // The base binding runs first, so the base class's fields are set before this class's fields.
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.dialog_invite_master_help_close_ib, "field 'ibClose'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_invite_master_help_title_tv, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.dialog_invite_master_help_content_tv, "field 'tvContent'", TextView.class);
    target.tvRefused = Utils.findRequiredViewAsType(source, R.id.dialog_invite_master_help_refused_tv, "field 'tvRefused'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.dialog_invite_master_help_agree_tv, "field 'tvAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteMasterHelpDialogFragment target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibClose = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvRefused = null;
    target.tvAgree = null;

    // The base class's fields are cleared after this class's own fields, the reverse of the
    // binding order.
    super.unbind();
  }
}
