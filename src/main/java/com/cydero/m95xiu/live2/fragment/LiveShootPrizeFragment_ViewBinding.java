/*
 * Connects LiveShootPrizeFragment to its inflated layout. The constructor looks up six views by id
 * and stores them in the fragment's fields, then gives three views debouncing click listeners that
 * all forward to the fragment's onClick. unbind reverses this by clearing the fields and the
 * listeners, and it may be called only once.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveShootPrizeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private LiveShootPrizeFragment target;

  /**
   * view1, view2 and view3 hold the back, description and go views so that unbind can detach their
   * listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public LiveShootPrizeFragment_ViewBinding(final LiveShootPrizeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_shoot_prize, "field 'recyclerView'", RecyclerView.class);
    target.rgShootingCount = Utils.findRequiredViewAsType(source, R.id.rg_fragment_shoot_prize_shooting_count, "field 'rgShootingCount'", RadioGroup.class);
    target.rbShooting1 = Utils.findRequiredViewAsType(source, R.id.rb_fragment_shoot_prize_shooting_1, "field 'rbShooting1'", RadioButton.class);
    target.rbShooting10 = Utils.findRequiredViewAsType(source, R.id.rb_fragment_shoot_prize_shooting_10, "field 'rbShooting10'", RadioButton.class);
    target.rbShooting100 = Utils.findRequiredViewAsType(source, R.id.rb_fragment_shoot_prize_shooting_100, "field 'rbShooting100'", RadioButton.class);
    target.tvWealth = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shoot_prize_wealth, "field 'tvWealth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_shoot_prize_back, "method 'onClick'");
    view1 = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_shoot_prize_description, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The go button's debounce sits on top of the fragment's own locked flag.
    view = Utils.findRequiredView(source, R.id.btn_fragment_shoot_prize_shooting_go, "method 'onClick'");
    view3 = view;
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
    LiveShootPrizeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    // After these assignments, the fragment's view fields read as null.
    target.recyclerView = null;
    target.rgShootingCount = null;
    target.rbShooting1 = null;
    target.rbShooting10 = null;
    target.rbShooting100 = null;
    target.tvWealth = null;

    // Each listener is detached before its reference is dropped, so these views no longer call
    // back into the fragment.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
