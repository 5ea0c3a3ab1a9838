/*
 * Binds the split cell's image and two text views through required lookups. These throw
 * IllegalStateException if the layout lacks an id or the view has the wrong type, so the layout
 * must contain all three. unbind clears the three fields and refuses a second call. The frame
 * field is left untouched in both directions.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class Live2GiftSplitViewHolder_ViewBinding implements Unbinder {
  private Live2GiftSplitViewHolder target;

  @UiThread
  public Live2GiftSplitViewHolder_ViewBinding(Live2GiftSplitViewHolder target, View source) {
    this.target = target;

    target.iv_split_pk_backpack = Utils.findRequiredViewAsType(source, R.id.iv_split_pk_backpack, "field 'iv_split_pk_backpack'", ImageView.class);
    target.tv_tip_split_pk_backpack = Utils.findRequiredViewAsType(source, R.id.tv_tip_split_pk_backpack, "field 'tv_tip_split_pk_backpack'", TextView.class);
    target.tv_name_split_pk_backpack = Utils.findRequiredViewAsType(source, R.id.tv_name_split_pk_backpack, "field 'tv_name_split_pk_backpack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Live2GiftSplitViewHolder target = this.target;
    // A second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_split_pk_backpack = null;
    target.tv_tip_split_pk_backpack = null;
    target.tv_name_split_pk_backpack = null;
  }
}
