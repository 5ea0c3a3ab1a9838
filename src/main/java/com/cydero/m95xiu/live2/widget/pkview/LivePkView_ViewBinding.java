/*
 * Looks up eleven child views of a source view by resource id and stores them in a LivePkView's
 * fields, then clears those fields on unbind. The constructor fills the fields and unbind must
 * come after it, once only, since the held target doubles as the bound flag.
 */
package com.cydero.m95xiu.live2.widget.pkview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.StrokeTextView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.CircleCornerProgressBar;

public class LivePkView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null to mark the bindings cleared.
   */
  private LivePkView target;

  @UiThread
  public LivePkView_ViewBinding(LivePkView target) {
    // Uses the LivePkView itself as the lookup root, so every id must exist inside its own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public LivePkView_ViewBinding(LivePkView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the quoted text
    // naming the field, so a layout mismatch fails here rather than later.
    target.imgvTop = Utils.findRequiredViewAsType(source, R.id.imgv_top, "field 'imgvTop'", ImageView.class);
    target.imgvBottom = Utils.findRequiredViewAsType(source, R.id.imgv_bottom, "field 'imgvBottom'", ImageView.class);
    target.imgvTopWin = Utils.findRequiredViewAsType(source, R.id.imgv_top_win, "field 'imgvTopWin'", ImageView.class);
    target.imgvBottomWin = Utils.findRequiredViewAsType(source, R.id.imgv_bottom_win, "field 'imgvBottomWin'", ImageView.class);
    target.pbTop = Utils.findRequiredViewAsType(source, R.id.pb_top, "field 'pbTop'", CircleCornerProgressBar.class);
    target.pbBottom = Utils.findRequiredViewAsType(source, R.id.pb_bottom, "field 'pbBottom'", CircleCornerProgressBar.class);
    target.tvFireTop = Utils.findRequiredViewAsType(source, R.id.tv_fire_top, "field 'tvFireTop'", TextView.class);
    target.tvFireBottom = Utils.findRequiredViewAsType(source, R.id.tv_fire_bottom, "field 'tvFireBottom'", TextView.class);
    target.tv_fire_add_left = Utils.findRequiredViewAsType(source, R.id.tv_fire_add_left, "field 'tv_fire_add_left'", StrokeTextView.class);
    target.tv_fire_add_right = Utils.findRequiredViewAsType(source, R.id.tv_fire_add_right, "field 'tv_fire_add_right'", StrokeTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePkView target = this.target;
    // A second unbind call reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any LivePkView code reading these fields gets null.
    target.imgvTop = null;
    target.imgvBottom = null;
    target.imgvTopWin = null;
    target.imgvBottomWin = null;
    target.pbTop = null;
    target.pbBottom = null;
    target.tvFireTop = null;
    target.tvFireBottom = null;
    target.tv_fire_add_left = null;
    target.tv_fire_add_right = null;
    target.tv_time = null;
  }
}
