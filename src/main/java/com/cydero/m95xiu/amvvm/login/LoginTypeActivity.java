/*
 * Shows the login choice screen: a looping background video, a one-tap phone login button, an SMS
 * login entry, third-party login tiles, an optional guest entry and the service agreement check
 * box. Every login path first checks the agreement; when it is unchecked, a dialog opens and its
 * onAgree answer replays the original tap, either through onClick (service -1) or through the
 * third-party view's item click. A phone-number auth check starts in initViews and, when it
 * returns a number, relabels the button, which is what isOneTapLoginAvailable later reads. Most
 * actions are tracked with buildEventParams, and isForceExit decides whether finishing or going
 * back closes the whole task.
 */
package com.cydero.m95xiu.amvvm.login;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.LoadingDialogManager;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.common.AuthDialogFilter;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.socialization.auth.AuthProvider;
import com.cydero.library.user.socialization.auth.AuthResponse;
import com.cydero.library.user.socialization.auth.Builder;
import com.cydero.library.user.socialization.auth.DefaultAuthCallback;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.cydero.m95xiu.NotifyTransitActivity;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.AccountBean;
import com.cydero.m95xiu.fragment.SimpleAgreementDialogFragment;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.AgreementDialogFragment;
import com.cydero.m95xiu.view.AgreementView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录方式
 */
@Route(name = "登录方式", path = "/95xiu/activity/loginType")
public class LoginTypeActivity extends BaseMVVMAvtivity<ViewDataBinding, LoginViewModle> implements LoginTypeView, View.OnClickListener, AgreementDialogFragment.AgreementListener {

    @BindView(R.id.doby_statusbar_title_holder_id)
    View vHolder;
    @BindView(R.id.vv_background)
    VideoView vvBackground;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.btn_login_current_phone)
    Button btnLoginCurrentPhone;
    @BindView(R.id.btn_login_phone)
    TextView btnLoginPhone;
    @BindView(R.id.tlv_login)
    ThirdLoginViewV2 tlvLoginView;
    @BindView(R.id.agv_view)
    AgreementView agv;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    /**
     * Filled by the generated ARouter injector from the extra of the same name; it stays false
     * when the extra is absent, which leaves the guest entry allowed.
     */
    @Autowired(name = "param_login_type_guest")
    boolean isNotSupportGuest;

    /**
     * Set only in initViews when the guest entry is shown; read by isForceExit and reported in
     * every tracked event.
     */
    private boolean isGuestMode;

    /**
     * Created lazily by showLoginTip and set back to null by dismissLoginTip, so a dismissed tip
     * is rebuilt on the next show.
     */
    private DobyPopupWindow loginTipPopup;

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_login_type);
    }

    @Override
    protected LoginViewModle createViewModel() {
        return new LoginViewModle(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        LogUtils.logWarnWithTag("shan_yan_try_api_try", "LoginType initViews.phone=" + FlavorsDispatcher.getInstance().getModeName());
        StatisticsHelper.trackEvent(LokApp.app(), "u_switch__login_type");

        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "initViews");

        int sdk_int = Build.VERSION.SDK_INT;
        // setNavigationBarColor exists only from API 21, so older devices keep their default bar
        // colour.
        if (sdk_int >= 21) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }

        StatusBarUtils.setStatusBarHolder(this, vHolder);
        // Third-party login taps go through thirdLoginCallback, which can stop them until the
        // agreement is checked.
        tlvLoginView.setmThirdLoginListener(thirdLoginCallback);

        // Captured once so both auth callbacks can log how long the phone-number check took.
        long startTime = SystemClock.elapsedRealtime();
        LogUtils.logWarnWithTag("shan_yan_try_api_try", "开始校验");

        AuthProvider authProvider = new Builder.OptionsBuilder()
                .setFlagThree(true)
                .setContext(getApplicationContext())
                .setCallback(new DefaultAuthCallback<Builder.OptionsBuilder>() {

                    @Override
                    protected boolean shouldApplyUserInfo(@NonNull AuthResponse response, @NonNull Builder.OptionsBuilder builder) {
                        // Returns false for every response; this screen reads only the phone
                        // number from the response.
                        return false;
                    }

                    @Override
                    public void onComplete(@NonNull AuthResponse response, @NonNull Builder.OptionsBuilder builder) {
                        super.onComplete(response, builder);
                        LogUtils.logWarnWithTag("shan_yan_try_api_try", "onComplete,time=" + (SystemClock.elapsedRealtime() - startTime) + ",response=" + response);
                        String phoneNum = response.getValue("phone_num");
                        LoginStats.trackSimpleEvent("u_reg__welcome_shanyan", "state", "try_api", "result", "success", "has_phone", TextUtils.isEmpty(phoneNum) ? "no" : "yes");
                        // Only a non-empty number switches the button to the one-tap label and
                        // shows the number and the SMS entry; isOneTapLoginAvailable checks for
                        // that exact label, so changing the text here breaks one-tap detection.
                        if (!TextUtils.isEmpty(phoneNum)) {
                            btnLoginCurrentPhone.setText("本机号码一键登录");
                            tvPhoneNumber.setVisibility(View.VISIBLE);
                            btnLoginPhone.setVisibility(View.VISIBLE);
                            tvPhoneNumber.setText(phoneNum);
                        }
                    }

                    @Override
                    public void onFail(@NonNull AuthResponse response, @NonNull Builder.OptionsBuilder builder) {
                        super.onFail(response, builder);
                        // A failure leaves the button label unchanged, so isOneTapLoginAvailable
                        // stays false and type 1 logins go to the phone login screen.
                        LogUtils.logWarnWithTag("shan_yan_try_api_try", "onError,time=" + (SystemClock.elapsedRealtime() - startTime) + ",response=" + response);
                        LoginStats.trackSimpleEvent("u_reg__welcome_shanyan", "state", "try_api", "result", "fail", "reason", response.getMessage());
                    }
                })
                .create(10);
        // create can return null; then no check runs and the screen keeps its default button
        // state.
        if (authProvider != null) {
            authProvider.authorize();
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The second part is a clickable span that opens the service center; setMovementMethod
        // below is what lets the TextView deliver taps to clickable spans.
        spannable.append(ResourceText.getRequestUrl(R.string.login_question_contact1));
        spannable.append(SpanUtils.clickableText(ResourceText.getRequestUrl(R.string.login_question_contact2), ContextCompat.getColor(LokApp.app(), R.color.cfee728),
                serviceCenterListener, null, false));
        tvContact.setText(spannable);
        tvContact.setMovementMethod(LinkMovementMethod.getInstance());

        boolean isAgreeChecked = false;
        // Session-locked builds show a two-part tip with the check box visible and take the
        // checked state from isAgreed; other builds show a three-part tip, reading
        // isProtocolChecked on special channels and isAgreed elsewhere.
        if (AppEnviron.isSessionLocked()) {
            isAgreeChecked = UserManager.getInstance().getProtocol().isAgreed();
            String prefix = ResourceText.getRequestUrl(R.string.agreement_login);
            String login = ResourceText.getRequestUrl(R.string.agreement_user_secret);
            agv.setTips(prefix, login, null);
            agv.setCheckVisibility(View.VISIBLE);
        } else {
            if (DeviceInfo.isSpecialChannel()) {
                isAgreeChecked = UserManager.getInstance().getProtocol().isProtocolChecked();
            } else {
                isAgreeChecked = UserManager.getInstance().getProtocol().isAgreed();
            }
            String prefix = ResourceText.getRequestUrl(R.string.agreement_login_market);
            String login = ResourceText.getRequestUrl(R.string.agreement_user_service);
            String sec = ResourceText.getRequestUrl(R.string.agreement_user_privacy);
            agv.setTips(prefix, login, sec);

            // The check box stays visible only on a special channel without isHideAgreementCheck;
            // for example a normal channel hides it, yet agv.isChecked still gates every login.
            if (!DeviceInfo.isSpecialChannel() || AppEnviron.isHideAgreementCheck()) {
                agv.setCheckVisibility(View.GONE);
            }
        }

        agv.setChecked(isAgreeChecked);
        // Only checking stores the agreement and hides the tip; unchecking does not revoke the
        // stored agreement, it just makes the next login tap open the agreement dialog again.
        agv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "onCheckedChanged", "isChecked", "" + isChecked);
                if (isChecked) {
                    LogUtils.logWarnWithTag("register_after_agree", "login activity,onCheckedChanged,setAgree");
                    UserManager.getInstance().getProtocol().setAgree(LoginTypeActivity.this, true);
                    UserManager.getInstance().getProtocol().setProtocolChecked(true);
                    dismissLoginTip();
                }
            }
        });

        // post defers the tip until the queued message runs, when showLoginTip can find the window
        // attached; the tip then hides itself after 3000 ms unless checking the box dismisses it
        // first.
        if (!isAgreeChecked) {
            post(() -> {
                showLoginTip();
                LoginTypeActivity activity = this;
                postDelayed(() -> {
                    activity.dismissLoginTip();
                }, 3000);
            });
        }

        // Only the main brand that is not also secondary gets its own logo; all others show the
        // app icon resized to 66 dp square with a 91 dp top margin, and the cast assumes the
        // logo's parent uses margin layout params.
        if (AppEnviron.isMainBrand() && !AppEnviron.isSecondaryBrand()) {
            ivLogo.setImageResource(R.drawable.ic_app_logo_main);
        } else {
            ivLogo.setImageResource(R.drawable.ic_app);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivLogo.getLayoutParams();
            params.width = SizeUtils.dp2px(66);
            params.height = SizeUtils.dp2px(66);
            params.topMargin = SizeUtils.dp2px(91);
            ivLogo.setLayoutParams(params);
        }

        //游客模式：显示游客入口并隐藏关闭按钮
        if (!isNotSupportGuest && AppEnviron.isGuestEnabled() && !LiveConfig.getInstance().isEventFlag()) {
            // Reached when the caller did not forbid guests, guest mode is enabled and the event
            // flag is off; isGuestMode then makes isForceExit true until a user logs in, unless
            // the view model reports a failed registration.
            exitHint = ResourceText.getRequestUrl(com.cydero.library.baselive.R.string.message_exit_login);
            isGuestMode = true;
            tlvLoginView.setShowGuest(true);
            btnClose.setVisibility(View.INVISIBLE);
            LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "show_guest");
        } else {
            tlvLoginView.setShowGuest(false);
            // Without guests, close is hidden only while the session is locked and nobody is
            // logged in, the same case in which isForceExit is true.
            btnClose.setVisibility(AppEnviron.isSessionLocked() && !UserManager.getInstance().isLoggedIn() ? View.INVISIBLE : View.VISIBLE);
            LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "hide_guest");
        }
        // Runs after setShowGuest in both branches, so the list is set up with the guest choice
        // already decided.
        tlvLoginView.setupRecyclerView();

        // After 1500 ms the screen closes itself when the launch intent carried "br_params"
        // transit params, but not while isForceExit holds; the close button only serves as the
        // view to post on.
        btnClose.postDelayed(() -> {
            Intent intent = getIntent();
            if (intent != null) {
                NotifyTransitActivity.TransitParams transitParams = (NotifyTransitActivity.TransitParams) intent.getSerializableExtra("br_params");
                if (transitParams != null && !isForceExit()) {
                    LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "auto_finish");
                    finish();
                }
            }
        }, 1500);
        // When getModeName returns text, it is shown as the number and the SMS entry appears
        // regardless of the auth callback; the one-tap label is not changed here.
        String phone = FlavorsDispatcher.getInstance().getModeName();
        if (!TextUtils.isEmpty(phone)) {
            tvPhoneNumber.setVisibility(View.VISIBLE);
            btnLoginPhone.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(phone);
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissLatest(getActivity());
        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "hideLoading");
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showDialog(getActivity());
        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "showLoading");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The URI uses the android.resource scheme with the package name and the raw video id; it
        // is set and started again on every onStart because onStop releases playback with
        // stopPlayback.
        String url = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + R.raw.login_background;
        vvBackground.setOnPreparedListener(mp -> {
            // Looping and crop scaling are set on the MediaPlayer, which VideoView hands over once
            // it is prepared.
            mp.setLooping(true);
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        });
        vvBackground.setVideoURI(Uri.parse(url));
        vvBackground.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        vvBackground.stopPlayback();
    }


    /**
     * Gate for the third-party login tiles: shouldIntercept decides whether a tap is handled here,
     * and onComplete hands a finished third-party auth to the view model.
     */
    private AuthDialogFilter thirdLoginCallback = new AuthDialogFilter() {
        @Override
        public void onComplete(@NonNull AuthResponse response, @NonNull Builder builder) {
            LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "third_login_onComplete", "result", response.isSuccess() ? "success" : "fail");
            super.onComplete(response, builder);
            // super.onComplete runs first; loginThirdParty is then called whatever the result,
            // which is only recorded in the event.
            vm().loginThirdParty();
        }

        @Override
        public boolean shouldIntercept(int position, View view) {
            LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "third_login_onItemClick", "type", "" + position, "view", SdkUtils.getViewIdName(view));
            // Returning true keeps the tile's own handling from running; with the agreement
            // unchecked the tap is parked in the agreement dialog with its position and view id so
            // onAgree can replay it.
            if (!agv.isChecked()) {
                showAgreementDialog(position, view.getId());
                //未勾选服务协议及隐私协议
                return true;
            } else if (position == 1) {
                // Position 1 goes through loginByType so it gets the same one-tap-or-SMS choice as
                // the phone button; position 6 asks the view model for auto registration instead.
                loginByType(1);
                return true;
            } else if (position == 6) {
                vm().tryAutoRegister();
                return true;
            }
            // Every other position, once the agreement is checked, falls to the base filter.
            return super.shouldIntercept(position, view);
        }
    };

    @Override
    public void loginByType(int type) {
        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "activity_loginByType", "type", "" + type);
        // Type 1 is phone login: one-tap when available, otherwise the SMS login screen; every
        // other type is passed to the third-party view, and is dropped if that view is not bound.
        if (type == 1) {
            if (isOneTapLoginAvailable()) {
                vm().startShanyanLogin(true);
            } else {
                RouteFactory.phoneLoginActivity(this).navigate();
            }
        } else if (null != tlvLoginView) {
            tlvLoginView.loginByType(type);
        }
    }

    private boolean isOneTapLoginAvailable() {
        // One-tap is inferred from the button text, which only the auth callback sets to this
        // label; session-locked builds never offer it, and a null button gives false.
        return !AppEnviron.isSessionLocked() && btnLoginCurrentPhone != null && "本机号码一键登录".contentEquals(btnLoginCurrentPhone.getText());
    }

    @Override
    public boolean isCheckAgreement() {
        return true;
    }

    @Override
    public boolean isForbidActivitySwipeBack() {
        return true;
    }

    /**
     * Snapshots the screen state for each tracked event; agv is reported as "null" when unbound,
     * and isForceExit and vm() are evaluated on every call.
     */
    private Map<String, String> buildEventParams() {
        Map<String, String> params = new HashMap<>();

        params.put("isCheck", agv != null ? (agv.isChecked() ? "yes" : "no") : "null");
        params.put("isShanyanSupport", isOneTapLoginAvailable() ? "yes" : "no");
        params.put("isForceExit", isForceExit() + "");
        params.put("isGuestMode", isGuestMode + "");
        params.put("isLogin", UserManager.getInstance().isLoggedIn() + "");
        params.put("isRequestGuestModeRegister", vm().isRegisterFailed() + "");

        return params;
    }

    private void showAgreementDialog(int service, int id) {
        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "show_agree", "type", "" + service, "id", "" + id);

        // A fragment already under the tag means a dialog is showing, so repeated taps do not
        // stack dialogs; the tap is still tracked above.
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("AgreementDialogFragment");
        if (fragment != null) {
            return;
        }
        SimpleAgreementDialogFragment.newInstance(service, id).show(fm, "AgreementDialogFragment");
    }

    @Override
    public void onAgree(boolean agree, int service, int id) {
        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "onAgree", "isAgree", "" + agree, "type", service + "", "id", "" + id);
        // Declining leaves the check box unchecked and the parked tap is not replayed.
        if (!agree) {
            return;
        }
        agv.setChecked(true);
        dismissLoginTip();
        // A throwaway View carrying the original id lets onClick or onItemClick replay the tap as
        // if the real view were pressed; service -1 marks taps that came from onClick.
        View view = new View(this);
        view.setId(id);
        if (service == -1) {
            onClick(view);
        } else {
            if (null != tlvLoginView) {
                tlvLoginView.onItemClick(view, service);
            }
        }
    }

    @Override
    @OnClick({R.id.btn_close, R.id.btn_login_current_phone, R.id.btn_login_phone, R.id.btn_login_more})
    public void onClick(View view) {
        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "click", "view", SdkUtils.getViewIdName(view));

        int i = view.getId();
        // Close skips the agreement check; every other button needs it and otherwise opens the
        // dialog with service -1 so onAgree routes the tap back here.
        if (i == R.id.btn_close) {
            onBackPressed();
        } else {
            if (!agv.isChecked()) {
                showAgreementDialog(-1, view.getId());
                return;
            }
            if (i == R.id.btn_login_current_phone) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__login_phone");
                loginByType(1);
            } else if (i == R.id.btn_login_phone) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__login_sms");
                RouteFactory.phoneLoginActivity(view.getContext()).navigate();
            } else if (i == R.id.btn_login_more) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__login_more");
                RouteBuilder routeBuilder = RouteFactory.loginV2Activity(this);
                // The selected account is passed on only when the view model returns a non-empty
                // id.
                String accountId = vm().getSelectedAccount();
                if (!TextUtils.isEmpty(accountId)) {
                    routeBuilder.withString("selectAccount", accountId);
                }
                routeBuilder.navigate();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent e) {
        // Delivered on the main thread by EventBus; only code 785 finishes the screen, and the
        // event's index is just tracked.
        if (e != null && e.code == 785) {
            LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "login_success_event", "type", "" + e.index);
            finish();
        }
    }

    /**
     * Left empty without calling super, so the base class's status bar font handling does not run
     * here.
     */
    @Override
    protected void setStatusBarFontColor() {
    }

    @Override
    public void finish() {
        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "finish");
        // When isForceExit holds, finishing closes every activity of this task and cancels the
        // notification with id 0; otherwise it is a normal finish. The auto-finish and the login
        // success event both come through here.
        if (isForceExit()) {
            ((NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
            finishAffinity();
        } else {
            super.finish();
        }
    }

    @Override
    public boolean onBackPressedEx() {
        LoginStats.trackEvent("u_reg__welcome_register", buildEventParams(), "action", "onBackPressedEx");

        // doubleBackToExit is an inherited flag set only in the force-exit case, before
        // super.onBackPressedEx runs.
        if (isForceExit()) {
            doubleBackToExit = true;
        }
        return super.onBackPressedEx();
    }

    public boolean isForceExit() {
        // True when a locked session has no logged-in user, or when guest mode is shown, nobody is
        // logged in and no registration failed; for example a guest-mode screen whose registration
        // failed returns false, so back and finish act normally.
        return (AppEnviron.isSessionLocked() && !UserManager.getInstance().isLoggedIn()) || (isGuestMode && !UserManager.getInstance().isLoggedIn() && !vm().isRegisterFailed());
    }

    @Override
    public String getPageName() {
        return vm().getLoginTitle();
    }

    //region 隐私协议提示
    private final View.OnClickListener serviceCenterListener = view -> RouteFactory.serviceCenterV2Activity(this).navigate();

    private void showLoginTip() {
        // Returns without showing when the activity is no longer alive or its window is not
        // attached, since the popup needs an attached anchor.
        if (!isAlive() || !isAttachToWindow) return;
        if (loginTipPopup == null) {
            TextView tip = new TextView(this);

            tip.setText("请先勾选同意再进行登录");
            tip.setTextColor(Color.WHITE);
            tip.setTextSize(14f);
            tip.setGravity(Gravity.CENTER);
            tip.setSingleLine(true);
            tip.setPadding(0, SizeUtils.dp2px(7.5f), 0, 0);
            tip.setEllipsize(TextUtils.TruncateAt.END);
            tip.setBackgroundResource(R.drawable.bg_login_tip);
            // Built once and reused until dismissLoginTip clears it; the popup is 186 by 48 dp.
            loginTipPopup = LiveUtils.createCustomPopupWindow(tip, SizeUtils.dp2px(186), SizeUtils.dp2px(48), false);
        }
        // Anchored below the agreement view, shifted 9 dp left and 7 dp up.
        loginTipPopup.showAsDropDown(agv, -SizeUtils.dp2px(9), -SizeUtils.dp2px(7));
    }

    private void dismissLoginTip() {
        if (loginTipPopup != null) {
            loginTipPopup.dismiss();
            loginTipPopup = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup does not outlive the activity window it is
        // shown on.
        dismissLoginTip();
        super.onDestroy();
    }
    //endregion

    @Override
    public void onMyAccountListItemClick(AccountBean account) {
    }

    /**
     * Account-list and wrong-credential callbacks of LoginTypeView are left empty on this screen.
     */
    @Override
    public void onMyAccountListDeleted(AccountBean account, AccountBean tail) {
    }

    @Override
    public void accountOrPassIsWrong(boolean isPass, String message) {
    }

}
