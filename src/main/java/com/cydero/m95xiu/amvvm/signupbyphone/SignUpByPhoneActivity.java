/*
 * Runs the sign-up-by-phone screen, which collects a phone number with a nation code, a code field
 * and two password fields, and sends them to the view model's registerByPhone. onTextChange runs
 * on every edit and enables the commit button only when the view model and FlavorsDispatcher
 * accept each input and canGetCode is still true. The get-code button opens YzmDialogFragment with
 * the formatted number. A successful dialog result stores verifyCode and starts the view model
 * countdown, which reports back through onCountDown. passRepeatFocused and keyboardShown are
 * shared between the focus callbacks, the keyboard callbacks and a layout listener that scrolls
 * the repeat-password field above the soft keyboard.
 */
package com.cydero.m95xiu.amvvm.signupbyphone;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.AppEnviron;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;
import com.cydero.m95xiu.view.PhoneCodeEditText;
import com.cydero.m95xiu.view.SelectCodeDialogFragment;
import com.cydero.m95xiu.view.YzmDialogFragment;

@Route(path = "/95xiu/activity/signUpByPhone",name = "手机注册界面")
public class SignUpByPhoneActivity extends BaseMVVMAvtivity<ViewDataBinding, SignupByPhoneViewModle> implements TextChangeListener, View.OnFocusChangeListener, SignupByPhoneView, PhoneCodeEditText.CodeClickListener, SelectCodeDialogFragment.SelectCallback {

    /**
     * The annotated fields are assigned by the constructor of SignUpByPhoneActivity_ViewBinding
     * and set back to null by its unbind.
     */
    @BindView(R.id.et_phone)
    PhoneCodeEditText etPhone;
    @BindView(R.id.et_check)
    ClearableEditText etCheck;
    @BindView(R.id.tv_get_repeat)
    TextView tvGetRepeat;
    @BindView(R.id.et_pass)
    PasswordEditText etPass;
    @BindView(R.id.et_pass_repeat)
    PasswordEditText etPassRepeat;
    @BindView(R.id.btn_commit)
    LoadingButtonView btnCommit;
    @BindView(R.id.sll_view)
    ScrollView sllView;
    @BindView(R.id.doby_statusbar_title_holder_id)
    View vHolder;

    /**
     * Set by onCheckYZMResult and read by onTextChange, so a false value keeps the commit button
     * disabled even when every field is valid.
     */
    private boolean canGetCode = true;

    @Override
    public boolean enableOutSideHideKeyboard() {
        return true;
    }

    /** 该Field是否获得输入焦点 */
    private boolean passRepeatFocused = false;
    /** 键盘是否正在显示 */
    private boolean keyboardShown = false;

    /** Scrolls the root so that the field stays above the soft keyboard. */
    private void scrollFieldOnKeyboard(View scrollingRoot, View field) {
        // The listener stays registered and runs on every layout pass. It measures the keyboard as
        // the root view height minus the bottom of the visible frame. For example, a root of 1920
        // with a visible bottom of 1100 gives 820, which is above 150 and counts as an open
        // keyboard.
        scrollingRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                scrollingRoot.getWindowVisibleDisplayFrame(r);
                int screenHeight = scrollingRoot.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > 150 && passRepeatFocused && !keyboardShown) {
                    int[] fieldPoint = new int[2];
                    field.getLocationInWindow(fieldPoint);
                    // This is the distance from the visible bottom edge to the field's bottom. For
                    // a field top of 1000, a height of 120 and a visible bottom of 1100, it
                    // scrolls by 20 so the field's bottom meets the visible edge.
                    int scrollY = fieldPoint[1] + field.getHeight() - r.bottom;
                    scrollingRoot.scrollTo(0, scrollY);
                    // Setting the flag stops the scroll from being repeated on every later layout
                    // pass while the keyboard stays open.
                    keyboardShown = true;
                } else if (keypadHeight <= 150 && keyboardShown) {
                    // When the keyboard closes, the scroll and both flags are reset, so the next
                    // opening only scrolls if the field is focused or tapped again.
                    scrollingRoot.scrollTo(0, 0);
                    keyboardShown = false;
                    passRepeatFocused = false;
                }
            }
        });
    }

    /**
     * The click listener covers a tap on the field while it already has focus. That tap causes no
     * focus change, so it is the only way to set passRepeatFocused again after the close branch
     * has cleared it.
     */
    private void bindPassRepeatFocus() {
        etPassRepeat.getEditText().setOnFocusChangeListener(this);
        etPassRepeat.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passRepeatFocused = true;
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // In the shown code only etPassRepeat's inner EditText registers this listener, so
        // hasFocus refers to that field.
        passRepeatFocused = hasFocus;
    }

    /**
     * Filled from the YzmDialogFragment success result and passed to registerByPhone on commit. It
     * stays null until a dialog succeeds.
     */
    private String verifyCode;

    @Override
    protected void initViews(Bundle payload) {
        super.initViews(payload);
        etCheck.getEditText().setHint(R.string.register_phone_code);
        etPhone.setCode(FlavorsDispatcher.getInstance().getDisplayText());
        etPhone.setCodeListener(this);
        etPhone.getEditText().setHint(ResourceText.getRequestUrl(R.string.register_phone_number));
        etPass.getEditText().setHint(ResourceText.getRequestUrl(R.string.register_phone_input_password));
        etPassRepeat.getEditText().setHint(ResourceText.getRequestUrl(R.string.register_phone_ensure_password));
        tvGetRepeat.setText(ResourceText.getRequestUrl(R.string.register_phone_get_code));
        etPhone.setTextChangeListener(this);
        etPass.setTextChangeListener(this);
        etPassRepeat.setTextChangeListener(this);
        etCheck.setTextChangeListener(this);
        tvGetRepeat.setText("获取验证码");
        tvGetRepeat.setEnabled(true);
        // The button stays disabled until onTextChange finds every input acceptable.
        btnCommit.setEnabled(false);
        bindPassRepeatFocus();
        scrollFieldOnKeyboard(sllView, etPassRepeat);
        StatusBarUtils.setStatusBarHolder(this, vHolder);
    }

    @Override
    public void onTextChange() {
        boolean phoneNumIfVisible = FlavorsDispatcher.getInstance().isTextVisible(getPhoneNumber());
        boolean passValid = getViewModel().isValidPassword(etPass.getEditText().getText().toString());
        boolean passRepeatValid = getViewModel().isValidPassword(etPassRepeat.getEditText().getText().toString());
        boolean imageCodeValid = getViewModel().isValidImageCode(etCheck.getEditText().getText().toString().trim());
        // onCheckYZMResult changes canGetCode without calling this method, so the button picks up
        // that change on the next text edit.
        boolean enable = phoneNumIfVisible && passValid && passRepeatValid && imageCodeValid && canGetCode;
        btnCommit.setEnabled(enable);
    }

    @Override
    protected SignupByPhoneViewModle createViewModel() {
        return new SignupByPhoneViewModle(this);
    }

    @Override
    public void onCheckYZMResult(boolean result) {
        // One result drives the get-code view's clickable and enabled states and the canGetCode
        // gate used by onTextChange.
        tvGetRepeat.setClickable(result);
        tvGetRepeat.setEnabled(result);
        canGetCode = result;
    }

    @OnClick({R.id.btn_commit, R.id.tv_get_repeat, R.id.tv_login, R.id.tv_onekey_signup})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_commit) {
            String nationCode = etPhone.getCode().trim();
            String phoneNumString = getPhoneNumber();
            // The nation code and the space-free number are joined by formatText. Both passwords
            // are sent untrimmed, while the code field is trimmed.
            getViewModel().registerByPhone(FlavorsDispatcher.getInstance().formatText(nationCode, phoneNumString),
                    etPass.getEditText().getText().toString(), etPassRepeat.getEditText().getText().toString(), etCheck.getEditText().getText().toString().trim(), verifyCode);
        } else if (id == R.id.tv_get_repeat) {
            showCaptchaDialog();
        } else if (id == R.id.tv_login) {
            RouteFactory.loginActivity(this).navigate();
            // Finishing after navigation removes this screen from the back stack.
            finish();
        } else if (id == R.id.tv_onekey_signup) {
            RouteFactory.signUpOneKeyActivity(this).navigate();
            finish();
        }
    }

    /**
     * Checks run in order: an empty number shows a prompt, and a formatted number rejected by
     * LiveUtils shows an error. Only a number that passes both checks opens the dialog.
     */
    private void showCaptchaDialog() {
        String nationCode = etPhone.getCode().trim();
        String phoneNumString = getPhoneNumber();
        if (TextUtils.isEmpty(phoneNumString)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.register_phone_number));
            return;
        }
        String rawNumber = FlavorsDispatcher.getInstance().formatText(nationCode, phoneNumString);
        if (!LiveUtils.isValidPhoneNumber(rawNumber)) {
            SdkUtils.showMessageRes(R.string.t_user_phone);
        } else {
            YzmDialogFragment yzmDialogFragment = (YzmDialogFragment) RouteFactory.yzmDialogFragment().withString("phone", rawNumber)
                    .withInt("type", 1).navigate();
            yzmDialogFragment.setResultListener(new InputDialogFragment.EmptyResultListener() {
                @Override
                public void onResult(boolean result, String other) {
                    if (result) {
                        // The button is disabled before the countdown starts, and onCountDown
                        // enables it again when the count reaches zero.
                        tvGetRepeat.setEnabled(false);
                        verifyCode = other;
                        getViewModel().startCountDown(true);
                    }
                }
            });
            yzmDialogFragment.show(getSupportFragmentManager(), "YzmDialogFragment");
        }
    }

    private String getPhoneNumber() {
        try {
            // All spaces are removed, so "138 0013 8000" becomes "13800138000". Any exception here
            // yields an empty string.
            return etPhone.getEditText().getText().toString().trim().replaceAll(" ", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void showLoading() {
        // The null check covers a callback that arrives after unbind has cleared btnCommit.
        if (btnCommit != null) {
            btnCommit.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (btnCommit != null) {
            btnCommit.stopLoading();
        }
    }

    @Override
    public void onCountDown(int sec) {
        // For sec 45 the view shows "45" followed by the register_phone_reget_sec text. At zero or
        // below it shows the reget text and enables the button again.
        if (sec > 0) {
            tvGetRepeat.setText(sec + ResourceText.getRequestUrl(R.string.register_phone_reget_sec));
        } else {
            tvGetRepeat.setText(ResourceText.getRequestUrl(R.string.register_phone_reget));
            tvGetRepeat.setEnabled(true);
        }
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_signup_phone);
    }

    @Override
    public void onCodeClick() {
        if (etPhone != null) {
            // The code tip is hidden while the selection dialog is open, and onDismiss shows it
            // again.
            etPhone.setCodeTip(false);
        }
        SelectCodeDialogFragment newInstance = SelectCodeDialogFragment.newInstance(this);
        newInstance.show(getSupportFragmentManager(), "ModifyHeadDialogFragment");
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.register_phone_title));
            titleBarView.showDivider();
        }
        // This runs after showDivider, so a divider hidden there overrides the one just shown.
        setupTitleBarActions();
    }

    private void setupTitleBarActions() {
        if (titleBarView == null)
            return;
        // Any one of the three environment flags is enough to hide the divider.
        if (AppEnviron.isShareEnabled() || AppEnviron.isPayEnabled() || AppEnviron.isLoginEnabled()) {
            titleBarView.hideDivider();
        }
        // The close icon and its finish action are added only when pay is enabled.
        if (AppEnviron.isPayEnabled()) {
            titleBarView.setRightDrawable(R.drawable.bg_register_close);
            titleBarView.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onDismiss() {
        if (etPhone != null) {
            etPhone.setCodeTip(true);
        }
    }

    @Override
    public void onCancel(View view) {

    }

    @Override
    public void onSure(View view) {

    }

    @Override
    public void onSelect(String code) {
        // An empty code is ignored. Otherwise the choice is saved under "select_nation_code" and
        // the number typed so far is cleared.
        if (!TextUtils.isEmpty(code) && etPhone != null) {
            etPhone.setCode(code);
            PrefsUtils.putStringDefault("select_nation_code", code);
            etPhone.getEditText().setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getPageName() {
        return getViewModel().getTitle();
    }

    @Override
    protected void onHideSoftInputOnDispatchEvent(boolean shown, MotionEvent ev) {
        super.onHideSoftInputOnDispatchEvent(shown, ev);
        // When shown is true this sets keyboardShown to false; when shown is false the flag is
        // left unchanged.
        if (shown) {
            keyboardShown = !shown;
        }
    }

    @Override
    public void onKeyboardChange(boolean visible, int height) {
        super.onKeyboardChange(visible, height);
        // The layout listener scrolls only while keyboardShown is false, so the value set here
        // also decides whether that listener acts on the next layout pass.
        keyboardShown = visible;
    }
}
