/*
 * A view binding for SendGiftGuideDialog. It finds the animation view and name text, then puts
 * debounced click listeners on the send and close buttons that forward to target.onClick. It keeps
 * both buttons so unbind can detach their listeners before the base binding is cleared.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class SendGiftGuideDialog_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private SendGiftGuideDialog target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View sendGiftView;

  private View closeView;

  @UiThread
  public SendGiftGuideDialog_ViewBinding(final SendGiftGuideDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lavGiftAnim = Utils.findRequiredViewAsType(source, R.id.lav_gift_anim, "field 'lavGiftAnim'", DobyAnimationView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_gift, "method 'onClick'");
    sendGiftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot send the gift twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SendGiftGuideDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavGiftAnim = null;
    target.tvGiftName = null;

    // With listeners removed, clicks no longer reach a dialog whose fields are already null.
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
