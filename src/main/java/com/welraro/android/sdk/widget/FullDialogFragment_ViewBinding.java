/*
 * Butter Knife binding that copies views from a source view into FullDialogFragment's fields and
 * clears them again. The superclass constructor binds the base class fields first. unbind nulls
 * this class's fields before handing off to super.unbind().
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.R;

public class FullDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private FullDialogFragment target;

  @UiThread
  public FullDialogFragment_ViewBinding(FullDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the view is missing or of another type. The optional ones may
    // leave iv_cancel, llytTitle and tvTitle null, which FullDialogFragment checks for.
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
  public void unbind() {
    FullDialogFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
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

    super.unbind();
  }
}
