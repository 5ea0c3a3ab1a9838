/*
 * Connects FansGroupJoinView to its inflated layout. The constructor looks up each bound view by
 * id in the source view, assigns it to the target's fields, and routes clicks on the close image
 * and task text to target.onClick. unbind reverses this by nulling the fields and removing both
 * click listeners. A second unbind throws, because target is already null.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class FansGroupJoinView_ViewBinding implements Unbinder {
  private FansGroupJoinView target;

  private View closeView;

  private View taskView;

  @UiThread
  public FansGroupJoinView_ViewBinding(FansGroupJoinView target) {
    // Uses the target view itself as the source, which matches FansGroupJoinView inflating its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public FansGroupJoinView_ViewBinding(FansGroupJoinView target, View source) {
    this.target = target;

    View view;
    target.imgvLight = Utils.findRequiredViewAsType(source, R.id.imgv_light, "field 'imgvLight'", ImageView.class);
    target.llytParticle = Utils.findRequiredViewAsType(source, R.id.llyt_particle, "field 'llytParticle'", LinearLayout.class);
    target.imgvLowParticle = Utils.findRequiredViewAsType(source, R.id.imgv_low_particle, "field 'imgvLowParticle'", ImageView.class);
    target.imgvFans = Utils.findRequiredViewAsType(source, R.id.imgv_fans, "field 'imgvFans'", ImageView.class);
    // Looked up untyped first, so the same view can be cast into the field, kept for unbind and
    // given the click listener. The description string appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.imgv_close, "field 'imgvClose' and method 'onClick'");
    target.imgvClose = Utils.castView(view, R.id.imgv_close, "field 'imgvClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a burst of taps
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'onClick'");
    target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansGroupJoinView target = this.target;
    // Guards against a double unbind, because the field references and listeners are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvLight = null;
    target.llytParticle = null;
    target.imgvLowParticle = null;
    target.imgvFans = null;
    target.imgvClose = null;
    target.tvTip = null;
    target.tvTask = null;

    closeView.setOnClickListener(null);
    closeView = null;
    taskView.setOnClickListener(null);
    taskView = null;
  }
}
