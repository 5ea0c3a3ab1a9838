/*
 * Binds the base row's fields from the inflated view tree and nulls them on unbind. Every lookup
 * is optional, so a layout missing an id leaves that field null rather than failing.
 */
package com.cj.xinhai.show.pay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;

public class MoveItemView_ViewBinding implements Unbinder {
  private MoveItemView target;

  @UiThread
  public MoveItemView_ViewBinding(MoveItemView target) {
    // The row inflates its layout into itself, so the row is also the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public MoveItemView_ViewBinding(MoveItemView target, View source) {
    this.target = target;

    target.iv_icon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_main_title = Utils.findOptionalViewAsType(source, R.id.tv_main_title, "field 'tv_main_title'", TextView.class);
    target.tv_subtitle = Utils.findOptionalViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_go = Utils.findOptionalViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    // Dividers are found with a plain findViewById, so no type check is made and a missing id
    // gives null.
    target.v_divider_top = source.findViewById(R.id.v_divider_top);
    target.v_divider_bottom = source.findViewById(R.id.v_divider_bottom);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_main_title = null;
    target.tv_subtitle = null;
    target.tv_go = null;
    target.v_divider_top = null;
    target.v_divider_bottom = null;
  }
}
