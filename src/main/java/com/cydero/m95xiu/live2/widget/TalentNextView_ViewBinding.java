/*
 * Binds TalentNextView's four ButterKnife fields to views found by id in a source view, and clears
 * them again in unbind(). findRequiredViewAsType throws when an id is missing or the view has
 * another type, and unbind() can run only once.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;

public class TalentNextView_ViewBinding implements Unbinder {
  private TalentNextView target;

  @UiThread
  public TalentNextView_ViewBinding(TalentNextView target) {
    // Uses the view itself as the source, matching ButterKnife.bind(this, this) in TalentNextView.
    this(target, target);
  }

  @UiThread
  public TalentNextView_ViewBinding(TalentNextView target, View source) {
    this.target = target;

    target.imgvHead = Utils.findRequiredViewAsType(source, R.id.imgv_head, "field 'imgvHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentNextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of nulling the fields again.
    this.target = null;

    target.imgvHead = null;
    target.tvName = null;
    target.tvLimit = null;
    target.tvTip = null;
  }
}
