/*
 * Binds the tv_menu TextView and the optional v_divider view of a FindMenuAdapter.ViewHolder from
 * a row, and clears both on unbind. tv_menu must be present, but v_divider is looked up without
 * that requirement.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FindMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindMenuAdapter.ViewHolder target;

  @UiThread
  public FindMenuAdapter$ViewHolder_ViewBinding(FindMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    // A plain findViewById lookup leaves v_divider null when the layout has no such view. The
    // adapter checks for null before using it.
    target.v_divider = source.findViewById(R.id.v_divider);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.v_divider = null;
  }
}
