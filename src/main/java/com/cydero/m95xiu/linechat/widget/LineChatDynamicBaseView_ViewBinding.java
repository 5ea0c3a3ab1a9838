/*
 * Connects a LineChatDynamicBaseView to its child views. Ten ids are looked up and cast into the
 * target's fields, and the six clickable ones also get a debouncing listener that forwards to
 * target.onClick. Each clickable view is kept in its own field so unbind can detach its listener.
 * unbind must run once, on the UI thread; it nulls the target's fields, removes the listeners and
 * drops the held views.
 */
package com.cydero.m95xiu.linechat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.expandabletextview.ExpandableTextView;

public class LineChatDynamicBaseView_ViewBinding implements Unbinder {
  private LineChatDynamicBaseView target;

  /**
   * Kept only so unbind can remove its click listener; the five fields below serve the same
   * purpose for their views.
   */
  private View headView;

  private View userNameView;

  private View sexView;

  private View commentNumView;

  private View praiseIconView;

  private View praiseNumView;

  @UiThread
  public LineChatDynamicBaseView_ViewBinding(LineChatDynamicBaseView target) {
    // Searches the target itself for every id.
    this(target, target);
  }

  @UiThread
  public LineChatDynamicBaseView_ViewBinding(final LineChatDynamicBaseView target, View view) {
    this.target = target;

    View view2;
    // findRequiredView throws when the id is absent and castView throws when the view has the
    // wrong type; the description string names the field and method in that error.
    view2 = Utils.findRequiredView(view, R.id.imgv_head, "field 'imgvHead' and method 'onClick'");
    target.imgvHead = Utils.castView(view2, R.id.imgv_head, "field 'imgvHead'", ImageView.class);
    headView = view2;
    // DebouncingOnClickListener ignores a further click that comes before the previous click's
    // reset runs on the main thread, so a double tap calls onClick once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.tv_user_name, "field 'tv_user_name' and method 'onClick'");
    target.tv_user_name = Utils.castView(view2, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    userNameView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view2, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views have no click handler, so they are only cast into fields.
    target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tv_dynamic_content = Utils.findRequiredViewAsType(view, R.id.tv_dynamic_content, "field 'tv_dynamic_content'", ExpandableTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.tv_comment_num, "field 'tv_comment_num' and method 'onClick'");
    target.tv_comment_num = Utils.castView(view2, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    commentNumView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.iv_praise_num, "field 'iv_praise_num' and method 'onClick'");
    target.iv_praise_num = Utils.castView(view2, R.id.iv_praise_num, "field 'iv_praise_num'", ImageView.class);
    praiseIconView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.tv_praise_num, "field 'tv_praise_num' and method 'onClick'");
    target.tv_praise_num = Utils.castView(view2, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    praiseNumView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatDynamicBaseView target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's fields are cleared here; this binding keeps its own view references, so
    // the listener removal below still reaches each view.
    target.imgvHead = null;
    target.tv_user_name = null;
    target.tvSex = null;
    target.tvStatus = null;
    target.tvDelete = null;
    target.tv_dynamic_content = null;
    target.tv_time = null;
    target.tv_comment_num = null;
    target.iv_praise_num = null;
    target.tv_praise_num = null;

    // Removing each listener stops later taps from reaching a target whose fields are now null.
    headView.setOnClickListener(null);
    headView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    commentNumView.setOnClickListener(null);
    commentNumView = null;
    praiseIconView.setOnClickListener(null);
    praiseIconView = null;
    praiseNumView.setOnClickListener(null);
    praiseNumView = null;
  }
}
