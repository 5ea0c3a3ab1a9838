package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

/**
 * Binds the exit dialog's parent view and its confirm and cancel text views, and clears them on
 * unbind.
 */
public class LiveStudioExitSimulator_ViewBinding implements Unbinder {
  private LiveStudioExitSimulator target;

  @UiThread
  public LiveStudioExitSimulator_ViewBinding(LiveStudioExitSimulator target, View source) {
    this.target = target;

    // Looked up as a plain View, with no type cast.
    target.rlParent = Utils.findRequiredView(source, R.id.rl_parent, "field 'rlParent'");
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStudioExitSimulator target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.tv_confirm = null;
    target.tv_cancel = null;
  }
}
