/*
 * Wires FamilyApplyManageActivity to its layout: it finds the required iv_clear view, stores it in
 * ivClear and sends its clicks to onClick through a debouncing listener. unbind reverses this
 * once. A second call throws, because target is cleared on the first.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyApplyManageActivity_ViewBinding implements Unbinder {
  private FamilyApplyManageActivity target;

  private View clearView;

  @UiThread
  public FamilyApplyManageActivity_ViewBinding(FamilyApplyManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyApplyManageActivity_ViewBinding(final FamilyApplyManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The message names the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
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
    FamilyApplyManageActivity target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
