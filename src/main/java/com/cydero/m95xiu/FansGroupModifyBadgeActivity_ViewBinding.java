/*
 * Binds the three views of FansGroupModifyBadgeActivity into its fields, looking them up by ID in
 * a source view that defaults to the window's decor view, and clears those fields on unbind.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FansGroupModifyBadgeActivity_ViewBinding implements Unbinder {
  private FansGroupModifyBadgeActivity target;

  @UiThread
  public FansGroupModifyBadgeActivity_ViewBinding(FansGroupModifyBadgeActivity target) {
    // The one-argument form searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansGroupModifyBadgeActivity_ViewBinding(FansGroupModifyBadgeActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the ID is missing or the view has
    // another type.
    target.tvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tvOld'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTips'", TextView.class);
    target.edtvFansGroupName = Utils.findRequiredViewAsType(source, R.id.edtv_fans_group_name, "field 'edtvFansGroupName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansGroupModifyBadgeActivity target = this.target;
    // unbind works once only; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOld = null;
    target.tvTips = null;
    target.edtvFansGroupName = null;
  }
}
