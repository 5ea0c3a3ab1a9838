/*
 * Shows a picture captcha in an input dialog and, once the user types the code, asks the server to
 * send an SMS code to the given phone. onContentCreated inflates the captcha layout. setupContent
 * then finds its views, loads the captcha image for this device's UUID, schedules the keyboard and
 * hides the error line while the user types. Confirming calls requestYzm, and the server's result
 * decides whether resultListener is told and the dialog closes, or an error message stays visible.
 * dismiss cancels the pending keyboard callback and hides the keyboard before closing.
 */
package com.cydero.m95xiu.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.util.ApiEndpoints;

import org.json.JSONObject;

@Route(path = "/95xiu/fragment/yzmDialog", name = "验证码对话框")
public class YzmDialogFragment extends InputDialogFragment {
    public static final String TYPE_ARG = "type";
    /**
     * Filled by ARouter from the arguments or by setPhone and setType; both are sent with the SMS
     * request.
     */
    @Autowired(name = "phone")
    String phone;
    @Autowired(name = TYPE_ARG)
    int type;
    @BindView(5908)
    CustomEditText et_yzm_pic;
    @BindView(6580)
    ImageView iv_yzm_pic;
    /**
     * Shows the server's error message; hidden on success, on result 2, and as soon as the input
     * holds text.
     */
    @BindView(7672)
    TextView tv_explain;
    private boolean cancelableFlag = true;
    private String captchaUrl;
    private View yzmView = null;
    /**
     * Holds the delayed keyboard callback; dismiss clears it and nulls it.
     */
    private SafeHandler delayHandler;

    private void requestYzm() {
        // Trims and removes every space, so " ab 12 " becomes "ab12"; an empty result is logged
        // and reported without sending a request.
        final String yzm = et_yzm_pic.getEditText().getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(yzm)) {
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "yzm_empty");
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_request_yzm));
            return;
        }
        RequestParams params = new RequestParams();
        params.putString("phone", phone);
        params.putInt("type", type);
        params.putString("image_code", yzm);
        // The codetoken is the same device UUID used in the captcha image URL, which pairs this
        // code with the image the user saw.
        params.putString("codetoken", DeviceInfo.getUuid(LokApp.app()));
        params.putInt("client_side", 2);
        params.putString("device_id", DeviceInfo.getDeviceId());
        LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "request_RQ_YZM2");
        HttpRequests.sendSimple(ApiEndpoints.SEND_SMS_PATH, params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_YZM2";
            }

            @Override
            public void onStart() {
                super.onStart();
                // The confirm button stays disabled from the start to the end of the request,
                // which blocks a second submit while it is in flight.
                tv_sure.setEnabled(false);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                tv_sure.setEnabled(true);
            }

            @Override
            public void onHttpListener(boolean httpSuccessed, JSONObject object) {
                super.onHttpListener(httpSuccessed, object);
                if (httpSuccessed && ObjectUtils.isNotEmpty(object)) {
                    int result = object.optInt("result");
                    String msg = object.optString("msg");
                    LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "request_RQ_YZM2", "result", result + "", "msg", msg);

                    // Result 1 passes the typed code to resultListener and closes the dialog; 2
                    // closes it without notifying; any other value shows msg and keeps the dialog
                    // open for another try.
                    if (result == 1) {
                        if (resultListener != null) {
                            resultListener.onResult(true, yzm);
                        }
                    } else if (result != 2) {
                        tv_explain.setText(msg);
                        tv_explain.setVisibility(View.VISIBLE);
                        return;
                    }
                    tv_explain.setVisibility(View.GONE);
                    dismiss();
                } else {
                    // A failed request or an empty body is only logged; the dialog stays as it is.
                    LoginStats.trackSimpleEvent("u_reg__welcome_reg_phone", "action", "request_RQ_YZM2", "result", "httpSuccessed fail");
                }
            }
        });
    }

    private void hideKeyboard() {
        EditText editText = et_yzm_pic.getEditText();
        if (editText != null) {
            KeyboardHelper.closeSoftInput(editText.getContext(), editText);
        }
    }

    public void onCancelClick(View view) {

    }

    public void onSureClick(View view) {

    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isCancelableFlag() {
        return cancelableFlag;
    }

    public void setCancelableFlag(boolean cancelableFlag) {
        this.cancelableFlag = cancelableFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void showKeyboard() {
        EditText editText = et_yzm_pic.getEditText();
        if (editText != null) {
            KeyboardHelper.showSoftInput(editText.getContext(), editText);
        }
    }

    @Override
    public void dismiss() {
        // Removes the pending keyboard callback so it cannot run after dismissal.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        delayHandler = null;
        hideKeyboard();
        super.dismiss();
    }

    @Override
    protected void onContentCreated(LinearLayout contentView) {
        super.onContentCreated(contentView);

        // Inflates the captcha layout only while the base class reports no content added, so no
        // second copy is inserted.
        if (contentView != null && !isContentAdded()) {
            yzmView = LayoutInflater.from(getContext()).inflate(R.layout.view_yzm, null);
            contentView.addView(yzmView);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon dismisses and then calls onCancelClick; the cancel text only dismisses.
        if (id == R.id.iv_cancel) {
            YzmDialogFragment.this.dismiss();
            onCancelClick(v);
        } else if (id == R.id.tv_sure) {
            requestYzm();
        } else if (id == R.id.tv_cancel) {
            YzmDialogFragment.this.dismiss();
        } else if (id == R.id.iv_yzm_pic) {//点击重新加载图片验证码
            // Tapping the image reloads the same URL and clears the typed code.
            ImageHelper.loadImageNoAnimation(getContext(), captchaUrl, iv_yzm_pic, R.drawable.yzm_defaults);
            et_yzm_pic.getEditText().setText("");
        }
    }

    @Override
    public void setupContent(LinearLayout contentView) {
        // Back presses and outside touches do not close the dialog; it closes through onClick or
        // an accepted request.
        setCancelable(false);
        // Views are looked up in yzmView here, replacing whatever the binding assigned.
        et_yzm_pic = yzmView.findViewById(R.id.et_yzm_pic);
        et_yzm_pic.getEditText().setGravity(Gravity.CENTER_VERTICAL);
        et_yzm_pic.getEditText().setHeight(SizeUtils.dp2px(38.0F));
        et_yzm_pic.getEditText().setHint(ResourceText.getText(R.string.register_input_code));
        et_yzm_pic.getEditText().setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(18.0F), 0);
        iv_yzm_pic = yzmView.findViewById(R.id.iv_yzm_pic);
        iv_yzm_pic.setOnClickListener(this);
        // The host is read from DomainManager each time the content is set up.
        captchaUrl = "https://" + DomainManager.getInstance().getApiUrl()
                + "/app/captcha/captchav2.php?codetoken=" + DeviceInfo.getUuid(LokApp.app());
        ImageHelper.loadImageNoAnimation(getContext(), captchaUrl, iv_yzm_pic, R.drawable.yzm_defaults);
        tv_explain = yzmView.findViewById(R.id.tv_explain);
        //延迟 200ms 后弹出键盘
        delayHandler = new SafeHandler<>();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 200);

        et_yzm_pic.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typed character hides a previous error; clearing the field does not bring it
                // back.
                if (s.length() > 0) {
                    tv_explain.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
