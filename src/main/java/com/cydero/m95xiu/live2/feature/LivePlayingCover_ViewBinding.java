/*
 * Binds LivePlayingCover's talent view from the inflated stub as a required view and sets it back
 * to null on unbind.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.TalentNextView;

public class LivePlayingCover_ViewBinding implements Unbinder {
  private LivePlayingCover target;

  @UiThread
  public LivePlayingCover_ViewBinding(LivePlayingCover target, View source) {
    this.target = target;

    // Throws if tnv_next is missing or is not a TalentNextView.
    target.tnvNext = Utils.findRequiredViewAsType(source, R.id.tnv_next, "field 'tnvNext'", TalentNextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayingCover target = this.target;
    // A second unbind throws instead of quietly clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tnvNext = null;
  }
}
