/*
 * Connects CutOffVideoActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields, throwing if any is missing or of the wrong type. It then gives
 * the next-step, back and rotate views click listeners that call the activity's onClick. The
 * single-argument constructor uses the window's decor view as the search root. unbind reverses
 * this by clearing the fields and listeners.
 */
package com.cydero.m95xiu.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.ui.CutBoxView;
import com.cydero.m95xiu.view.TextureVideoPlayerLayoutView;

public class CutOffVideoActivity_ViewBinding implements Unbinder {
  private CutOffVideoActivity target;

  private View nextStepView;

  private View backView;

  private View rotateView;

  @UiThread
  public CutOffVideoActivity_ViewBinding(CutOffVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutOffVideoActivity_ViewBinding(final CutOffVideoActivity target, View source) {
    this.target = target;

    View view;
    target.textureVideoPlayerLayoutView = Utils.findRequiredViewAsType(source, R.id.texture_video_player_layout_view, "field 'textureVideoPlayerLayoutView'", TextureVideoPlayerLayoutView.class);
    target.tvCutVideoSecond = Utils.findRequiredViewAsType(source, R.id.tv_cut_video_second, "field 'tvCutVideoSecond'", TextView.class);
    target.rvCutOffVideo = Utils.findRequiredViewAsType(source, R.id.rv_cut_off_video, "field 'rvCutOffVideo'", RecyclerView.class);
    target.cutBoxView = Utils.findRequiredViewAsType(source, R.id.cut_box_view, "field 'cutBoxView'", CutBoxView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    nextStepView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'onClick'");
    rotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CutOffVideoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureVideoPlayerLayoutView = null;
    target.tvCutVideoSecond = null;
    target.rvCutOffVideo = null;
    target.cutBoxView = null;

    // Listeners are removed from the saved button views because each listener captures the
    // activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    backView.setOnClickListener(null);
    backView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
  }
}
