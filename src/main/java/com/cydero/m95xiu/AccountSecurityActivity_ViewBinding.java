/*
 * Butter Knife binding for AccountSecurityActivity that routes debounced clicks on
 * tv_account_destroy to the activity's onClick. No fields are assigned. unbind detaches the
 * listener and may run only once.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * This view is kept only so unbind can remove its click listener.
   */
  private View destroyAccountView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout lacks tv_account_destroy.
    view = Utils.findRequiredView(source, R.id.tv_account_destroy, "method 'onClick'");
    destroyAccountView = view;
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
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed so a late click cannot reach the unbound activity.
    destroyAccountView.setOnClickListener(null);
    destroyAccountView = null;
  }
}
