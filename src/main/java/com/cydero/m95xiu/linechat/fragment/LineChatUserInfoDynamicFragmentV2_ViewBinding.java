/*
 * ButterKnife binding for LineChatUserInfoDynamicFragmentV2: the constructor looks up flyt_list
 * and flyt_picture in the source view and assigns them to the target's fields. unbind clears them.
 * A missing or wrongly typed view makes the lookup throw, and a second unbind throws because the
 * target has already been cleared.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatUserInfoDynamicFragmentV2_ViewBinding implements Unbinder {
  private LineChatUserInfoDynamicFragmentV2 target;

  @UiThread
  public LineChatUserInfoDynamicFragmentV2_ViewBinding(LineChatUserInfoDynamicFragmentV2 target,
      View source) {
    this.target = target;

    target.flytList = Utils.findRequiredViewAsType(source, R.id.flyt_list, "field 'flytList'", FrameLayout.class);
    target.flytPicture = Utils.findRequiredViewAsType(source, R.id.flyt_picture, "field 'flytPicture'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatUserInfoDynamicFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flytList = null;
    target.flytPicture = null;
  }
}
