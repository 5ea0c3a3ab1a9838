/*
 * Binds FamilyContainerFragment.fl_parent to the view with id fl_parent in the given root view,
 * and fails if that view is absent. unbind clears the field and forgets the target, so a second
 * unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyContainerFragment_ViewBinding implements Unbinder {
  private FamilyContainerFragment target;

  @UiThread
  public FamilyContainerFragment_ViewBinding(FamilyContainerFragment target, View source) {
    this.target = target;

    target.fl_parent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'fl_parent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_parent = null;
  }
}
