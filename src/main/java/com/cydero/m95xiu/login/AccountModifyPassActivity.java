/*
 * Lets a user change their password in one of two ways, chosen by the user's edit-password type.
 * With type 1 it shows a phone form (area code, number, verification code, new password); with any
 * other type it shows an old-password/new-password form. onCreate picks the form, and the title
 * bar's save button lands in onClick(View, int), which repeats the same type check and calls the
 * matching request method. Each request method validates locally and posts to the same password
 * endpoint, and a success sends message 1 to the handler, which finishes the activity. The phone
 * form also has a send-code button with a 120-second countdown and an area-code picker dialog
 * whose callbacks update the phone field.
 */
package com.cydero.m95xiu.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.TextValidator;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.RegisterCodeEditText;
import com.cydero.m95xiu.view.RegisterEditText;
import com.cydero.m95xiu.view.SelectCodeDialogFragment;
import com.cydero.m95xiu.view.YzmDialogFragment;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 修改密码
 */
@Route(path = "/95xiu/activity/accountModifyPass", name = "修改密码")
public class AccountModifyPassActivity extends BaseActivity implements View.OnClickListener, TitleBarView.OnTitleBarClickListener, RegisterCodeEditText.OnCodeClickListener, SelectCodeDialogFragment.SelectCallback {


    //验证密码, 必须保护数字和英文，且6-20
    public static String pwRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

    /**
     * Old-password field on the non-phone form; modifyPassword sends its trimmed text as
     * password_old.
     */
    @BindView(R.id.edt_pw)
    EditText edtPw;
    /**
     * Clear button for edtPw; its visibility follows whether edtPw has text.
     */
    @BindView(R.id.iv_clean_pw)
    ImageView ivCleanPw;
    /**
     * New-password field; its trimmed text is both validated and sent as password_new, and it is
     * the only field the show-password toggle affects.
     */
    @BindView(R.id.edt_pw_confirm)
    EditText edtPwConfirm;
    @BindView(R.id.iv_clean_pw_confirm)
    ImageView ivCleanPwConfirm;
    /**
     * Show-password toggle; its tag holds the current visible state as a Boolean, set to false in
     * onCreate.
     */
    @BindView(R.id.imgv_show_password)
    ImageView imgvShowPassword;
    /**
     * Container for the old-password form, shown when the edit type is not 1.
     */
    @BindView(R.id.ll_modify_pass_no_first)
    LinearLayout llModifyPassNoFirst;
    /**
     * Phone input with an area-code part; getCode() gives the area code and getText() the number.
     */
    @BindView(R.id.et_phone)
    RegisterCodeEditText etPhone;
    @BindView(R.id.et_check)
    RegisterEditText etCheck;
    @BindView(R.id.et_pass)
    RegisterEditText etPass;
    /**
     * Send-code button; it is disabled once a code dialog is confirmed and re-enabled when the
     * countdown reaches zero.
     */
    @BindView(R.id.tv_get_repeat)
    TextView tvGetRepeat;
    /**
     * Container for the phone form, shown only when the edit type is 1.
     */
    @BindView(R.id.rl_modify_pass_first)
    RelativeLayout rlModifyPassFirst;

    /**
     * Seconds left in the resend countdown, read and decremented by the runnable posted in
     * startCountdown; reset to 120 on restart.
     */
    private int countdownSeconds = 120;
    /**
     * Value returned by the code dialog when it is confirmed.
     */
    private String yzmCode;


    /**
     * Counts down on the UI thread by posting a runnable to tvGetRepeat. Each run shows the
     * current number plus the seconds suffix, decrements it, and reposts itself after 1000 ms
     * while the count stays above zero. With restart true the label goes 120, 119, ... 1, and
     * after about two minutes the run that drops the count to 0 restores the get-again text and
     * enables the button. Without restart and with the count already at 0, the label is reset at
     * once.
     */
    private void startCountdown(boolean restart) {
        if (restart) {
            countdownSeconds = 120;
        }

        // Guards against the view having been cleared by unbind.
        if (tvGetRepeat != null) {
            if (countdownSeconds > 0) {
                tvGetRepeat.post(new Runnable() {
                    @Override
                    public void run() {
                        tvGetRepeat.setText(countdownSeconds + ResourceText.getRequestUrl(R.string.register_phone_reget_sec));
                        countdownSeconds--;
                        if (countdownSeconds > 0) {
                            tvGetRepeat.postDelayed(this, 1000);
                        } else {
                            tvGetRepeat.setText(ResourceText.getRequestUrl(R.string.register_phone_reget));
                            tvGetRepeat.setEnabled(true);
                        }
                    }
                });
            } else {
                tvGetRepeat.setText(ResourceText.getRequestUrl(R.string.register_phone_reget));
                tvGetRepeat.setEnabled(true);
            }
        }
    }


    /**
     * The page name comes from the same modify-password string the title uses.
     */
    @Override
    public String getPageName() {
        return getString(R.string.modify_password);
    }

    /**
     * The right-hand save button reports clicks to onClick(View, int) with resId R.string.save,
     * which starts the request.
     */
    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.modify_password));
            titleBarView.setRightString(R.string.save);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pass);

        // togglePasswordVisible casts this tag to boolean, so it must hold a Boolean before the
        // first click.
        imgvShowPassword.setTag(false);
        // Shows the clear button only while the old-password field has text; typing one character
        // shows it and deleting that character hides it again.
        edtPw.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivCleanPw.setVisibility(View.VISIBLE);
                    ivCleanPw.setImageResource(R.drawable.clean_selector);
                } else {
                    ivCleanPw.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same clear-button rule for the new-password field.
        edtPwConfirm.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivCleanPwConfirm.setVisibility(View.VISIBLE);
                    ivCleanPwConfirm.setImageResource(R.drawable.clean_selector);
                } else {
                    ivCleanPwConfirm.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The Timer runs the task once, 300 ms later, on its own background thread, after edtPw
        // has requested focus.
        edtPw.requestFocus();
        // 延迟弹出软键盘
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                com.blankj.utilcode.util.KeyboardHelper.toggleSoftInput(AccountModifyPassActivity.this, 0, 2);
            }
        }, 300);

        // The edit-password type decides which form is shown; onClick(View, int) reads it again at
        // save time so that the request matches the form.
        User user = UserManager.getInstance().getUser();
        int editType = user.getEditPwdType();
        if (editType == 1) {//手机用户
            llModifyPassNoFirst.setVisibility(View.GONE);
            rlModifyPassFirst.setVisibility(View.VISIBLE);
            etCheck.getEditText().setHint(R.string.register_phone_code);
            etPhone.setCodeListener(this);
            // Pre-fills the area code from FlavorsDispatcher's display text.
            etPhone.setCode(FlavorsDispatcher.getInstance().getDisplayText());
            etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            etPhone.getEditText().setHint(ResourceText.getRequestUrl(R.string.register_phone_number));
            etPass.getEditText().setHint(ResourceText.getRequestUrl(R.string.register_phone_input_password));
            // Masks the new password typed on the phone form.
            etPass.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPass.setShowPasswordVisible(0);
            // Starts enabled with the first-time get-code text; startCountdown later switches it
            // to the get-again text.
            tvGetRepeat.setText(ResourceText.getRequestUrl(R.string.register_phone_get_code));
            tvGetRepeat.setEnabled(true);
        } else {
            rlModifyPassFirst.setVisibility(View.GONE);
            llModifyPassNoFirst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a message with what == 1 is acted on, and it finishes the activity; both request
     * callbacks send 1 on success.
     */
    private SafeHandler handler = new SafeHandler<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
            }
            return false;
        }
    });

    @Override
    @OnClick({R.id.iv_clean_pw_confirm, R.id.iv_clean_pw, R.id.imgv_show_password, R.id.tv_get_repeat})
    public void onClick(View v) {
        // Defaults to the old-password field. The confirm case swaps in the other field and then
        // falls through into the clear case, so one setText serves both buttons.
        EditText currentEdtPw = edtPw;
        switch (v.getId()) {
            case R.id.iv_clean_pw_confirm: // 清除密码
                currentEdtPw = edtPwConfirm;
            case R.id.iv_clean_pw: // 清除密码
                currentEdtPw.setText("");
                break;
            case R.id.imgv_show_password:// 是否显示密码
                togglePasswordVisible();
                break;
            case R.id.tv_get_repeat:
                // The send-code steps stop with a prompt before any dialog opens: when
                // FlavorsDispatcher.isTextEmpty reports false for the area code, when the number
                // is empty, or when the combined number fails validation.
                String areaCode = etPhone.getCode().trim();
                if (!FlavorsDispatcher.getInstance().isTextEmpty(areaCode)) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_code));
                    return;
                }
                // Spaces are removed from anywhere in the number, so "123 456" becomes "123456".
                final String phone = etPhone.getText().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_phone));
                    return;
                }
                // formatText combines the area code and the number; this combined value is what
                // gets validated and passed to the dialog.
                String fullPhone = FlavorsDispatcher.getInstance().formatText(areaCode, phone);
                // 验证手机号
                if (!LiveUtils.isValidPhoneNumber(fullPhone)) {
                    SdkUtils.showMessageRes(R.string.t_user_phone);
                    // An invalid number is wiped from the field.
                    etPhone.setText("");
                    return;
                }
                // The dialog receives the combined phone and type 6 as route arguments.
                YzmDialogFragment yzmDialogFragment = (YzmDialogFragment) RouteFactory.yzmDialogFragment().withString("phone", fullPhone).withInt("type", 6).create();
                yzmDialogFragment.setResultListener(new InputDialogFragment.EmptyResultListener() {
                    @Override
                    public void onResult(boolean confirmed, String value) {
                        // Only a confirmed result starts the countdown. The button stays disabled
                        // until the countdown runs out, which blocks another send for 120 seconds.
                        if (confirmed) {
                            tvGetRepeat.setEnabled(false);
                            yzmCode = value;
                            startCountdown(true);
                        }
                    }
                });
                yzmDialogFragment.show(getSupportFragmentManager(), "YzmDialogFragment");
                break;
        }

    }

    /**
     * 修改密码
     */
    private void modifyPassword() {
        // Validation runs in a fixed order and stops at the first failure with its own message:
        // old password empty, new password empty, length, two TextValidator checks, then equality
        // with the user id.
        String password = edtPw.getText().toString().trim();
        final String passwordConfirm = edtPwConfirm.getText().toString().trim();
        if ("".equals(password.trim())) {
            SdkUtils.showMessageRes(R.string.t_pass_empty);
            return;
        }
        if ("".equals(passwordConfirm.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_input_new_password));
            return;
        }

        // Length is checked on the trimmed value, so "  abc12  " counts as 5 characters and is
        // rejected.
        if (passwordConfirm.length() < 6 || passwordConfirm.length() > 20) {//必须是6-20位的密码
            SdkUtils.showMessageRes(R.string.tip_pass_num);
            return;
        }
        if (!TextValidator.isAlphanumericUnderscore(passwordConfirm)) {
            SdkUtils.showMessageRes(R.string.tip_pass_char_num_line);
            return;
        }
        if (!TextValidator.isValidPassword(passwordConfirm)) {
            SdkUtils.showMessageRes(R.string.tip_pass_char_num);
            return;
        }
        // 不能和uid一样
        if (!TextUtils.isEmpty(passwordConfirm) && passwordConfirm.equals("" + UserManager.getInstance().getUser().getuId())) {
            SdkUtils.showMessageRes(R.string.tip_pass_same);
            return;
        }

        // The session id and uid go to the server alongside the old and new passwords.
        BaseUser user = UserManager.getInstance().getUser();
        RequestParams params = new RequestParams();
        params.put("session_id", user.getuSessionId());
        params.put("uid", Integer.toString(user.getuId()));
        params.put("password_old", password);
        params.put("password_new", passwordConfirm);
        // The BaseHttpCallback is built with this activity and true; sendSimple delivers the
        // response to onHttpListener.
        HttpRequests.sendSimple("/myprofile/editpassword.php", params, new BaseHttpCallback<JSONObject>(this, true) {

            @Override
            protected String getTag() {
                return "RQ_MODIFY_PASS";
            }

            // Used when the base class gives no message: httpResultInt 1 gives the success text,
            // and any other value gives the unknown-error text.
            @Override
            protected String getErrorMsg(boolean isInterErr, JSONObject jo, boolean isEmpty, String msgEmpty) {
                String msg = super.getErrorMsg(isInterErr, jo, isEmpty, msgEmpty);
                if (TextUtils.isEmpty(msg)) {
                    if (httpResultInt == 1) {
                        msg = AccountModifyPassActivity.this.getString(R.string.t_modify_success);
                    } else {
                        msg = AccountModifyPassActivity.this.getString(R.string.unknow_err);
                    }
                }
                return msg;
            }

            @Override
            public void onHttpListener(boolean bSuccess, JSONObject jo) {
                super.onHttpListener(bSuccess, jo);
                if (bSuccess) {
                    try {
                        // Success is read from the result field of the JSON body; only result 1
                        // closes the page.
                        int result = jo.optInt("result");
                        if (result == 1) {
                            handler.sendMessage(handler.obtainMessage(1));
                        } else {
                            handler.sendMessage(handler.obtainMessage(0, jo.optString("msg")));
                        }
                    } catch (Exception e) {
                        // Any exception while reading the body, such as one from a null jo, is
                        // turned into the unknown-error message.
                        handler.sendMessage(handler.obtainMessage(0, AccountModifyPassActivity.this.getString(R.string.unknow_err)));
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * 修改密码（手机验证）
     */
    private void modifyPasswordByPhone() {
        // Checks stop at the first failure: area code, combined phone, code present, password
        // present, code exactly 6 characters, then the same length and TextValidator checks as
        // modifyPassword. This path has no old-password or user-id check.
        String phone = etPhone.getEditText().getText().toString().trim().replaceAll(" ", "");
        String passwordConfirm = etPass.getEditText().getText().toString().trim();
        String checkCode = etCheck.getEditText().getText().toString().trim();
        String areaCode = etPhone.getCode().trim();

        if (!FlavorsDispatcher.getInstance().isTextEmpty(areaCode)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_select_code));
            return;
        }
        String fullPhone = FlavorsDispatcher.getInstance().formatText(areaCode, phone);
        if (!LiveUtils.isValidPhoneNumber(fullPhone)) {//验证手机号
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_input_right_number));
            return;
        }
        if ("".equals(checkCode.trim())) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_input_code));
            return;
        }
        if ("".equals(passwordConfirm)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_password_not_null));
            return;
        }

        // A 5-character or 7-character code is rejected; only exactly 6 characters passes.
        if (checkCode.trim().length() != 6) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_code_tip));
            return;
        }
        if (passwordConfirm.length() < 6 || passwordConfirm.length() > 20) {//必须是6-20位的密码
            SdkUtils.showMessageRes(R.string.tip_pass_num);
            return;
        }
        if (!TextValidator.isAlphanumericUnderscore(passwordConfirm)) {
            SdkUtils.showMessageRes(R.string.tip_pass_char_num_line);
            return;
        }
        if (!TextValidator.isValidPassword(passwordConfirm)) {
            SdkUtils.showMessageRes(R.string.tip_pass_char_num);
            return;
        }

        User user = UserManager.getInstance().getUser();
        RequestParams params = new RequestParams();
        params.put("session_id", user.getuSessionId());
        params.put("uid", Integer.toString(user.getuId()));
        params.put("password_new", passwordConfirm);
        // Sends the stored edit type, which is 1 on this path, plus the code and the combined
        // phone in place of an old password.
        params.putInt("type", user.getEditPwdType());
        params.put("code", checkCode);
        params.put("phone", fullPhone);
        HttpRequests.sendSimple("/myprofile/editpassword.php", params, new BaseHttpCallback<JSONObject>(this, true) {

            @Override
            protected String getTag() {
                return "RQ_MODIFY_PASS";
            }

            @Override
            protected String getErrorMsg(boolean isInterErr, JSONObject jo, boolean isEmpty, String msgEmpty) {
                String msg = super.getErrorMsg(isInterErr, jo, isEmpty, msgEmpty);
                if (TextUtils.isEmpty(msg)) {
                    if (httpResultInt == 1) {
                        msg = AccountModifyPassActivity.this.getString(R.string.t_modify_success);
                    } else {
                        msg = AccountModifyPassActivity.this.getString(R.string.unknow_err);
                    }
                }
                return msg;
            }

            @Override
            public void onHttpListener(boolean bSuccess, JSONObject jo) {
                super.onHttpListener(bSuccess, jo);
                if (bSuccess) {
                    try {
                        // Here success is taken from httpResultInt rather than from the body's
                        // result field.
                        if (httpResultInt == 1) {
                            // Setting the type to 0 and saving means that the next time this page
                            // opens, onCreate and onClick(View, int) use the old-password form.
                            UserManager.getInstance().getUser().setEditPwdType(0);
                            UserManager.getInstance().saveUserJson();
                            handler.sendMessage(handler.obtainMessage(1));
                        } else {
                            handler.sendMessage(handler.obtainMessage(0, jo.optString("msg")));
                        }
                    } catch (Exception e) {
                        handler.sendMessage(handler.obtainMessage(0, AccountModifyPassActivity.this.getString(R.string.unknow_err)));
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v, int resId) {
        // Only an edit type of exactly 1 goes to the phone path; any other value uses the
        // old-password request, matching the form shown in onCreate.
        if (resId == R.string.save) {
            User user = UserManager.getInstance().getUser();
            int editType = user.getEditPwdType();
            if (editType != 1) {
                modifyPassword();
            } else {
                modifyPasswordByPhone();
            }
        }
    }

    @Override
    public void onSure(View v) {

    }

    @Override
    public void onCancel(View v) {

    }

    /**
     * Hides the area-code tip while the picker is open; onDismiss turns it back on.
     */
    @Override
    public void onCodeClick() {
        if (etPhone != null) {
            etPhone.setCodeTip(false);
        }
        SelectCodeDialogFragment.newInstance(this).show(getSupportFragmentManager(), "SelectCodeDialogFragment");
    }

    @Override
    public void onSelect(String code) {
        // An empty selection changes nothing. A new code is shown, stored under
        // select_nation_code, and the typed number is cleared.
        if (!TextUtils.isEmpty(code) && etPhone != null) {
            etPhone.setCode(code);
            PrefsUtils.putStringDefault("select_nation_code", code);
            etPhone.setText("");
        }
    }

    @Override
    public void onDismiss() {
        if (etPhone != null) {
            etPhone.setCodeTip(true);
        }
    }

    /**
     * Flips masking only on the new-password field; the tag and icon track the state, so each
     * click alternates between hidden and shown. Nothing happens if either view is null.
     */
    private void togglePasswordVisible() {
        if (imgvShowPassword != null && edtPwConfirm != null) {
            boolean visible = (boolean) imgvShowPassword.getTag();
            if (visible) {
                imgvShowPassword.setImageResource(R.drawable.bg_password_hide);
                imgvShowPassword.setTag(false);
                edtPwConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                imgvShowPassword.setImageResource(R.drawable.bg_password_show);
                imgvShowPassword.setTag(true);
                edtPwConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor at the end of the text after the switch.
            edtPwConfirm.setSelection(edtPwConfirm.getText().length());
        }
    }
}
