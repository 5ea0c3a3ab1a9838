/*
 * Connects YouthModeFragment to its inflated layout. The constructor fills the status-bar holder
 * and two text view fields, and gives both buttons a debouncing click listener that calls
 * target.onClick. unbind clears those fields and listeners again. It works only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class YouthModeFragment_ViewBinding implements Unbinder {
  private YouthModeFragment target;

  /**
   * The button views are kept here so that unbind can detach their listeners.
   */
  private View btnExit;

  private View btnService;

  @UiThread
  public YouthModeFragment_ViewBinding(YouthModeFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, naming the quoted field or method in the
    // message.
    target.mSpaceHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'mSpaceHolder'");
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    btnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onClick'");
    btnService = view;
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
    YouthModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.mSpaceHolder = null;
    target.tvUsername = null;
    target.tvUserId = null;

    btnExit.setOnClickListener(null);
    btnExit = null;
    btnService.setOnClickListener(null);
    btnService = null;
  }
}
