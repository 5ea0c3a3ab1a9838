/*
 * Binds the views of LoginActivity by resource id into the activity's fields and attaches click
 * listeners to five of them. Every listener forwards to the same loginActivity.onClick, which has
 * to tell the views apart itself. The clickable views are kept in this object's own fields so that
 * unbind can later detach their listeners before dropping them. Most lookups are required and
 * throw when a view is absent. tv_signup and bt_forget are optional and may be absent from the
 * layout, so both the constructor and unbind null-check them. agv is also optional and is left
 * null when agv_view is missing.
 */
package com.cydero.m95xiu.amvvm.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity activity;
    /**
     * These references exist only for unbind to remove listeners. signUpView and forgetView stay
     * null when the inflated layout lacks those views.
     */
    private View accountMoreButton;
    private View cancelView;
    private View forgetView;
    private View loginButton;
    private View signUpView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity loginActivity) {
        // Uses the decor view as search root, so the activity's content view must already be set.
        this(loginActivity, loginActivity.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity loginActivity, View view) {
        this.activity = loginActivity;
        loginActivity.tvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        loginActivity.etAccount = Utils.findRequiredViewAsType(view, R.id.et_account, "field 'etAccount'", ClearableEditText.class);
        // The view is found once as a plain View and then cast. The uncast reference is kept in
        // accountMoreButton for listener removal.
        View e = Utils.findRequiredView(view, R.id.btn_account_more, "field 'btnAccountMore'");
        loginActivity.btnAccountMore = Utils.castView(e, R.id.btn_account_more, "field 'btnAccountMore'", ImageView.class);
        this.accountMoreButton = e;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been handled, so a fast double tap reaches onClick once.
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                loginActivity.onClick(view2);
            }
        });
        loginActivity.etPass = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPass'", PasswordEditText.class);
        View e2 = Utils.findRequiredView(view, R.id.btn_login, "field 'btnLogin'");
        loginActivity.btnLogin = Utils.castView(e2, R.id.btn_login, "field 'btnLogin'", LoadingButtonView.class);
        this.loginButton = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                loginActivity.onClick(view2);
            }
        });
        loginActivity.rlLogin = Utils.findRequiredViewAsType(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        loginActivity.rlRoot = Utils.findRequiredViewAsType(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        loginActivity.vHolder = Utils.findRequiredView(view, R.id.doby_statusbar_title_holder_id, "field 'vHolder'");
        loginActivity.tlvLoginView = Utils.findRequiredViewAsType(view, R.id.tlv_login, "field 'tlvLoginView'", ThirdLoginViewV2.class);
        View e3 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel'");
        loginActivity.tvCancel = Utils.castView(e3, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.cancelView = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                loginActivity.onClick(view2);
            }
        });
        // Optional lookup: agv ends up null rather than throwing when the layout has no agv_view,
        // so code using it must check for null.
        loginActivity.agv = Utils.findOptionalViewAsType(view, R.id.agv_view, "field 'agv'", AgreementView.class);
        // Optional views: only present in some layouts
        View findViewById = view.findViewById(R.id.tv_signup);
        // The field is assigned only when the view exists. unbind relies on this to skip views
        // that were never bound.
        if (findViewById != null) {
            this.signUpView = findViewById;
            findViewById.setOnClickListener(new DebouncingOnClickListener() {
                @Override // butterknife.internal.DebouncingOnClickListener
                public void doClick(View view2) {
                    loginActivity.onClick(view2);
                }
            });
        }
        View findViewById2 = view.findViewById(R.id.bt_forget);
        if (findViewById2 != null) {
            this.forgetView = findViewById2;
            findViewById2.setOnClickListener(new DebouncingOnClickListener() {
                @Override // butterknife.internal.DebouncingOnClickListener
                public void doClick(View view2) {
                    loginActivity.onClick(view2);
                }
            });
        }
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LoginActivity loginActivity = this.activity;
        if (loginActivity != null) {
            this.activity = null;
            loginActivity.tvTips = null;
            loginActivity.etAccount = null;
            loginActivity.btnAccountMore = null;
            loginActivity.etPass = null;
            loginActivity.btnLogin = null;
            loginActivity.rlLogin = null;
            loginActivity.rlRoot = null;
            loginActivity.vHolder = null;
            loginActivity.tlvLoginView = null;
            loginActivity.tvCancel = null;
            loginActivity.agv = null;
            // The three required clickable views are always set by the constructor, so they need
            // no null check here. Clearing the listeners removes the anonymous classes that
            // capture loginActivity.
            this.accountMoreButton.setOnClickListener(null);
            this.accountMoreButton = null;
            this.loginButton.setOnClickListener(null);
            this.loginButton = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            // Optional views may never have been bound, so each is null-checked before its
            // listener is removed.
            View view = this.signUpView;
            if (view != null) {
                view.setOnClickListener(null);
                this.signUpView = null;
            }
            View view2 = this.forgetView;
            if (view2 != null) {
                view2.setOnClickListener(null);
                this.forgetView = null;
            }
            return;
        }
        // Reached only when activity is already null, meaning a second unbind call on the same
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
