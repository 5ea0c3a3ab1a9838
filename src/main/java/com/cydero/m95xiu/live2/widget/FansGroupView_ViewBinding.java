/*
 * Connects a FansGroupView to its layout: the constructor looks up seven child views in a source
 * view by resource id and stores each one in the matching field of the target, and unbind clears
 * those fields again. The one-argument constructor uses the target itself as the source, which
 * suits a view that has already inflated its own layout. Each lookup fails with an exception when
 * the id is missing or the view has another type.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;

public class FansGroupView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private FansGroupView target;

  @UiThread
  public FansGroupView_ViewBinding(FansGroupView target) {
    this(target, target);
  }

  @UiThread
  public FansGroupView_ViewBinding(FansGroupView target, View source) {
    this.target = target;

    target.tv_fans_group_hint = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_hint, "field 'tv_fans_group_hint'", TextView.class);
    target.iv_fans_group_arrow = Utils.findRequiredViewAsType(source, R.id.iv_fans_group_arrow, "field 'iv_fans_group_arrow'", ImageView.class);
    target.iv_fans_group = Utils.findRequiredViewAsType(source, R.id.iv_fans_group, "field 'iv_fans_group'", CircleImageView.class);
    target.tv_fans_group_name = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_name, "field 'tv_fans_group_name'", TextView.class);
    target.tv_fans_group_name_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_name_count, "field 'tv_fans_group_name_count'", TextView.class);
    target.tv_fans_group_top = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_top, "field 'tv_fans_group_top'", TextView.class);
    target.rv_fans_group_top = Utils.findRequiredViewAsType(source, R.id.rv_fans_group_top, "field 'rv_fans_group_top'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansGroupView target = this.target;
    // A second unbind call fails here because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fans_group_hint = null;
    target.iv_fans_group_arrow = null;
    target.iv_fans_group = null;
    target.tv_fans_group_name = null;
    target.tv_fans_group_name_count = null;
    target.tv_fans_group_top = null;
    target.rv_fans_group_top = null;
  }
}
