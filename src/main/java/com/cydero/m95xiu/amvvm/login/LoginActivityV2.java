/*
 * Tabbed login screen that hosts a login panel and a sign-up panel, each built by a feature object
 * over its own ViewStub and the shared binding. Tab 0 shows login and hides sign-up, and tab 1
 * does the reverse; each selection also logs statistics events. When registration or region is
 * limited and performance monitoring is off, choosing sign-up opens the phone-login screen and
 * switches back to tab 0 instead. In that case tabRedirected suppresses the login tab's usual
 * handling for the switch back. Most LoginTypeView callbacks are empty here; only saved-account
 * clicks reach the login feature.
 */
package com.cydero.m95xiu.amvvm.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.amvvm.login.feature.LoginFeature;
import com.cydero.m95xiu.amvvm.login.feature.SignUpFeature;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.AccountBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/activity/login_v2", name = "登录")
public class LoginActivityV2 extends BaseMVVMAvtivity<ViewDataBinding, LoginViewModle> implements LoginTypeView {
    @BindView(R.id.v_holder)
    View vHolder;
    @BindView(R.id.vs_login)
    ViewStub vsLogin;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.vs_signUp)
    ViewStub vsSignUp;
    private LoginFeature loginFeature;
    private SignUpFeature signUpFeature;
    /**
     * Set just before the switch back to tab 0, so that selection skips tracking and re-showing
     * login; the selection itself clears it.
     */
    private boolean tabRedirected;

    @Override
    public void accountOrPassIsWrong(boolean isWrong, String pageTag) {

    }

    /**
     * Unlike the single-page login screen, types other than 1 are ignored here.
     */
    @Override
    public void loginByType(int type) {
        if (type != 1) {
            return;
        }
        if (!AppEnviron.isAccountLocked()) {
            vm().showPhoneLogin(true);
            return;
        }
        RouteFactory.phoneLoginActivity(this).navigate();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isCheckAgreement() {
        // Always reports the agreement as checked.
        return true;
    }

    @Override
    public void onMyAccountListDeleted(AccountBean deleted, AccountBean currentBean) {

    }

    @Override
    public void onMyAccountListItemClick(AccountBean bean) {
        // Forwarded only after initViews has created the login feature.
        if (loginFeature != null) {
            loginFeature.onMyAccountListItemClick(bean);
        }

    }

    @Override
    public void onTouchDisabledEditText() {
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.agreement_please_read));
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_login_v2);
    }

    @Override
    protected LoginViewModle createViewModel() {
        return new LoginViewModle(this);
    }

    @Override
    public String getPageName() {
        return vm().getLoginTitle();
    }

    @Override
    protected void setHolderBackground() {
        // Makes the status bar holder's background transparent.
        super.setHolderBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        StatusBarUtils.bindStatusBarHolder(this, vHolder);
        // Each feature receives its own stub along with the shared binding.
        loginFeature = new LoginFeature(this, binding, vsLogin);
        signUpFeature = new SignUpFeature(this, binding, vsSignUp);

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        if (!tabRedirected) {
                            StatisticsHelper.trackEvent(LokApp.app(), "u_click__tab_login");
                            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "page_tag_0");
                            loginFeature.showAnimated();
                            signUpFeature.hide();
                        } else {
                            tabRedirected = false;
                        }
                        break;
                    case 1:
                        StatisticsHelper.trackEvent(LokApp.app(), "u_click__tab_register");
                        LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "page_tag_1");
                        // Limits are bypassed while debug performance monitoring is on, so sign-up
                        // stays reachable then.
                        if ((LibraryConfig.getInstance().isRegisterLimited() || LibraryConfig.getInstance().isRegionLimited())
                                && !DebugDispatcher.getInstance().isPerfMonitor()) {
                            // Selecting tab 0 re-enters this listener with the flag set, so case 0
                            // only clears it and the login panel is left as it was.
                            tabRedirected = true;
                            RouteFactory.phoneLoginActivity(getContext()).navigate();
                            // 注册受限时跳转手机登录, 并切回登录 Tab
                            tlTitle.postDelayed(() -> tlTitle.getTabAt(0).select(), 50);
                        } else {
                            loginFeature.hide();
                            signUpFeature.showAnimated();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tlTitle.addOnTabSelectedListener(onTabSelectedListener);
        // Adding the listener does not fire it for the tab that is already selected, so the
        // initial login panel is shown here without animation.
        loginFeature.show();
    }

    /**
     * Transparent title bar with a right-side icon that opens the service center.
     */
    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitleBackgroundResource(R.color.transparent);
            titleBarView.setRightDrawable(R.drawable.ic_contact_service);
            titleBarView.setRightListener(v -> RouteFactory.serviceCenterV2Activity(this).navigate());
        }
    }

    /**
     * Keyboard auto-show and auto-hide are both allowed only after the protocol is agreed.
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
     * Closes the screen when an event with code 785 arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent codeEvent) {
        if (codeEvent != null && codeEvent.code == 785) {
            finish();
        }
    }
}
