/*
 * Binds an effect cell's image and label views onto the holder by id, and unbind nulls both fields
 * again so the holder no longer refers to those views.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LiveStudioBeautyTestFace$EffectViewHolder_ViewBinding implements Unbinder {
  private LiveStudioBeautyTestFace.EffectViewHolder target;

  @UiThread
  public LiveStudioBeautyTestFace$EffectViewHolder_ViewBinding(LiveStudioBeautyTestFace.EffectViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is missing from source or the view is of another class,
    // so a layout change shows up when the holder is bound.
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStudioBeautyTestFace.EffectViewHolder target = this.target;
    // Unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
  }
}
