/*
 * Sign-up screen that collects an account, a password and an image code. Field edits, clicks and
 * keyboard events go to SignUpOneKeyViewModle, which answers through the SignUpView callbacks.
 * onTextChange keeps the sign-up button enabled only while all three inputs pass the view model's
 * checks. Two flags, yzmFocused and keyboardShown, are shared by the focus listeners, the keyboard
 * callbacks and a global layout listener, which scrolls the form so the image-code field stays
 * above the keyboard. A CodeEvent 785 delivered on the main thread closes the screen.
 */
package com.cydero.m95xiu.amvvm.signuponekey;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path. Its views are bound by
 * SignUpOneKeyActivity_ViewBinding, and as the TextChangeListener of all three inputs it re-runs
 * onTextChange on every edit.
 */
@Route(path = "/95xiu/activity/signUpOneKey", name = "注册界面")
public class SignUpOneKeyActivity extends BaseMVVMAvtivity<ViewDataBinding, SignUpOneKeyViewModle> implements TextChangeListener, SignUpView {
    @BindView(R.id.et_account)
    ClearableEditText etAccount;
    @BindView(R.id.et_pass)
    PasswordEditText etPass;
    @BindView(R.id.et_yzm_pic)
    ClearableEditText etYzmPic;
    @BindView(R.id.iv_yzm_pic)
    ImageView ivYzmPic;
    @BindView(R.id.tv_signup)
    LoadingButtonView tvSignup;
    @BindView(R.id.tv_phone_signup)
    TextView tvPhoneSignup;
    @BindView(R.id.sll_view)
    ScrollView sllView;
    @BindView(R.id.llyt_sign)
    LinearLayout llytSign;
    @BindView(R.id.doby_statusbar_title_holder_id)
    View vHolder;
    /**
     * Optional in the layout; when the view is absent the field is null and isCheck reports false.
     */
    @Nullable
    @BindView(R.id.v_agreement)
    AgreementView agv;

    /**
     * Set by focus and by clicks on the image-code input, and cleared by the layout listener after
     * the keyboard closes; the auto-scroll acts only while it is true.
     */
    private boolean yzmFocused = false;  // 验证码输入框是否获得焦点
    /**
     * Written by onKeyboardChange, onHideSoftInputOnDispatchEvent and the layout listener; while
     * true it stops the scroll from repeating on every layout pass with the keyboard open.
     */
    private boolean keyboardShown = false;  // 键盘是否已显示

    @Override
    public boolean enableOutSideHideKeyboard() {
        return true;
    }

    @Override
    protected SignUpOneKeyViewModle createViewModel() {
        return new SignUpOneKeyViewModle(this);
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_signup);
    }

    @Override
    public String getPageName() {
        return vm().getRegisterTitle();
    }

    @Override
    public boolean isCheck() {
        return agv != null && agv.isChecked();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getText(R.string.register_title));
            titleBarView.showDivider();
        }
        // Runs after showDivider, so that hideDivider inside it can override the divider when a
        // feature flag is set.
        setupTitleBarButtons();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        etPass.getEditText().setHint(ResourceText.getText(R.string.register_input_password));
        etAccount.setTextChangeListener(this);
        etPass.setTextChangeListener(this);

        etYzmPic.getEditText().setGravity(Gravity.CENTER_VERTICAL);
        etYzmPic.getEditText().setHeight(SizeUtils.dp2px(38f));
        etYzmPic.getEditText().setHint(vm().getInputCodeHint());
        etYzmPic.setTextChangeListener(this);
        // The first captcha load passes false to getCaptchaUrl; a tap on the image reloads with
        // true.
        ImageHelper.loadImageNoAnimation(this, vm().getCaptchaUrl(false), ivYzmPic, R.drawable.yzm_defaults);

        setupYzmFocusListeners();
        // The focus listeners are installed before the layout listener that reads yzmFocused.
        adjustScrollForKeyboard(sllView, etYzmPic);

        // When the account is locked, the whole llytSign block is hidden.
        if (AppEnviron.isAccountLocked()) {
            llytSign.setVisibility(View.GONE);
        } else {
            llytSign.setVisibility(View.VISIBLE);
        }

        // Starts disabled; only onTextChange can enable it, once all inputs pass.
        tvSignup.setEnabled(false);
        StatusBarUtils.setupTitleHolder(this, vHolder);
        StatusBarUtils.adjustTitleHolder(vHolder);
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        super.onKeyboardChange(isShow, keyboardHeight);
        // Keeps keyboardShown in step with the base class's keyboard tracking, alongside the
        // layout listener's own updates.
        this.keyboardShown = isShow;
    }

    /**
     * 当键盘打开时，自动滚动ScrollView，使目标View的底部位于可见区域内
     *
     * @param scrollView 支持滚动的ScrollView
     * @param targetView 目标View，需要保持可见
     */
    private void adjustScrollForKeyboard(View scrollView, View targetView) {
        // 监听布局变化，当键盘弹出或收起时触发
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect visibleFrame = new Rect();
                        scrollView.getWindowVisibleDisplayFrame(visibleFrame);

                        int screenHeight = scrollView.getRootView().getHeight();
                        // Example: a root height of 1920 and a visible bottom of 1100 give 820,
                        // which is above the 150 px cut-off, so the keyboard counts as open.
                        int keyboardHeight = screenHeight - visibleFrame.bottom;

                        // 判断键盘是否显示（高度大于150像素视为键盘可见）
                        if (keyboardHeight > 150 && yzmFocused && !keyboardShown) {
                            // 计算目标View在窗口中的位置
                            int[] targetLocation = new int[2];
                            // Window coordinates, which match those of the visible frame used
                            // below.
                            targetView.getLocationInWindow(targetLocation);

                            // 计算需要滚动的距离：目标View底部需要滚动到键盘上方可见区域的底部
                            int scrollToY = scrollView.getScrollY() + targetLocation[1] + targetView.getHeight() - visibleFrame.bottom;

                            // 执行滚动
                            scrollView.scrollTo(0, scrollToY);

                            // Marks this keyboard opening as handled, so later layout passes don't
                            // scroll again.
                            keyboardShown = true;
                        } else if (keyboardHeight <= 150 && yzmFocused && keyboardShown) {
                            // 键盘收起时，恢复滚动位置
                            scrollView.scrollTo(0, 0);
                            // This branch needs keyboardShown to be true, so it runs only after an
                            // open the code has already registered; it then resets to the top and
                            // clears both flags, so the next focus starts fresh.
                            keyboardShown = false;
                            yzmFocused = false;
                        }
                    }
                });
    }

    /**
     * 设置验证码输入框焦点监听器
     */
    private void setupYzmFocusListeners() {
        // 获取EditText对象
        EditText yzmEditText = etYzmPic.getEditText();

        // 监听输入框焦点变化
        yzmEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus clears the flag, so a keyboard opened for another field does not
                // trigger the scroll.
                yzmFocused = hasFocus;
            }
        });

        // 监听输入框点击事件
        yzmEditText.setOnClickListener(new View.OnClickListener() {
            // Clicks set the flag as well, which covers a tap on a field that already has focus,
            // where onFocusChange does not fire.
            @Override
            public void onClick(View v) {
                // 点击输入框时标记为已获得焦点
                yzmFocused = true;
            }
        });
    }

    @Override
    public void onAsynGeneredUserId(String s) {
        EditText editText = etAccount.getEditText();
        editText.setText(s);
        // Puts the cursor at the end of the generated id.
        editText.setSelection(editText.length());
    }

    @Override
    public void showLoading() {
        // tvSignup is null after unbind, so a late loading callback does nothing.
        if (tvSignup != null) {
            tvSignup.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (tvSignup != null) {
            tvSignup.stopLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent codeEvent) {
        // 785 is the code SignupByPhoneViewModle posts after its post-registration step succeeds.
        if (codeEvent != null && codeEvent.code == 785) {
            finish();
        }
    }

    @OnClick({R.id.tv_signup, R.id.tv_login, R.id.tv_phone_signup, R.id.iv_yzm_pic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_signup:
                // Spaces are removed from the account and the image code, while the password is
                // only trimmed, so spaces inside a password reach signUp.
                String uname = etAccount.getEditText().getText().toString().trim().replaceAll(" ", "");
                String pass = etPass.getEditText().getText().toString().trim();
                String yzmPic = etYzmPic.getEditText().getText().toString().trim().replaceAll(" ", "");
                vm().signUp(uname, pass, yzmPic);
                break;
            case R.id.tv_login:
                vm().openLoginAndFinish();
                break;
            case R.id.tv_phone_signup:
                vm().openAnchorInfo();
                break;
            case R.id.iv_yzm_pic:
                // Reloads with true, unlike the first load, and clears the typed code because it
                // belonged to the previous image.
                ImageHelper.loadImageNoAnimation(this, vm().getCaptchaUrl(true), ivYzmPic, R.drawable.yzm_defaults);
                etYzmPic.getEditText().setText("");
                break;
        }
    }

    private void setupTitleBarButtons() {
        if (titleBarView == null) {
            return;
        }
        boolean showButton = AppEnviron.isShareEnabled()
                || AppEnviron.isPayEnabled()
                || AppEnviron.isLoginEnabled();
        // Any one of the three flags hides the divider that setTitleBar showed.
        if (showButton) {
            titleBarView.hideDivider();
        }
        // The close button appears only when payment is enabled, and it just finishes this screen.
        boolean showCloseButton = AppEnviron.isPayEnabled();
        if (showCloseButton) {
            titleBarView.setRightDrawable(R.drawable.bg_register_close);
            titleBarView.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SignUpOneKeyActivity.this.finish();
                }
            });
        }
    }

    /**
     * 注册按钮是否可点击
     */
    @Override
    public void onTextChange() {
        boolean uNameState = vm().isValidUserName(etAccount.getEditText().getText().toString().trim());
        boolean pwdState = vm().isValidPassword(etPass.getEditText().getText().toString().trim());
        boolean yzmState = vm().isNotEmpty(etYzmPic.getEditText().getText().toString().trim());
        // All three fields are re-checked on each edit; for example, a valid name and password
        // with an empty image code keep the button disabled.
        boolean state = uNameState && pwdState && yzmState;
        if (tvSignup != null) {
            tvSignup.setEnabled(state);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs.
        getWindow().setBackgroundDrawableResource(R.color.cffffffff);
        super.onCreate(savedInstanceState);
    }

    /**
     * 软键盘点击事件事件
     */
    @Override
    protected void onHideSoftInputOnDispatchEvent(boolean isShowKeyboard, MotionEvent ev) {
        super.onHideSoftInputOnDispatchEvent(isShowKeyboard, ev);
        if (isShowKeyboard) {
            // Inside this branch !isShowKeyboard is always false, so a touch while the keyboard is
            // up resets keyboardShown, and the layout listener then treats the next opening as
            // new.
            keyboardShown = !isShowKeyboard;
        }
    }

    /**
     * 是否可以在事件派发时隐藏软键盘 避免隐藏软键盘的时候点击图形验证码图片,导致隐藏之后又弹出键盘
     *
     * @return true 可以隐藏
     */
    @Override
    protected boolean shouldHideSoftInputOnDispatchEvent(MotionEvent ev) {
        // The touch event's coordinates are tested against the bounds of the captcha image.
        boolean inImageYzm = KeyboardHelper.isTouchInView(ivYzmPic, ev.getX(), ev.getY());
        return !inImageYzm;
    }
}
