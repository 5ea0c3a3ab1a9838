/*
 * Screen that binds a phone number to the current user through two requests. requestVerifyCode
 * checks the country code and number, asks the server for an SMS code, and then starts a countdown
 * on the get-code button. bandPhone checks the input again and sends the code with the number; on
 * success it updates and saves the user, returns the phone to the caller and finishes. Both
 * requests share bindPhone, the uid and session fallback to intent extras, and the SafeHandler,
 * which finish clears so the countdown stops. Text changes toggle the commit button, and the
 * country-code dialog's callbacks set the code and the tip state.
 */
package com.cydero.m95xiu.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.RegisterCodeEditText;
import com.cydero.m95xiu.view.RegisterEditText;
import com.cydero.m95xiu.view.SelectCodeDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/bind", name = "绑定手机")
public class BindActivity extends BaseActivity implements TextChangeListener, View.OnFocusChangeListener, RegisterCodeEditText.OnCodeClickListener, SelectCodeDialogFragment.SelectCallback {
    /**
     * Value of the ANCHOR_BIND extra that makes a successful bind also post a ToggleEvent.
     */
    public static final String REQUEST_BIND = "anchor_request";

    @BindView(R.id.et_phone)
    RegisterCodeEditText editPhone;
    @BindView(R.id.et_check)
    RegisterEditText editCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Static, so the remaining seconds are shared by every instance of this activity;
     * startCountdown(true) resets it to 120 and each tick decrements it.
     */
    private static int countdownSeconds = 120;

    /**
     * Filled by ARouter injection from the ANCHOR_BIND string extra; when the extra is absent it
     * is null, and the only effect is that no ToggleEvent is posted.
     */
    @Autowired(name = "ANCHOR_BIND")
    String requestBind;

    /**
     * Drives the countdown ticks; finish sets it to null, and a pending tick checks for that and
     * stops re-posting.
     */
    private SafeHandler handler;
    /**
     * Both requestVerifyCode and bandPhone write the formatted number here, and the bind success
     * callback reads it, so it holds the value from the latest validation when the response
     * arrives.
     */
    private String bindPhone;

    @Override
    public String getPageName() {
        return "绑定手机号";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_bind);

        handler = new SafeHandler<>();
        initView();
    }

    /**
     * tv_sure and tv_commit both submit the bind, while tv_get_code requests an SMS code.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_sure, R.id.tv_commit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            onGetVerifyCode(view);
        } else if (id == R.id.tv_sure || id == R.id.tv_commit) {
            bandPhone();
        }
    }

    @Override
    public void onSure(View v) {

    }

    /**
     * 绑定手机号
     */
    public void bandPhone() {
        // Checks run in the order country code, code presence, code length, then phone format, and
        // stop at the first failure with a message; for example, a 5-digit code "12345" passes the
        // empty check but fails the length check.
        String sNation = editPhone.getCode().trim();
        if (!FlavorsDispatcher.getInstance().isTextEmpty(sNation)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_select_code));
            return;
        }
        String sCheckCode = editCode.getText().trim();
        if (TextUtils.isEmpty(sCheckCode.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_yzm));
            return;
        }

        // Only exactly six characters after trimming are accepted here, although onTextChange
        // enables the commit button for 6 to 20 characters, so a 7-character code reaches this
        // check and is rejected.
        if (sCheckCode.trim().length() != 6) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_yzm_limit));
            return;
        }

        // Spaces are stripped, so input typed as "12 34 56" is formatted with the country code as
        // "123456".
        String sUserPhone = editPhone.getText().trim().replaceAll(" ", "");
        bindPhone = FlavorsDispatcher.getInstance().formatText(sNation, sUserPhone);
        //校检手机号是否合法
        if (!LiveUtils.isValidPhoneNumber(bindPhone)) {
            SdkUtils.showMessageRes(R.string.t_user_phone);
            // An invalid number clears the phone field so the user enters it again.
            editPhone.setText("");
            return;
        }

        RequestParams params = new RequestParams();
        params.putString("code", sCheckCode.trim());
        params.putString("phone", bindPhone);
        // The intent's uid extra (0 when missing) is used only when the stored user's id is 0, and
        // the session_id extra only when the stored session id is empty.
        params.putInt("uid", UserManager.getInstance().getUser().getuId() == 0 ? getIntent().getIntExtra("uid", 0) : UserManager.getInstance().getUser().getuId());
        params.putString("session_id", TextUtils.isEmpty(UserManager.getInstance().getUser().getuSessionId()) ? getIntent().getStringExtra("session_id") : UserManager.getInstance().getUser().getuSessionId());

        HttpRequests.sendSimple("/user/binding.php", params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "RQ_BINDING";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, JSONObject data, boolean errorDefToast, String errorMsg) {
                // Calls the base class with errorDefToast forced to false, unlike the SMS request,
                // which passes it through. When a successful request has no error text, the
                // message becomes the bind-success string if httpResultInt is 1, otherwise the
                // bind-fail string.
                errorMsg = super.getErrorMsg(isSuccess, data, false, errorMsg);
                if (TextUtils.isEmpty(errorMsg) && isSuccess) {
                    return ResourceText.getRequestUrl(httpResultInt == 1 ? R.string.xiu_bind_sucess : R.string.xiu_bind_fail);
                }
                return errorMsg;
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject jsonObject) {
                super.onHttpListener(isSuccess, jsonObject);
                // Success needs both a successful request and a result field of 1 in the JSON;
                // anything else leaves the screen open.
                if (isSuccess && jsonObject.optInt("result") == 1) {
                    // Updates the cached user and saves it before finishing, so later reads see
                    // the bound phone.
                    UserManager.getInstance().getUser().setuPhone(bindPhone);
                    UserManager.getInstance().getUser().setuIsBindPhone(true);
                    UserManager.getInstance().saveUserJson();
                    // Returns the bound number as the phone extra on the launch intent with
                    // RESULT_OK; setResult comes before finish so the caller receives it.
                    setResult(Activity.RESULT_OK, getIntent().putExtra("phone", bindPhone));
                    finish();
                    // The ToggleEvent is posted only when the screen was opened with ANCHOR_BIND
                    // equal to REQUEST_BIND.
                    if (REQUEST_BIND.equals(requestBind)) {
                        LiveEvent.ToggleEvent toggleEvent = new LiveEvent.ToggleEvent(true);
                        EventBus.getDefault().post(toggleEvent);
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected, so the keyboard hides at most once per gesture, and the
        // event still goes to super so the touched view gets it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyboardHelper.isTouchOutsideFocusedEditText(getWindow().getDecorView(), event.getX(), event.getY())) {
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void setTitleBar() {
        // titleBarView may be null, in which case no title is set.
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.bind_phone_title));
            titleBarView.showDivider();
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //初始化手机号输入框
        editPhone.setCodeListener(this);
        // The initial country code comes from FlavorsDispatcher; both fields take numeric input
        // and report text changes to onTextChange.
        editPhone.setCode(FlavorsDispatcher.getInstance().getDisplayText());
        editPhone.setTextChangeListener(this);
        editPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        //初始化校检码
        editCode.setTextChangeListener(this);
        editCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        editCode.setHint(ResourceText.getRequestUrl(R.string.bind_phone_code));
        FlavorsDispatcher.getInstance().applyTextStyle(tvTip);
    }

    /**
     * 选择国家代码
     */
    @Override
    public void onCodeClick() {
        // Turns the code tip off while the selection dialog is open; onDismiss turns it back on.
        if (editPhone != null) {
            editPhone.setCodeTip(false);
        }
        //国家代码选择
        SelectCodeDialogFragment.newInstance(this)
                .show(getSupportFragmentManager(), "SelectCodeDialogFragment");
    }

    /**
     * 获取验证码按钮点击事件
     */
    public void onGetVerifyCode(View view) {
        requestVerifyCode();
    }

    /**
     * 请求服务器验证码
     */
    private void requestVerifyCode() {
        // Uses the same country-code and phone checks as bandPhone, but an empty number gets its
        // own message before the format check.
        String sNation = editPhone.getCode().trim();
        if (!FlavorsDispatcher.getInstance().isTextEmpty(sNation)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_code));
            return;
        }
        // As in bandPhone, spaces are removed from the number before formatting and validation.
        String sUserPhone = editPhone.getText().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(sUserPhone)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_phone));
            return;
        }
        bindPhone = FlavorsDispatcher.getInstance().formatText(sNation, sUserPhone);
        //校检手机号是否合法
        if (!LiveUtils.isValidPhoneNumber(bindPhone)) {
            SdkUtils.showMessageRes(R.string.t_user_phone);
            editPhone.setText("");
            return;
        }

        RequestParams params = new RequestParams();
        // type 3 and client_side 2 are sent as fixed values, and codetoken is the device UUID
        // taken from the application context.
        params.putInt("type", 3);
        params.putInt("uid", UserManager.getInstance().getUser().getuId() == 0 ? getIntent().getIntExtra("uid", 0) : UserManager.getInstance().getUser().getuId());
        params.putString("session_id", TextUtils.isEmpty(UserManager.getInstance().getUser().getuSessionId()) ? getIntent().getStringExtra("session_id") : UserManager.getInstance().getUser().getuSessionId());
        params.putString("phone", bindPhone);
        params.putString("codetoken", DeviceInfo.getUuid(LokApp.app()));
        params.putInt("client_side", 2);
        params.putString("device_id", DeviceInfo.getDeviceId());
        HttpRequests.sendSimple(ApiEndpoints.SEND_SMS_PATH, params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "RQ_YZM2";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, JSONObject data, boolean errorDefToast, String errorMsg) {
                // Here errorDefToast is passed through unchanged; with no error and httpResultInt
                // equal to 1, the message becomes the code-sent text.
                errorMsg = super.getErrorMsg(isSuccess, data, errorDefToast, errorMsg);
                if (TextUtils.isEmpty(errorMsg) && httpResultInt == 1) {
                    return ResourceText.getRequestUrl(R.string.xiu_send_yzm);
                }
                return errorMsg;
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject jsonObject) {
                super.onHttpListener(isSuccess, jsonObject);
                // Only a server result of 1 disables the get-code button and starts a fresh
                // 120-second countdown.
                if (isSuccess && httpResultInt == 1) {
                    tvGetCode.setEnabled(false);
                    startCountdown(true);
                }
            }
        });
    }

    /**
     * 开启倒计时
     */
    private void startCountdown(boolean resetCountdown) {
        // With resetCountdown false the current static value is reused, so the count continues
        // from wherever it stood.
        if (resetCountdown) {
            countdownSeconds = 120; //重新设置倒计时的时间
        }
        // Trace from 120: the first tick shows 120 and leaves 119, then re-posts every second. The
        // tick that shows 1 leaves 0, so it restores the retry text and enables the button, making
        // 120 ticks in all.
        if (countdownSeconds > 0 && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (tvGetCode != null) {
                        tvGetCode.setText(countdownSeconds + "秒后重试");
                        countdownSeconds--;
                        // A null handler after finish ends the chain and also restores the button.
                        if (handler != null && countdownSeconds > 0) {
                            handler.postDelayed(this, 1000);
                        } else {
                            tvGetCode.setText("重新获取");
                            tvGetCode.setEnabled(true);
                        }
                    }
                }
            });
        } else {
            // When there is nothing left to count or no handler, the button is re-enabled at once.
            if (tvGetCode != null) {
                tvGetCode.setText("重新获取");
                tvGetCode.setEnabled(true);
            }
        }
    }

    @Override
    public void onTextChange() {
        if (tvCommit == null) {
            return;
        }
        // The phone text, with spaces removed, is checked by FlavorsDispatcher.isTextVisible. If
        // it passes and the code has 6 to 20 characters, the commit button is enabled and coloured
        // black; otherwise it is disabled and white.
        String sNation = editPhone.getText().trim().replaceAll(" ","");
        String checkCode = editCode.getText();
        boolean isVisible = FlavorsDispatcher.getInstance().isTextVisible(sNation);
        boolean codeLimit = checkCode != null && checkCode.length() >= 6 && checkCode.length() <= 20;
        if (isVisible && codeLimit) {
            tvCommit.setEnabled(true);
            tvCommit.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvCommit.setEnabled(false);
            tvCommit.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onSelect(String text) {
        // An empty selection changes nothing; a new code is saved under select_nation_code and the
        // phone field is cleared.
        if (!TextUtils.isEmpty(text) && editPhone != null) {
            editPhone.setCode(text);
            //存储国家代码
            PrefsUtils.putStringDefault("select_nation_code", text);
            editPhone.setText("");
        }
    }

    @Override
    public void onCancel(View v) {

    }

    @Override
    public void onDismiss() {
        if (editPhone != null) {
            editPhone.setCodeTip(true);
        }
    }

    @Override
    public void finish() {
        // Removing all callbacks and nulling the handler stops the countdown before the activity
        // closes; the bind success path also ends here.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.finish();
    }
}
