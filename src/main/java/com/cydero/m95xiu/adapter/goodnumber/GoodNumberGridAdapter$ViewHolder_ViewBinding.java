/*
 * Assigns the three TextView fields of GoodNumberGridAdapter.ViewHolder from views found by id
 * under source, and clears them again in unbind. The ButterKnife lookup throws if an id is missing
 * or the view is not a TextView. Unbind may run only once per binding.
 */
package com.cydero.m95xiu.adapter.goodnumber;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class GoodNumberGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodNumberGridAdapter.ViewHolder target;

  @UiThread
  public GoodNumberGridAdapter$ViewHolder_ViewBinding(GoodNumberGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bt_number = Utils.findRequiredViewAsType(source, R.id.bt_number, "field 'bt_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.bt_buy = Utils.findRequiredViewAsType(source, R.id.bt_buy, "field 'bt_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodNumberGridAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_number = null;
    target.tv_price = null;
    target.bt_buy = null;
  }
}
