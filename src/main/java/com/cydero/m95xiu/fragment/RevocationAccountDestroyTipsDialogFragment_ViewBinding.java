/*
 * Binds and clears the two text views of the revocation dialog, on top of the base dialog's
 * bindings.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class RevocationAccountDestroyTipsDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private RevocationAccountDestroyTipsDialogFragment target;

  @UiThread
  public RevocationAccountDestroyTipsDialogFragment_ViewBinding(RevocationAccountDestroyTipsDialogFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Throws if either id is missing from the layout or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_revocation_account_destroy_tips, "field 'tvContent'", TextView.class);
    target.TvRequest = Utils.findRequiredViewAsType(source, R.id.tv_revocation_destroy_request, "field 'TvRequest'", TextView.class);
  }

  @Override
  public void unbind() {
    RevocationAccountDestroyTipsDialogFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.TvRequest = null;

    super.unbind();
  }
}
