/*
 * Binds the corner dialog's web view and drag frame from the inflated source to the fragment's
 * fields, on top of the bottom full dialog's own bindings. unbind releases them before the base
 * class unbinds.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.welraro.android.sdk.widget.CornerWebViewV2;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;

public class CornerWebViewDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private CornerWebViewDialogFragment target;

  @UiThread
  public CornerWebViewDialogFragment_ViewBinding(CornerWebViewDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Both views are required, so a source lacking wb_cornor or rl_frame, or holding the wrong
    // view type, makes construction throw.
    target.webview = Utils.findRequiredViewAsType(source, R.id.wb_cornor, "field 'webview'", CornerWebViewV2.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_frame, "field 'mRelativeLayout'", DialogDragRelativeLayout.class);
  }

  @Override
  public void unbind() {
    CornerWebViewDialogFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.webview = null;
    target.mRelativeLayout = null;
    super.unbind();
  }
}
