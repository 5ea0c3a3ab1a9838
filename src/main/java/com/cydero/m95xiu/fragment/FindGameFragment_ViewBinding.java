/*
 * Binds the status bar spacer and the game grid from the source view into FindGameFragment's
 * fields, and nulls them on unbind. A missing view fails the binding.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.FindGridView;

public class FindGameFragment_ViewBinding implements Unbinder {
  private FindGameFragment target;

  @UiThread
  public FindGameFragment_ViewBinding(FindGameFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.gvFindGame = Utils.findRequiredViewAsType(source, R.id.gv_find_game, "field 'gvFindGame'", FindGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGameFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.gvFindGame = null;
  }
}
