/*
 * Binds the tip text and both buttons of the mystical tips dialog by id on top of the base
 * dialog's own bindings. Unbinding runs in reverse: this class's fields are cleared first, then
 * the base class's through super.unbind(). A missing or wrongly typed view makes the constructor
 * throw with the field name in the message.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class MysticalTipsDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private MysticalTipsDialogFragment target;

  @UiThread
  public MysticalTipsDialogFragment_ViewBinding(MysticalTipsDialogFragment target, View source) {
    // The base class binds its fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTips'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    MysticalTipsDialogFragment target = this.target;
    // A second unbind throws here before reaching super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvSure = null;
    target.tvCancel = null;

    super.unbind();
  }
}
