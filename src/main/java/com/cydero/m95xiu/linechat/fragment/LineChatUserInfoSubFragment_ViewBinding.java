/*
 * Binds the fragment's four view fields to views found by id in a source view, and clears them
 * again on unbind. Each lookup is required, so a missing id or a wrong view type fails inside the
 * constructor, and the error message names the quoted field.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.expandabletextview.ExpandableTextView;
import com.donkingliang.labels.LabelsView;

public class LineChatUserInfoSubFragment_ViewBinding implements Unbinder {
  private LineChatUserInfoSubFragment target;

  @UiThread
  public LineChatUserInfoSubFragment_ViewBinding(LineChatUserInfoSubFragment target, View source
      ) {
    this.target = target;

    target.lbvTag = Utils.findRequiredViewAsType(source
        , R.id.lbv_tag, "field 'lbvTag'", LabelsView.class);
    target.tvContent = Utils.findRequiredViewAsType(source
        , R.id.tv_content, "field 'tvContent'", ExpandableTextView.class);
    target.rvGiftWall = Utils.findRequiredViewAsType(source
        , R.id.fragment_line_chat_user_info_sub_gift_wall_rv, "field 'rvGiftWall'", RecyclerView.class);
    target.tvGiftWall = Utils.findRequiredViewAsType(source
        , R.id.fragment_line_chat_user_info_sub_gift_wall_tv, "field 'tvGiftWall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatUserInfoSubFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these views; updateView would then throw on the null
    // fields.
    target.lbvTag = null;
    target.tvContent = null;
    target.rvGiftWall = null;
    target.tvGiftWall = null;
  }
}
