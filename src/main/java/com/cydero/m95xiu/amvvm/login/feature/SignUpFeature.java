/*
 * Runs the one-key sign-up panel, a second LoginFeatureBase panel. The constructor creates a
 * SignUpOneKeyViewModle with this panel as its SignUpView and registers it through addChild. Once
 * the stub inflates, initViews wires the account, password and captcha fields to onTextChange,
 * loads the captcha image and requests a temporary user id, which comes back through
 * onAsynGeneredUserId into the account field. The sign-up button is enabled only while the view
 * model accepts the user name and password and the captcha is non-empty, and a click submits the
 * cleaned values.
 */
package com.cydero.m95xiu.amvvm.login.feature;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.b;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyViewModle;
import com.cydero.m95xiu.amvvm.signuponekey.SignUpView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

public class SignUpFeature extends LoginFeatureBase<ViewDataBinding> implements SignUpView, TextChangeListener, View.OnClickListener {
    @BindView(R.id.et_account)
    ClearableEditText etAccount;
    @BindView(R.id.et_pass)
    PasswordEditText etPass;
    @BindView(R.id.et_yzm_pic)
    ClearableEditText etYzmPic;
    @BindView(R.id.iv_yzm_pic)
    ImageView ivYzmPic;
    @BindView(R.id.btn_sign_up)
    LoadingButtonView btnSignUp;

    private SignUpOneKeyViewModle viewModel;

    public SignUpFeature(BaseMVVMAvtivity mActivity, ViewDataBinding mDataBinding, ViewStub viewStub) {
        super(mActivity, mDataBinding, viewStub);
        // The view model is built with this panel as its SignUpView, and addChild's result is cast
        // back to SignUpOneKeyViewModle.
        viewModel = (SignUpOneKeyViewModle) vm().addChild(new SignUpOneKeyViewModle(this));
    }

    @Override
    public void hide() {
        // As in LoginFeature, mParent is null before inflation, and the panel goes GONE only when
        // the animation ends.
        if (mParent != null) {
            b.v(mParent, 0, 1, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    mParent.setVisibility(View.GONE);
                }
            }, false);
        }
    }

    @Override
    public void showAnimated() {
        StatisticsHelper.trackEvent(LokApp.app(), "u_switch__tab_register");
        // init() runs before the mParent check, and visibility switches on when the animation
        // starts.
        init();
        if (mParent != null) {
            b.z(mParent, 1, 0, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                    mParent.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                }
            }, false);
        }
    }

    @Override
    public Intent getIntent() {
        return mActivity != null ? mActivity.getIntent() : null;
    }

    @Override
    public void showLoading() {
        // The null check is needed because btnSignUp is bound only after inflation and is set to
        // null by unbind.
        if (btnSignUp != null) {
            btnSignUp.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (btnSignUp != null) {
            btnSignUp.stopLoading();
        }
    }

    @Override
    protected void initViews(ViewDataBinding dataBinding) {
        super.initViews(dataBinding);
        // The password hint comes from resources. The captcha field is centered vertically at 38
        // dp high, with its hint from the view model.
        etPass.getEditText().setHint(ResourceText.getText(R.string.register_input_password));
        etAccount.setTextChangeListener(this);
        etPass.setTextChangeListener(this);

        etYzmPic.getEditText().setGravity(Gravity.CENTER_VERTICAL);
        etYzmPic.getEditText().setHeight(SizeUtils.dp2px(38));
        etYzmPic.getEditText().setHint(viewModel.getInputCodeHint());
        etYzmPic.setTextChangeListener(this);

        // The first captcha load passes false to getCaptchaUrl, while a tap on the image passes
        // true. The same URL is logged on the next line.
        ImageHelper.loadImageNoAnimation(getContext(), viewModel.getCaptchaUrl(false), ivYzmPic, R.drawable.yzm_defaults);
        LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "initViews", "VerifyCodeImageUrl", viewModel.getCaptchaUrl(false));
        // The result arrives in onAsynGeneredUserId.
        viewModel.requestTempUserId(); //请求临时userid
        // Starts disabled; only onTextChange enables it.
        btnSignUp.setEnabled(false);
    }


    /**
     * 是否同意服务条款
     */
    @Override
    public boolean isCheck() {
        // Always returns true; no checkbox state is read.
        return true;
    }

    @OnClick({R.id.btn_sign_up, R.id.iv_yzm_pic, R.id.btn_login_sms, R.id.btn_account})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sign_up) {
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "page_click_signUp");
            // Example: account " ab c " becomes "abc" and captcha " 12 34 " becomes "1234",
            // because every space is removed. Password " a b " is only trimmed, to "a b".
            viewModel.signUp(etAccount.getEditText().getText().toString().trim().replaceAll(" ", "")
                    , etPass.getEditText().getText().toString().trim()
                    , etYzmPic.getEditText().getText().toString().trim().replaceAll(" ", ""));
        } else if (id == R.id.iv_yzm_pic) {
            // Tapping the captcha image reloads it through getCaptchaUrl(true) and empties the
            // typed code.
            ImageHelper.loadImageNoAnimation(getContext(), viewModel.getCaptchaUrl(true), ivYzmPic, R.drawable.yzm_defaults);
            etYzmPic.getEditText().setText("");
        } else if (id == R.id.btn_account) {
            RouteFactory.myAccountsActivity(getContext()).navigate();
        } else if (id == R.id.btn_login_sms) {
            StatisticsHelper.trackEvent(LokApp.app(), "u_click__login_sms");
            // Tracks the tap, then hands it to the view model's openAnchorInfo.
            viewModel.openAnchorInfo();
        }
    }

    @Override
    public void onAsynGeneredUserId(String userId) {
        EditText et = etAccount.getEditText();
        et.setText(userId);
        // Puts the cursor after the last character of the generated id.
        et.setSelection(et.length());
    }

    @Override
    public void onTextChange() {
        // Values are only trimmed here, while onClick also removes inner spaces from the account
        // and the captcha.
        boolean s4 = viewModel.isValidUserName(etAccount.getEditText().getText().toString().trim());
        boolean s2 = viewModel.isValidPassword(etPass.getEditText().getText().toString().trim());
        boolean s3 = viewModel.isNotEmpty(etYzmPic.getEditText().getText().toString().trim());

        // All three checks must pass. For example, an empty captcha keeps the button disabled even
        // when the name and password are valid.
        boolean enable = s4 && s2 && s3;

        if (btnSignUp != null) {
            btnSignUp.setEnabled(enable);
        }
    }
}
