/*
 * Fills the fragment's statusBar and titleBar from the source view by id, and fails when either
 * view is missing. Unbind nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException instead of clearing anything twice.
 */
package com.cydero.m95xiu.halloffame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class ChartsWeekStarFragment_ViewBinding implements Unbinder {
  private ChartsWeekStarFragment target;

  @UiThread
  public ChartsWeekStarFragment_ViewBinding(ChartsWeekStarFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartsWeekStarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.titleBar = null;
  }
}
