/*
 * Binds the publish activity's nine view fields from a source view and wires three of them, the
 * expression icon and the video and picture add buttons, to the activity's onClick. Each of the
 * three clickable views is kept in a field so unbind can detach its listener. Unbind nulls every
 * bound field and then removes those listeners; it throws when called a second time.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.view.ExpressionView;

public class LineChatDynamicPublishActivity_ViewBinding implements Unbinder {
  private LineChatDynamicPublishActivity target;

  /**
   * Held only so unbind can remove the expression icon's click listener; videoAddView and
   * pictureAddView serve the same role for their buttons.
   */
  private View expressionClickView;

  private View videoAddView;

  private View pictureAddView;

  /**
   * Uses the activity window's decor view as the search root.
   */
  @UiThread
  public LineChatDynamicPublishActivity_ViewBinding(LineChatDynamicPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineChatDynamicPublishActivity_ViewBinding(final LineChatDynamicPublishActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first because it is needed both for the typed field
    // and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.activity_line_chat_dynamic_publish_expression_iv, "field 'ivExpression' and method 'onClick'");
    target.ivExpression = Utils.castView(view, R.id.activity_line_chat_dynamic_publish_expression_iv, "field 'ivExpression'", ImageView.class);
    expressionClickView = view;
    // The debouncing listener drops rapid repeat clicks; all three clickable views forward to the
    // same onClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws if its id is missing from the source or the view has the wrong
    // type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_dynamic_publish_et, "field 'etContent'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_dynamic_publish_length_tv, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_line_chat_dynamic_publish_video_add_tv, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.activity_line_chat_dynamic_publish_video_add_tv, "field 'tvVideo'", TextView.class);
    videoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_line_chat_dynamic_publish_picture_add_tv, "field 'tvPicture' and method 'onClick'");
    target.tvPicture = Utils.castView(view, R.id.activity_line_chat_dynamic_publish_picture_add_tv, "field 'tvPicture'", TextView.class);
    pictureAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_dynamic_publish_picture_rv, "field 'rvPicture'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_dynamic_publish_video_rv, "field 'rvVideo'", RecyclerView.class);
    target.expressionView = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_dynamic_publish_ev, "field 'expressionView'", ExpressionView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_dynamic_publish_sv, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatDynamicPublishActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpression = null;
    target.etContent = null;
    target.tvLength = null;
    target.tvVideo = null;
    target.tvPicture = null;
    target.rvPicture = null;
    target.rvVideo = null;
    target.expressionView = null;
    target.scrollView = null;

    // Listeners are removed after the fields are nulled so the detached views no longer call into
    // the activity.
    expressionClickView.setOnClickListener(null);
    expressionClickView = null;
    videoAddView.setOnClickListener(null);
    videoAddView = null;
    pictureAddView.setOnClickListener(null);
    pictureAddView = null;
  }
}
