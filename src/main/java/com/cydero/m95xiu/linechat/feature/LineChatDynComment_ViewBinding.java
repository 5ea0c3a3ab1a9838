/*
 * Generated ButterKnife binder that sets LineChatDynComment.fl_comment_parent from the source
 * view, or to null when no view with that id exists, and clears it again on unbind.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatDynComment_ViewBinding implements Unbinder {
  private LineChatDynComment target;

  @UiThread
  public LineChatDynComment_ViewBinding(LineChatDynComment target, View source) {
    this.target = target;

    target.fl_comment_parent = Utils.findOptionalViewAsType(source, R.id.fl_comment_parent, "field 'fl_comment_parent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatDynComment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_comment_parent = null;
  }
}
