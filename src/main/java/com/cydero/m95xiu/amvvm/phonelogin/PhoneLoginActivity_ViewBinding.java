/*
 * Finds the phone-login views under a source view, assigns four of them to the activity's fields,
 * and gives four clickable views debounced listeners that all forward to target.onClick. It keeps
 * its own references to the clickable views so that unbind can detach their listeners later.
 * unbind clears the activity fields and listeners and may run only once, because a second call
 * throws.
 */
package com.cydero.m95xiu.amvvm.phonelogin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PhoneCodeEditText;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View viewTvMessageGetRepeat;

  private View viewBtnLogin;

  private View viewIvClose;

  private View viewTvCancel;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // This constructor searches from the window's decor view, so ids are looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup fail, and the quoted description
    // names the field in that error.
    target.etMessagePhone = Utils.findRequiredViewAsType(source, R.id.et_message_phone, "field 'etMessagePhone'", PhoneCodeEditText.class);
    target.etMessageCheck = Utils.findRequiredViewAsType(source, R.id.et_message_check, "field 'etMessageCheck'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_message_get_repeat, "field 'tvMessageGetRepeat' and method 'onClick'");
    target.tvMessageGetRepeat = Utils.castView(view, R.id.tv_message_get_repeat, "field 'tvMessageGetRepeat'", TextView.class);
    // The binding keeps this reference separately from the activity field so unbind can still
    // remove the listener after nulling target.tvMessageGetRepeat.
    viewTvMessageGetRepeat = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot send two resend
    // or login actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", LoadingButtonView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close and cancel views have no activity field; only their listeners are bound, and the
    // binding keeps the view references for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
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
    PhoneLoginActivity target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessagePhone = null;
    target.etMessageCheck = null;
    target.tvMessageGetRepeat = null;
    target.btnLogin = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewTvMessageGetRepeat.setOnClickListener(null);
    viewTvMessageGetRepeat = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
