/*
 * Looks up four views of LoginActivityV2 by resource id and stores them in the activity's fields,
 * then clears those fields again in unbind. Each lookup is required, so Butter Knife throws if a
 * view is missing from the searched hierarchy. The constructor must run after the activity's
 * content view is set. unbind may be called only once per binding instance.
 */
package com.cydero.m95xiu.amvvm.login;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.google.android.material.tabs.TabLayout;

public class LoginActivityV2_ViewBinding implements Unbinder {
    private LoginActivityV2 activity;

    @UiThread
    public LoginActivityV2_ViewBinding(LoginActivityV2 loginActivityV2) {
        // Searches the whole window decor view, so setContentView must already have run or the
        // required lookups fail.
        this(loginActivityV2, loginActivityV2.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivityV2_ViewBinding(LoginActivityV2 loginActivityV2, View view) {
        this.activity = loginActivityV2;
        // vHolder is taken as a plain View with no cast check; the three lookups below also throw
        // when the found view is not of the given class.
        loginActivityV2.vHolder = Utils.findRequiredView(view, R.id.doby_statusbar_title_holder_id, "field 'vHolder'");
        loginActivityV2.tlTitle = Utils.findRequiredViewAsType(view, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
        loginActivityV2.vsLogin = Utils.findRequiredViewAsType(view, R.id.vs_login, "field 'vsLogin'", ViewStub.class);
        loginActivityV2.vsSignUp = Utils.findRequiredViewAsType(view, R.id.vs_signup, "field 'vsSignUp'", ViewStub.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LoginActivityV2 loginActivityV2 = this.activity;
        // A null activity means unbind has already cleared everything, so a second call falls
        // through to the exception.
        if (loginActivityV2 != null) {
            this.activity = null;
            loginActivityV2.vHolder = null;
            loginActivityV2.tlTitle = null;
            loginActivityV2.vsLogin = null;
            loginActivityV2.vsSignUp = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
