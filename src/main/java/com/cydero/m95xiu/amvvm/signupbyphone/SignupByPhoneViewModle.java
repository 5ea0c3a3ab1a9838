/*
 * Drives phone-number registration. It checks the form fields in a fixed order, posts them with a
 * device token and an image code to the register endpoint, and on a result code of 1 logs the user
 * in and runs the steps that follow registration. The countdown re-posts itself through postTask
 * and postDelayed2 and reports each tick to the host view. An anchor read from the launching
 * intent decides where the user ends up: that anchor's live room, or the main screen. The last
 * step posts CodeEvent 785, and SignUpOneKeyActivity finishes itself when it receives that event.
 */
package com.cydero.m95xiu.amvvm.signupbyphone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.TextValidator;
import com.cydero.library.user.UserManager;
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

public class SignupByPhoneViewModle extends BaseViewModel<SignupByPhoneView> {
    /**
     * Built once in the constructor from the API domain and the device UUID, so it stays the same
     * for the life of this object; registerByPhone sends the same UUID as codetoken.
     */
    private String captchaUrl;
    private int countDown;// 倒计时时间
    /**
     * The delay handed to postDelayed2 between countdown ticks, not a count; the starting value of
     * 120 is set in startCountDown.
     */
    private static final int COUNT_DOWN = 1000;
    /**
     * Read from the "anchor_msg" extra in onCreate2; it stays null when the intent has no extras,
     * and registration then ends on the main screen instead of a live room.
     */
    AnchorBean anchorBean; // 主播信息

    public SignupByPhoneViewModle(SignupByPhoneView host) {
        super(host);
        captchaUrl = "https://" + DomainManager.getInstance().getApiUrl() + "/app/captcha/captchav2.php?codetoken=" + DeviceInfo.getUuid(LokApp.app());
    }
    public String getTitle() {
        return "手机注册";
    }
    public String getCaptchaUrl() {
        return captchaUrl;
    }
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            anchorBean = (AnchorBean) extras.getSerializable("anchor_msg");
        }
    }
    public boolean isValidImageCode(String imageCode) {
        // Accepts 4 to 8 characters; null and empty input fail in TextUtils.isEmpty before the
        // length is read.
        return !TextUtils.isEmpty(imageCode) && imageCode.length() >= 4 && imageCode.length() <= 8;
    }
    public boolean isValidPassword(String pwd) {
        // Same 6 to 20 length range that registerByPhone enforces with tip_pass_num; the character
        // rules are checked only there.
        return !TextUtils.isEmpty(pwd) && pwd.length() >= 6 && pwd.length() <= 20;
    }
    public boolean isValidPhone(String phone) {
        // Only the length of 11 is checked here; registerByPhone uses LiveUtils.isValidPhoneNumber
        // instead.
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }
    private void verifyImageCode(String yzm) {
        // 图形验证码的校验
        if (TextUtils.isEmpty(yzm) || yzm.length() < 4) {
            // Input that is empty or shorter than 4 gets a false result locally and no request is
            // sent.
            host.onCheckYZMResult(false);
            return;
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("code", yzm);
        HttpRequests.sendDefault("/app/captcha/image_captcha.php", params,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_YZM";
                    }

                    @Override
                    public void onHttpListener(boolean success, JSONObject object) {
                        super.onHttpListener(success, object);
                        // httpResult is read after super.onHttpListener has run and goes straight
                        // to the view as the check result.
                        host.onCheckYZMResult(httpResult);
                    }
                });
    }
    /**
     * 开始计时
     *
     * @param isStartTiming 标志是否是开始计时
     *                      true 重置当前的时间 并且开始计时器
     *                      false 只有当前时间大于0的时候才计时
     *                      当前时间没有大于0 ,直接将当前的时间展示给view不要计时
     */
    public void startCountDown(boolean isStartTiming) {
        // With false, an unfinished count goes on from its current value instead of restarting at
        // 120.
        if (isStartTiming) {
            countDown = 120;
        }
        if (countDown > 0) {
            // Trace with true: countDown becomes 120, the first run lowers it to 119, re-posts
            // itself and reports 119, and so on until the run that lowers 1 to 0, which does not
            // re-post and reports 0. The view therefore receives 119 down to 0.
            postTask(new Runnable() {
                @Override
                public void run() {
                    countDown--;
                    // The re-post check comes before the report, so the final 0 is still delivered
                    // but no further tick is scheduled.
                    if (countDown > 0) {
                        postDelayed2(this, COUNT_DOWN);
                    }
                    getHost().onCountDown(countDown);
                }
            });
        } else {
            // Nothing to count: the view gets the current value (0 or less) once, and no timer is
            // started.
            getHost().onCountDown(countDown);
        }
    }
    /**
     * The checks below run in a fixed order, and the first failure shows its message and returns
     * before any request is sent. The order decides which message appears: for example, an empty
     * code is reported before mismatched passwords. yzm is not checked here and is sent as given.
     */
    public void registerByPhone(final String account, final String pass1, String pass2, String code, String yzm) {
        // 基本判定
        if (null == account || !LiveUtils.isValidPhoneNumber(account)) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.register_phone_input_right_number));
            return;
        }
        if (null == code || "".equals(code.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.register_input_code));
            return;
        }
        if (null == pass1 || null == pass2 || "".equals(pass1) || "".equals(pass2)) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.register_phone_password_not_null));
            return;
        }
        // The code is trimmed for this length test and for the value sent, so surrounding spaces
        // don't count toward the 6.
        if (code.trim().length() != 6) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.register_phone_code_tip));
            return;
        }

        if (!pass1.equals(pass2)) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.register_phone_password_diff));
            return;
        }
        if (pass1.length() < 6 ||
                pass1.length() > 20) {
            SdkUtils.showMessageRes(R.string.tip_pass_num);
            return;
        }
        if (!TextValidator.isAlphanumericUnderscore(pass1)) {
            SdkUtils.showMessageRes(R.string.tip_pass_char_num_line);
            return;
        }
        if (!TextValidator.isValidPassword(pass1)) {
            SdkUtils.showMessageRes(R.string.tip_pass_char_num);
            return;
        }
        // Runs last, so a password equal to the phone number reaches this test only after it has
        // passed the length and character checks.
        if (!TextUtils.isEmpty(pass1) && pass1.equals(account)) {
            SdkUtils.showMessageRes(R.string.tip_pass_same);
            return;
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("code", code.trim());
        params.putString("phone", account);
        params.putString("password", pass1 + "");
        params.putInt("register_type", 1);
        // The same device UUID that captchaUrl carries as codetoken.
        params.putString("codetoken", DeviceInfo.getUuid(LokApp.app()));
        params.putString("image_code", yzm);
        params.putString("device_id", DeviceInfo.getDeviceId());
        // The address field is sent only when LocationHelper.getStoredAddress returns a non-empty value.
        String address = LocationHelper.getStoredAddress(getActivity2());
        if (!TextUtils.isEmpty(address)) {
            params.putString("address", address);
        }

        HttpRequests.sendSimple(ApiEndpoints.REGISTER_PATH, params,
                new BaseHttpCallback<JSONObject>(true, getActivity2(), true) {

                    @Override
                    protected boolean checkResult(boolean success, JSONObject object) {
                        // Stores the server's result code for getErrorMsg and onHttpListener, and
                        // returns true for every response; 1 is the only value treated as success
                        // below.
                        httpResultInt = getResult(success, object);
                        return true;
                    }

                    @Override
                    protected String getErrorMsg(boolean httpResult, JSONObject object, boolean success, String msg) {
                        String error = super.getErrorMsg(httpResult, object, success, msg);
                        // On success the text is replaced under the ObjectUtils.isNotEmpty check. On failure a
                        // generic failure text is used only when the server gave none.
                        if (httpResultInt == 1) {
                            if (ObjectUtils.isNotEmpty(error)) {
                                error = ResourceText.getText(R.string.register_phone_register_sucess);
                            }
                        } else {
                            if (TextUtils.isEmpty(error)) {
                                error = ResourceText.getText(R.string.register_phone_register_fail);
                            }
                        }
                        return error;
                    }

                    @Override
                    protected String getTag() {
                        return "RQ_REGISTER_3_SIGNUP_BY_PHONE";
                    }

                    @Override
                    public void onHttpListener(boolean success, JSONObject object) {
                        super.onHttpListener(success, object);
                        // Both the success flag and the stored result code must agree before any
                        // login step runs.
                        if (success && httpResultInt == 1) {
                            StatisticsHelper.trackEventWithLabel(LokApp.app(),
                                    "u_success__register",
                                    ResourceText.getText(R.string.register_phone));
                            // 1.用户登录
                            try {
                                // The response JSON and pass1, already validated above, are handed
                                // to onLoginSuccess.
                                UserManager.getInstance().onLoginSuccess(SignupByPhoneViewModle.this.getActivity2(),
                                        UserManager.LoginType.pt_phoneReg, object,
                                        pass1);
                            } catch (JSONException e) {
                                // A parse failure in onLoginSuccess is printed and the following
                                // steps are skipped.
                                e.printStackTrace();
                                return;
                            }
                            // Reached only when onLoginSuccess returned without a JSONException,
                            // because the catch above returns first.
                            UserManager.getInstance().resumeLogin(SignupByPhoneViewModle.this.getActivity2());
                            // 2.保存到历史用户
                            MyAccountsActivity.getSP2Datas();
                            MyAccountsActivity.setCurrentUser(false);
                            FlavorsDispatcher.getInstance().updatePayItem(1, object);

                            // 3.修改昵称
                            JSONObject msgObj = object.optJSONObject("msg");
                            // optInt yields 0 when first_register is missing, so such a response
                            // counts as not new; msgObj is null when "msg" is missing.
                            boolean isNewRegiste = object.optInt("first_register") == 1;
                            LiveUtils.openModifyName(SignupByPhoneViewModle.this.getActivity2(),
                                    isNewRegiste, false,msgObj, new ResultCallback<ModifyNameBean>() {
                                        @Override
                                        public void onSuccess(ModifyNameBean modifyNameBean) {
                                            super.onSuccess(modifyNameBean);
                                            // A null or empty bean skips the profile update, but
                                            // the event and the navigation below still run.
                                            if (ObjectUtils.isNotEmpty(modifyNameBean)) {
                                                // The avatar is overwritten only when a URL came
                                                // back; nickname and sex are always copied from the
                                                // bean, and saveUserJson then persists the user.
                                                if (!TextUtils.isEmpty(modifyNameBean.getmImageUrl())) {
                                                    UserManager.getInstance().getUser().setuAvatarUrl(modifyNameBean.getmImageUrl());
                                                }
                                                UserManager.getInstance().getUser().setuNickName(modifyNameBean.getmNickName());
                                                UserManager.getInstance().getUser().setuSex(modifyNameBean.getmSex());
                                                UserManager.getInstance().saveUserJson();
                                            }
                                            // Code 785 is the one
                                            // SignUpOneKeyActivity.onEventLoginSuccess checks
                                            // before finishing.
                                            EventBus.getDefault().post(new Event.CodeEvent(785));
                                            if (anchorBean != null) {
                                                Bundle bundle = new Bundle();
                                                // The anchor is passed on under the same
                                                // "anchor_msg" key it arrived with.
                                                bundle.putSerializable("anchor_msg", anchorBean);
                                                RouteFactory.livePlayingActivity(SignupByPhoneViewModle.this.getActivity2(), anchorBean.getUid())
                                                        .withExtras(bundle)
                                                        .navigate();
                                            } else {
                                                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing main
                                                // activity in the task and removes the screens above
                                                // it.
                                                RouteFactory.mainActivity(SignupByPhoneViewModle.this.getActivity2())
                                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                        .navigate();
                                            }
                                        }

                                        @Override
                                        public void onFail(int errCode, String errMsg) {
                                            super.onFail(errCode, errMsg);
                                        }
                                    });
                        }
                    }
                });
    }
}
