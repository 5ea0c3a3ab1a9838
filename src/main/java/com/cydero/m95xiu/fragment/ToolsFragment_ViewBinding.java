/*
 * Binds the lv_tools ListView of a ToolsFragment from a root view and clears it on unbind. A
 * second unbind call throws IllegalStateException, because the first one drops the target.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  @UiThread
  public ToolsFragment_ViewBinding(ToolsFragment target, View source) {
    this.target = target;

    // The lookup fails when the id is missing or the view is not a ListView, and the failure
    // message names lv_tools.
    target.lv_tools = Utils.findRequiredViewAsType(source, R.id.lv_tools, "field 'lv_tools'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_tools = null;
  }
}
