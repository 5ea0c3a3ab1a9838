/*
 * Connects SignUpByPhoneActivity's annotated fields and its onClick handler to views found under a
 * root view. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it to the activity. It gives four views debounced click listeners that all forward to
 * the same onClick. References to those four views are kept only so unbind can remove their
 * listeners. unbind clears every field and listener and can run once; a second call throws.
 */
package com.cydero.m95xiu.amvvm.signupbyphone;

import android.view.View;
import android.widget.ScrollView;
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
import com.cydero.m95xiu.view.PhoneCodeEditText;

public class SignUpByPhoneActivity_ViewBinding implements Unbinder {
  private SignUpByPhoneActivity activity;

  private View tvGetRepeatView;

  private View btnCommitView;

  private View tvLoginView;

  private View tvOnekeySignupView;

  @UiThread
  public SignUpByPhoneActivity_ViewBinding(SignUpByPhoneActivity target) {
    // The one-argument constructor uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpByPhoneActivity_ViewBinding(final SignUpByPhoneActivity target, View source) {
    this.activity = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneCodeEditText.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", ClearableEditText.class);
    // The view is looked up and cast in separate steps because the same instance is both stored in
    // the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_repeat, "field 'tvGetRepeat' and method 'onClick'");
    target.tvGetRepeat = Utils.castView(view, R.id.tv_get_repeat, "field 'tvGetRepeat'", TextView.class);
    tvGetRepeatView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then calls
    // doClick, which forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", PasswordEditText.class);
    target.etPassRepeat = Utils.findRequiredViewAsType(source, R.id.et_pass_repeat, "field 'etPassRepeat'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", LoadingButtonView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sllView = Utils.findRequiredViewAsType(source, R.id.sll_view, "field 'sllView'", ScrollView.class);
    target.vHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'vHolder'");
    // tv_login and tv_onekey_signup have no matching fields. They only get listeners, and their
    // references are kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onekey_signup, "method 'onClick'");
    tvOnekeySignupView = view;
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
    SignUpByPhoneActivity target = this.activity;
    // Nulling activity makes a second unbind fail here instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.etPhone = null;
    target.etCheck = null;
    target.tvGetRepeat = null;
    target.etPass = null;
    target.etPassRepeat = null;
    target.btnCommit = null;
    target.sllView = null;
    target.vHolder = null;

    // Removing each listener drops that view's reference to the anonymous listener, which holds
    // the activity.
    tvGetRepeatView.setOnClickListener(null);
    tvGetRepeatView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvOnekeySignupView.setOnClickListener(null);
    tvOnekeySignupView = null;
  }
}
