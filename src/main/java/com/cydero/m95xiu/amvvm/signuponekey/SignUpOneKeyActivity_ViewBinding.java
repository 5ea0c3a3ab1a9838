/*
 * Binds SignUpOneKeyActivity's fields to views under a source view and routes clicks on the
 * captcha image, sign-up, phone sign-up and login views to its onClick; unbind undoes all of this.
 * A missing required view fails with an error that names the field, while agv alone is looked up
 * as optional and may be null. The four clickable views are kept here so that unbind can remove
 * their listeners.
 */
package com.cydero.m95xiu.amvvm.signuponekey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

public class SignUpOneKeyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as already cleared.
     */
    private SignUpOneKeyActivity target;

    private View ivYzmPicView;

    private View tvSignupView;

    private View tvPhoneSignupView;

    private View tvLoginView;

    @UiThread
    public SignUpOneKeyActivity_ViewBinding(SignUpOneKeyActivity target) {
        // Searches from the window's decor view, so every id must be inside the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignUpOneKeyActivity_ViewBinding(final SignUpOneKeyActivity target, View source) {
        this.target = target;

        View view;
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ClearableEditText.class);
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", PasswordEditText.class);
        target.etYzmPic = Utils.findRequiredViewAsType(source, R.id.et_yzm_pic, "field 'etYzmPic'", ClearableEditText.class);
        // Looked up once as a plain view, so it serves both as the field value and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.iv_yzm_pic, "field 'ivYzmPic' and method 'onClick'");
        target.ivYzmPic = Utils.castView(view, R.id.iv_yzm_pic, "field 'ivYzmPic'", ImageView.class);
        ivYzmPicView = view;
        // ButterKnife's DebouncingOnClickListener lets a quick burst of taps produce a single
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onClick'");
        target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", LoadingButtonView.class);
        tvSignupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_signup, "field 'tvPhoneSignup' and method 'onClick'");
        target.tvPhoneSignup = Utils.castView(view, R.id.tv_phone_signup, "field 'tvPhoneSignup'", TextView.class);
        tvPhoneSignupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sllView = Utils.findRequiredViewAsType(source, R.id.sll_view, "field 'sllView'", ScrollView.class);
        target.llytSign = Utils.findRequiredViewAsType(source, R.id.llyt_sign, "field 'llytSign'", LinearLayout.class);
        target.vHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'vHolder'");
        // Optional lookup: null when the layout has no v_agreement, a case that isCheck handles.
        target.agv = Utils.findOptionalViewAsType(source, R.id.v_agreement, "field 'agv'", AgreementView.class);
        // tv_login gets no field, only a click listener whose view is kept in tvLoginView.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        tvLoginView = view;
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
        SignUpOneKeyActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first, so the activity's null checks in showLoading and hideLoading
        // skip their work after unbinding.
        target.etAccount = null;
        target.etPass = null;
        target.etYzmPic = null;
        target.ivYzmPic = null;
        target.tvSignup = null;
        target.tvPhoneSignup = null;
        target.sllView = null;
        target.llytSign = null;
        target.vHolder = null;
        target.agv = null;

        // Listeners are removed through the views stored here, because the target's fields are
        // already null.
        ivYzmPicView.setOnClickListener(null);
        ivYzmPicView = null;
        tvSignupView.setOnClickListener(null);
        tvSignupView = null;
        tvPhoneSignupView.setOnClickListener(null);
        tvPhoneSignupView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
