/*
 * Looks up the grid and progress bar of a SelectPhotoActivity by view id and stores them in its
 * fields, and clears them on unbind. The one-argument constructor searches under the activity
 * window's decor view.
 */
package com.cydero.m95xiu.img;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class SelectPhotoActivity_ViewBinding implements Unbinder {
  private SelectPhotoActivity target;

  @UiThread
  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target, View source) {
    this.target = target;

    target.gvImgs = Utils.findRequiredViewAsType(source, R.id.gv_imgs, "field 'gvImgs'", GridView.class);
    target.pgBar = Utils.findRequiredViewAsType(source, R.id.pg_bar, "field 'pgBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPhotoActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvImgs = null;
    target.pgBar = null;
  }
}
