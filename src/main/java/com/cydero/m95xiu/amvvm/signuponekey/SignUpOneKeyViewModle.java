/*
 * Drives the one-key registration screen: it tracks the visit, reads an optional anchor passed in
 * the intent, and asks the server for a temporary user id that it hands to the SignUpView host.
 * signUp validates username, password, captcha answer and agreement state in a fixed order,
 * stopping at the first failure with a message and a tracking event. When every check passes it
 * silently logs out, posts the registration, and on a result of 1 logs the user in, opens the name
 * editor, and then routes to the anchor's live room or to the main screen. The captcha image URL
 * and the registration request carry the same device UUID, which links the shown captcha to the
 * typed answer.
 */
package com.cydero.m95xiu.amvvm.signuponekey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.TextValidator;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.MyAccountsActivity;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.ModifyNameBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.util.LiveUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpOneKeyViewModle extends BaseViewModel<SignUpView> {
    /**
     * Optional anchor read from the "anchor_msg" extra; forwarded by the route methods and used to
     * pick the destination after registration.
     */
    AnchorBean anchorBean;
    String captchaUrl;

    public SignUpOneKeyViewModle(SignUpView signUpView) {
        super(signUpView);
        // Built once per view model from the API host and the device UUID, so every call to
        // getCaptchaUrl returns the same address.
        captchaUrl = "https://" + DomainManager.getInstance()
                .getApiUrl() + "/app/captcha/captchav2.php?codetoken=" + DeviceInfo.getUuid(LokApp.app());
    }

    @Override
    public void onCreate2(@Nullable Bundle bundle, @Nullable Intent intent) {
        super.onCreate2(bundle, intent);
        StatisticsHelper.trackEvent(LokApp.app(), "u_switch__register");//一键注册
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Stays null when the extras have no "anchor_msg" entry, and every later use checks
            // for null.
            anchorBean = (AnchorBean) extras.getSerializable("anchor_msg");
        }
        // Requested on every creation, so each visit to the screen asks the server for a fresh
        // temporary id.
        requestTempUserId();
    }

    public SpannableStringBuilder getInputCodeHint() {
        return new SpannableStringBuilder(ResourceText.getRequestUrl(R.string.register_input_code));
    }

    public String getRegisterTitle() {
        return "一键注册";
    }

    /**
     * 获取游客临时用户Id
     */
    public void requestTempUserId() {
        RequestParams requestParams = new RequestParams();
        requestParams.putString("device_id", DeviceInfo.getDeviceId());
        HttpRequests.sendDefault("/user/getuser.php", requestParams,
                new BaseHttpCallback<JSONObject>(getContext2(), true) {
                    @Override
                    protected String getTag() {
                        return "RQ_GET_TEMP_USER_ID";
                    }

                    @Override
                    public void onHttpListener(boolean httpSuccessed, JSONObject jSONObject) {
                        super.onHttpListener(httpSuccessed, jSONObject);
                        if (httpSuccessed) {
                            // A missing "temp_user_id" key yields an empty string rather than
                            // null.
                            String temp_user_id = jSONObject.optString("temp_user_id", "");
                            // The result field logs whether the id came back empty, as the text
                            // "true" or "false".
                            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_RQ_GET_TEMP_USER_ID", "result", TextUtils.isEmpty(temp_user_id)+"");
                            // The host receives the id even when it is empty; nothing is passed on
                            // when the request fails.
                            host.onAsynGeneredUserId(temp_user_id);
                        }
                    }
                });
    }

    /**
     * The flag only decides whether a captcha refresh tap is tracked; the URL returned is the same
     * either way.
     */
    public String getCaptchaUrl(boolean isClickChange) {
        if (isClickChange) {
            StatisticsHelper.trackEvent(LokApp.app(), "u_click__verification");
        }
        return captchaUrl;
    }

    public void openLoginAndFinish() {
        RouteFactory.loginActivity(getContext2()).navigate();
        // The login screen is opened before this screen is finished.
        finishHost();
    }

    public void openAnchorInfo() {
        // Passes the anchor along to the next screen when one was received, so the destination can
        // return the user to it.
        RouteBuilder routeBuilder = RouteFactory.phoneLoginActivity(getContext2());
        if (anchorBean != null) {
            routeBuilder.withSerializable("anchor_msg", anchorBean);
        }
        routeBuilder.navigate();
    }

    public void openAnchorRoom() {
        // Same anchor forwarding as openAnchorInfo, only to a different destination screen.
        RouteBuilder routeBuilder = RouteFactory.signUpByPhoneActivity(getContext2());
        if (anchorBean != null) {
            routeBuilder.withSerializable("anchor_msg", anchorBean);
        }
        routeBuilder.navigate();
    }

    public boolean isValidUserName(String userName) {
        // Accepts 6 to 12 characters inclusive, for example "user01" passes and "user1" fails;
        // signUp also checks the character set, which this method does not.
        return !TextUtils.isEmpty(userName) && userName.length() >= 6 && userName.length() <= 12;
    }

    public boolean isValidPassword(String userPassword) {
        // Accepts 6 to 20 characters inclusive with no character rules.
        return !TextUtils.isEmpty(userPassword) && userPassword.length() >= 6 && userPassword.length() <= 20;
    }

    public boolean isNotEmpty(String cs) {
        return !TextUtils.isEmpty(cs);
    }

    /**
     * Each check below shows a message, logs its reason and returns before anything is sent, so
     * the order decides which message the user sees first.
     */
    public void signUp(final String username, final String password, String yzm) {
        // The trim test also rejects input made only of spaces, such as "   ".
        if (TextUtils.isEmpty(username) || "".equals(username.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_input_account));
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "userName empty");
            return;
        }
        if (username.length() < 6 || username.length() > 12 || !TextValidator.isAlphanumericAt(username)) {
            SdkUtils.showMessageRes(R.string.t_user);
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "userName len is invalid");
            return;
        }
        if (TextUtils.isEmpty(password) || "".equals(password.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_input_password));
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "pass is empty");
            return;
        }
        // Length is tested before the character checks, so a short password gets the length
        // message even if it also has invalid characters.
        if (password.length() < 6 || password.length() > 20) {
            SdkUtils.showMessageRes(R.string.tip_pass_num);
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "pass len is invalid");
            return;
        }
        if (!TextValidator.isAlphanumericUnderscore(password)) {
            SdkUtils.showMessageRes(R.string.tip_pass_char_num_line);
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "pass is invalid");
            return;
        }
        // Runs only after the alphanumeric-or-underscore check has passed, and shows its own
        // message when it fails.
        if (!TextValidator.isValidPassword(password)) {
            SdkUtils.showMessageRes(R.string.tip_pass_char_num);
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "pass is invalid2");
            return;
        }
        // Rejects a password identical to the username, compared case-sensitively.
        if (!TextUtils.isEmpty(password) && password.equals(username)) {
            SdkUtils.showMessageRes(R.string.tip_pass_same);
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "userName same with pass");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_input_code));
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "yzm is empty");
            return;
        }
        // The agreement check applies only when AppEnviron reports the account as locked and a
        // host is attached; otherwise this gate is passed.
        if (AppEnviron.isAccountLocked() && host != null && !host.isCheck()) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_user_service));
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_signUp", "result", "not check protocol");
            return;
        }
        RequestParams requestParam = new RequestParams();
        requestParam.putString("username", username);
        requestParam.putString("password", password);
        // The same value is logged as the "type" field just before the request is sent.
        requestParam.putInt("register_type", 4);
        // Same device UUID as in the captcha URL, so the server can check the answer against the
        // image it served.
        requestParam.putString("codetoken", DeviceInfo.getUuid(LokApp.app()));
        requestParam.putString("image_code", yzm);
        requestParam.putString("device_id", DeviceInfo.getDeviceId());
        // The address is sent only when a stored location exists; otherwise the field is left out.
        String location = LocationHelper.getStoredAddress(getContext2());
        if (!TextUtils.isEmpty(location)) {
            requestParam.putString("address", location);
        }

        // Runs before the request is sent, whatever the outcome of the registration.
        UserManager.getInstance().logoutSilently(getContext2());

        LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_RQ_REGISTER", "type", "4");
        HttpRequests.sendSimple(ApiEndpoints.REGISTER_PATH, requestParam, new BaseHttpCallback<JSONObject>(true, getContext2(), true) {
            @Override
            protected String getErrorMsg(boolean z, JSONObject jSONObject, boolean z2, String str) {
                String errorMsg = super.getErrorMsg(z, jSONObject, z2, str);
                // A server result of 2 with no message gets the local register_account_register
                // text as its error.
                if (TextUtils.isEmpty(errorMsg) && httpResultInt == 2) {
                    errorMsg = ResourceText.getRequestUrl(R.string.register_account_register);
                }
                // A result of 1 clears any error text, so a successful registration shows no error
                // message.
                if (httpResultInt == 1) {
                    errorMsg = "";
                }
                return errorMsg;
            }

            @Override
            protected String getTag() {
                return "RQ_REGISTER_SIGNUP_ONEKEY";
            }

            @Override
            public void onHttpListener(boolean httpSuccessed, JSONObject jSONObject) {
                super.onHttpListener(httpSuccessed, jSONObject);
                if (httpSuccessed) {
                    // A missing "result" key reads as 0 and is treated like any other result that
                    // is not 1.
                    int result = jSONObject.optInt("result");
                    LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_RQ_REGISTER", "result", result + "");
                    if (result == 1) {
                        StatisticsHelper.trackEventWithLabel(LokApp.app(), "u_success__register", "一键注册");

                        try {
                            // A JSONException is printed and ends the flow before resumeLogin
                            // and the success message.
                            UserManager.getInstance().onLoginSuccess(getContext2(), UserManager.LoginType.pt_oneKeyReg, jSONObject, password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // Runs only after onLoginSuccess has completed without a JSONException.
                        UserManager.getInstance().resumeLogin(getContext2());
                        FlavorsDispatcher.getInstance().updatePayItem(1, jSONObject);
                        SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.register_login_success)));
                        // Tells the activity that started this screen that registration succeeded.
                        host.getActivity().setResult(Activity.RESULT_OK);
                        MyAccountsActivity.getSP2Datas();
                        MyAccountsActivity.setCurrentUser(false);
                        // Passes the response's "msg" object to the name editor; navigation away
                        // from this screen happens only in its onSuccess callback.
                        LiveUtils.openModifyName(getContext2(), true, false, jSONObject.optJSONObject("msg"),
                                new ResultCallback<ModifyNameBean>() {
                                    @Override
                                    public void onSuccess(ModifyNameBean modifyNameBean) {
                                        super.onSuccess(modifyNameBean);
                                        LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_RQ_REGISTER", "result", "checkFirstThordLogin onSuccess");
                                        // Profile fields are copied only when ObjectUtils.isNotEmpty passes. An
                                        // empty image URL keeps the existing avatar.
                                        if (ObjectUtils.isNotEmpty(modifyNameBean)) {
                                            if (!TextUtils.isEmpty(modifyNameBean.getmImageUrl())) {
                                                UserManager.getInstance().getUser().setuAvatarUrl(modifyNameBean.getmImageUrl());
                                            }
                                            // Nickname and sex are copied even when empty, unlike
                                            // the avatar above, and saveUserJson then writes the
                                            // updated user.
                                            UserManager.getInstance().getUser().setuNickName(modifyNameBean.getmNickName());
                                            UserManager.getInstance().getUser().setuSex(modifyNameBean.getmSex());
                                            UserManager.getInstance().saveUserJson();
                                        }
                                        // Posted after the optional profile update, carrying the
                                        // stored user's register type.
                                        EventBus.getDefault().post(
                                                new Event.CodeEvent(785, UserManager.getInstance().getUser().getuRegisterType()));
                                        RouteBuilder builder;
                                        // With an anchor, routes to that anchor's live room by uid
                                        // and passes the anchor in the extras; without one,
                                        // returns to the main screen with CLEAR_TOP.
                                        if(anchorBean!=null){
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("anchor_msg", anchorBean);
                                            builder = RouteFactory.livePlayingActivity(getContext2(),
                                                    anchorBean.getUid()).withExtras(bundle);
                                        } else {
                                            builder = RouteFactory.mainActivity(getContext2())
                                                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        }
                                        builder.navigate();
                                    }

                                    @Override
                                    public void onFail(int i, String str) {
                                        super.onFail(i, str);
                                        // A failure in the name step is only tracked, and the user
                                        // stays on this screen.
                                        LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_RQ_REGISTER", "result", "checkFirstThordLogin onFail");
                                    }
                                });
                    }
                } else {
                    // Transport or HTTP failures are tracked here and nothing else is done in this
                    // method.
                    LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "view_model_RQ_REGISTER", "result", "httpSuccessed fail");
                }
            }
        });
    }
}
