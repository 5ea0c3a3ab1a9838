/*
 * Connects an account first-row holder to its layout. The constructor looks up the avatar image,
 * username text and account text by id inside the given source view and stores them in the
 * holder's fields, and unbind clears them again. unbind works only once per binding, because it
 * drops the target before clearing and throws IllegalStateException when called a second time.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class AccountsAdapter$ViewHolderFirst_ViewBinding implements Unbinder {
  private AccountsAdapter.ViewHolderFirst target;

  @UiThread
  public AccountsAdapter$ViewHolderFirst_ViewBinding(AccountsAdapter.ViewHolderFirst target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsAdapter.ViewHolderFirst target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_username = null;
    target.tv_account = null;
  }
}
