/*
 * Login screen that takes an account and password, offers a drop-down of saved accounts, and hands
 * third-party and phone login to other components. Edits in either field flow through onTextChange
 * into the view model, which decides whether the login button is enabled. The cancel, sign-up,
 * saved-accounts, login and forgot-password controls route through onClick to view-model calls.
 * The view model drives the UI back through the LoginTypeView callbacks: loading state, error
 * tips, the account field and the login type. Keyboard changes slide the form up and fade the
 * third-party bar, but only once the protocol is agreed. When the account is locked and nobody is
 * logged in, the screen runs in exit mode, where finishing also closes the activities below it
 * that share its affinity.
 */
package com.cydero.m95xiu.amvvm.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.common.AuthDialogFilter;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.socialization.auth.AuthResponse;
import com.cydero.library.user.socialization.auth.Builder;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.cydero.m95xiu.MyAccountsActivity;
import com.cydero.m95xiu.adapter.MyPopupListAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.AccountBean;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.live2.widget.slideview.SlideTouchUtil;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the same path that onCreate writes into the router_path extra when the caller
 * left it out. TextChangeListener lets both input fields report edits to onTextChange, and
 * LoginTypeView lets LoginViewModle drive this screen.
 */
@Route(path = "/95xiu/activity/login", name = "登录")
public class LoginActivity extends BaseMVVMAvtivity<ViewDataBinding, LoginViewModle> implements View.OnClickListener, TextChangeListener, LoginTypeView {
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.et_username)
    ClearableEditText etAccount;
    @BindView(R.id.et_pass)
    PasswordEditText etPass;
    @BindView(R.id.btn_account_more)
    ImageView btnAccountMore;
    @BindView(R.id.btn_login)
    LoadingButtonView btnLogin;
    @BindView(R.id.tlv_login_view)
    ThirdLoginViewV2 tlvLoginView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * This is the only binding marked nullable, so every use of the agreement view checks for
     * null, and isCheckAgreement reports false when the view is absent.
     */
    @Nullable
    @BindView(R.id.agv)
    AgreementView agv;
    @BindView(R.id.v_holder)
    View vHolder;

    /**
     * Built on the first showAccountPopup call and reused after that; it stays null until then, so
     * every dismiss path checks it first.
     */
    private DobyPopupWindow accountPopup;
    private boolean loginFlag;
    /**
     * Set in onCreate, before super.onCreate, when the account is locked and no user is logged in.
     * It hides the cancel button and changes what finish and back do.
     */
    private boolean exitMode;
    /**
     * Visible window area, captured once after the first layout pass; onKeyboardChange ignores
     * keyboard events until this is non-null.
     */
    private Rect visibleFrame;

    /**
     * Attached to the third-party login bar in initViews. After a successful third-party auth, the
     * base filter's handling runs first, and then the view model is asked to complete the login.
     */
    private AuthDialogFilter thirdLoginListener = new AuthDialogFilter() {


        @Override
        public void onComplete(@NonNull AuthResponse ar, @NonNull Builder b) {
            super.onComplete(ar, b);
            LoginActivity.this.vm().loginThirdParty();
        }

        // Type 1 is handled here through loginByType and reported as intercepted; every other type
        // is left to the base filter's decision.
        @Override
        public boolean shouldIntercept(int type, View v) {
            if (type == 1) { // 手机号登录
                LoginActivity.this.loginByType(1);

                return true;
            } else {
                return super.shouldIntercept(type, v);
            }
        }
    };

    /**
     * Syncs the agreement checkbox with the stored protocol state and writes agreement back when
     * the box is ticked. After layout, it sizes the box's bottom margin from the space left below
     * the third-party bar. Does nothing when the layout has no agreement view.
     */
    private void setupAgreementView() {
        if (agv != null) {
            agv.setChecked(UserManager.getInstance().getProtocol().isAgreed());
            agv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unticking is not written back; only agreeing is persisted.
                    if (isChecked) {
                        LogUtils.logWarnWithTag("register_after_agree", "login activity,onCheckedChanged,setAgree");
                        UserManager.getInstance().getProtocol().setAgree(LoginActivity.this, true);
                    }
                }
            });
            // Posted so that heights and screen positions are read after layout has measured the
            // views.
            agv.post(new Runnable() {
                @Override
                public void run() {
                    int agvHeight = agv.getHeight();
                    int[] locationXY = SlideTouchUtil.getLocation(tlvLoginView);
                    // The margin is left unchanged when the third-party bar's location can't be
                    // read.
                    if (locationXY != null && locationXY.length >= 2) {
                        // 按第三方登录栏下方的剩余空间调整协议栏的底部边距
                        int bottomPadding = t_2.c(LoginActivity.this) - locationXY[1] - tlvLoginView.getHeight() - agvHeight - t_2.k(LoginActivity.this);
                        // If the computed space is at least SizeUtils.dp2px(120F), the margin becomes
                        // SizeUtils.dp2px(60F). Otherwise it becomes a third of that space, so 90 gives 30.
                        if (bottomPadding >= SizeUtils.dp2px(120.0F)) {
                            bottomPadding = SizeUtils.dp2px(60.0F);
                        } else {
                            bottomPadding /= 3;
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) agv.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomPadding);
                            agv.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        }

    }

    /**
     * On first use, builds the saved-accounts popup from MyAccountsActivity's stored list, with
     * the view model as the adapter's listener. Then, on every call, shows it below the
     * more-accounts button.
     */
    private void showAccountPopup() {
        if (accountPopup == null) {
            View popupView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.mine_more_account_pop, null);
            ListView lv_pop = (ListView) popupView.findViewById(R.id.lv_pop);
            MyPopupListAdapter adapter = new MyPopupListAdapter(LoginActivity.this, MyAccountsActivity.getSP2Datas());
            adapter.setListener(vm());
            lv_pop.setAdapter(adapter);
            if (AppEnviron.isShareEnabled()) {
                FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) lv_pop.getLayoutParams();
                ll.setMargins(0, 0, SizeUtils.dp2px(5.0F), 0);
                lv_pop.setLayoutParams(ll);
            }
            accountPopup = new DobyPopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(146.0F));

            // Focusable so the popup receives key events. Outside-touchable with a transparent
            // background, so a tap outside it can dismiss it.
            accountPopup.setFocusable(true);
            accountPopup.setOutsideTouchable(true);
            accountPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));

            // accountPopup 弹窗，返回键事件监听
            accountPopup.getContentView().setClickable(true);
            // Back closes a showing popup and consumes the key; in every other case the key is
            // passed on.
            accountPopup.getContentView().setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (accountPopup != null && accountPopup.isShowing()) {
                            accountPopup.dismiss();

                            return true;
                        }
                    }
                    return false;
                }
            });


        }
        // The keyboard is hidden only when the protocol is agreed, the same condition
        // enableInSideShowKeyboard and enableOutSideHideKeyboard use.
        if (UserManager.getInstance().getProtocol().isAgreed()) {
            KeyboardHelper.hideSoftInput(LoginActivity
                    .this);
        }
        // Shown 5 dp below the more-accounts button after a 100 ms delay. accountPopup is non-null
        // here because it was created above if missing.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                accountPopup.showAsDropDown(btnAccountMore, 0, SizeUtils.dp2px(5.0F));
            }
        }, 100);
    }

    @Override
    public void showLoading() {
        if (btnLogin != null) {
            btnLogin.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (btnLogin != null) {
            btnLogin.stopLoading();
        }
    }

    /**
     * When isWrong is set, pageTag is shown as the tip text. Otherwise the tip is made INVISIBLE,
     * so it keeps its space and the layout doesn't shift.
     */
    @Override
    public void accountOrPassIsWrong(boolean isWrong, String pageTag) {
        if (!isWrong) {
            tvTips.setVisibility(View.INVISIBLE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(pageTag);
        }
    }

    @Override
    public String getPageName() {
        return vm().getLoginTitle();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_signup, R.id.btn_account_more, R.id.btn_login, R.id.bt_forget})
    @Optional
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
            if (AppEnviron.isPayEnabled()) {
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
            }
        } else if (id == R.id.tv_signup) {
            vm().openSignUp();
        } else if (id == R.id.btn_account_more) {

            // The more-accounts button toggles: a second tap closes a popup that is showing.
            if (accountPopup != null && accountPopup.isShowing()) {
                accountPopup.dismiss();
            } else {
                showAccountPopup();
            }
        } else if (id == R.id.btn_login) {
            // Both fields are trimmed before being passed, the same way onTextChange trims them.
            vm().loginWithAccount(etAccount.getEditText().getText().toString().trim(), etPass.getEditText().getText().toString().trim());
        } else if (id == R.id.bt_forget) {
            vm().openForgetPassword();
        }
    }

    /**
     * Fills in router_path with this screen's route if the caller omitted it. In the locked,
     * logged-out case it disables swipe-back, turns on double-back-to-exit with an exit message
     * and enters exit mode. All of this happens before super.onCreate runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            if (!intent.hasExtra("router_path")) {
                intent.putExtra("router_path", "/95xiu/activity/login");
            }
        }
        if (AppEnviron.isAccountLocked() && !UserManager.getInstance().isLoggedIn()) {
            setSwipeBackEnable(false);
            exitHint = ResourceText.getRequestUrl(com.cydero.library.baselive.R.string.message_exit_login);
            doubleBackToExit = true;
            exitMode = true;

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean addSwipeBackListener() {
        return true;
    }

    /**
     * Wires the field listeners and hints, prefills the account field, then sets up the agreement
     * view, the status bar holder and the third-party bar.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // When registration or region is limited, phone login is switched off in the view model.
        if (LibraryConfig.getInstance().isRegisterLimited() || LibraryConfig.getInstance().isRegionLimited()) {
            vm().showPhoneLogin(false);
        }
        etAccount.setTextChangeListener(this);
        etAccount.getEditText().setHint(ResourceText.getRequestUrl(R.string.register_input_account));
        etPass.setTextChangeListener(this);
        etPass.getEditText().setHint(ResourceText.getRequestUrl(R.string.register_input_password));
        // Posted so the visible frame is read after the root is laid out; until then
        // onKeyboardChange does nothing.
        post(new Runnable() {
            @Override
            public void run() {
                visibleFrame = new Rect();
                rlRoot.getWindowVisibleDisplayFrame(visibleFrame);
            }
        });
        // The first saved account from getFirstSPExcludeOther goes into the field with the cursor
        // at its end. If there is no saved account, the more-accounts button is hidden. An account
        // already selected in the view model then overwrites the field.
        AccountBean account = MyAccountsActivity.getFirstSPExcludeOther();
        btnAccountMore.setVisibility(account == null ? View.GONE : View.VISIBLE);
        if (account != null) {
            // A null or empty account string gives a length of 0, so the field is cleared and
            // setSelection is skipped.
            int accountLen = TextUtils.isEmpty(account.account) ? 0 : account.account.length();
            etAccount.getEditText().setText(accountLen <= 0 ? "" : account.account);
            if (accountLen > 0) {
                etAccount.getEditText().setSelection(accountLen);
            }
        }
        if (!TextUtils.isEmpty(vm().getSelectedAccount())) {
            etAccount.getEditText().setText(vm().getSelectedAccount());
        }

        setupAgreementView();
        StatusBarUtils.bindStatusBarHolder(this, vHolder);
        StatusBarUtils.updateStatusBarHolder(vHolder);
        tlvLoginView.setmThirdLoginListener(thirdLoginListener);
        // Cancel is INVISIBLE rather than GONE in exit mode, so the layout around it keeps its
        // place.
        tvCancel.setVisibility(exitMode ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected LoginViewModle createViewModel() {
        return new LoginViewModle(this);
    }


    @Override
    protected void setStatusBarFontColor() {
        if (AppEnviron.isPayEnabled()) {
            StatusBarDeviceChecker.applyStatusBarFont(this);
        } else {
            super.setStatusBarFontColor();
        }
    }

    /**
     * Detaches both field listeners after the base cleanup, so further edits no longer reach
     * onTextChange. Any exception while detaching is only printed.
     */
    @Override
    public void clear() {
        super.clear();

        try {
            if (etAccount != null) {
                etAccount.removeTextChangeListener();
            }
            if (etPass != null) {
                etPass.removeTextChangeListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In exit mode with no logged-in user, cancels notification id 0 and calls finishAffinity,
     * which finishes this activity and those below it sharing its affinity. Otherwise it closes
     * normally, using the slide animation when pay is enabled.
     */
    @Override
    public void finish() {
        if (exitMode && !UserManager.getInstance().isLoggedIn()) {
            NotificationManager manager = (NotificationManager) getContext().getSystemService(
                    Context.NOTIFICATION_SERVICE);
            manager.cancel(0);
            finishAffinity();
        } else {
            super.finish();
            if (AppEnviron.isPayEnabled()) {
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
            }
        }
    }

    /**
     * Runs on every edit of either field. It pushes the trimmed values to the view model, enables
     * login only when the view model reports both are present, and hides any earlier error tip.
     */
    @Override
    public void onTextChange() {
        String account = etAccount.getEditText().getText().toString().trim();
        String pass = etPass.getEditText().getText().toString().trim();
        vm().setAccount(account);
        vm().setPassword(pass);
        btnLogin.setEnabled(vm().areCredentialsPresent(account, pass));
        tvTips.setVisibility(View.INVISIBLE);
    }


    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    /**
     * currentBean is the account to show after the deletion; null means none remain, so the toggle
     * is hidden and the popup closed. If the deleted uid matches the logged-in user, that user is
     * logged out, a message is shown, and the main activity's click handler runs with its live
     * view.
     */
    @Override
    public void onMyAccountListDeleted(AccountBean deleted, AccountBean currentBean) {
        if (currentBean != null) {
            btnAccountMore.setVisibility(View.VISIBLE);
            etAccount.getEditText().setText(currentBean.account);
            etAccount.getEditText().setSelection(currentBean.account.length());
        } else {
            btnAccountMore.setVisibility(View.GONE);
            if (accountPopup != null && accountPopup.isShowing()) {
                accountPopup.dismiss();
            }
        }
        if (deleted != null && deleted.uid == UserManager.getInstance().getUser().getuId()) {
            UserManager.getInstance().logoutAndNotify(this);
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_cancel_user));
            if (LokApp.app().getXiuMainActivity() != null) {
                View v = LokApp.app().getXiuMainActivity().getIv_live();
                if (v != null) {
                    LokApp.app().getXiuMainActivity().onClick(v);
                }
            }
        }
    }

    /**
     * Fills the field from the chosen account with the cursor at its end, then closes the popup.
     */
    @Override
    public void onMyAccountListItemClick(AccountBean b) {
        etAccount.getEditText().setText(b.account);
        etAccount.getEditText().setSelection(b.account.length());

        if (accountPopup != null && accountPopup.isShowing()) {
            accountPopup.dismiss();
        }
    }

    /**
     * Outside exit mode, back closes the screen first. In exit mode only the base handling runs,
     * set up in onCreate for double-back-to-exit.
     */
    @Override
    public boolean onBackPressedEx() {
        if (!exitMode) {
            finish();
            if (AppEnviron.isPayEnabled()) {
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
            }
        }
        return super.onBackPressedEx();
    }

    @Override
    public void endDragging() {
        super.endDragging();
        // Resets the window background to the cF9f9f9 color once a swipe drag ends.
        getWindow().setBackgroundDrawableResource(R.color.cF9f9f9);
    }

    /**
     * Keyboard auto-show is allowed only after the protocol is agreed.
     */
    @Override
    public boolean enableInSideShowKeyboard() {
        return UserManager.getInstance().getProtocol().isAgreed();
    }

    @Override
    public boolean enableOutSideHideKeyboard() {
        return UserManager.getInstance().getProtocol().isAgreed();
    }


    /**
     * Slides the form up when the keyboard opens and back when it closes. Both happen only after
     * visibleFrame has been captured and the protocol is agreed.
     */
    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        super.onKeyboardChange(isShow, keyboardHeight);
        Rect r = new Rect();
        rlRoot.getWindowVisibleDisplayFrame(r);
        if (visibleFrame != null && UserManager.getInstance().getProtocol().isAgreed()) {
            if (isShow) {
                hideLoginAnimation();
            } else {
                showLoginAnimation();
            }
        }
    }

    @Override
    public void onTouchDisabledEditText() {
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.agreement_please_read));
    }

    @Override
    public boolean isCheckAgreement() {
        return agv != null && agv.isChecked();
    }

    /**
     * Re-enables the QQ and WeChat buttons. Over 400 ms, it eases the form from its current offset
     * back to 0 and fades the third-party bar in.
     */
    protected void showLoginAnimation() {
        if (null != tlvLoginView) {
            tlvLoginView.setQQLoginClickable(true);
            tlvLoginView.setWechatLoginClickable(true);
        }
        ObjectAnimator translationY = ObjectAnimator.ofFloat(rlLogin, "translationY", rlLogin.getTranslationY(), 0);
        translationY.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator aplha = ObjectAnimator.ofFloat(tlvLoginView, "alpha", 0, 1);
        final AnimatorSet aniSet = new AnimatorSet();
        aniSet.playTogether(translationY, aplha);
        aniSet.setDuration(400).start();
    }

    /**
     * The QQ and WeChat buttons are disabled first, so they stay unclickable even when the slide
     * below is skipped.
     */
    protected void hideLoginAnimation() {
        if (null != tlvLoginView) {
            tlvLoginView.setQQLoginClickable(false);
            tlvLoginView.setWechatLoginClickable(false);
        }
        // Returns when the form is already shifted, so repeated keyboard-show events don't restart
        // the slide from 0. For example, an offset of -80 dp stays as it is.
        if (Math.abs(rlLogin.getTranslationY()) > 0.0f) {
            return;
        }
        // Moves the form up by 80 dp while fading the third-party bar out, both over 400 ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(rlLogin, "translationY", 0, -SizeUtils.dp2px(80.0F));
        translationY.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator aplha = ObjectAnimator.ofFloat(tlvLoginView, "alpha", 1, 0);
        final AnimatorSet aniSet = new AnimatorSet();
        aniSet.playTogether(translationY, aplha);
        aniSet.setDuration(400).start();
    }

    @Override
    public void loginByType(int type) {
        // 仅处理手机账号登录, 第三方登录由 com.cydero.library.user.widget.ThirdLoginViewV2 处理.
        if (type != 1) {
            if (tlvLoginView != null) {
                tlvLoginView.loginByType(type);
            }
            return;
        }
        // When the account isn't locked, phone login is shown inside this screen; when it is
        // locked, the separate phone-login screen is opened instead.
        if (!AppEnviron.isAccountLocked()) {
            vm().showPhoneLogin(true);
            return;
        }
        RouteFactory.phoneLoginActivity(this).navigate();
    }

    /**
     * Closes the screen when an event with code 785 is posted on the event bus; the event is
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent codeEvent) {
        if (codeEvent != null && codeEvent.code == 785) {
            finish();
        }
    }
}
