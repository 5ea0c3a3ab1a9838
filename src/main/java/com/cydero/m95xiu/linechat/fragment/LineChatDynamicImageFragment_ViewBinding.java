/*
 * Attaches the fragment's views. The constructor requires the image view in the source layout and
 * throws if it is missing, and it looks up titleHolder optionally, leaving it null when absent.
 * unbind clears both fields and the target, so a second call throws IllegalStateException.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class LineChatDynamicImageFragment_ViewBinding implements Unbinder {
  private LineChatDynamicImageFragment target;

  @UiThread
  public LineChatDynamicImageFragment_ViewBinding(LineChatDynamicImageFragment target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleHolder = source.findViewById(R.id.doby_statusbar_title_holder_id);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatDynamicImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.titleHolder = null;
  }
}
