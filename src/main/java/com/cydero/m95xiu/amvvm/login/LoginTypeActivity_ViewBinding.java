/*
 * Binds LoginTypeActivity's views: the constructor finds each required view in the source, assigns
 * it to the activity's field and, for the four buttons, installs a debouncing listener that
 * forwards to onClick. References to the clickable views are kept so unbind can remove their
 * listeners and null every field. Both constructors run on the UI thread, and unbind may be called
 * only once.
 */
package com.cydero.m95xiu.amvvm.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.cydero.m95xiu.view.AgreementView;

public class LoginTypeActivity_ViewBinding implements Unbinder {
  private LoginTypeActivity target;

  private View closeView;

  private View currentPhoneView;

  private View loginPhoneView;

  private View loginMoreView;

  @UiThread
  public LoginTypeActivity_ViewBinding(LoginTypeActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTypeActivity_ViewBinding(final LoginTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time when an id is missing, so every id bound here must
    // exist in the layout the activity sets.
    target.vHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'vHolder'");
    target.vvBackground = Utils.findRequiredViewAsType(source, R.id.vv_background, "field 'vvBackground'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    closeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_current_phone, "field 'btnLoginCurrentPhone' and method 'onClick'");
    target.btnLoginCurrentPhone = Utils.castView(view, R.id.btn_login_current_phone, "field 'btnLoginCurrentPhone'", Button.class);
    currentPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_phone, "field 'btnLoginPhone' and method 'onClick'");
    target.btnLoginPhone = Utils.castView(view, R.id.btn_login_phone, "field 'btnLoginPhone'", TextView.class);
    loginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tlvLoginView = Utils.findRequiredViewAsType(source, R.id.tlv_login, "field 'tlvLoginView'", ThirdLoginViewV2.class);
    target.agv = Utils.findRequiredViewAsType(source, R.id.agv_view, "field 'agv'", AgreementView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    // btn_login_more has no field in the activity; only its listener is bound, and loginMoreView
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_login_more, "method 'onClick'");
    loginMoreView = view;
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
    LoginTypeActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHolder = null;
    target.vvBackground = null;
    target.btnClose = null;
    target.ivLogo = null;
    target.tvPhoneNumber = null;
    target.btnLoginCurrentPhone = null;
    target.btnLoginPhone = null;
    target.tlvLoginView = null;
    target.agv = null;
    target.tvContact = null;

    // Listeners are removed so these views no longer hold the binding or the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    currentPhoneView.setOnClickListener(null);
    currentPhoneView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginMoreView.setOnClickListener(null);
    loginMoreView = null;
  }
}
