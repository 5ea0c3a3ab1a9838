/*
 * Binds the six views of OutAttentionDialogFragment from an inflated view into its fields, and
 * clears them again. Each lookup is required, so a layout missing any of these ids fails at bind
 * time.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class OutAttentionDialogFragment_ViewBinding implements Unbinder {
  private OutAttentionDialogFragment target;

  @UiThread
  public OutAttentionDialogFragment_ViewBinding(OutAttentionDialogFragment target, View source) {
    this.target = target;

    // Each call checks both that the id exists and that the view has the expected class; the
    // quoted field name only goes into the error message.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head_out_attention_dialog, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name_out_attention_dialog, "field 'mNameTv'", TextView.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.btn_out_attention_dialog, "field 'mAttentionTv'", TextView.class);
    target.mCancleIv = Utils.findRequiredViewAsType(source, R.id.iv_cancel_out_attention_dialog, "field 'mCancleIv'", ImageView.class);
    target.mOutTv = Utils.findRequiredViewAsType(source, R.id.tv_out_out_attention_dialog, "field 'mOutTv'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_out_attention_dialog_root, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutAttentionDialogFragment target = this.target;
    // Guards against unbinding twice. The fragment's view fields are nulled only after this binder
    // has let go of the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAttentionTv = null;
    target.mCancleIv = null;
    target.mOutTv = null;
    target.mFrameLayout = null;
  }
}
