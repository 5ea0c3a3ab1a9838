/*
 * Wires the membership overlay's open button to EmoTypeContainerView.onClick through a debounced
 * listener, and unbind removes that listener.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class EmoTypeContainerView_ViewBinding implements Unbinder {
  private EmoTypeContainerView target;

  private View vipOpenButton;

  @UiThread
  public EmoTypeContainerView_ViewBinding(EmoTypeContainerView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  @UiThread
  public EmoTypeContainerView_ViewBinding(final EmoTypeContainerView target, View source) {
    this.target = target;

    View view;
    // Throws if the source has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_open_dvip, "method 'onClick'");
    vipOpenButton = view;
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
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    vipOpenButton.setOnClickListener(null);
    vipOpenButton = null;
  }
}
