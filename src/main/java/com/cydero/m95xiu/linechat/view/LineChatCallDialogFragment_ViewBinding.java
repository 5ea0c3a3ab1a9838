/*
 * Binds the call dialog's call view and cancel view to the fragment's fields, after the base class
 * binds its own. unbind clears both fields before calling the parent's unbind.
 */
package com.cydero.m95xiu.linechat.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.cydero.m95xiu.view.LineChatCallViewV2;

public class LineChatCallDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private LineChatCallDialogFragment target;

  @UiThread
  public LineChatCallDialogFragment_ViewBinding(LineChatCallDialogFragment target, View source) {
    super(target, source);
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field
    // description.
    target.lineChatCallView = Utils.findRequiredViewAsType(source, R.id.llyt_call, "field 'lineChatCallView'", LineChatCallViewV2.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    LineChatCallDialogFragment target = this.target;
    // Calling unbind twice throws here once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChatCallView = null;
    target.tvCancel = null;

    super.unbind();
  }
}
