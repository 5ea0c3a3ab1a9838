/*
 * Connects RemindTimeActivity's annotated fields and its onClick handler to views found in a
 * layout tree, and undoes that wiring. The constructor looks up each id under the given root,
 * checks it against the field's type and stores it. The switch and both time rows also get a
 * debouncing click listener that forwards to target.onClick. Those three views are kept so unbind
 * can detach their listeners. unbind may run once: it nulls every field on the activity and then
 * clears the listeners.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.DobySwitcher;

public class RemindTimeActivity_ViewBinding implements Unbinder {
  private RemindTimeActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View viewIbRemind;

  private View viewRlStartTime;

  private View viewRlEndTime;

  @UiThread
  public RemindTimeActivity_ViewBinding(RemindTimeActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindTimeActivity_ViewBinding(final RemindTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ib_remind, "field 'ibRemind' and method 'onClick'");
    target.ibRemind = Utils.castView(view, R.id.ib_remind, "field 'ibRemind'", DobySwitcher.class);
    viewIbRemind = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled. The
    // clicked view itself is passed on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.llSetExplain = Utils.findRequiredViewAsType(source, R.id.ll_set_explain, "field 'llSetExplain'", LinearLayout.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onClick'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    viewRlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindTimeActivity target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's null checks in the picker callbacks see that the
    // views are gone.
    target.ibRemind = null;
    target.llSetExplain = null;
    target.line3 = null;
    target.tvStartTime = null;
    target.rlStartTime = null;
    target.line1 = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.line2 = null;

    // The listeners are removed so these views no longer reach the activity through them.
    viewIbRemind.setOnClickListener(null);
    viewIbRemind = null;
    viewRlStartTime.setOnClickListener(null);
    viewRlStartTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
  }
}
