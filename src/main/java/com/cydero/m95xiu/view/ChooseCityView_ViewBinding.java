/*
 * Wires ChooseCityView's fields to the views under the popup content and routes taps on
 * tv_location to ChooseCityView.onClick. Every lookup here is required, so a missing id or a wrong
 * view class throws during binding. unbind nulls the fields and removes the click listener, and it
 * throws if called twice.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class ChooseCityView_ViewBinding implements Unbinder {
  private ChooseCityView target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View tvLocationView;

  @UiThread
  public ChooseCityView_ViewBinding(final ChooseCityView target, View source) {
    this.target = target;

    View view;
    // tv_location is looked up once and used both for the field and for the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    tvLocationView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap picks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_up_indicator = Utils.findRequiredViewAsType(source, R.id.iv_up_indicator, "field 'iv_up_indicator'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.rlytCity = Utils.findRequiredViewAsType(source, R.id.rlyt_city, "field 'rlytCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_location = null;
    target.iv_up_indicator = null;
    target.rl = null;
    target.ll = null;
    target.rlytCity = null;

    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
