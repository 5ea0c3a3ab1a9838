/*
 * Connects HitEggView's fields to views in its inflated layout and routes clicks on the egg image
 * to HitEggView.onClick. ButterKnife.bind in HitEggView creates it with the view as both target
 * and source. unbind reverses the work: it nulls each field and removes the click listener. It may
 * only be called once.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

/**
 * Holds the target and the egg view until unbind, so the listener can be removed later.
 */
public class HitEggView_ViewBinding implements Unbinder {
  private HitEggView target;

  private View eggClickView;

  @UiThread
  public HitEggView_ViewBinding(HitEggView target) {
    // Uses the view as its own lookup root, because HitEggView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public HitEggView_ViewBinding(final HitEggView target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception when an id is missing or has the wrong type, so
    // a layout change that drops a view is caught at bind time.
    target.ll_value = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'll_value'", ViewGroup.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.tv_values = Utils.findRequiredViewAsType(source, R.id.tv_values, "field 'tv_values'", TextView.class);
    target.iv_egg_base = Utils.findRequiredViewAsType(source, R.id.iv_egg_base, "field 'iv_egg_base'", ImageView.class);
    target.eggsParent = Utils.findRequiredView(source, R.id.fl_eggs_parent, "field 'eggsParent'");
    target.iv_light = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'iv_light'", ImageView.class);
    // The egg view is found once and reused both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_egg, "field 'iv_egg' and method 'onClick'");
    target.iv_egg = Utils.castView(view, R.id.iv_egg, "field 'iv_egg'", ImageView.class);
    eggClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not hit the egg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_crack = Utils.findRequiredViewAsType(source, R.id.iv_crack, "field 'iv_crack'", ImageView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", ViewGroup.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_tools = Utils.findRequiredViewAsType(source, R.id.tv_tools, "field 'tv_tools'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HitEggView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_value = null;
    target.tv_gift = null;
    target.tv_values = null;
    target.iv_egg_base = null;
    target.eggsParent = null;
    target.iv_light = null;
    target.iv_egg = null;
    target.iv_crack = null;
    target.ll_price = null;
    target.tv_price = null;
    target.tv_tools = null;

    // The listener holds a reference to the target, so it is removed here to release the view.
    eggClickView.setOnClickListener(null);
    eggClickView = null;
  }
}
