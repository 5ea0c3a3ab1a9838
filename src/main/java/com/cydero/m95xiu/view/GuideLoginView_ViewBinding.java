/*
 * Connects a GuideLoginView's tvLogin, rlytTip and tvTip fields to views in the source view.
 * Clicks on tv_login are sent to the view's onClick through ButterKnife's
 * DebouncingOnClickListener. unbind nulls the fields and removes that listener.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class GuideLoginView_ViewBinding implements Unbinder {
  private GuideLoginView target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View loginView;

  @UiThread
  public GuideLoginView_ViewBinding(GuideLoginView target) {
    this(target, target);
  }

  @UiThread
  public GuideLoginView_ViewBinding(GuideLoginView target, View source) {
    this.target = target;

    View loginView = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(loginView, R.id.tv_login, "field 'tvLogin'", TextView.class);
    this.loginView = loginView;
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlytTip = Utils.findRequiredView(source, R.id.rlyt_tip, "field 'rlytTip'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideLoginView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.rlytTip = null;
    target.tvTip = null;

    // Removing the listener drops the listener's reference to the target. Only the first unbind
    // gets this far, because a second call throws above.
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
