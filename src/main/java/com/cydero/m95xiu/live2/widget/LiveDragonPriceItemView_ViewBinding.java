/*
 * Binds the game gift item's picture, count and tips views by required lookups, which throw if the
 * layout lacks any of them. The one-argument constructor uses the item itself as the source,
 * matching the bind call made with the inflated root. unbind clears the three fields and refuses a
 * second call.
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

public class LiveDragonPriceItemView_ViewBinding implements Unbinder {
  private LiveDragonPriceItemView target;

  @UiThread
  public LiveDragonPriceItemView_ViewBinding(LiveDragonPriceItemView target) {
    // The item is both target and source, because its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public LiveDragonPriceItemView_ViewBinding(LiveDragonPriceItemView target, View source) {
    this.target = target;

    target.iv_picture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'iv_picture'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // Bound as a plain View, since only its visibility is changed.
    target.v_tips = Utils.findRequiredView(source, R.id.v_tips, "field 'v_tips'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDragonPriceItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_picture = null;
    target.tv_count = null;
    target.v_tips = null;
  }
}
