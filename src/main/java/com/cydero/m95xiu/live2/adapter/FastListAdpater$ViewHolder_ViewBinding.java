/*
 * Connects FastListAdpater.ViewHolder's tv field to the R.id.tv_item_talker view when constructed
 * and clears it on unbind. The target reference is nulled on the first unbind, so a second unbind
 * throws IllegalStateException.
 */
package com.cydero.m95xiu.live2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class FastListAdpater$ViewHolder_ViewBinding implements Unbinder {
  private FastListAdpater.ViewHolder target;

  @UiThread
  public FastListAdpater$ViewHolder_ViewBinding(FastListAdpater.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a TextView, and the string
    // names the field in that error.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_item_talker, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastListAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
