/*
 * Binds titleHolder optionally and mAvPlayer as a required AvPlayer from the given view, throwing
 * if the player is missing. unbind nulls both fields and the target, after which the fragment
 * methods that check mAvPlayer for null skip their player calls. A second unbind throws
 * IllegalStateException.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.avclip.widget.AvPlayer;

public class LineChatDynamicVideoFragment_ViewBinding implements Unbinder {
  private LineChatDynamicVideoFragment target;

  @UiThread
  public LineChatDynamicVideoFragment_ViewBinding(LineChatDynamicVideoFragment target,
      View source) {
    this.target = target;

    target.titleHolder = source.findViewById(R.id.doby_statusbar_title_holder_id);
    target.mAvPlayer = Utils.findRequiredViewAsType(source, R.id.ap_player, "field 'mAvPlayer'", AvPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatDynamicVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHolder = null;
    target.mAvPlayer = null;
  }
}
