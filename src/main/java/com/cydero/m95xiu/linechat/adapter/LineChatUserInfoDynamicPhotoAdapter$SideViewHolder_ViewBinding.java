/*
 * Connects a LineChatUserInfoDynamicPhotoAdapter.SideViewHolder to its row view. ButterKnife.bind
 * in the holder's constructor runs this constructor to fill imgvPhoto, and unbind() clears that
 * field again.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatUserInfoDynamicPhotoAdapter$SideViewHolder_ViewBinding implements Unbinder {
  private LineChatUserInfoDynamicPhotoAdapter.SideViewHolder target;

  @UiThread
  public LineChatUserInfoDynamicPhotoAdapter$SideViewHolder_ViewBinding(LineChatUserInfoDynamicPhotoAdapter.SideViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view has no imgv_photo child or if that child is not an
    // ImageView.
    target.imgvPhoto = Utils.findRequiredViewAsType(source, R.id.imgv_photo, "field 'imgvPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatUserInfoDynamicPhotoAdapter.SideViewHolder target = this.target;
    // unbind() may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvPhoto = null;
  }
}
