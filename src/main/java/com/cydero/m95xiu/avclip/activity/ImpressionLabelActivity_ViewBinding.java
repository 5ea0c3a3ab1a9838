/*
 * Binds the activity's tvImpression and rvImpression fields to views found under a source view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as the source, and Utils.findRequiredViewAsType fails when a required id is missing or has the
 * wrong view type.
 */
package com.cydero.m95xiu.avclip.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class ImpressionLabelActivity_ViewBinding implements Unbinder {
  private ImpressionLabelActivity target;

  @UiThread
  public ImpressionLabelActivity_ViewBinding(ImpressionLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImpressionLabelActivity_ViewBinding(ImpressionLabelActivity target, View source) {
    this.target = target;

    target.tvImpression = Utils.findRequiredViewAsType(source, R.id.tv_impression, "field 'tvImpression'", TextView.class);
    target.rvImpression = Utils.findRequiredViewAsType(source, R.id.rv_impression, "field 'rvImpression'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpressionLabelActivity target = this.target;
    // unbind may run only once, because a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImpression = null;
    target.rvImpression = null;
  }
}
