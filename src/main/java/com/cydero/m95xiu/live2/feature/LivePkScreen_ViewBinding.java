/*
 * Fills LivePkScreen's three view fields from a source view and sets them back to null on unbind.
 * None of the three bindings is required.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LivePkScreen_ViewBinding implements Unbinder {
  private LivePkScreen target;

  @UiThread
  public LivePkScreen_ViewBinding(LivePkScreen target, View source) {
    this.target = target;

    // A plain findViewById gives null when the id is absent and performs no type check.
    target.v_split_border = source.findViewById(R.id.v_split_border);
    // An optional binding gives null when the id is missing instead of throwing, which matches the
    // field's @Nullable.
    target.vs_baping_border = Utils.findOptionalViewAsType(source, R.id.vs_baping_border, "field 'vs_baping_border'", ViewStub.class);
    target.fl_split_parent = Utils.findOptionalViewAsType(source, R.id.fl_split_parent, "field 'fl_split_parent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePkScreen target = this.target;
    // Unbinding twice throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_split_border = null;
    target.vs_baping_border = null;
    target.fl_split_parent = null;
  }
}
