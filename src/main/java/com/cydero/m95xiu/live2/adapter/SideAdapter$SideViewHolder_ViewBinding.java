/*
 * Binds the three views of SideAdapter.SideViewHolder in ButterKnife's style. The constructor
 * finds each required view by id in the source view and assigns it, with its type checked, to the
 * holder's field. unbind() sets those fields to null and drops the target. A second call throws
 * IllegalStateException, because the target is already null.
 */
package com.cydero.m95xiu.live2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class SideAdapter$SideViewHolder_ViewBinding implements Unbinder {
  private SideAdapter.SideViewHolder target;

  @UiThread
  public SideAdapter$SideViewHolder_ViewBinding(SideAdapter.SideViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type. Its string names the field in that error.
    target.imgvType = Utils.findRequiredViewAsType(source, R.id.imgv_type, "field 'imgvType'", ImageView.class);
    target.imgvTag = Utils.findRequiredViewAsType(source, R.id.imgv_tag, "field 'imgvTag'", ImageView.class);
    target.tvKeng = Utils.findRequiredViewAsType(source, R.id.tv_keng, "field 'tvKeng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SideAdapter.SideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvType = null;
    target.imgvTag = null;
    target.tvKeng = null;
  }
}
