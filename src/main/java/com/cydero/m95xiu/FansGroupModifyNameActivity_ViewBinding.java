/*
 * Binds tvOld and edtvFansGroupName of FansGroupModifyNameActivity, looking them up by ID in a
 * source view that defaults to the window's decor view, and nulls them on unbind.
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

public class FansGroupModifyNameActivity_ViewBinding implements Unbinder {
  private FansGroupModifyNameActivity target;

  @UiThread
  public FansGroupModifyNameActivity_ViewBinding(FansGroupModifyNameActivity target) {
    // The one-argument form searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansGroupModifyNameActivity_ViewBinding(FansGroupModifyNameActivity target, View source) {
    this.target = target;

    // The layout must contain both IDs with matching view types, or the lookup throws an error
    // naming the field.
    target.tvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tvOld'", TextView.class);
    target.edtvFansGroupName = Utils.findRequiredViewAsType(source, R.id.edtv_fans_group_name, "field 'edtvFansGroupName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansGroupModifyNameActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOld = null;
    target.edtvFansGroupName = null;
  }
}
