/*
 * Lets a signed-in user confirm a phone number with an SMS code and then ask the server to cancel
 * the account through LogoutViewModle. The user picks a country code in SelectCodeDialogFragment
 * and types a number. Tapping get-code checks the number and opens YzmDialogFragment; on success
 * it keeps the returned token in verifyCode and starts a 120-second countdown on the button. Every
 * text change re-checks both fields to enable commit. Commit sends the formatted number, the typed
 * code and verifyCode to submitLogout, and the view model calls loginOut back once the server
 * accepts.
 */
package com.cydero.m95xiu.amvvm.phonelogin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.RegisterCodeEditText;
import com.cydero.m95xiu.view.RegisterEditText;
import com.cydero.m95xiu.view.SelectCodeDialogFragment;
import com.cydero.m95xiu.view.YzmDialogFragment;

@Route(name = "手机号验证", path = "/95xiu/activity/logout")
public class LogoutActivity extends BaseMVVMAvtivity<ViewDataBinding, LogoutViewModle> implements TextChangeListener,
        PhoneLoginCallback, RegisterCodeEditText.OnCodeClickListener, SelectCodeDialogFragment.SelectCallback {

    /**
     * Static, so the value is shared by every instance of this screen; onCreate and
     * startCountDown(true) reset it to 120.
     */
    private static int secondsLeft = 120;
    /**
     * Token handed back by the code dialog on success; it stays null until then and is passed as
     * the third argument of submitLogout.
     */
    private String verifyCode;

    @BindView(R.id.edt_phone)
    RegisterCodeEditText edtPhone;
    @BindView(R.id.edit_code)
    RegisterEditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @OnClick({R.id.tv_commit, R.id.tv_get_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // No emptiness check here as in sendCode; submitLogout rejects a bad number or an
                // empty code with its own messages.
                String code = edtPhone.getCode().trim();
                String phone = FlavorsDispatcher.getInstance().formatText(code, getPhoneNumber());
                vm().submitLogout(phone, edtCode.getEditText().getText().toString().trim(), verifyCode);
                break;
            case R.id.tv_get_code:
                // The type value is forwarded unchanged to the code dialog as its "type" extra.
                sendCode(7);
                break;
        }
    }

    private void sendCode(int type) {
        String code = edtPhone.getCode().trim();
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
                // On failure nothing changes: the button stays enabled and verifyCode keeps its
                // old value.
                if (success) {
                    tvGetCode.setEnabled(false);
                    verifyCode = code;
                    // Disabling the button first keeps it from being tapped again while the
                    // countdown runs.
                    startCountDown(true);
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "YzmDialogFragment");
    }

    /**
     * Strips every space, so "123 4567" becomes "1234567"; any exception yields "", which sendCode
     * treats as an empty number.
     */
    private String getPhoneNumber() {
        try {
            return edtPhone.getEditText().getText().toString().trim().replaceAll(" ", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected LogoutViewModle createViewModel() {
        return new LogoutViewModle(this);
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_logout);
    }

    @Override
    public String getPageName() {
        return vm().getPageTitle();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getText(R.string.logout_title));
            titleBarView.showDivider();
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
        // Commit is enabled only when both checks pass; the code must be 4 to 20 characters after
        // trimming, per isCodeValid.
        boolean phone = FlavorsDispatcher.getInstance().isTextVisible(getPhoneNumber());
        boolean code = vm().isCodeValid(edtCode.getEditText().getText().toString().trim());
        boolean isValid = phone && code;
        tvCommit.setEnabled(isValid);
        // Black text marks the enabled state and white the disabled one.
        tvCommit.setTextColor(isValid ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
    }

    @Override
    public void loginOut() {
        if (tvCommit != null) {
            tvCommit.setEnabled(false);
        }
    }

    @Override
    public void onCodeClick() {
        if (edtPhone != null) {
            // The code tip is hidden while the picker is open; onDismiss shows it again.
            edtPhone.setCodeTip(false);
        }

        SelectCodeDialogFragment.newInstance(this).show(getSupportFragmentManager(), "ModifyHeadDialogFragment");
    }

    @Override
    public void onDismiss() {
        if (edtPhone != null) {
            edtPhone.setCodeTip(true);
        }
    }

    @Override
    public void onSelect(String code) {
        if (!TextUtils.isEmpty(code)) {
            if (edtPhone != null) {
                edtPhone.setCode(code);
                // The chosen code is saved under "select_nation_code", and the typed number is
                // cleared because it was entered for the previous code.
                PrefsUtils.putStringDefault("select_nation_code", code);
                edtPhone.setText("");
            }
        }
    }

    private void setupViews() {
        edtCode.getEditText().setHint(R.string.register_phone_code);
        edtPhone.getEditText().setHint(ResourceText.getText(R.string.register_phone_number));
        tvGetCode.setText(ResourceText.getText(R.string.register_phone_get_code));
        // The starting country code comes from FlavorsDispatcher's display text.
        edtPhone.setCode(FlavorsDispatcher.getInstance().getDisplayText());
        edtPhone.setCodeListener(this);
        edtPhone.setTextChangeListener(this);
        edtCode.setTextChangeListener(this);
        tvGetCode.setEnabled(true);

        // The flag backgrounds are applied only when sharing is enabled in AppEnviron.
        if (AppEnviron.isShareEnabled()) {
            if (edtPhone != null) {
                edtPhone.setFlagBackground(R.drawable.bg_register_phone);
            }

            if (edtCode != null) {
                edtCode.setFlagBackground(R.drawable.bg_register_code);
            }
        }
    }

    // Counts down once per second until a new code may be requested.
    private void startCountDown(boolean reset) {
        // With reset false, the count resumes from the current shared value.
        if (reset) {
            secondsLeft = 120;
        }
        if (secondsLeft > 0) {
            final Runnable tRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each tick shows the value before decrementing: after a reset it shows 120,
                    // then 119, and so on down to 1; then the value reaches 0, and the button text
                    // is restored and re-enabled, about 120 seconds in all.
                    tvGetCode.setText(secondsLeft + ResourceText.getText(R.string.register_phone_reget_sec));
                    secondsLeft--;
                    if (secondsLeft > 0) {
                        postDelayed(this, 1000);
                    } else {
                        tvGetCode.setText(ResourceText.getText(R.string.register_phone_reget));
                        tvGetCode.setEnabled(true);
                    }
                }
            };
            post(tRunnable);
        } else {
            tvGetCode.setText(ResourceText.getText(R.string.register_phone_reget));
            tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reset before super.onCreate so a value left by an earlier instance of this screen does
        // not carry over.
        secondsLeft = 120;
        super.onCreate(savedInstanceState);
    }
}
