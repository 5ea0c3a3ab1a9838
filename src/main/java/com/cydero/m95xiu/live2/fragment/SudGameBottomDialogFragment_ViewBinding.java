/*
 * Binds the Sud game dialog's views to its fields. The constructor lets the base dialog binding
 * resolve its own views first, then looks up each subclass view in source and stores it in the
 * fragment's package-private fields, which setupContent and the click and callback handlers
 * dereference without null checks. unbind reverses this, clearing the subclass fields before
 * handing over to the base unbind.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;
import com.cydero.m95xiu.live2.widget.SudGameFrameLayout;

public class SudGameBottomDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private SudGameBottomDialogFragment fragment;

  @UiThread
  public SudGameBottomDialogFragment_ViewBinding(SudGameBottomDialogFragment fragment,
      View source) {
    super(fragment, source);
    this.fragment = fragment;

    // Each typed lookup throws when the id is missing from source or the view has another class,
    // so a layout lacking any of these views fails here instead of inside setupContent.
    fragment.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_frame, "field 'mRelativeLayout'", DialogDragRelativeLayout.class);
    fragment.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", SudGameFrameLayout.class);
    fragment.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", ViewGroup.class);
    fragment.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
    fragment.tv_send_toast = Utils.findRequiredViewAsType(source, R.id.tv_send_toast, "field 'tv_send_toast'", TextView.class);
    fragment.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    fragment.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    fragment.tv_ticket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tv_ticket'", TextView.class);
    fragment.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    fragment.tv_rules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'tv_rules'", TextView.class);
    fragment.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", ViewGroup.class);
    fragment.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", ViewGroup.class);
    fragment.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    fragment.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Looked up untyped because the field is a plain View; the view still has to exist.
    fragment.v_plate = Utils.findRequiredView(source, R.id.v_plate, "field 'v_plate'");
  }

  @Override
  public void unbind() {
    SudGameBottomDialogFragment fragment = this.fragment;
    // A second unbind throws here because this.fragment was cleared by the first call.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mRelativeLayout = null;
    fragment.fl_container = null;
    fragment.ll_send = null;
    fragment.iv_send = null;
    fragment.tv_send_toast = null;
    fragment.iv_close = null;
    fragment.tv_send = null;
    fragment.tv_ticket = null;
    fragment.tv_notice = null;
    fragment.tv_rules = null;
    fragment.rl_tips = null;
    fragment.rl_result = null;
    fragment.tv_confirm = null;
    fragment.rv_list = null;
    fragment.v_plate = null;

    // The base binding is released last, mirroring the constructor, which binds the base first.
    super.unbind();
  }
}
