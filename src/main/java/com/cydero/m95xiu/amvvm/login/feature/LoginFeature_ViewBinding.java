/*
 * Connects a LoginFeature to its inflated layout. The constructor looks up each required view
 * under source by id, assigns five fields on the target, and routes five buttons to target.onClick
 * through debouncing listeners. It keeps the clickable views so that unbind can detach their
 * listeners and null the target's fields, leaving the feature's view references null again.
 */
package com.cydero.m95xiu.amvvm.login.feature;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

public class LoginFeature_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it first, so a second unbind fails fast.
   */
  private LoginFeature target;

  private View btnAccountMoreView;

  private View btnLoginView;

  private View btnForgotView;

  private View btnLoginSmsView;

  private View btnAccountView;

  @UiThread
  public LoginFeature_ViewBinding(final LoginFeature target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the field, so the
    // layout and the field types must agree.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_account_more, "field 'btnAccountMore' and method 'onClick'");
    target.btnAccountMore = Utils.castView(view, R.id.btn_account_more, "field 'btnAccountMore'", ImageButton.class);
    btnAccountMoreView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its queued
    // reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", LoadingButtonView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_forgot, btn_login_sms and btn_account get no field, only the click route.
    view = Utils.findRequiredView(source, R.id.btn_forgot, "method 'onClick'");
    btnForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_sms, "method 'onClick'");
    btnLoginSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account, "method 'onClick'");
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFeature target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.etAccount = null;
    target.btnAccountMore = null;
    target.etPassword = null;
    target.btnLogin = null;

    btnAccountMoreView.setOnClickListener(null);
    btnAccountMoreView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnForgotView.setOnClickListener(null);
    btnForgotView = null;
    btnLoginSmsView.setOnClickListener(null);
    btnLoginSmsView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
  }
}
