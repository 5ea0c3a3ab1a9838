/*
 * Binds the appraisal dialog's views to its fields after the base class binds its own. The
 * constructor finds each required view in source by id, casts it, and wires the avatar and confirm
 * views to the fragment's onClick through debouncing listeners. unbind reverses every step and
 * then calls the parent's unbind.
 */
package com.cydero.m95xiu.linechat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;

public class LineChatAppraiseDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  /**
   * Set to null by unbind and used as the marker that the bindings are gone.
   */
  private LineChatAppraiseDialogFragment target;

  /**
   * The avatar and confirm views are kept so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View imgvHeadView;

  private View tvSureView;

  @UiThread
  public LineChatAppraiseDialogFragment_ViewBinding(final LineChatAppraiseDialogFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View view;
    // The quoted description is what the lookup reports if the id is absent from the layout. The
    // one view backs both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.imgv_head, "field 'imgvHead' and method 'onClick'");
    target.imgvHead = Utils.castView(view, R.id.imgv_head, "field 'imgvHead'", ImageView.class);
    imgvHeadView = view;
    // DebouncingOnClickListener drops a second tap that arrives in quick succession, so a double
    // tap on the avatar triggers only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.rbAppraise = Utils.findRequiredViewAsType(source, R.id.rb_appraise, "field 'rbAppraise'", AppCompatRatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The confirm view also goes through the debouncing listener, so a fast double tap does not
    // call submitAppraise twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LineChatAppraiseDialogFragment target = this.target;
    // A second unbind call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.imgvHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvDuration = null;
    target.tvCoin = null;
    target.tvGift = null;
    target.rbAppraise = null;
    target.tvSure = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    imgvHeadView.setOnClickListener(null);
    imgvHeadView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    // The parent unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
