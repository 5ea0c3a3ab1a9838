/*
 * ButterKnife binding for ExpressionGridAdapter.viewHolder: the constructor finds iv_expression in
 * the source view as an ImageView and stores it in the holder's iv, and unbind clears that
 * reference.
 */
package com.cydero.m95xiu.live2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class ExpressionGridAdapter$viewHolder_ViewBinding implements Unbinder {
  private ExpressionGridAdapter.viewHolder target;

  @UiThread
  public ExpressionGridAdapter$viewHolder_ViewBinding(ExpressionGridAdapter.viewHolder target,
      View source) {
    this.target = target;

    // Fails if iv_expression is missing or is not an ImageView, so item_grid_expression must
    // provide it.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_expression, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionGridAdapter.viewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
