/*
 * Looks up five required views of the agreement dialog and stores them in its fields, cast to the
 * stated types. A missing id or a wrong type makes the lookup throw. tvTitle comes from the id
 * textView, and btnNot is held as a TextView. unbind clears the fields once and throws on a second
 * call. No click listeners are attached here.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class AgreementDialogFragment_ViewBinding implements Unbinder {
  private AgreementDialogFragment target;

  @UiThread
  public AgreementDialogFragment_ViewBinding(AgreementDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tvTitle'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.fl_webview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'fl_webview'", FrameLayout.class);
    target.btnNot = Utils.findRequiredViewAsType(source, R.id.btn_not, "field 'btnNot'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.ll_container = null;
    target.fl_webview = null;
    target.btnNot = null;
    target.btnAgree = null;
  }
}
