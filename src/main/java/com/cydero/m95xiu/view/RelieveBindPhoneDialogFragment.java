/*
 * Shows a dialog that unbinds the current user's phone number after SMS verification. Requesting a
 * code disables the request button on success and starts a one-second countdown on a handler.
 * Confirming sends a six-character code with the stored phone and user id, and the outcome goes to
 * resultListener before the dialog closes. onContentCreated must run before setupContent, which
 * looks its views up in the view the former inflates.
 */
package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.util.ApiEndpoints;

import org.json.JSONObject;

@Route(path = "/95xiu/fragment/relieveBindPhoneDialog", name = "解绑手机")
public class RelieveBindPhoneDialogFragment extends InputDialogFragment {

    /**
     * Static, so every instance of this dialog shares the remaining seconds; startCountdown(true)
     * resets it to 120.
     */
    private static int countdownSeconds = 120;

    @BindView(R.id.et_verify_code)
    EditText et_verify_code;
    @BindView(R.id.bt_get_code)
    Button bt_get_code;
    @BindView(R.id.tv_content)
    TextView tv_content;

    private SafeHandler handler;

    private View contentView = null;

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_cancel) {
            dismiss();
        } else if (i == R.id.bt_get_code) {
            onGetCodeClicked(view);
        } else if (i == R.id.tv_cancel) {
            onCancelClicked(view);
        } else if (i == R.id.tv_sure) {
            onSureClicked(view);
        }
    }

    public void onCancelClicked(View view) {
        dismiss();
    }

    public void onSureClicked(View v) {
        // 先检查验证码是否正确
        verifyAndUnbind();
    }

    /**
     * An empty code, or one not exactly six characters after trimming, shows a message and sends
     * nothing. For example "12345 " trims to five characters and is rejected.
     */
    private void verifyAndUnbind() {
        final String verifyCode = et_verify_code.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_yzm));
            return;
        }

        if(verifyCode.trim().length() != 6){
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_yzm_limit));
            return;
        }

        final  HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("code", verifyCode);
        params.putString("phone", UserManager.getInstance().getUser().getuPhone());
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());

        HttpRequests.sendSimple("/myprofile/unbin.php", params, new BaseHttpCallback<JSONObject>(getContext(), true) {

            @Override
            protected boolean checkResult(boolean value, JSONObject jo) {
                httpResultInt = getResult(value, jo);
                return true;
            }

            @Override
            protected String getErrorMsg(boolean value, JSONObject jo, boolean jsonError, String exp) {
                String msg = super.getErrorMsg(value,jo,false,exp);
                if(TextUtils.isEmpty(msg)){
                    msg = ResourceText.getRequestUrl(httpResultInt == 1?R.string.xiu_verify_sucess:R.string.xiu_verify_fail_1);
                }

                return msg;
            }

            @Override
            protected String getTag() {
                return "RQ_UNBIND_PHONE";
            }

            @Override
            public void onHttpListener(boolean value, JSONObject result) {
                super.onHttpListener(value, result);
                if(value) {
                    if (httpResultInt != 1) {
                        String msg = result.optString("msg");
                        if(!msg.equals("验证码错误") && !msg.equals("验证码已过期")){
                            RelieveBindPhoneDialogFragment.this.dismiss();
                        }

                        if(null != resultListener){
                            resultListener.onResult(false);
                        }
                        return;

                    }else {
                        UserManager.getInstance().getUser().setuPhone("");
                        UserManager.getInstance().getUser().setuIsBindPhone(false);

                        if(null != resultListener){
                            resultListener.onResult(true);
                        }
                    }
                }else {
                    if(null != resultListener){
                        resultListener.onResult(false);
                    }
                }

                RelieveBindPhoneDialogFragment.this.dismiss();
            }

        });
    }


    public void onGetCodeClicked(View view) {
        requestVerifyCode();
    }

    private void requestVerifyCode() {

        // Does nothing while isDialogInvalid() is true.
        if(isDialogInvalid()) return;

        // Sends the stored phone, user id and session id plus device identifiers. The returned
        // httpResult flag decides whether the countdown starts.
        HttpClient.RequestParams rp = new HttpClient.RequestParams();
        rp.putString("phone", UserManager.getInstance().getUser().getuPhone());
        rp.putString("type", "4");
        rp.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        rp.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        String code = DeviceInfo.getUuid(LokApp.app());
        rp.putString("codetoken", code);
        rp.putInt("client_side", 2);
        rp.putString("device_id", DeviceInfo.getDeviceId());

        HttpRequests.sendSimple(ApiEndpoints.SEND_SMS_PATH, rp, new BaseHttpCallback<JSONObject>(getContext(), true) {

            @Override
            protected String getErrorMsg(boolean value, JSONObject jo, boolean jsonError, String exp) {
                String msg = super.getErrorMsg(value, jo, jsonError, exp);
                if (TextUtils.isEmpty(msg) && httpResult) {
                    msg = ResourceText.getRequestUrl(R.string.xiu_yzm_has_send);
                }
                return msg;
            }

            @Override
            protected String getTag() {
                return "RQ_YZM2";
            }

            @Override
            public void onHttpListener(boolean value, JSONObject result) {
                super.onHttpListener(value,result);
                // The button stays disabled until the countdown re-enables it, so no new code can
                // be requested while it runs.
                if (httpResult) {
                    bt_get_code.setEnabled(false);
                    startCountdown(true);
                }
            }
        });
    }

    /**
     * With init true the count restarts at 120. The posted runnable shows the remaining seconds,
     * decrements them and reposts itself every 1000 ms while seconds remain and the handler
     * exists. When the count reaches 0, or dismiss has dropped the handler, the button text is
     * reset and the button enabled. If nothing can be posted, the button is reset at once.
     */
    private void startCountdown(boolean init) {
        if(init) {
            countdownSeconds = 120;
        }

        if (countdownSeconds > 0 && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(bt_get_code != null){
                        bt_get_code.setText(countdownSeconds + "秒后重试");
                        countdownSeconds--;

                        if (handler != null && countdownSeconds > 0) {
                            handler.postDelayed(this, 1000);
                        } else {
                            bt_get_code.setText("重新获取");
                            bt_get_code.setEnabled(true);
                        }
                    }
                }
            });

        } else {
            if (bt_get_code != null) {
                bt_get_code.setText("重新获取");
                bt_get_code.setEnabled(true);
            }
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onContentCreated(LinearLayout content) {
        super.onContentCreated(content);
        if(content == null || isDialogInvalid())
            return;

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_relieve_bind,null);
        content.addView(contentView);
    }

    @Override
    public void setupContent(LinearLayout content) {
        et_verify_code = contentView.findViewById(R.id.et_verify_code);
        bt_get_code = contentView.findViewById(R.id.bt_get_code);
        tv_content = contentView.findViewById(R.id.tv_content);

        handler = new SafeHandler<>();

        bt_get_code.setOnClickListener(this);

        setTitleText("解除绑定");

        Bundle bundle = getArguments();
        if(null != bundle){
            tv_content.setText(bundle.getString("content"));
        }
    }

    @Override
    public void setContentText(String messageText) {
        if(null != tv_content){
            tv_content.setText(messageText);
        }else{
            Bundle bundle = getArguments();
            if(null != bundle && !TextUtils.isEmpty(messageText)){
                bundle.putString("content",messageText);
            }
        }
    }

}
