/*
 * Binds the view with id tlv_limit into the target's mLimtView when constructed and clears it on
 * unbind, keeping the target only until then.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.ui.TalentLimitView;

public class LiveStudioTalentLimit_ViewBinding implements Unbinder {
  private LiveStudioTalentLimit target;

  @UiThread
  public LiveStudioTalentLimit_ViewBinding(LiveStudioTalentLimit target, View source) {
    this.target = target;

    // Fails at construction if the required view is missing or is not a TalentLimitView.
    target.mLimtView = Utils.findRequiredViewAsType(source, R.id.tlv_limit, "field 'mLimtView'", TalentLimitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target first makes a second unbind throw instead of running again.
    LiveStudioTalentLimit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLimtView = null;
  }
}
