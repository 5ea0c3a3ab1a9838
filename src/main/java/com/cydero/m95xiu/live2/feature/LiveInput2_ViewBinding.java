/*
 * Connects LiveInput2's input view and its three parent containers (whisper, public, broadcast) to
 * views under a source view, and sets them to null on unbind. Every lookup is required, so the
 * layout must hold all four ids with matching types.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.InputView;

public class LiveInput2_ViewBinding implements Unbinder {
  private LiveInput2 target;

  @UiThread
  public LiveInput2_ViewBinding(LiveInput2 target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an InputView.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.inputview, "field 'mInputView'", InputView.class);
    target.mWhisperParentFl = Utils.findRequiredViewAsType(source, R.id.live_input_whisper_parent_fl, "field 'mWhisperParentFl'", FrameLayout.class);
    target.mPublicParentFl = Utils.findRequiredViewAsType(source, R.id.live_input_public_parent_fl, "field 'mPublicParentFl'", FrameLayout.class);
    target.mBroadcastParentFl = Utils.findRequiredViewAsType(source, R.id.live_input_broadcast_parent_fl, "field 'mBroadcastParentFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInput2 target = this.target;
    // unbind may run only once; the target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mWhisperParentFl = null;
    target.mPublicParentFl = null;
    target.mBroadcastParentFl = null;
  }
}
