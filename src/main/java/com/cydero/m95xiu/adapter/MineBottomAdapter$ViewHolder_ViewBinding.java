/*
 * Binds the row's MineBottomItemView field from the inflated view and clears it again on unbind.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.MineBottomItemView;

public class MineBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineBottomAdapter.ViewHolder target;

  @UiThread
  public MineBottomAdapter$ViewHolder_ViewBinding(MineBottomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no mine_bottom_item_view view of that type, so a mismatched layout
    // fails when the holder is built.
    target.mineBottomItemView = Utils.findRequiredViewAsType(source, R.id.mine_bottom_item_view, "field 'mineBottomItemView'", MineBottomItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBottomAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineBottomItemView = null;
  }
}
