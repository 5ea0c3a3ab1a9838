/*
 * Binds LineChatManageActivity's views with ButterKnife. Five views are stored into the activity's
 * fields, and eight views have their clicks routed to the activity's single onClick(View). Every
 * lookup is required, so construction must happen after the activity's content view exists, or it
 * throws. unbind clears those fields and listeners and may run only once.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the marker that bindings are already cleared.
   */
  private LineChatManageActivity target;

  /**
   * Only views that carry a click listener are kept, so that unbind can detach their listeners;
   * views merely stored in fields need no reference here.
   */
  private View titleView;
  private View switchView;
  private View helpView;
  private View beautyCameraView;
  private View permissionsTipsView;
  private View coverView;
  private View dataView;
  private View dynamicListView;

  @UiThread
  public LineChatManageActivity_ViewBinding(LineChatManageActivity target) {
    // Searches the whole window decor view for every id, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineChatManageActivity_ViewBinding(final LineChatManageActivity target, View source) {
    this.target = target;

    // The description string is used in ButterKnife's error message when the id is not found,
    // naming both the field and the method tied to this view.
    titleView = Utils.findRequiredView(source, R.id.activity_line_chat_manage_title_tv, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(titleView, R.id.activity_line_chat_manage_title_tv, "field 'tvTitle'", TextView.class);
    // DebouncingOnClickListener suppresses a rapid second click. All eight listeners call the same
    // onClick, passing the clicked view, so the activity must tell them apart by the view.
    titleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    switchView = Utils.findRequiredView(source, R.id.activity_line_chat_manage_status_switch_ib, "field 'ibSwitch' and method 'onClick'");
    target.ibSwitch = Utils.castView(switchView, R.id.activity_line_chat_manage_status_switch_ib, "field 'ibSwitch'", ImageButton.class);
    switchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are only looked up, cast and stored; they get no listener, so unbind needs only
    // to null their fields.
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_manage_cover_tv, "field 'tvCover'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_manage_data_tv, "field 'tvData'", TextView.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_manage_dynamic_list_tv, "field 'tvList'", TextView.class);
    // From here on, the views only forward clicks and are not stored into activity fields.
    helpView = Utils.findRequiredView(source, R.id.activity_line_chat_manage_status_help_tv, "method 'onClick'");
    helpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    beautyCameraView = Utils.findRequiredView(source, R.id.activity_line_chat_manage_beauty_camera_rl, "method 'onClick'");
    beautyCameraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    permissionsTipsView = Utils.findRequiredView(source, R.id.activity_line_chat_manage_permissions_tips_tv, "method 'onClick'");
    permissionsTipsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    coverView = Utils.findRequiredView(source, R.id.activity_line_chat_manage_cover_rl, "method 'onClick'");
    coverView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    dataView = Utils.findRequiredView(source, R.id.activity_line_chat_manage_data_rl, "method 'onClick'");
    dataView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    dynamicListView = Utils.findRequiredView(source, R.id.activity_line_chat_manage_dynamic_list_rl, "method 'onClick'");
    dynamicListView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of running again.
    LineChatManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibSwitch = null;
    target.tvCover = null;
    target.tvData = null;
    target.tvList = null;

    // Listeners are removed before references are dropped, because each anonymous listener
    // captures the activity and a view outliving this binding would otherwise still hold it.
    titleView.setOnClickListener(null);
    titleView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    beautyCameraView.setOnClickListener(null);
    beautyCameraView = null;
    permissionsTipsView.setOnClickListener(null);
    permissionsTipsView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    dataView.setOnClickListener(null);
    dataView = null;
    dynamicListView.setOnClickListener(null);
    dynamicListView = null;
  }
}
