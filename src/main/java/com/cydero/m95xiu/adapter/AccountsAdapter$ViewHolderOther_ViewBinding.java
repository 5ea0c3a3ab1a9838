/*
 * Connects an account other-row holder to its layout. The constructor finds the bottom divider,
 * avatar, delete icon, username and account views by id within the source view and assigns them to
 * the holder, and unbind nulls each of them. A second unbind throws IllegalStateException, because
 * the first one already cleared the target.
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

public class AccountsAdapter$ViewHolderOther_ViewBinding implements Unbinder {
  private AccountsAdapter.ViewHolderOther target;

  @UiThread
  public AccountsAdapter$ViewHolderOther_ViewBinding(AccountsAdapter.ViewHolderOther target, View source) {
    this.target = target;

    // The divider is looked up without a type check, so the holder keeps it as a plain View.
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsAdapter.ViewHolderOther target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_bottom = null;
    target.iv_head = null;
    target.iv_del = null;
    target.tv_username = null;
    target.tv_account = null;
  }
}
