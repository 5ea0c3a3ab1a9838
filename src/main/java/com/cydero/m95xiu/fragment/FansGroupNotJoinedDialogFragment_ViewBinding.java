/*
 * Binds the dialog's four TextViews from the source view by id after the base dialog's binding,
 * and clears them on unbind before the base class clears its own fields. A view missing from the
 * layout makes binding fail, and a second unbind throws because target is already null.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class FansGroupNotJoinedDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private FansGroupNotJoinedDialogFragment target;

  @UiThread
  public FansGroupNotJoinedDialogFragment_ViewBinding(FansGroupNotJoinedDialogFragment target,
      View source) {
    // The base class binds its fields first, so they exist before these are set.
    super(target, source);
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_tip, "field 'tvTip'", TextView.class);
    target.tvJoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_join_price, "field 'tvJoinPrice'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
  }

  @Override
  public void unbind() {
    FansGroupNotJoinedDialogFragment target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvJoinPrice = null;
    target.tvLeave = null;
    target.tvPresent = null;

    // The base fields are cleared only after this class's own fields.
    super.unbind();
  }
}
