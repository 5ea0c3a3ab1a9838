/*
 * Butter Knife binding for InputDialogFragment: the constructor copies views from source into the
 * fragment's fields, and unbind nulls them. It implements Unbinder directly, so there are no
 * superclass fields to bind or clear. @CallSuper requires subclasses that override unbind to call
 * it.
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.R;

public class InputDialogFragment_ViewBinding implements Unbinder {
  private InputDialogFragment target;

  @UiThread
  public InputDialogFragment_ViewBinding(InputDialogFragment target, View source) {
    this.target = target;

    // Required lookups throw when a view is missing or of another type; iv_cancel, llytTitle and
    // tvTitle may stay null.
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.iv_cancel = Utils.findOptionalViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", TextView.class);
    target.llytTitle = Utils.findOptionalViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.llytContent = Utils.findRequiredViewAsType(source, R.id.llyt_content, "field 'llytContent'", LinearLayout.class);
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp_max, "field 'sp'", Space.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llytDialog = Utils.findRequiredViewAsType(source, R.id.llyt_dialog, "field 'llytDialog'", LinearLayout.class);
    target.llytBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llytBtns'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialogFragment target = this.target;
    // A second call throws because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sure = null;
    target.tv_cancel = null;
    target.iv_cancel = null;
    target.llytTitle = null;
    target.llytContent = null;
    target.sp = null;
    target.tvTitle = null;
    target.llytDialog = null;
    target.llytBtns = null;
  }
}
