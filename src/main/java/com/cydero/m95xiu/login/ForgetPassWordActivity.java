/*
 * Runs the password-reset screen: a phone field with a selectable country code, an SMS code field
 * and two password fields, all of which report text changes to onTextChange so the view model
 * decides when the commit button is enabled. Tapping the resend label first checks the phone
 * through the view model, then opens a verification dialog; a successful result is kept in
 * dialogCode, disables the label and starts a countdown that onCountDown reports back. Commit
 * gathers the cleaned inputs plus dialogCode and hands them to resetPassword, while showLoading
 * and hideLoading drive the button spinner. A layout listener scrolls the second password field
 * above the keyboard once per keyboard opening, but only after a password field has been tapped.
 */
package com.cydero.m95xiu.login;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.dynamic.contract.LoadingView2;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;
import com.cydero.m95xiu.view.PhoneCodeEditText;
import com.cydero.m95xiu.view.RegisterCodeEditText;
import com.cydero.m95xiu.view.SelectCodeDialogFragment;
import com.cydero.m95xiu.view.YzmDialogFragment;
import com.cydero.m95xiu.vm.ForgetPassWordViewModel;

@Route(path = "/95xiu/activity/forgetPassWord", name = "忘记密码")
public class ForgetPassWordActivity extends BaseMVVMAvtivity<ViewDataBinding, ForgetPassWordViewModel> implements LoadingView2, TextChangeListener, RegisterCodeEditText.OnCodeClickListener, SelectCodeDialogFragment.SelectCallback {
    @BindView(R.id.et_phone)
    PhoneCodeEditText etPhone;
    @BindView(R.id.et_message_check)
    ClearableEditText etCheck;
    @BindView(R.id.tv_message_get_repeat)
    TextView tvGetRepeat;
    @BindView(R.id.et_pass)
    PasswordEditText etPass;
    @BindView(R.id.et_pass_repeat)
    PasswordEditText etPassRepeat;
    @BindView(R.id.btn_commit)
    LoadingButtonView btnCommit;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.sll_view)
    ScrollView sllView;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * phoneTicket holds the phone string accepted by getValidPhone and passed to the dialog;
     * dialogCode holds the message from a successful dialog result and stays null until then, so
     * resetPassword receives null if commit is tapped before any dialog success.
     */
    private String phoneTicket, dialogCode;
    /**
     * 密码字段是否被点击过
     */
    private boolean passFieldTouched = false;
    /**
     * 是否已经滚动过（避免重复滚动）
     */
    private boolean scrolledForKeyboard = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        etPhone.setCode(FlavorsDispatcher.getInstance().getDisplayText());
        etPhone.setTextChangeListener(this);
        etPass.setTextChangeListener(this);
        etPassRepeat.setTextChangeListener(this);
        etCheck.setTextChangeListener(this);
        // The resend label starts enabled and commit starts disabled until onTextChange finds the
        // input valid.
        tvGetRepeat.setEnabled(true);
        btnCommit.setEnabled(false);
        
        // 设置密码字段点击监听，标记用户是否真正操作密码框
        setPasswordFieldClickListeners();
        // 监听键盘弹出，只有在密码框被点击后才滚动
        keepFieldVisibleAboveKeyboard(sllView, etPassRepeat);

        tvLogin.setText(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.login_has_account)));
        tv1.setText(FlavorsDispatcher.getInstance().getHintText());
    }

    /**
     * 设置密码字段点击监听
     * 只有用户真正点击密码输入框才标记，系统自动聚焦不会触发
     */
    private void setPasswordFieldClickListeners() {
        // Both fields set the same flag; it is cleared only when the layout listener sees the
        // keyboard close after a scroll.
        etPass.getEditText().setOnClickListener(v -> passFieldTouched = true);
        etPassRepeat.getEditText().setOnClickListener(v -> passFieldTouched = true);
    }

    /**
     * 保持指定输入框在键盘弹出时可见
     * 只有当密码输入框被点击过时才滚动，避免系统聚焦时也滚动
     * @param scrollView 滚动视图
     * @param targetView 目标输入框
     */
    private void keepFieldVisibleAboveKeyboard(View scrollView, View targetView) {
        // A global layout callback runs on every layout pass, so the two flags limit the scroll to
        // a single adjustment per keyboard opening.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                scrollView.getWindowVisibleDisplayFrame(r);

                int screenHeight = scrollView.getRootView().getHeight();
                // The keyboard height is the part of the root view below the visible frame, e.g. a
                // root of 2000 and a visible bottom of 1200 give 800, above the 150 threshold;
                // with no keyboard the difference stays near zero.
                int keypadHeight = screenHeight - r.bottom;

                // 键盘弹出且用户真正点击了密码输入框时才滚动
                if (keypadHeight > 150 && passFieldTouched && !scrolledForKeyboard) {
                    // 获取 targetView 在 Window 的位置
                    int[] location = new int[2];
                    targetView.getLocationInWindow(location);

                    // scrollView 可视区域底部坐标
                    int visibleBottom = r.bottom;

                    // targetView 底部
                    int targetBottom = location[1] + targetView.getHeight();

                    // How far the field's bottom sits below the visible bottom, e.g. 1400 - 1200 =
                    // 200. It is negative when the field is already visible, and then no scroll is
                    // needed.
                    int scrollAmount = targetBottom - visibleBottom;
                    if (scrollAmount > 0) {
                        scrollView.scrollBy(0, scrollAmount);
                    }
                    // Set even when no scroll was needed, so later layout passes while the
                    // keyboard stays open do nothing.
                    scrolledForKeyboard = true;
                } else if (keypadHeight <= 150 && scrolledForKeyboard) {
                    // 键盘收起时恢复滚动位置和状态
                    scrollView.scrollTo(0, 0);
                    scrolledForKeyboard = false;
                    // Clearing passFieldTouched means the next keyboard opening scrolls only after
                    // another tap on a password field.
                    passFieldTouched = false;
                }
            }
        });
    }

    @Override
    protected ForgetPassWordViewModel createViewModel() {
        return new ForgetPassWordViewModel(this);
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_forget_pass);
    }

    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(0);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitleBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public boolean enableOutSideHideKeyboard() {
        return true;
    }

    @Override
    public String getPageName() {
        return "找回密码-身份验证";
    }

    @Override
    public void showLoading() {
        // The commit button shows its own spinner rather than a separate loading view.
        btnCommit.startLoading();
    }

    @Override
    public void hideLoading() {
        btnCommit.stopLoading();
    }

    @Override
    public void onCancel(View view) {

    }

    @Override
    public void onSure(View view) {

    }

    @OnClick({R.id.btn_commit, R.id.tv_message_get_repeat, R.id.tv_login,R.id.tv_signup})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_commit) {
            // Phone and passwords have every space removed, since replace swaps all occurrences
            // just like replaceAll here; the SMS ticket is only trimmed at the ends.
            String code = etPhone.getCode().trim();
            String phone = etPhone.getEditText().getText().toString().trim().replaceAll(" ", "");
            String ticket = etCheck.getEditText().getText().toString().trim();
            String pass = etPass.getEditText().getText().toString().trim().replace(" ", "");
            String passRepeat = etPassRepeat.getEditText().getText().toString().trim().replace(" ", "");
            vm().resetPassword(code, phone, ticket, pass, passRepeat, dialogCode);
        } else if (id == R.id.tv_message_get_repeat) {
            showSmsVerifyDialog();
        } else if (id == R.id.tv_login) {
            RouteFactory.loginActivity(this).navigation();
            // Finishing after opening login removes this screen from the back stack; the sign-up
            // branch below leaves it open.
            finish();
        }else if (id ==R.id.tv_signup){
            RouteFactory.signUpOneKeyActivity(this).navigation();
        }
    }

    @Override
    public void onCodeClick() {
        if (etPhone != null) {
            // The code tip is turned off while the country picker is open and turned back on in
            // onDismiss.
            etPhone.setCodeTip(false);
        }
        SelectCodeDialogFragment.newInstance(this)
                .show(getSupportFragmentManager(), "ModifyHeadDialogFragment");
    }

    @Override
    public void onCountDown(int sec) {
        if (sec > 0) {
            // For example, sec 45 shows 45 followed by the seconds suffix text; at zero or below
            // the label reverts to the resend text and becomes clickable again, undoing the
            // disable made on dialog success.
            tvGetRepeat.setText(sec + ResourceText.getRequestUrl(R.string.register_phone_reget_sec));
        } else {
            tvGetRepeat.setText(ResourceText.getRequestUrl(R.string.register_phone_reget));
            tvGetRepeat.setEnabled(true);
        }
    }

    private void showSmsVerifyDialog() {
        String code = etPhone.getCode().trim();
        String phone = etPhone.getEditText().getText().toString().trim().replaceAll(" ", "");
        // A null from getValidPhone stops here without opening the dialog; otherwise the accepted
        // phone is kept in phoneTicket and sent to the dialog.
        if ((phoneTicket = vm().getValidPhone(code, phone)) == null) {
            return;
        }
        // The router result is cast directly, so this route must yield a YzmDialogFragment.
        YzmDialogFragment yzmDialogFragment = (YzmDialogFragment) RouteFactory.yzmDialogFragment()
                .withString("phone", phoneTicket)
                .withInt("type", 2)
                .navigation();
        yzmDialogFragment.setResultListener(new InputDialogFragment.EmptyResultListener() {
            @Override
            public void onResult(boolean success, String msg) {
                // Only success disables the label, stores msg for the later reset request and
                // starts the countdown; a failed result leaves everything as it was.
                if (success) {
                    tvGetRepeat.setEnabled(false);
                    dialogCode = msg;
                    vm().startCountdown(true);
                }
            }
        });
        yzmDialogFragment.show(getSupportFragmentManager(),
                "YzmDialogFragment");
    }

    @Override
    public void onTextChange() {
        String phone = etPhone.getEditText().getText().toString().trim().replaceAll(" ", "");
        // Password values go to validateInput untrimmed, while onClick trims them and strips
        // spaces before resetPassword.
        String pass = etPass.getEditText().getText().toString();
        String passRepeat = etPassRepeat.getEditText().getText().toString();
        String ticket = etCheck.getEditText().getText().toString().trim();
        btnCommit.setEnabled(vm().validateInput(phone, pass, passRepeat, ticket));
    }

    @Override
    public void onDismiss() {
        if (etPhone != null) {
            etPhone.setCodeTip(true);
        }
    }

    @Override
    public void onSelect(String code) {
        // An empty code or an unbound phone field is ignored; otherwise the new code is saved
        // under select_nation_code and the typed number is cleared.
        if (!TextUtils.isEmpty(code) && etPhone != null) {
            etPhone.setCode(code);
            PrefsUtils.putStringDefault("select_nation_code", code);
            etPhone.getEditText().setText("");
        }
    }
}
