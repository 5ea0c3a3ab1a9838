/*
 * Binds the share dialog's grid and outer layout by view id after the base class binds its own
 * views; findRequiredViewAsType throws if either view is missing or has the wrong type.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class ShareDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private ShareDialogFragment target;

  @UiThread
  public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_gridView, "field 'gridView'", RecyclerView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_share_dialog, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialogFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.mRelativeLayout = null;

    super.unbind();
  }
}
