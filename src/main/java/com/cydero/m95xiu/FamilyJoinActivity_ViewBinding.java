/*
 * Finds the activity's tvType and vShowdowBelowType views in a root view and stores them in its
 * fields, and sends debounced clicks on tvType to the activity's onClick. unbind clears those
 * fields and the listener, and throws if called a second time.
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

public class FamilyJoinActivity_ViewBinding implements Unbinder {
  private FamilyJoinActivity target;

  private View viewTvType;

  @UiThread
  public FamilyJoinActivity_ViewBinding(FamilyJoinActivity target) {
    // Searches the window's decor view, so the views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyJoinActivity_ViewBinding(final FamilyJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_type is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    // The debouncing listener ignores rapid repeat clicks before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vShowdowBelowType = Utils.findRequiredView(source, R.id.v_showdow_below_type, "field 'vShowdowBelowType'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyJoinActivity target = this.target;
    // Nulling target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.vShowdowBelowType = null;

    // Removing the listener drops the view's reference to the activity.
    viewTvType.setOnClickListener(null);
    viewTvType = null;
  }
}
