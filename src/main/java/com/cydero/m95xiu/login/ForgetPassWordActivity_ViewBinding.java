/*
 * Connects ForgetPassWordActivity's annotated fields to the views in its layout and routes clicks
 * on four of those views to its onClick. The constructor looks up each view by id and casts it to
 * the field's type. For each clickable view it also keeps a reference, so unbind can detach that
 * view's listener later. unbind may run only once after construction: it clears the target's
 * fields and all four listeners, and a second call throws.
 */
package com.cydero.m95xiu.login;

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

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
    private ForgetPassWordActivity target;

    private View tvGetRepeatView;
    private View btnCommitView;
    private View tvLoginView;
    private View tvSignupView;

    @UiThread
    public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is absent from
        // the view tree or the view has another type.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneCodeEditText.class);
        target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_message_check, "field 'etCheck'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_message_get_repeat, "field 'tvGetRepeat' and method 'onClick'");
        target.tvGetRepeat = Utils.castView(view, R.id.tv_message_get_repeat, "field 'tvGetRepeat'", TextView.class);
        tvGetRepeatView = view;
        // DebouncingOnClickListener drops clicks arriving right after a previous one, so rapid
        // repeated taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", PasswordEditText.class);
        target.etPassRepeat = Utils.findRequiredViewAsType(source, R.id.et_pass_repeat, "field 'etPassRepeat'", PasswordEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", LoadingButtonView.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.sllView = Utils.findRequiredViewAsType(source, R.id.sll_view, "field 'sllView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // tv_signup has no field on the activity; only its view is kept, so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_signup, "method 'onClick'");
        tvSignupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPassWordActivity target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.etCheck = null;
        target.tvGetRepeat = null;
        target.etPass = null;
        target.etPassRepeat = null;
        target.btnCommit = null;
        target.tv1 = null;
        target.sllView = null;
        target.tvLogin = null;

        // Removing the listeners drops their references to the activity.
        tvGetRepeatView.setOnClickListener(null);
        tvGetRepeatView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvSignupView.setOnClickListener(null);
        tvSignupView = null;
    }
}
