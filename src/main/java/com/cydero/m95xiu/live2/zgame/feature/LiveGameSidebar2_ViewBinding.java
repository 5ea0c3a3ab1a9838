/*
 * Butter Knife binding for LiveGameSidebar2. The constructor binds the parent's views and then
 * vHolder, which must exist in the source view. unbind clears vHolder before the parent unbinds,
 * and throws if it is called a second time.
 */
package com.cydero.m95xiu.live2.zgame.feature;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.feature.LiveSidebar2_ViewBinding;

public class LiveGameSidebar2_ViewBinding extends LiveSidebar2_ViewBinding {
  private LiveGameSidebar2 target;

  @UiThread
  public LiveGameSidebar2_ViewBinding(LiveGameSidebar2 target, View source) {
    super(target, source);

    this.target = target;

    target.vHolder = Utils.findRequiredView(source, R.id.view_sidebar_holder, "field 'vHolder'");
  }

  @Override
  public void unbind() {
    LiveGameSidebar2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHolder = null;

    super.unbind();
  }
}
