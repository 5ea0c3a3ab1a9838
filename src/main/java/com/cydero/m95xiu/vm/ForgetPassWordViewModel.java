/*
 * Validates a password-reset form, posts it to "/myprofile/findpasswordv3.php" and, when the reply
 * sets httpResult, returns to the main activity and finishes the host. validateInput only checks
 * lengths and shows no message. getValidPhone and resetPassword show a message for the first
 * failing rule and stop there. A separate resend countdown reports each second from 120 down to 0
 * through the host's onCountDown.
 */
package com.cydero.m95xiu.vm;

import android.content.Intent;
import android.text.TextUtils;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.TextValidator;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.LoadingView2;
import com.cydero.m95xiu.util.LiveUtils;

import org.json.JSONObject;

public class ForgetPassWordViewModel extends BaseViewModel<LoadingView2> {
    public ForgetPassWordViewModel(LoadingView2 target) {
        super(target);
    }

    /**
     * True only when all four checks pass, and no message is shown. Every argument must be
     * non-null because each one's length() is read. When AppEnviron.isAccountLocked() is false the
     * phone must be exactly 11 characters; otherwise FlavorsDispatcher.isTextVisible decides. Both
     * passwords need 6 to 20 characters and the code 4 to 8, so a 5-character password fails.
     */
    public boolean validateInput(String phoneNumber, String mPassWordOne, String mPassWordTwo, String mRegisterInputCode) {
        boolean validatePhone = (!AppEnviron.isAccountLocked() && phoneNumber.length() == 11) || (AppEnviron.isAccountLocked() && FlavorsDispatcher.getInstance().isTextVisible(phoneNumber));
        boolean validatePassword = mPassWordOne.length() >= 6 && mPassWordOne.length() <= 20;
        boolean validatePasswordConfirm = mPassWordTwo.length() >= 6 && mPassWordTwo.length() <= 20;
        boolean validateCode = mRegisterInputCode.length() >= 4 && mRegisterInputCode.length() <= 8;
        return validatePhone && validatePassword && validatePasswordConfirm && validateCode;
    }

    /**
     * Returns the FlavorsDispatcher.formatText result, or null after a message at the first
     * failing check. The checks are, in order: isTextEmpty returning false for phoneCode, an empty
     * phone, then LiveUtils.isValidPhoneNumber on the formatted number.
     */
    public String getValidPhone(String phoneCode,String phone) {
        if (!FlavorsDispatcher.getInstance().isTextEmpty(phoneCode)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_select_code));
            return null;
        }

        if (phone.length() == 0) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_number));
            return null;
        }

        String number = FlavorsDispatcher.getInstance().formatText(phoneCode,phone);
        // 验证电话号码合法性
        if (!LiveUtils.isValidPhoneNumber(number)) {
            SdkUtils.showMessageRes(R.string.t_user_phone);
            return null;
        }
        return  number;
    }

    /**
     * The first failing check shows its message and returns before any request. The order is:
     * phone validity, blank code, null or empty password, trimmed code length other than 6,
     * mismatched passwords, then a password outside 6 to 20 characters or one failing
     * TextValidator.isAlphanumericUnderscore. The null check comes before equals, so
     * passwordOne.equals cannot throw. phoneCodeInput must be non-null for trim().
     */
    public void resetPassword(String phoneCode,String phoneNumber,String phoneCodeInput, String passwordOne, String passwordTwo, String mRegisterInputCode) {
        String phoneAll = FlavorsDispatcher.getInstance().formatText( phoneCode, phoneNumber);
        if (!LiveUtils.isValidPhoneNumber(phoneAll)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.t_user_phone));
            return;
        }

        if (TextUtils.isEmpty(phoneCodeInput.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_input_code));
            return;
        }

        if((passwordOne == null || passwordTwo == null) || (TextUtils.isEmpty(passwordOne) || TextUtils.isEmpty(passwordTwo))){
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_password_not_null));
            return;
        }

        if (phoneCodeInput.trim().length() != 6) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_code_tip));
            return;
        }

        if (!passwordOne.equals(passwordTwo)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_password_diff));
            return;
        }
        if (!(passwordOne.length() >= 6 && passwordOne.length() <= 20) || !TextValidator.isAlphanumericUnderscore(passwordOne)) {
            SdkUtils.showMessageRes(R.string.t_pass);
            return;
        }

        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("phone", phoneAll);
        params.putString("code", phoneCodeInput);
        params.putString("password", passwordOne);
        // codetoken carries the device UUID, read with the application context.
        params.putString("codetoken", DeviceInfo.getUuid(LokApp.app()));
        params.putString("image_code", mRegisterInputCode);

        HttpRequests.sendSimple("/myprofile/findpasswordv3.php", params, new BaseHttpCallback<JSONObject>(true, getContext2(), true) {
            @Override
            protected String getTag() {
                return "FIND_PASS_WORD";
            }

            @Override
            protected String getErrorMsg(boolean parseSuccess, JSONObject jsonObject, boolean cache, String errorMsg) {
                String msg = super.getErrorMsg(parseSuccess, jsonObject, cache, errorMsg);
                // If the base yields no message and httpResult is set, the
                // forget_change_password_success text is returned instead; otherwise the base
                // message passes through unchanged.
                return (TextUtils.isEmpty(msg) && httpResult) ? ResourceText.getRequestUrl(R.string.forget_change_password_success) : msg;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                // httpResult is read only after super.onHttpListener has run.
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing main activity in
                // the task, and finishHost then closes this screen.
                if (httpResult) {
                    RouteFactory.mainActivity(ForgetPassWordViewModel.this.getContext2())
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigate();
                    ForgetPassWordViewModel.this.finishHost();
                }
            }
        });
    }

    private static final int countdownSeconds = 120;

    private int countdownRemaining;

    /**
     * With restart=true the count resets to 120. The posted runnable decrements to 119, reports it
     * and re-posts itself after 1000 ms while the value is above 0, so the last report is 0 and
     * nothing more is queued. With restart=false and nothing left, 0 is reported at once. Each
     * call posts its own self-rescheduling runnable.
     */
    public void startCountdown(boolean restart) {
        if (restart) {
            countdownRemaining = countdownSeconds;
        }
        if (countdownRemaining > 0) {
            postTask(new Runnable() {
                @Override
                public void run() {
                    --countdownRemaining;
                    if (countdownRemaining > 0) {
                        postDelayed2(this, 1000L);
                    }
                    getHost().onCountDown(countdownRemaining);
                }
            });
        } else {
            getHost().onCountDown(countdownRemaining);
        }
    }

    private SafeHandler handler = new SafeHandler<>();

    /**
     * Drops every pending callback and message on this SafeHandler and nulls it. Because of the
     * null check, a repeat clear() goes straight to super.clear().
     */
    @Override
    public void clear() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.clear();
    }
}
