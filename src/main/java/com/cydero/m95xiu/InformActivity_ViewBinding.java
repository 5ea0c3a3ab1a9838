/*
 * Finds the three views InformActivity uses by id inside a source view and assigns them to its
 * fields. findRequiredViewAsType fails if a view is missing or of another type. unbind clears the
 * fields and may be called once; a second call throws.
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

public class InformActivity_ViewBinding implements Unbinder {
  private InformActivity activity;

  @UiThread
  public InformActivity_ViewBinding(InformActivity activity) {
    // Searches the window's decor view, so it needs the content view set first for the lookups to
    // succeed.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InformActivity_ViewBinding(InformActivity activity, View source) {
    this.activity = activity;

    activity.tvByInformName = Utils.findRequiredViewAsType(source, R.id.tv_by_inform_name, "field 'tvByInformName'", TextView.class);
    activity.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    activity.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvByInformName = null;
    activity.etOtherReason = null;
    activity.btnTime = null;
  }
}
