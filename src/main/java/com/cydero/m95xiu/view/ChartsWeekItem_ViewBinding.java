/*
 * Binds ChartsWeekItem's six view fields by id under a source view and nulls them in unbind. Each
 * lookup is required and type-checked, so a layout that lacks one of the ids, or holds a different
 * view class there, fails in the constructor.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class ChartsWeekItem_ViewBinding implements Unbinder {
  private ChartsWeekItem target;

  @UiThread
  public ChartsWeekItem_ViewBinding(ChartsWeekItem target) {
    this(target, target);
  }

  @UiThread
  public ChartsWeekItem_ViewBinding(ChartsWeekItem target, View source) {
    this.target = target;

    // A missing view or a non-ImageView here throws instead of leaving the field null.
    target.iv_living = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'iv_living'", ImageView.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.tv_wait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tv_wait'", TextView.class);
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartsWeekItem target = this.target;
    // Unbinding twice throws IllegalStateException. The target reference is dropped before the
    // fields are nulled, so the binding already counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_living = null;
    target.iv_go = null;
    target.tv_anchor_name = null;
    target.tv_receive = null;
    target.tv_wait = null;
    target.iv_rank = null;
  }
}
