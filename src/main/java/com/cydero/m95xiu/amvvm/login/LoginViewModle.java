/*
 * Runs the logic behind a login screen. It reads the launch extras, runs one of three server flows
 * and routes the user onward when a flow succeeds. The flows are an account and password login, a
 * register call made after a third-party or phone auth result, and a silent device register. Each
 * flow posts through HttpRequests and, on a result of 1, chains LiveUtils.openModifyName and/or
 * LiveUtils.checkBindPhone callbacks before storing the user in UserManager and calling
 * onLoginSucceeded. Fields such as anchorBean, mine, isBinding and modifyNameBean carry values
 * between the launch extras, the nested callbacks and the final navigation. The silent register
 * waits for a device id by posting MSG_DEVICE_CHECK to itself once a second.
 */
package com.cydero.m95xiu.amvvm.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.ToolManager;
import com.cydero.library.user.register.UserInfoManager;
import com.cydero.library.user.socialization.auth.AuthProvider;
import com.cydero.library.user.socialization.auth.AuthResponse;
import com.cydero.library.user.socialization.auth.Builder;
import com.cydero.library.user.socialization.auth.DefaultAuthCallback;
import com.cydero.m95xiu.MyAccountsActivity;
import com.cydero.m95xiu.adapter.MyPopupListAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.AccountBean;
import com.cydero.m95xiu.bean.ModifyNameBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model for the login host LoginTypeView. It also listens to the saved-account popup list
 * through OnAccountActionListener, so taps and deletions in that list arrive in onItemClick and
 * onItemDelete.
 */
public class LoginViewModle extends BaseViewModel<LoginTypeView> implements MyPopupListAdapter.OnAccountActionListener {

    /**
     * Message code for the device-id wait loop in handleMessage. tryAutoRegister starts the loop
     * with a count of 5.
     */
    public static final int MSG_DEVICE_CHECK = 0x20;
    // 预下发设备码超时
    private boolean deviceIdTimeout;
    /**
     * Anchor passed in the launch extras under "anchor_msg". When it is set, onLoginSucceeded
     * opens that anchor's live room instead of the skip path, and openSignUp forwards it.
     */
    private AnchorBean anchorBean;
    /**
     * Raw "mine" extra. onLoginSucceeded compares it with the literal "mine", and buildTrackParams
     * reports it as text, so null becomes "null".
     */
    private String mine;
    /**
     * Code carried by the Event.CodeEvent that onLoginSucceeded posts on the default EventBus
     * after every successful login.
     */
    public static final int EVENT_CODE_LOGIN = 785;
    // 注册失败标识
    private boolean registerFailed = false;
    // 接口返回的直接登录绑定手机号
    private boolean isBinding = false;
    //修改昵称、性别
    private ModifyNameBean modifyNameBean;
    //打开授权页回调error时 则直接跳转到登录页
    private boolean showOnError;
    //shanyan手机号信息
    private String phoneQueryBody;
    /**
     * Account name from the "selectAccount" launch extra. buildTrackParams reports only whether it
     * is empty, and getSelectedAccount returns it with null turned into "".
     */
    private String selectAccount;
    // 输入框当前的账号和密码，由宿主在每次输入时同步
    private String account;
    private String password;
    // 注册或地区受限时宿主关闭手机号登录
    private boolean phoneLoginShown = true;

    /**
     * Finishes the host after recording guest mode. The success-path failures and the error
     * callback of tryAutoRegister use this form.
     */
    private void enterGuestModeWithFinish() {
        enterGuestMode(/* silence */false);
    }

    /**
     * Records the switch to guest mode in the log and in both statistics channels. When silence is
     * false it also finishes the host activity; when true the screen stays open.
     */
    private void enterGuestMode(boolean silence) {
        LogUtils.logDebug("LoginViewModel ==========> 进入游客模式");
        StatisticsHelper.trackEvent(LokApp.app(), "u_click__login_guest");

        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", "enableGuestMode");

        if (!silence)
            getHost().finish();
    }

    /**
     * Returns false, after entering guest mode, when LibraryConfig reports either a register limit
     * or a region limit. Otherwise it returns true with no side effects. The silence flag is
     * passed through to enterGuestMode.
     */
    private boolean shouldProceedLogin(boolean silence) {
        // 注册限制或地区限制开启时进入游客模式，不再继续登录
        if (LibraryConfig.getInstance().isRegisterLimited() || LibraryConfig.getInstance().isRegionLimited()) {
            enterGuestMode(silence);
            return false;
        }
        return true;
    }

    public LoginViewModle(LoginTypeView hostObject) {
        super(hostObject);
    }

    @NonNull
    private Map<String, String> buildTrackParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("selectAccount", TextUtils.isEmpty(selectAccount) ? "no" : "yes");
        hashMap.put("anchorObj", anchorBean != null ? "yes" : "no");
        hashMap.put("mine", mine + "");
        return hashMap;
    }

    // 登录成功后的处理
    public void onLoginSucceeded(boolean isRegisterTrue) {
        MyAccountsActivity.setCurrentUser(isRegisterTrue);

        RouteBuilder builder;
        if (anchorBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("anchor_msg", anchorBean);
            builder = RouteFactory.livePlayingActivity(getContext2(), anchorBean.getUid()).withExtras(bundle);
            builder.navigate();
        } else {
            String skipPath = host
                    .getIntent()
                    .getStringExtra("param_router_skip_path");
            if (!TextUtils.isEmpty(skipPath)) {
                builder = RouteFactory
                        .build(host.getContext(), skipPath)
                        .withExtras(host.getIntent().getExtras());
                builder.navigate();
            }

        }
        EventBus.getDefault().post(AppEnviron.isAccountLocked()
                ? new Event.CodeEvent(EVENT_CODE_LOGIN, UserManager.getInstance().getUser().getuRegisterType())
                : new Event.CodeEvent(EVENT_CODE_LOGIN, UserManager.getInstance().getUser().getuRegisterType(), "mine".equals(mine)));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the AuthProvider flow. The flag is stored in showOnError first because the callbacks
     * below read the field, not the parameter. The flow runs only when no user is logged in, or
     * when the caller forces it with showErrorPage. A locked account stops it before anything
     * else.
     */
    public void startShanyanLogin(boolean showErrorPage) {
        this.showOnError = showErrorPage;
        if (AppEnviron.isAccountLocked()) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn() || showErrorPage) {
            // Flavor mode is switched off before the auth page opens; it is not switched back on
            // in this class.
            FlavorsDispatcher.getInstance().setModeEnabled(false);
            AuthProvider provider = new Builder.OptionsBuilder()
                    .setFlagOne(showErrorPage)
                    .setContext(getContext2())
                    .setCallback(new DefaultAuthCallback<Builder.OptionsBuilder>() {
                        @Override
                        public void onComplete(@NonNull AuthResponse authResponse, @NonNull Builder.OptionsBuilder type) {
                            super.onComplete(authResponse, type);

                            LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "shanyan_complete");

                            //第三方登录引导、提交服务端请求
                            phoneQueryBody = authResponse.getValue("phone_query_body");
                            // isThirdLogin is false when the options report type 10, the same type
                            // passed to create below, and true for any other type. The flag then
                            // picks the success statistic and the openModifyName mode.
                            requestRegister(!type.isType(10));
                        }

                        @Override
                        public void onCancel(@NonNull AuthResponse authResponse, @NonNull Builder.OptionsBuilder type) {
                            super.onCancel(authResponse, type);
                            LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "shanyan_onCancel");
                        }

                        @Override
                        public void onFail(@NonNull AuthResponse authResponse, @NonNull Builder.OptionsBuilder type) {
                            super.onFail(authResponse, type);
                            LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "shanyan_onError");

                            // Failure falls back to the phone login screen only when the caller
                            // asked for it. Otherwise the failure is just tracked. onFailMessage
                            // below follows the same rule.
                            if (showOnError) {
                                RouteFactory.phoneLoginActivity(type.getContext()).navigate();
                            }
                        }

                        @Override
                        public void onFailMessage(@NonNull AuthResponse authResponse, @NonNull Builder.OptionsBuilder type, boolean isClickEventFail) {
                            super.onFailMessage(authResponse, type, isClickEventFail);
                            LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "shanyan_onError");

                            if (showOnError) {
                                RouteFactory.phoneLoginActivity(type.getContext()).navigate();
                            }
                        }

                        @Override
                        public void onProgress(@NonNull AuthResponse authResponse, @NonNull Builder.OptionsBuilder type) {
                            super.onProgress(authResponse, type);
                            LogUtils.logWarnWithTag("shanyan_onProcess", "code=" + authResponse.getStateCode());
                            // Most state codes are only logged. Code 2 falls back to phone login
                            // under the same showOnError rule as the failure callbacks. Codes 7
                            // and 8 always navigate, to the account login screen and the phone
                            // login screen respectively.
                            switch (authResponse.getStateCode()) {
                                case 1:
                                    LogUtils.logWarnWithTag("shanyan_onProcess", "预取号成功");
                                    break;
                                case 2:
                                    LogUtils.logWarnWithTag("shanyan_onProcess", "预取号失败");
                                    if (showOnError) {
                                        RouteFactory.phoneLoginActivity(type.getContext()).navigate();
                                    }
                                    break;
                                case 3:
                                    LogUtils.logWarnWithTag("shanyan_onProcess", "打开授权成功");
                                    break;
                                case 4:
                                    LogUtils.logWarnWithTag("shanyan_onProcess", "打开授权失败");
                                    break;
                                case 5:
                                    LogUtils.logWarnWithTag("shanyan_onProcess", "授权成功");
                                    break;
                                case 6:
                                    LogUtils.logWarnWithTag("shanyan_onProcess", "授权失败");
                                    break;
                                case 7:
                                    LogUtils.logWarnWithTag("shanyan_onProcess", "点击使用账号登录");
                                    RouteFactory.loginV2Activity(getContext2()).navigate();
                                    break;
                                case 8:
                                    LogUtils.logWarnWithTag("shanyan_onProcess", "点击使用其他手机号");
                                    RouteFactory.phoneLoginActivity(getContext2()).navigate();
                                    break;
                            }
                        }
                    }).create(10);

            // create can return null, in which case no auth page is shown and no callback runs.
            if (provider != null) {
                provider.authorize();
            }
        }
    }

    /**
     * Sends the register request for a third-party login that has already filled the UserManager
     * user. The isThirdLogin flag is always true here.
     */
    public void loginThirdParty() {
        requestRegister(true);
    }

    /**
     * Builds the register request from the current UserManager user, so the register type and
     * third-party fields must be set before this call; tryAutoRegister, for example, sets type 6
     * first. The callback may be null and is passed straight to HttpRequests.
     */
    public void sendRegisterRequest(@Nullable BaseHttpCallback<JSONObject> callback) {
        // Register type 7 needs both a third-party token and a third-party uid. If either is
        // empty, an error message is shown and the method returns without sending, so the callback
        // is never invoked.
        if (UserManager.getInstance().getUser().getuRegisterType() == 7
                && (TextUtils.isEmpty(UserManager.getInstance().getUser().getThird_token())
                || TextUtils.isEmpty(UserManager.getInstance().getUser().getThird_uid()))) {
            LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "sendApi_wechat_fail");
            SdkUtils.showMessageRes(R.string.wechat_authorization_fail);
            return;
        }

        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("open_id", UserManager.getInstance().getUser().getThird_uid());
        params.putString("session_id", UserInfoManager.getInstance().getInforPrimary(getContext2()));
        params.putString("uid", UserInfoManager.getInstance().getInforSecondary(getContext2()));
        params.putString("nickname", UserManager.getInstance().getUser().getuNickName());
        params.putString("sex", UserManager.getInstance().getUser().getuSex() + "");
        params.putString("register_type", UserManager.getInstance().getUser().getuRegisterType() + "");
        params.putString("head_image", UserManager.getInstance().getUser().getuAvatarUrl());
        params.putString("accesstoken", UserManager.getInstance().getUser().getThird_token());
        params.putString("codetoken", DeviceInfo.getUuid(LokApp.app()));
        params.putString("device_id", DeviceInfo.getDeviceId());
        // token_secret is added only when present, so an empty value is never sent.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getToken_secret())) {
            params.putString("token_secret", UserManager.getInstance().getUser().getToken_secret());
        }

        // For type 10 the stored phone query body is parsed as JSON, and the client version name
        // and the configured app id are added before it is re-serialised. If the body is not valid
        // JSON, the parameter is left out and the request is still sent.
        if (UserManager.getInstance().getUser().getuRegisterType() == 10
                && !TextUtils.isEmpty(phoneQueryBody)) {
            try {
                JSONObject jsonObject = new JSONObject(phoneQueryBody);
                jsonObject.put("version", FlavorConfig.getInstance().getClientCodeVersionName());
                jsonObject.put("appId", FlavorConfig.getInstance().getShanyanAppId());
                params.putString("phone_query_body", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (UserManager.getInstance().getUser().getuRegisterType() == 16) {
            params.putString("app_id", FlavorConfig.getInstance().getTiktokKey());
        }

        // A stored address from LocationHelper is attached when one exists, as in
        // loginWithAccount.
        String address = LocationHelper.getStoredAddress(getContext2());
        if (!TextUtils.isEmpty(address)) {
            params.putString("address", address);
        }

        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "type", UserManager.getInstance().getUser().getuRegisterType() + "");

        HttpRequests.sendSimple(ApiEndpoints.REGISTER_PATH, params, callback);

    }

    // 接口返回注册成功，会注册或者登录账户
    public void requestRegister(boolean isThirdLogin) {
        sendRegisterRequest(new BaseHttpCallback<JSONObject>(getContext2(), true) {
            @Override
            protected String getErrorMsg(boolean httpSuccessed, JSONObject result, boolean catchHandled, String exceptionMessage) {
                String errorMsg = super.getErrorMsg(httpSuccessed, result, catchHandled, exceptionMessage);
                // A result code of 3 with no message from the base class gets the localized
                // phone-login failure text. A result code of 1 always gets an empty message, so a
                // success never shows an error text.
                if (TextUtils.isEmpty(errorMsg)) {
                    if (httpResultInt == 3) {
                        errorMsg = SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.phone_code_login_fail));
                    }
                }
                if (httpResultInt == 1)
                    errorMsg = "";
                return errorMsg;
            }

            @Override
            protected String getTag() {
                return "RQ_REGISTER_SENDAPI";
            }

            @Override
            public void onHttpListener(boolean httpSuccessed, JSONObject object) {
                super.onHttpListener(httpSuccessed, object);

                // A failed call or an empty body is only tracked. The user stays on the screen
                // with no extra handling here.
                if (!httpSuccessed || !ObjectUtils.isNotEmpty(object)) {
                    LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", "httpSuccessed fail", "isThirdLogin", isThirdLogin + "");
                } else {
                    int result = object.optInt("result");
                    LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", result + "", "isThirdLogin", isThirdLogin + "");
                    if (result == 1) {
                        // In accessibility debug mode the response's bind_phone is forced to 0
                        // before checkBindPhone reads it.
                        if (DebugDispatcher.getInstance().isAccessibilityDebug()) {
                            try {
                                object.put("bind_phone", 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        String session_id = "";
                        int uid = 0;
                        JSONObject msgObjecy = object.optJSONObject("msg");
                        if (ObjectUtils.isNotEmpty(msgObjecy)) {
                            // The field isBinding is written here; the local isBinding in
                            // loginWithAccount does not touch it. A missing "msg" object leaves
                            // session_id "" and uid 0 in the bundle handed to checkBindPhone, and
                            // keeps isBinding as it was.
                            isBinding = msgObjecy.optInt("is_binding", 0) > 0;
                            session_id = msgObjecy.optString("session_id", "");
                            uid = msgObjecy.optInt("id", 0);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("session_id", session_id);
                        bundle.putInt("uid", uid);

                        boolean isFirstRegister = object.optInt("first_register") == 1;

                        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", result + "", "isThirdLogin", isThirdLogin + "", "isBinded", isBinding + "", "isFirstRegister", isFirstRegister + "");

                        LiveUtils.openModifyName(getContext2(), isFirstRegister, isThirdLogin, object.optJSONObject("msg"), new ResultCallback<ModifyNameBean>() {
                            @Override
                            public void onSuccess(ModifyNameBean modifyNameBean) {
                                super.onSuccess(modifyNameBean);
                                // An empty result keeps any modifyNameBean from an earlier
                                // attempt, because the field is not cleared between attempts.
                                if (ObjectUtils.isNotEmpty(modifyNameBean)) {
                                    LoginViewModle.this.modifyNameBean = modifyNameBean;
                                }
                                LiveUtils.checkBindPhone(host.getContext(), object.optInt("bind_phone", 0), isBinding, bundle, new ResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String phone) {
                                        super.onSuccess(phone);
                                        StatisticsHelper.trackEvent(LokApp.app(), isThirdLogin ? "u_success__third_login" : "u_success_shan_yan_login");

                                        try {
                                            // onLoginSuccess can throw JSONException. When it
                                            // does, the later edits are skipped, but the pay item
                                            // update, the success toast, resumeLogin and
                                            // navigation still run.
                                            UserManager.getInstance().onLoginSuccess(getContext2(),
                                                    UserManager.LoginType.getThirdLoginType(isFirstRegister), object, "");


                                            // A phone returned by the bind step overrides the
                                            // stored phone, marks the user as bound and saves the
                                            // user.
                                            if (!TextUtils.isEmpty(phone)) {
                                                UserManager.getInstance().getUser().setuPhone(phone);
                                                UserManager.getInstance().getUser().setuIsBindPhone(true);
                                                UserManager.getInstance().saveUserJson();
                                            }

                                            // Name, sex and, when present, avatar chosen in the
                                            // modify-name step are written over the stored user
                                            // and saved.
                                            if (LoginViewModle.this.modifyNameBean != null) {
                                                if (!TextUtils.isEmpty(LoginViewModle.this.modifyNameBean.getmImageUrl())) {
                                                    UserManager.getInstance().getUser().setuAvatarUrl(LoginViewModle.this.modifyNameBean.getmImageUrl());
                                                }
                                                UserManager.getInstance().getUser().setuNickName(LoginViewModle.this.modifyNameBean.getmNickName());
                                                UserManager.getInstance().getUser().setuSex(LoginViewModle.this.modifyNameBean.getmSex());
                                                UserManager.getInstance().saveUserJson();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        FlavorsDispatcher.getInstance().updatePayItem(1, object);
                                        SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.xiu_login_sucess)));
                                        UserManager.getInstance().resumeLogin(getContext2());

                                        // true tells MyAccountsActivity.setCurrentUser that this
                                        // success came from the register path.
                                        onLoginSucceeded(true);
                                    }

                                    @Override
                                    public void onFail(int message, String error) {
                                        super.onFail(message, error);
                                        SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.xiu_login_fail)));
                                        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", "checkBindPhoneIfLimitRegion fail", "isThirdLogin", isThirdLogin + "", "isBinded", isBinding + "", "isFirstRegister", isFirstRegister + "");
                                        // Both failure branches show the localized login failure
                                        // text and then clear the host's loading state through
                                        // onActionFailed.
                                        LoginViewModle.this.onActionFailed();
                                    }
                                });

                            }

                            @Override
                            public void onFail(int message, String error) {
                                super.onFail(message, error);
                                SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.xiu_login_fail)));
                                LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", "checkFirstThordLogin fail", "isThirdLogin", isThirdLogin + "", "isBinded", isBinding + "", "isFirstRegister", isFirstRegister + "");
                                LoginViewModle.this.onActionFailed();
                            }
                        });
                    } else if (result == 2 && getActivity2() instanceof FragmentActivity) {
                        JSONObject userInfo = object.optJSONObject("user_info");
                        if (ObjectUtils.isNotEmpty(userInfo)) {
                            String session_id = userInfo.optString("session_id", "");
                            int uid = userInfo.optInt("id", 0);
                            LiveUtils.showRevocationAccountDialog(((FragmentActivity) getActivity2()).getSupportFragmentManager(), ObjectUtils.isNotEmpty(object) ? object.optString("msg") : SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.phone_code_login_fail)), null, session_id, uid);
                        }

                    }
                }
            }
        });
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        StatisticsHelper.trackEvent(LokApp.app(), "u_switch__login");

        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            //记住本次登录账号
            selectAccount = bundle.getString("selectAccount");
            anchorBean = (AnchorBean) bundle.getSerializable("anchor_msg");
            mine = bundle.getString("mine");
        }

        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "onCreate");
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    public void onStop() {
        // Leaving the screen resets the flavor dispatcher's task and re-initialises the debug
        // crash handler with this context.
        super.onStop();
        FlavorsDispatcher.getInstance().resetTask();
        DebugDispatcher.getInstance().initCrashHandler(getContext2());
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the list returned by MyAccountsActivity.getSP2Datas(), so it must
        // come from a popup adapter built over that same list.
        host.onMyAccountListItemClick(MyAccountsActivity.getSP2Datas().get(position));

        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "mOnItemClick", "position", position + "");
    }

    @Override
    public void onItemDelete(AccountBean accountBean, int deletePosition) {

        // The account lists are saved before the host is told, so getFirstSPExcludeOther reads the
        // state after the deletion.
        MyAccountsActivity.saveMyDatas();
        host.onMyAccountListDeleted(accountBean, MyAccountsActivity.getFirstSPExcludeOther());

        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "mOnItemDelete", "position", deletePosition + "");

    }

    /**
     * Accepts 6 to 12 characters inclusive. For example, "abc12" with 5 characters fails, "abcdef"
     * with 6 passes, and a 13-character string fails. Null and empty both fail.
     */
    public boolean isPasswordValid(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 12;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_DEVICE_CHECK) {
            int leftTime = (int) msg.obj - 1;

            LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "device_id", "second", leftTime + "");

            if (!DeviceInfo.isDeviceIdEmpty() || leftTime <= 0) {
                host.hideLoading();
                // The flag is set whether the id arrived or the count ran out. It makes the
                // following tryAutoRegister call skip the wait branch and send the register
                // request at once.
                deviceIdTimeout = true;
                tryAutoRegister();
            } else {
                sendMessageDelayed2(obtainMessageWithArg(MSG_DEVICE_CHECK, leftTime), 1000);
            }
        }
        return super.handleMessage(msg);
    }


    /**
     * True only when both strings are non-null and non-empty. Whitespace-only values count as
     * present here, unlike the trimmed checks in loginWithAccount.
     */
    public boolean areCredentialsPresent(String account, String password) {
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password);
    }

    /**
     * Same as isPasswordValid but with an upper bound of 20 characters. A 15-character password
     * passes here and fails there.
     */
    public boolean isLongPasswordValid(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 20;
    }

    public String getLoginTitle() {
        return "登录";
    }

    @Override
    public boolean onCreateView(Bundle savedInstanceState, Intent intent, LayoutInflater inflater) {
        int loginType = intent.getIntExtra("perform_login", 0);
        getHost().loginByType(loginType);

        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "autoLogin", "login_type", loginType + "");

        return super.onCreateView(savedInstanceState, intent, inflater);
    }

    public String getSelectedAccount() {
        // Returns "" rather than null so callers can use the value directly as text.
        return selectAccount == null ? "" : selectAccount;
    }

    public void openForgetPassword() {
        RouteFactory.forgetPassWordActivity(getContext2()).navigate();
    }

    public void openSettings() {
        // Opens settings with the "mine" extra set to the same literal that onLoginSucceeded tests
        // for.
        RouteFactory.settingActivity(host.getContext()).withString("mine", "mine").navigate();
    }

    public void openSignUp() {
        RouteBuilder builder = RouteFactory.signUpOneKeyActivity(host.getContext());
        // The anchor is forwarded under the same "anchor_msg" key that onCreate2 reads.
        if (null != anchorBean)
            builder.withSerializable("anchor_msg", anchorBean);
        builder.navigate();
    }

    /**
     * Silent device registration. Before a device id exists, the first call shows loading and
     * starts the countdown. handleMessage then calls this method again with deviceIdTimeout set,
     * and that call goes straight to the request. A failed request with result code other than 1
     * only sets registerFailed, while an error callback or a failed modify-name step enters guest
     * mode and finishes the host.
     */
    public void tryAutoRegister() {
        if (!deviceIdTimeout) {
            host.hideLoading();
            if (DeviceInfo.isDeviceIdEmpty()) {
                host.showLoading();
                obtainMessageWithArg(MSG_DEVICE_CHECK, 5).sendToTarget();
                return;
            }
        }

        // The register type is set on the shared user before sendRegisterRequest reads it. Type 6
        // skips the type-7 token check and the type-10 and type-16 extras.
        UserManager.getInstance().getUser().setuRegisterType(6);
        sendRegisterRequest(new BaseHttpCallback<JSONObject>(true, getContext2(), true) {

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onError(boolean httpCallDone, @Nullable JSONObject response) {
                LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", "onError");
                enterGuestModeWithFinish();
            }

            @Override
            protected String getTag() {
                return "RQ_REGISTER_TRYREGISTER";
            }

            @Override
            public void onHttpListener(boolean httpSuccessed, JSONObject object) {
                super.onHttpListener(httpSuccessed, object);
                if (httpSuccessed && ObjectUtils.isNotEmpty(object)) {
                    boolean isFirstRegister = object.optInt("first_register") == 1;
                    LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", httpResultInt + "", "isFirstRegister", isFirstRegister + "");
                    // This branch tests the base callback's result code rather than the body's
                    // "result" field used by requestRegister. The modify-name step runs here
                    // without the bind-phone step.
                    if (httpResultInt == 1) {
                        LiveUtils.openModifyName(getContext2(), isFirstRegister, false, object.optJSONObject("msg"), new ResultCallback<ModifyNameBean>() {
                            @Override
                            public void onSuccess(ModifyNameBean modifyNameBean) {
                                super.onSuccess(modifyNameBean);
                                if (ObjectUtils.isNotEmpty(modifyNameBean)) {
                                    LoginViewModle.this.modifyNameBean = modifyNameBean;
                                }
                                try {
                                    UserManager.getInstance().onLoginSuccess(getContext2(), UserManager.LoginType.getThirdLoginType(isFirstRegister), object, "");
                                    if (LoginViewModle.this.modifyNameBean != null) {
                                        if (!TextUtils.isEmpty(LoginViewModle.this.modifyNameBean.getmImageUrl())) {
                                            UserManager.getInstance().getUser().setuAvatarUrl(LoginViewModle.this.modifyNameBean.getmImageUrl());
                                        }
                                        UserManager.getInstance().getUser().setuNickName(LoginViewModle.this.modifyNameBean.getmNickName());
                                        UserManager.getInstance().getUser().setuSex(LoginViewModle.this.modifyNameBean.getmSex());
                                        UserManager.getInstance().saveUserJson();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                FlavorsDispatcher.getInstance().updatePayItem(1, object);
                                SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.xiu_login_sucess)));
                                UserManager.getInstance().resumeLogin(getContext2());

                                // false marks this as a non-register success for
                                // MyAccountsActivity.setCurrentUser, even though it follows a
                                // register call.
                                onLoginSucceeded(false);
                            }

                            @Override
                            public void onFail(int message, String error) {
                                super.onFail(message, error);
                                SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.xiu_login_fail)));
                                enterGuestModeWithFinish();
                            }

                        });
                    } else {
                        // Only this branch sets the flag that isRegisterFailed returns. An HTTP
                        // failure or an empty body is only tracked and leaves the flag unchanged.
                        registerFailed = true;
                    }
                } else {
                    LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_REGISTER", "result", "httpSuccessed fail");
                }

            }
        });
    }

    public boolean isRegisterFailed() {
        return registerFailed;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * false turns phone login off for this screen (register or region limit). true opens the phone
     * login screen unless it was turned off.
     */
    public void showPhoneLogin(boolean show) {
        // Once set to false, the flag is never set back to true in this class, so later calls with
        // true do nothing.
        if (!show) {
            phoneLoginShown = false;
        } else if (phoneLoginShown) {
            RouteFactory.phoneLoginActivity(getContext2()).navigate();
        }
    }

    /**
     * A login or register flow stopped after its failure message: the host leaves its loading state.
     */
    private void onActionFailed() {
        host.hideLoading();
    }

    /**
     * Both arguments must be non-null because they are trimmed directly. Empty or whitespace-only
     * input shows a prompt and returns. When the flavor dispatcher reports the flavor as disabled,
     * the method returns with only a statistics event and no message. The request sends the raw,
     * untrimmed account and password, with uid and session_id fixed to "0".
     */
    public void loginWithAccount(String userAccount, String pass) {
        if (userAccount.trim().length() == 0) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_id));
            LoginStats.trackEvent("u_reg__welcome_reg_one_key", buildTrackParams(), "action", "view_model_login", "result", "userAccount empty");
            return;
        }

        if (pass.trim().length() == 0) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_password));
            LoginStats.trackEvent("u_reg__welcome_reg_one_key", buildTrackParams(), "action", "view_model_login", "result", "pass empty");
            return;
        }

        if (!FlavorsDispatcher.getInstance().isFlavorEnabled(getContext2())) {
            LoginStats.trackEvent("u_reg__welcome_reg_one_key", buildTrackParams(), "action", "view_model_login", "result", "isAgreement not Checked");
            return;
        }

        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("user", userAccount);
        params.putString("uid", "0");
        params.putString("session_id", "0");
        params.putString("pass", pass);
        params.putString("device_id", DeviceInfo.getDeviceId());

        String address = LocationHelper.getStoredAddress(getContext2());
        if (!TextUtils.isEmpty(address)) {
            params.putString("address", address);
        }

        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "request_RQ_LOGIN");

        HttpRequests.sendSimple(ApiEndpoints.LOGIN_PATH, params, new BaseHttpCallback<JSONObject>(true, getContext2(), true) {

            @Override
            protected String getErrorMsg(boolean httpSuccessed, JSONObject result, boolean catchHandled, String exceptionMessage) {
                String errorMsg = super.getErrorMsg(httpSuccessed, result, catchHandled, exceptionMessage);
                if (TextUtils.isEmpty(errorMsg)) {
                    if (httpResultInt == 3) {
                        errorMsg = SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.phone_code_login_fail));
                    }
                }
                if (httpResultInt == 1)
                    errorMsg = "";
                return errorMsg;
            }

            @Override
            protected String getTag() {
                return "RQ_LOGIN";
            }

            @Override
            public void onHttpListener(boolean httpSuccessed, JSONObject object) {
                super.onHttpListener(httpSuccessed, object);
                // Only an HTTP failure is tracked. The whole success branch sits in a catch-all,
                // so a malformed body is printed and otherwise ignored.
                if (!httpSuccessed) {
                    LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_LOGIN", "result", "httpSuccessed fail");
                } else {
                    try {
                        int result = object.optInt("result");
                        LoginStats.trackEvent("u_reg__welcome_reg_view_model", buildTrackParams(), "action", "result_RQ_LOGIN", "result", result + "");
                        if (result == 1) {
                            //登录成功处理
                            if (DebugDispatcher.getInstance().isAccessibilityDebug()) {
                                try {
                                    object.put("bind_phone", 0);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // This local shadows the field of the same name, so the field set by
                            // requestRegister is neither read nor changed by this login.
                            boolean isBinding = false;
                            String session_id = "";
                            int uid = 0;
                            JSONObject msgObject = object.optJSONObject("msg");
                            if (ObjectUtils.isNotEmpty(msgObject)) {
                                isBinding = msgObject.optInt("is_binding", 0) > 0;
                                session_id = msgObject.optString("session_id", "");
                                uid = msgObject.optInt("id", 0);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("session_id", session_id);
                            bundle.putInt("uid", uid);
                            LiveUtils.checkBindPhone(host.getContext(), object.optInt("bind_phone", 0), isBinding, bundle, new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String phone) {
                                    super.onSuccess(phone);
                                    // The previous session is cleared silently and the user tools
                                    // are cleared before onLoginSuccess stores the new user with
                                    // the password kept for a normal login.
                                    UserManager.getInstance().logoutSilently(getContext2());

                                    //上报数据统计
                                    StatisticsHelper.trackEvent(LokApp.app(), "u_success__login");

                                    // 登录成功，清除用户工具
                                    ToolManager.getInstance().clearUserTools();

                                    try {
                                        UserManager.getInstance().onLoginSuccess(getContext2(), UserManager.LoginType.pt_normalLogin, object, pass);
                                        if (!TextUtils.isEmpty(phone)) {
                                            UserManager.getInstance().getUser().setuPhone(phone);
                                            UserManager.getInstance().getUser().setuIsBindPhone(true);
                                            UserManager.getInstance().saveUserJson();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    FlavorsDispatcher.getInstance().updatePayItem(1, object);

                                    // Clears any wrong-credentials error the host is showing
                                    // before the success toast and navigation.
                                    host.accountOrPassIsWrong(false, "");
                                    SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.xiu_login_sucess)));
                                    UserManager.getInstance().resumeLogin(getContext2());

                                    onLoginSucceeded(false);
                                }

                                @Override
                                public void onFail(int message, String error) {
                                    super.onFail(message, error);
                                    SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.xiu_login_fail)));
                                    LoginViewModle.this.onActionFailed();
                                }
                            });
                        } else if (result == -1 || result == 0) {
                            String msg = "";
                            if (ObjectUtils.isNotEmpty(object)) msg = object.optString("msg");
                            host.accountOrPassIsWrong(true, msg);
                        } else if (result == 2 && getActivity2() instanceof FragmentActivity) {
                            JSONObject userInfo = object.optJSONObject("user_info");
                            if (ObjectUtils.isNotEmpty(userInfo)) {
                                String session_id = userInfo.optString("session_id", "");
                                int uid = userInfo.optInt("id", 0);
                                LiveUtils.showRevocationAccountDialog(((FragmentActivity) getActivity2()).getSupportFragmentManager(), ObjectUtils.isNotEmpty(object) ? object.optString("msg") : SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.phone_code_login_fail)), null, session_id, uid);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
