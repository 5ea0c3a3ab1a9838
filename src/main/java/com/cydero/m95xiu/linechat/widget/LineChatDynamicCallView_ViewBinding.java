/*
 * Finds LineChatDynamicCallView's views by id, fills its fields and routes taps on follow, audio,
 * video and next to its onClick. unbind undoes this. The one-argument constructor searches the
 * view itself for these children. Each tap goes through a DebouncingOnClickListener before it
 * reaches onClick, which then applies its own ClickThrottle check.
 */
package com.cydero.m95xiu.linechat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatDynamicCallView_ViewBinding implements Unbinder {
  private LineChatDynamicCallView target;

  /**
   * The four view fields keep the clicked views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view7195;

  private View view8484;

  private View view9109;

  private View view7299;

  @UiThread
  public LineChatDynamicCallView_ViewBinding(LineChatDynamicCallView target) {
    this(target, target);
  }

  @UiThread
  public LineChatDynamicCallView_ViewBinding(final LineChatDynamicCallView target, View source) {
    this.target = target;

    View view;
    // ll_bottom is optional, so a layout without it leaves the field null. The other four views
    // are required, and binding fails if one is absent.
    target.ll_bottom = Utils.findOptionalViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The description string names what the view is needed for and appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_follow, "method 'onClick'");
    target.iv_follow = Utils.castView(view, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    view7195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "method 'onClick'");
    target.tv_audio = Utils.castView(view, R.id.tv_audio, "field 'tv_audio'", LineChatCallTextView.class);
    view8484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onClick'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", LineChatCallTextView.class);
    view9109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
    view7299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatDynamicCallView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bottom = null;
    target.iv_follow = null;
    target.tv_audio = null;
    target.tv_video = null;
    target.iv_next = null;

    view7195.setOnClickListener(null);
    view7195 = null;
    view8484.setOnClickListener(null);
    view8484 = null;
    view9109.setOnClickListener(null);
    view9109 = null;
    view7299.setOnClickListener(null);
    view7299 = null;
  }
}
