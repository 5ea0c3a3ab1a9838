/*
 * A bottom login dialog with QQ, Facebook and account options. On view creation it keeps the host
 * LiveActivity if there is one and hides the rl_login view. Each option opens the login activity,
 * adding the current anchor when a LiveActivity is known; QQ and Facebook also set qqLogin to
 * true. After any click the optional clickListener is told, then the dialog dismisses.
 */
package com.cydero.m95xiu.live2.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.widget.BaseBottomDialog;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.base.LiveActivity;

public class LoginDialog extends BaseBottomDialog implements View.OnClickListener {
    @BindView(R2.id.rl_login)
    RelativeLayout mllLoginParent;
    @BindView(R2.id.rl_qqLogin)
    TextView mqqLoginView;
    @BindView(R2.id.rl_facebookLogin)
    TextView rl_facebookLogin;
    @BindView(R2.id.ll_accountLogin)
    TextView mAccountLoginView;

    /**
     * This is null when the dialog's context is not a LiveActivity. In that case no anchor_msg is
     * added, and null is passed to RouteFactory.loginActivity.
     */
    LiveActivity liveActivity;

    @Override
    public void onDialogViewCreated(View parent) {
        if (parent.getContext() instanceof LiveActivity) {
            liveActivity = (LiveActivity) parent.getContext();
        }
        mllLoginParent.setVisibility(View.GONE);
        mqqLoginView.setOnClickListener(this);
        mAccountLoginView.setOnClickListener(this);
        rl_facebookLogin.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_login_bar_2;
    }

    @Override
    public float getDimAmount() {
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        return 0;
    }

    @Override
    public String getDefaultTag() {
        return "login_dialog";
    }

    @Override
    public int getDialogHeight() {
        return t_2.m(DobyApp.app());
    }

    @Override
    public void onClick(View v) {
        // The order is: route the login click, notify clickListener, then dismiss. Any view
        // reaching here also notifies the listener and closes the dialog.
        final int i = v.getId();
        if (i == R.id.rl_qqLogin) {
            onQqLoginClick(v);
        } else if (i == R.id.rl_facebookLogin) {
            onFacebookLoginClick(v);
        } else if (i == R.id.ll_accountLogin) {
            onAccountLoginClick(v);
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        this.dismiss();
    }

    /**
     * An account login passes only the anchor, without the qqLogin flag.
     */
    public void onAccountLoginClick(View v) {
        Bundle args = new Bundle();
        if (liveActivity != null) {
            args.putSerializable("anchor_msg", liveActivity.getAnchorV2());
        }
        RouteFactory.loginActivity(liveActivity).withBundle(args).navigation();
    }

    public void onFacebookLoginClick(View v) {
        // Facebook takes the QQ path, so the login activity gets qqLogin = true for both.
        onQqLoginClick(v);
    }

    public void onQqLoginClick(View v) {
        Bundle args = new Bundle();
        args.putBoolean("qqLogin", true);
        if (liveActivity != null) {
            args.putSerializable("anchor_msg", liveActivity.getAnchorV2());
        }
        RouteFactory.loginActivity(liveActivity).withBundle(args).navigation();
    }

    public void setClickListener(LoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * An optional observer. When it is null, clicks only route and dismiss.
     */
    LoginClickListener clickListener;

    public interface LoginClickListener {
        void onClick(View v);
    }
}
