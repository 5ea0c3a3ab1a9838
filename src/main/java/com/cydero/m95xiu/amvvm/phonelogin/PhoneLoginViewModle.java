/*
 * Runs the phone verification-code login for a PhoneLoginView host. onCreate2 reads an optional
 * anchor from the launch intent, startCountDown ticks a resend timer and reports each value
 * through onCountDown, and loginByPhone checks the inputs and posts to LOGIN_PHONE. On result 1 it
 * records the login in UserManager, runs the modify-name step, then routes either to the stored
 * anchor's live room or to the main screen. On result 2 it shows the account revocation dialog.
 * The anchor therefore has to be read in onCreate2 before a successful login for routing to choose
 * the live room.
 */
package com.cydero.m95xiu.amvvm.phonelogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.MyAccountsActivity;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.ModifyNameBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.util.LiveUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLoginViewModle extends BaseViewModel<PhoneLoginView> {

    /**
     * Seconds left on the resend timer, written by startCountDown and decremented by the runnable
     * it posts.
     */
    private int countDown;
    /**
     * Stays null unless the launch extras carry "anchor_msg".
     */
    private AnchorBean anchor;

    public PhoneLoginViewModle(@Nullable PhoneLoginView phoneLoginView) {
        super(phoneLoginView);
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);

        StatisticsHelper.trackEvent(LokApp.app(), "u_switch__phone_login");
        // 获取信息
        Bundle bundle = intent.getExtras();
        // With no extras the anchor stays null, so a successful login later routes to the main
        // screen.
        if (bundle != null) {
            anchor = (AnchorBean) bundle.getSerializable("anchor_msg");
        }
    }

    public String getTitle() {
        return "手机登录";
    }

    /**
     * Accepts 4 to 20 characters inclusive: "abc" fails and "abcd" passes.
     */
    public boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 4 && password.length() <= 20;
    }

    /**
     * Checks length only, so any 11-character string passes, including ones that are not digits.
     */
    public boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    /**
     * true restarts the timer at 120; false continues from whatever countDown already holds.
     */
    public void startCountDown(boolean needOnClick) {
        if (needOnClick) {
            countDown = 120;
        }

        // At 0 or below nothing is scheduled, and the host just receives the current value once.
        if (countDown > 0) {

            // Each run decrements before reporting and reposts itself 1000 ms later while the
            // count is still positive. Starting from 120, the host sees 119, 118 and so on down to
            // 0. The run that reaches 0 does not repost, so the timer stops there.
            postTask(new Runnable() {
                @Override
                public void run() {
                    countDown--;
                    if (countDown > 0) {
                        postDelayed2(this, 1000);
                    }
                    // Reporting comes after the repost decision, so the host receives 0 exactly
                    // once, as the last tick.
                    getHost().onCountDown(countDown);
                }
            });
        } else {
            getHost().onCountDown(countDown);
        }
    }

    /**
     * 手机验证码登录
     */
    public void loginByPhone(String phoneNumber, String checkNum, String countryCode) {
        // This check uses LiveUtils.isValidPhoneNumber, not isValidPhone. Each failed check shows
        // a message, tracks the reason and returns before any request is sent.
        if (phoneNumber == null || !LiveUtils.isValidPhoneNumber(phoneNumber)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_input_right_number));
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "phoneNumber_empty");
            return;
        }

        // A code made only of whitespace counts as empty, but a code that passes is sent
        // untrimmed.
        if (checkNum == null || "".equals(checkNum.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_input_code));
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "checkNum_empty");
            return;
        }

        RequestParams params = new RequestParams();
        params.putString("code", checkNum);
        params.putString("phone", phoneNumber);
        params.putInt("register_type", 11);
        params.putString("device_id", DeviceInfo.getDeviceId());
        // The stored address is added only when it is non-empty; otherwise the request omits the
        // key.
        String address = LocationHelper.getStoredAddress(getContext2());
        if (!TextUtils.isEmpty(address)) {
            params.putString("address", address);
        }

        LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "request_LOGIN_PHONE");
        HttpRequests.sendSimple(ApiEndpoints.LOGIN_PHONE, params, new BaseHttpCallback<JSONObject>(true, getContext2(), true) {

            @Override
            protected boolean checkResult(boolean httpSuccess, JSONObject jo) {
                // Always returns true and only records the result code, so getErrorMsg can branch
                // on it. Outcomes are handled in onHttpListener.
                httpResultInt = getResult(httpSuccess, jo);
                return true;
            }

            @Override
            protected String getErrorMsg(boolean httpSuccess, JSONObject jo, boolean checkSuccess, String msg) {
                msg = super.getErrorMsg(httpSuccess, jo, checkSuccess, msg);
                // On result 1 the message becomes empty when ObjectUtils.isNotEmpty(msg) holds. On other results an
                // empty message falls back to the localized phone_code_login_fail text.
                if (httpResultInt == 1) {
                    if (ObjectUtils.isNotEmpty(msg)) {
                        return "";
                    }
                } else if (TextUtils.isEmpty(msg)) {
                    msg = SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.phone_code_login_fail));
                }
                return msg;
            }

            @Override
            protected String getTag() {
                return "LOGIN_PHONE";
            }

            @Override
            public void onHttpListener(boolean httpSuccess, JSONObject jo) {
                super.onHttpListener(httpSuccess, jo);
                // Only an HTTP success with a non-empty body is inspected; anything else just
                // tracks a failure event.
                if (httpSuccess && ObjectUtils.isNotEmpty(jo)) {
                    int result = jo.optInt("result");
                    int registertype = jo.optInt("first_register");
                    // first_register equal to 1 selects the first-registration login type and is
                    // also passed to openModifyName.
                    boolean isFirstRegister = registertype == 1;
                    LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "request_LOGIN_PHONE", "result", "" + result, "isFirstRegister", "" + isFirstRegister);
                    if (result == 1) {// 登录成功
                        StatisticsHelper.trackEvent(LokApp.app(), "u_success__phone_login");
                        try {
                            // If this throws JSONException, the trace is printed and the remaining
                            // steps still run.
                            UserManager.getInstance().onLoginSuccess(getContext2(), UserManager.LoginType.getPhoneLoginType(isFirstRegister), jo, "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        UserManager.getInstance().resumeLogin(getContext2());
                        MyAccountsActivity.getSP2Datas();
                        MyAccountsActivity.setCurrentUser(false);
                        FlavorsDispatcher.getInstance().updatePayItem(1, jo);

                        // The profile update, event post and navigation all happen in onSuccess.
                        // onFail only calls super, so a failed modify-name step leaves the user on
                        // this screen.
                        LiveUtils.openModifyName(getContext2(), isFirstRegister, false, jo.optJSONObject("msg"), new ResultCallback<ModifyNameBean>() {
                            @Override
                            public void onSuccess(ModifyNameBean t) {
                                super.onSuccess(t);
                                if (ObjectUtils.isNotEmpty(t)) {
                                    // The avatar changes only for a non-empty URL, while nickname
                                    // and sex are overwritten with whatever the bean holds before
                                    // saveUserJson persists them.
                                    if (!TextUtils.isEmpty(t.getmImageUrl())) {
                                        UserManager.getInstance().getUser().setuAvatarUrl(t.getmImageUrl());
                                    }
                                    UserManager.getInstance().getUser().setuNickName(t.getmNickName());
                                    UserManager.getInstance().getUser().setuSex(t.getmSex());
                                    UserManager.getInstance().saveUserJson();
                                }
                                // Posted whether or not t passed the ObjectUtils.isNotEmpty check.
                                EventBus.getDefault().post(new Event.CodeEvent(785, UserManager.getInstance().getUser().getuRegisterType()));

                                RouteBuilder builder;
                                // With an anchor, the app opens that anchor's live room and passes
                                // the anchor back under the same "anchor_msg" key. Otherwise it
                                // opens the main screen with FLAG_ACTIVITY_CLEAR_TOP.
                                if (anchor != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("anchor_msg", anchor);
                                    builder = RouteFactory.livePlayingActivity(getContext2(), anchor.getUid()).withExtras(bundle);
                                } else {
                                    builder = RouteFactory.mainActivity(getContext2()).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                builder.navigate();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                super.onFail(code, msg);
                            }
                        });

                    } else if (result == 2 && getActivity2() instanceof FragmentActivity) { // 注销分钟中账户
                        JSONObject object = jo.optJSONObject("user_info");
                        // The dialog appears only when "user_info" is present; a missing
                        // session_id or id defaults to "" or 0.
                        if (ObjectUtils.isNotEmpty(object)) {
                            String sessionId = object.optString("session_id", "");
                            int uid = object.optInt("id", 0);
                            LiveUtils.showRevocationAccountDialog(((FragmentActivity) getActivity2()).getSupportFragmentManager(),
                                    ObjectUtils.isNotEmpty(jo) ? jo.optString("msg") : SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.phone_code_login_fail)),
                                    null, sessionId, uid);
                        }
                    }
                } else {
                    // Tracks the failed request; no message is shown from this method.
                    LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "request_LOGIN_PHONE", "result", "httpSuccessed fail");
                }
            }
        });
    }

}
