/*
 * Butter Knife binding for AccountDestroyActivity: it stores tv_continue_destroy in a field and
 * routes clicks on that view and on tv_give_up to the activity's onClick(View). The views that
 * carry listeners are kept so unbind can detach them.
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

public class AccountDestroyActivity_ViewBinding implements Unbinder {
  private AccountDestroyActivity target;

  /**
   * Both views that get a listener are kept here only so unbind can remove it later.
   */
  private View continueDestroyView;

  private View giveUpView;

  @UiThread
  public AccountDestroyActivity_ViewBinding(AccountDestroyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDestroyActivity_ViewBinding(final AccountDestroyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the message names both so a missing
    // id reports every binding that needs it.
    view = Utils.findRequiredView(source, R.id.tv_continue_destroy, "field 'tv_continue_destroy' and method 'onClick'");
    target.tv_continue_destroy = Utils.castView(view, R.id.tv_continue_destroy, "field 'tv_continue_destroy'", TextView.class);
    continueDestroyView = view;
    // The debouncing listener ignores a rapid second tap, so onClick runs once per tap burst, with
    // the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_give_up is bound only for clicks; no field in the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_give_up, "method 'onClick'");
    giveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AccountDestroyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_continue_destroy = null;

    // Listeners are cleared before the views are dropped so they no longer call into the unbound
    // activity.
    continueDestroyView.setOnClickListener(null);
    continueDestroyView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
  }
}
