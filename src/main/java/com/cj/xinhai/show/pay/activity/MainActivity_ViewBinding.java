/*
 * Butter Knife binding that wires MainActivity's pay button to onClick and removes that listener
 * on unbind.
 */
package com.cj.xinhai.show.pay.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnPayView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root to search, so the button must already be in the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so rapid taps do not
    // start several payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener removes the button's reference to the activity; a second unbind throws
    // above, because target is already null.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
