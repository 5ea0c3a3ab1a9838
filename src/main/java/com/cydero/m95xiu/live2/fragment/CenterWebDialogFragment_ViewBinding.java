/*
 * Looks up the dialog's web view and drag frame by id in the inflated source, assigns them to the
 * target's fields on top of the base dialog's bindings, and clears them again on unbind.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.welraro.android.sdk.widget.CornerWebViewV2;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;

public class CenterWebDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private CenterWebDialogFragment target;

  @UiThread
  public CenterWebDialogFragment_ViewBinding(CenterWebDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required, so the source must contain wb_cornor and rl_frame with matching
    // types or construction throws.
    target.webview = Utils.findRequiredViewAsType(source, R.id.wb_cornor, "field 'webview'", CornerWebViewV2.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_frame, "field 'mRelativeLayout'", DialogDragRelativeLayout.class);
  }

  @Override
  public void unbind() {
    CenterWebDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.webview = null;
    target.mRelativeLayout = null;
    super.unbind();
  }
}
