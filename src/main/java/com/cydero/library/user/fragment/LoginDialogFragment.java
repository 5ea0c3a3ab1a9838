/*
 * Shows a full-screen login dialog offering account login, registration and third-party login, and
 * turns each choice into a RouteFactory navigation whose arguments carry the anchor message when
 * one exists. onLayoutCreated inflates the dialog layout into the container, and setupContent then
 * wires listeners onto the bound views. After account login, register or a third-party choice, the
 * optional ClickCallback is told which view was tapped and the dialog is dismissed; the close
 * button only dismisses.
 */
package com.cydero.library.user.fragment;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.user.R;
import com.cydero.library.user.R2;
import com.cydero.library.user.common.AuthDialogFilter;
import com.cydero.library.user.databinding.DialogLoginBinding;
import com.cydero.library.user.widget.ThirdLoginViewV2;

import java.io.Serializable;

@Route(path = "/user/fragment/LoginDialogFragment", name = "LoginDialogFragment")
public class LoginDialogFragment extends BaseFullDialogFragment implements View.OnClickListener{
    @BindView(R2.id.tlv_login) ThirdLoginViewV2 tlvLogin;
    @BindView(R2.id.tv_account_login) TextView tvAccountLogin;
    @BindView(R2.id.tv_register) TextView tvRegister;
    @BindView(R2.id.imgv_close) ImageView imgvClose;
    @BindView(R2.id.dialog_login_top_iv) ImageView ivTop;
    /**
     * Root of the inflated layout; stays null when onLayoutCreated returns early for an invalid
     * host.
     */
    private View loginView = null;
    /**
     * Optional; when null, a choice just dismisses the dialog.
     */
    ClickCallback clickListener;
    @Autowired(name = "is_canceled_on_touch_out_side") boolean isCanceledOnTouchOutside;
    @Autowired(name = "dim_amount") float dimAoumt;

    private Bundle buildDefaultArgs() {
        return withAnchorMsg(null);
    }

    // Adds the current anchor message, if any, to the arguments.
    private Bundle withAnchorMsg(Bundle args) {
        // Accepts null so callers can pass no extras; a non-null bundle is changed in place and
        // returned, so the caller's own Bundle gains anchor_msg.
        if (args == null) {
            args = new Bundle();
        }
        Serializable anchor = RouteFactory.libsDispatcher().toSerializable(getContext());
        // Leaves anchor_msg out entirely when the dispatcher returns null.
        if (anchor != null) {
            args.putSerializable("anchor_msg", anchor);
        }
        return args;
    }

    /**
     * Runs the callback before dismiss, so it is called while the dialog is still showing.
     */
    private void notifyClickAndDismiss(View View) {
        if (clickListener != null) {
            clickListener.onClick(View);
        }
        dismiss();
    }
    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onLayoutCreated(LinearLayout container) {
        Context context = getContext();
        if (isHostInvalid()) {
            return;
        }
        // Inflates without a parent, then adds the root to the container with its width from
        // login_third_dialog_width and a wrapped height, above a 50dp bottom padding.
        DialogLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_login, null, true);
        loginView = binding.getRoot();
        Resources resources = DobyApp.app().getResources();
        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams((int) resources.getDimension(R.dimen.login_third_dialog_width), WRAP_CONTENT);
        container.setPadding(0,0,0,SizeUtils.dp2px(50));
        container.addView(loginView, layoutParams);
    }

    @Override
    public void setupContent(LinearLayout container) {
        tlvLogin.setmThirdLoginListener(thirdLoginListener);
        tvAccountLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        imgvClose.setOnClickListener(this);
        if (AppEnviron.isGuestEnabled()) {
            ivTop.setBackgroundResource(R.drawable.bg_login_user_reward_fanqie);
        } else {
            ivTop.setBackgroundResource(R.drawable.bg_login_user_reward);
        }

    }

    @Override
    protected boolean allowCancel() {
        // Cancelling follows the routed flag is_canceled_on_touch_out_side, which stays false when
        // not supplied.
        return isCanceledOnTouchOutside;

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_account_login) {
            // Navigation is skipped on a finishing host, but the callback and dismiss still run.
            openAccountLogin(v);
            notifyClickAndDismiss(v);
        } else if (i == R.id.tv_register) {
            openRegister(v);
            notifyClickAndDismiss(v);
        } else if (i == R.id.imgv_close) {
            dismiss();
        }
    }

    public void openAccountLogin(View View) {
        if(!isHostFinishing()){
            RouteFactory.loginActivity(getContext()).with(buildDefaultArgs()).navigation();
        }
    }

    public void openLogin(Bundle args) {
        if(!isHostFinishing()){
            RouteFactory.loginActivity(getContext()).with(withAnchorMsg(args)).navigation();
        }

    }

    public void openRegister(View View) {
        // Unlike the login paths, this takes its context from rootView and does not check
        // isHostFinishing.
        RouteFactory.signUpOneKeyActivity(rootView.getContext()).with(buildDefaultArgs()).navigation();
    }

    // Third-party login: start the login of the chosen type, then close the dialog.
    private AuthDialogFilter thirdLoginListener = new AuthDialogFilter() {
        @Override
        public boolean shouldIntercept(int loginType, View loginView) {
            // Always returns true, after starting the chosen login and closing the dialog.
            performLogin(loginType);
            notifyClickAndDismiss(loginView);
            return true;
        }

    };

    /**
     * For example, loginType 2 gives a Bundle with perform_login=2; openLogin adds anchor_msg to
     * it when available, then starts the login activity.
     */
    private void performLogin(int loginType) {
        Bundle args = new Bundle();
        args.putInt("perform_login", loginType);
        openLogin(args);
    }

    public interface ClickCallback {
        void onClick(View loginView);
    }

    public void setClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
    }
}
