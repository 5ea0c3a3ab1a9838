/*
 * Backs the account cancellation screen. onCreate2 reads an optional anchor from the intent
 * extras. submitLogout checks the number and the code, then posts uid, session_id, verify_code and
 * phone to /user/cancel_account.php. When the server answers with result 1, it tells the view
 * through loginOut, logs the user out, clears the stored access token, and after 500 ms opens the
 * main screen with FLAG_ACTIVITY_CLEAR_TOP and finishes the host. Failure messages come from the
 * callback's getErrorMsg.
 */
package com.cydero.m95xiu.amvvm.phonelogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.socialization.auth.AuthManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.util.LiveUtils;

import org.json.JSONObject;

public class LogoutViewModle extends BaseViewModel<PhoneLoginCallback> {

    private AnchorBean anchor;
    /**
     * Kept separately from the base class so the HTTP callback can call loginOut on the screen.
     */
    private PhoneLoginCallback view;

    public LogoutViewModle(PhoneLoginCallback onCallback) {
        super(onCallback);
        this.view = onCallback;
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            anchor = (AnchorBean) bundle.getSerializable("anchor_msg");
        }
    }

    public String getPageTitle() {
        return "手机登录";
    }

    public boolean isPhoneValid(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    public boolean isCodeValid(String password) {
        // Bounds are inclusive: "1234" passes, "123" fails, and a 21-character code fails.
        return !TextUtils.isEmpty(password) && password.length() >= 4 && password.length() <= 20;
    }

    public void submitLogout(String phone, String code, String token) {
        // The number is checked before the code, so a bad number is reported even when the code is
        // also empty.
        if (phone == null || !LiveUtils.isValidPhoneNumber(phone)) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.register_phone_input_right_number));
            return;
        }

        // A code made only of spaces counts as empty.
        if (code == null  || "".equals(code.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.register_input_code));
            return;
        }

        RequestParams params = new RequestParams();
        // The empty-string prefix turns the numeric user id into a string parameter.
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("verify_code", code);
        params.putString("phone", phone);
        HttpRequests.sendSimple("/user/cancel_account.php", params, new BaseHttpCallback<JSONObject>(getContext2(), true) {
            @Override
            protected boolean checkResult(boolean isHttpSuccess, JSONObject json) {
                // The parsed result is stored in httpResultInt and true is always returned, so
                // getErrorMsg can pick its message from that stored value.
                httpResultInt = getResult(isHttpSuccess, json);
                return true;
            }

            @Override
            protected String getErrorMsg(boolean isCheckResult, JSONObject json, boolean isHttpSuccess, String msg) {
                String ss = super.getErrorMsg(isCheckResult, json, isHttpSuccess, msg);
                // A fallback is used only when the base class gives no message and the check
                // passed: a stored result of 1 gives the success text, any other value the failure
                // text.
                if (TextUtils.isEmpty(ss) && isCheckResult) {
                    ss = httpResultInt == 1 ? ResourceText.getText(R.string.logout_success) : ResourceText.getText(R.string.logout_fail);
                }
                return ss;
            }

            @Override
            protected String getTag() {
                return "REQUEST_LOGOUT";
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject jsonObject) {
                super.onHttpListener(isSuccess, jsonObject);
                // All three must hold: HTTP success, a non-empty JSON body and a "result" of 1.
                if (isSuccess && ObjectUtils.isNotEmpty(jsonObject) && jsonObject.optInt("result") == 1) {
                    if (view != null) {
                        view.loginOut();
                    }
                    UserManager.getInstance().logoutAndNotify(getContext2());
                    AuthManager.clearDefaultAccessToken(getContext2());

                    // After 500 ms, the main screen is opened over a cleared stack and this screen
                    // is finished.
                    postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            RouteFactory.mainActivity(getContext2()).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                            LogoutViewModle.this.finishHost();
                        }
                    }, 500);
                }
            }
        });
    }
}
