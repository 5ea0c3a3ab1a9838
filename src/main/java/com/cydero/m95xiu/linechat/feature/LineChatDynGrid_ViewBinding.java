/*
 * Generated ButterKnife binder that fills LineChatDynGrid's stub and back-button fields from the
 * source view, leaving either one null when its id is absent, and nulls both on unbind.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatDynGrid_ViewBinding implements Unbinder {
  private LineChatDynGrid target;

  @UiThread
  public LineChatDynGrid_ViewBinding(LineChatDynGrid target, View source) {
    this.target = target;

    target.vs_dyngrid = Utils.findOptionalViewAsType(source, R.id.vs_dyngrid, "field 'vs_dyngrid'", ViewStub.class);
    target.btn_linechat_dyn_back2 = Utils.findOptionalViewAsType(source, R.id.btn_linechat_dyn_back2, "field 'btn_linechat_dyn_back2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatDynGrid target = this.target;
    // Unbinding twice throws, since the first call drops the target reference before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vs_dyngrid = null;
    target.btn_linechat_dyn_back2 = null;
  }
}
