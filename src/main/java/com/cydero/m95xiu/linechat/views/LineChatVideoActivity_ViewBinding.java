/*
 * Binds the view fields and click handlers of LineChatVideoActivity as ButterKnife's Unbinder for
 * that activity. The constructor looks up each required view by id, casting it where the field has
 * a narrower type. It gives seven views a DebouncingOnClickListener that forwards to
 * target.onClick. Those seven views are kept in fields so that unbind can remove their listeners;
 * two of them, the back and delete image buttons, have no activity field. unbind nulls every bound
 * field and listener and may be called only once.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.view.LineChatCallViewV2;

public class LineChatVideoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind call then finds null and throws.
   */
  private LineChatVideoActivity target;

  /**
   * Each of these seven fields keeps one clicked view only so that unbind can detach its listener.
   */
  private View rlInfoView;

  private View avatarView;

  private View attentionView;

  private View backBtnView;

  private View activityBackBtnView;

  private View backIbView;

  private View deleteIbView;

  /**
   * Binds against the activity window's decor view, so the content view must already be set.
   */
  @UiThread
  public LineChatVideoActivity_ViewBinding(LineChatVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineChatVideoActivity_ViewBinding(final LineChatVideoActivity target, View source) {
    this.target = target;

    target.titleHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'titleHolder'");
    // Reused for each clickable lookup, then copied into its own field before the next lookup
    // overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onClick'");
    target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", ViewGroup.class);
    rlInfoView = view;
    // The debouncing is shared across these listeners: a click that arrives before the previous
    // click's re-enable runs on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anchor_avatar, "field 'iv_anchor_avatar' and method 'onClick'");
    target.iv_anchor_avatar = Utils.castView(view, R.id.iv_anchor_avatar, "field 'iv_anchor_avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btn_attention' and method 'onClick'");
    target.btn_attention = Utils.castView(view, R.id.btn_attention, "field 'btn_attention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need a field but no click handler are looked up and cast in one call.
    target.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
    target.tv_anchor_id = Utils.findRequiredViewAsType(source, R.id.tv_anchor_id, "field 'tv_anchor_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_line_chat_video_back_btn, "field 'activity_line_chat_video_back_btn' and method 'onClick'");
    target.activity_line_chat_video_back_btn = Utils.castView(view, R.id.activity_line_chat_video_back_btn, "field 'activity_line_chat_video_back_btn'", Button.class);
    activityBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAvPlayer = Utils.findRequiredViewAsType(source, R.id.ap_player, "field 'mAvPlayer'", AvPlayer.class);
    target.activity_line_chat_video_lccv = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_video_lccv, "field 'activity_line_chat_video_lccv'", LineChatCallViewV2.class);
    target.activity_line_chat_video_fl_header = Utils.findRequiredView(source, R.id.activity_line_chat_video_fl_header, "field 'activity_line_chat_video_fl_header'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_video_top_rl, "field 'llTop'", RelativeLayout.class);
    target.vPlaceHolder = Utils.findRequiredView(source, R.id.activity_line_chat_video_placeholder, "field 'vPlaceHolder'");
    // The back and delete image buttons have no activity field; only their listeners are bound,
    // matching the ids in the activity's @OnClick list.
    view = Utils.findRequiredView(source, R.id.activity_line_chat_video_back_ib, "method 'onClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_line_chat_video_delete_ib, "method 'onClick'");
    deleteIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so that a repeated call fails fast, then nulls the bound fields, then
   * detaches each click listener, which also drops that listener's hold on the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LineChatVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match every field the constructor set; a field set there but left out here
    // keeps its view after unbind.
    target.titleHolder = null;
    target.rl_info = null;
    target.iv_anchor_avatar = null;
    target.btn_attention = null;
    target.tv_anchor_name = null;
    target.tv_anchor_id = null;
    target.btn_back = null;
    target.activity_line_chat_video_back_btn = null;
    target.mAvPlayer = null;
    target.activity_line_chat_video_lccv = null;
    target.activity_line_chat_video_fl_header = null;
    target.llTop = null;
    target.vPlaceHolder = null;

    // Each stored view is non-null here because the constructor sets all seven or throws.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    activityBackBtnView.setOnClickListener(null);
    activityBackBtnView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    deleteIbView.setOnClickListener(null);
    deleteIbView = null;
  }
}
