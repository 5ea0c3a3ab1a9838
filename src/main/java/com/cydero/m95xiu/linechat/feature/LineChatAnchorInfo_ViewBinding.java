/*
 * Assigns each view field of LineChatAnchorInfo from the given root and routes taps on the report
 * button to its onClick through a debouncing listener. Unlike the picker binding, this class has
 * no base binding to chain to. unbind sets the same fields back to null and detaches that
 * listener. It may run only once, and a second call throws because target is already null.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.widget.LineChatAnchorInfoLayout;

public class LineChatAnchorInfo_ViewBinding implements Unbinder {
  private LineChatAnchorInfo target;

  /**
   * This holds the report button so unbind can remove its click listener.
   */
  private View view;

  @UiThread
  public LineChatAnchorInfo_ViewBinding(final LineChatAnchorInfo target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type throws; the layout
    // must therefore include all of these views.
    target.activity_line_chat_top_iv = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_top_iv, "field 'activity_line_chat_top_iv'", ImageView.class);
    target.layout_line_chat_anchorinfo = Utils.findRequiredViewAsType(source, R.id.line_chat_anchorinfo, "field 'layout_line_chat_anchorinfo'", LineChatAnchorInfoLayout.class);
    target.layout_line_chat_anchorinfo_rl = Utils.findRequiredViewAsType(source, R.id.layout_line_chat_anchorinfo_rl, "field 'layout_line_chat_anchorinfo_rl'", RelativeLayout.class);
    // The report button is looked up once and then used both as the field, after a cast to
    // ImageButton, and as the click source.
    view = Utils.findRequiredView(source, R.id.layout_line_chat_anchorinfo_report_ib, "field 'layout_line_chat_anchorinfo_report_ib' and method 'onClick'");
    target.layout_line_chat_anchorinfo_report_ib = Utils.castView(view, R.id.layout_line_chat_anchorinfo_report_ib, "field 'layout_line_chat_anchorinfo_report_ib'", ImageButton.class);
    // The debouncing listener lets only one of several rapid taps through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_anchor_avatar = Utils.findRequiredViewAsType(source, R.id.iv_anchor_avatar, "field 'iv_anchor_avatar'", ImageView.class);
    target.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
    target.tv_anchor_id = Utils.findRequiredViewAsType(source, R.id.tv_anchor_id, "field 'tv_anchor_id'", TextView.class);
    target.layout_line_chat_time = Utils.findRequiredView(source, R.id.line_chat_time, "field 'layout_line_chat_time'");
    target.layout_line_time_chr = Utils.findRequiredViewAsType(source, R.id.layout_line_time_chr, "field 'layout_line_time_chr'", TextView.class);
    target.layout_line_chat_time_price_tv = Utils.findRequiredViewAsType(source, R.id.layout_line_chat_time_price_tv, "field 'layout_line_chat_time_price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatAnchorInfo target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Target is cleared first, so any later call to unbind fails the check above.
    this.target = null;

    target.activity_line_chat_top_iv = null;
    target.layout_line_chat_anchorinfo = null;
    target.layout_line_chat_anchorinfo_rl = null;
    target.layout_line_chat_anchorinfo_report_ib = null;
    target.iv_anchor_avatar = null;
    target.tv_anchor_name = null;
    target.tv_anchor_id = null;
    target.layout_line_chat_time = null;
    target.layout_line_time_chr = null;
    target.layout_line_chat_time_price_tv = null;

    // Removing the listener stops taps from reaching a target whose fields are now null.
    view.setOnClickListener(null);
    view = null;
  }
}
