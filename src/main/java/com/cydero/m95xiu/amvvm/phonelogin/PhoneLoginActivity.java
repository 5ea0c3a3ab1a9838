/*
 * Signs the user in with a phone number and an SMS code. It works like the logout screen, but the
 * resend countdown lives in PhoneLoginViewModle: after the code dialog succeeds it calls
 * vm().startCountDown(true), and the view model reports each tick back through onCountDown. The
 * login button starts disabled, and onTextChange enables it once the number passes isTextVisible
 * and the code passes the view model's isValidPassword. Tapping login sends the formatted number,
 * the code and verifyCode to loginByPhone. showLoading and hideLoading drive the button's spinner.
 * The close icon and the cancel text both finish the screen.
 */
package com.cydero.m95xiu.amvvm.phonelogin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PhoneCodeEditText;
import com.cydero.m95xiu.view.SelectCodeDialogFragment;
import com.cydero.m95xiu.view.YzmDialogFragment;

@Route(name = "手机登录", path = "/95xiu/activity/phoneLogin")
public class PhoneLoginActivity extends BaseMVVMAvtivity<ViewDataBinding, PhoneLoginViewModle> implements TextChangeListener, PhoneLoginView, PhoneCodeEditText.CodeClickListener, SelectCodeDialogFragment.SelectCallback {
    /**
     * Token from the code dialog; it stays null until a code is sent successfully and is passed to
     * loginByPhone.
     */
    private String verifyCode;

    @BindView(R.id.et_message_phone)
    PhoneCodeEditText etMessagePhone;
    @BindView(R.id.et_message_check)
    ClearableEditText etMessageCheck;
    @BindView(R.id.tv_message_get_repeat)
    TextView tvMessageGetRepeat;
    @BindView(R.id.btn_login)
    LoadingButtonView btnLogin;

    @OnClick({R.id.btn_login, R.id.tv_message_get_repeat, R.id.iv_close, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the close icon and the cancel text fall through to finish.
            case R.id.iv_close:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.btn_login:
                String code = etMessagePhone.getCode().trim();
                // The country code and the space-free number are merged by formatText before they
                // reach the view model.
                String phone = FlavorsDispatcher.getInstance().formatText(code, getPhoneNumber());
                vm().loginByPhone(phone, etMessageCheck.getEditText().getText().toString().trim(), verifyCode);
                break;
            case R.id.tv_message_get_repeat:
                // The type value is forwarded unchanged to the code dialog as its "type" extra.
                sendCode(5);
                break;
        }
    }

    private void sendCode(int type) {
        String code = etMessagePhone.getCode().trim();
        String phone = getPhoneNumber();
        // Checked before formatting, so an empty field gets the enter-number message rather than
        // the invalid-number one.
        if (TextUtils.isEmpty(phone)) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.register_phone_number));
            return;
        }
        String ss = FlavorsDispatcher.getInstance().formatText(code, phone);
        if (!LiveUtils.isValidPhoneNumber(ss)) {
            SdkUtils.showMessageRes(R.string.t_user_phone);
            return;
        }
        YzmDialogFragment fragment = (YzmDialogFragment) RouteFactory.yzmDialogFragment().withString("phone", ss)
                .withInt("type", type)
                .navigation();
        fragment.setResultListener(new InputDialogFragment.EmptyResultListener() {
            @Override
            public void onResult(boolean success, String code) {
                // On failure the resend button stays enabled and verifyCode keeps its old value.
                if (success) {
                    tvMessageGetRepeat.setEnabled(false);
                    verifyCode = code;
                    // The resend button is re-enabled only when onCountDown later receives a value
                    // of 0 or below.
                    vm().startCountDown(true);
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "YzmDialogFragment");
    }

    private String getPhoneNumber() {
        try {
            // Strips every space, so "123 4567" becomes "1234567"; any exception yields "", which
            // sendCode treats as empty.
            return etMessagePhone.getEditText().getText().toString().trim().replaceAll(" ", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected PhoneLoginViewModle createViewModel() {
        return new PhoneLoginViewModle(this);
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
    }

    @Override
    public String getPageName() {
        return vm().getTitle();
    }

    @Override
    protected void setHolderBackground() {
        // The holder background is made transparent, and setTitleBar does the same for the title
        // bar.
        super.setHolderBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitleBackgroundResource(R.color.transparent);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void onCancel(View vId) {

    }

    @Override
    public void onSure(View vId) {

    }

    @Override
    public void onTextChange() {
        boolean phone = FlavorsDispatcher.getInstance().isTextVisible(getPhoneNumber());
        // The code rule is defined by the view model's isValidPassword, applied to the trimmed
        // text.
        boolean code = vm().isValidPassword(etMessageCheck.getEditText().getText().toString().trim());
        boolean enable = phone && code;
        // Unlike the logout screen, only the enabled state changes; the text colour is left alone.
        btnLogin.setEnabled(enable);
    }

    @Override
    public void showLoading() {
        // Does nothing when the button field is null; hideLoading does the same.
        if (btnLogin != null) {
            btnLogin.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (btnLogin != null) {
            btnLogin.stopLoading();
        }
    }

    @Override
    public boolean enableOutSideHideKeyboard() {
        return true;
    }

    @Override
    public void onCountDown(int second) {
        // onCountDown(30) shows 30 followed by the seconds suffix; onCountDown(0) restores the
        // resend text and re-enables the button.
        if (second > 0) {
            tvMessageGetRepeat.setText(second + ResourceText.getText(R.string.register_phone_reget_sec));
        } else {
            tvMessageGetRepeat.setText(ResourceText.getText(R.string.register_phone_reget));
            tvMessageGetRepeat.setEnabled(true);
        }
    }

    @Override
    public void onCodeClick() {
        if (etMessagePhone != null) {
            etMessagePhone.setCodeTip(false);
        }

        // The code tip is hidden while the picker is open, and onDismiss shows it again.
        SelectCodeDialogFragment.newInstance(this).show(getSupportFragmentManager(), "ModifyHeadDialogFragment");
    }

    @Override
    public void onDismiss() {
        if (etMessagePhone != null) {
            etMessagePhone.setCodeTip(true);
        }
    }

    @Override
    public void onSelect(String code) {
        if (!TextUtils.isEmpty(code)) {
            if (etMessagePhone != null) {
                etMessagePhone.setCode(code);
                // The choice is saved under "select_nation_code", and the inner edit text is
                // cleared because the number was typed for the previous code.
                PrefsUtils.putStringDefault("select_nation_code", code);
                etMessagePhone.getEditText().setText("");
            }
        }
    }

    private void setupViews() {
        etMessageCheck.getEditText().setHint(R.string.register_phone_code);
        etMessagePhone.getEditText().setHint(ResourceText.getText(R.string.register_phone_number));
        tvMessageGetRepeat.setText(ResourceText.getText(R.string.register_phone_get_code));
        // The starting country code comes from FlavorsDispatcher's display text.
        etMessagePhone.setCode(FlavorsDispatcher.getInstance().getDisplayText());
        etMessagePhone.setCodeListener(this);
        etMessagePhone.setTextChangeListener(this);
        etMessageCheck.setTextChangeListener(this);
        tvMessageGetRepeat.setEnabled(true);
        // Login starts disabled until onTextChange finds both fields acceptable.
        btnLogin.setEnabled(false);
    }
}
