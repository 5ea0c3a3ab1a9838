/*
 * Wires the dialog's action and close images to its onClick through debouncing listeners, and
 * stores the action image in imgvAction. unbind undoes this. Both ids must exist in the source
 * view, since findRequiredView throws for a missing view.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class ActionDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  /**
   * Cleared first in unbind, so a second unbind throws instead of touching released views.
   */
  private ActionDialogFragment target;

  private View actionView;

  private View closeView;

  @UiThread
  public ActionDialogFragment_ViewBinding(final ActionDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View actionView;
    actionView = Utils.findRequiredView(source, R.id.imgv_action, "field 'imgvAction' and method 'onClick'");
    target.imgvAction = Utils.castView(actionView, R.id.imgv_action, "field 'imgvAction'", ImageView.class);
    this.actionView = actionView;
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    closeView = Utils.findRequiredView(source, R.id.imgv_close, "method 'onClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActionDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgvAction = null;
    // Listeners are removed because each one holds the fragment.
    actionView.setOnClickListener(null);
    actionView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
