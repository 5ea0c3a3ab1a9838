/*
 * Connects a LineChatUserInfoTagAdapter.SideViewHolder to its row view. ButterKnife.bind in the
 * holder's constructor fills tvTag from the view, and unbind() releases it.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatUserInfoTagAdapter$SideViewHolder_ViewBinding implements Unbinder {
  private LineChatUserInfoTagAdapter.SideViewHolder target;

  @UiThread
  public LineChatUserInfoTagAdapter$SideViewHolder_ViewBinding(LineChatUserInfoTagAdapter.SideViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view has no tv_tag child or if that child is not a TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatUserInfoTagAdapter.SideViewHolder target = this.target;
    // Guards against a second unbind(): target is set to null on the first call, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
