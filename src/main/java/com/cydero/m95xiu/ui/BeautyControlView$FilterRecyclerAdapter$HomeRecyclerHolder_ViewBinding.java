/*
 * Binds the three views of one filter list item to the fields of a HomeRecyclerHolder and releases
 * them again. The constructor looks each view up by resource id in the item's root view, and
 * unbind clears the holder reference and the three fields.
 */
package com.cydero.m95xiu.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.widget.CornerImageView;

public class BeautyControlView$FilterRecyclerAdapter$HomeRecyclerHolder_ViewBinding implements Unbinder {
  private BeautyControlView.FilterRecyclerAdapter.HomeRecyclerHolder target;

  @UiThread
  public BeautyControlView$FilterRecyclerAdapter$HomeRecyclerHolder_ViewBinding(
      BeautyControlView.FilterRecyclerAdapter.HomeRecyclerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used only in that error message.
    target.filterImg = Utils.findRequiredViewAsType(source, R.id.control_recycler_img, "field \'filterImg\'", CornerImageView.class);
    target.filterName = Utils.findRequiredViewAsType(source, R.id.control_recycler_text, "field \'filterName\'", TextView.class);
    target.parnet = Utils.findRequiredViewAsType(source, R.id.control_recycler_parent, "field \'parnet\'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyControlView.FilterRecyclerAdapter.HomeRecyclerHolder target = this.target;
    // Reading the target into a local and nulling the field first makes a second unbind call throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterImg = null;
    target.filterName = null;
    target.parnet = null;
  }
}
