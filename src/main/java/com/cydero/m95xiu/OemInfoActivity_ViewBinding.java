/*
 * Binds OemInfoActivity's three TextView fields to their layout ids, and puts debounced click
 * listeners on the close and update views that forward to target.onClick. unbind undoes all of
 * this once and throws if it is called again.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class OemInfoActivity_ViewBinding implements Unbinder {
  private OemInfoActivity target;

  private View closeView;

  private View updateView;

  @UiThread
  public OemInfoActivity_ViewBinding(OemInfoActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OemInfoActivity_ViewBinding(final OemInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, so the layout ids
    // and the field types must stay in step.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvIcp = Utils.findRequiredViewAsType(source, R.id.tv_icp, "field 'tvIcp'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    updateView = view;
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
    OemInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.tvVersionName = null;
    target.tvVersionCode = null;
    target.tvIcp = null;


    closeView.setOnClickListener(null);
    closeView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
