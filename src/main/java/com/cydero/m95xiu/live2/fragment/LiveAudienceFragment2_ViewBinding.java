/*
 * Binds the audience list fragment's empty-state text from the required id tv_audinece, and
 * binding fails if the layout lacks that id. unbind nulls the field and the target reference, so a
 * second unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveAudienceFragment2_ViewBinding implements Unbinder {
  private LiveAudienceFragment2 target;

  @UiThread
  public LiveAudienceFragment2_ViewBinding(LiveAudienceFragment2 target, View source) {
    this.target = target;

    target.tvAudinece = Utils.findRequiredViewAsType(source, R.id.tv_audinece, "field 'tvAudinece'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAudienceFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAudinece = null;
  }
}
