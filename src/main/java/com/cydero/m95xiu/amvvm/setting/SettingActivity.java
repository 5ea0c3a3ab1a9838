/*
 * Runs the settings screen, which ARouter opens by path, built on a data-binding base class with
 * SettingViewModel. onCreate fills the language label and the three local switches (sound, gift
 * animation, car), reading them once from the stored user settings. onResume and focus gain call
 * updateView, which re-reads notification permission, login state and the server-backed
 * privileges. Local switches write to UserManager settings directly in onRightClick. The knight,
 * hide, mystical, praise and comment switches only send a request through the view model, and the
 * view model receives this activity as its SettingView so the onSet* callbacks can set those
 * switches.
 */
package com.cydero.m95xiu.amvvm.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.IntentLauncher;
import com.blankj.utilcode.util.NotificationHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.register.ToolManager;
import com.cydero.library.user.socialization.auth.AuthManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.view.SettingItemView;

@Route(name = "设置", path = "/95xiu/activity/setting")
public class SettingActivity extends BaseMVVMAvtivity<ViewDataBinding, SettingViewModel> implements View.OnClickListener, SettingView, SettingItemView.OnRightClickListener {

    /**
     * Holds the "mine" string extra, or null when the launching Intent has none, as getStringExtra
     * returns null for a missing key.
     */
    @Autowired(name = "mine")
    String mine;

    /**
     * ButterKnife binds these views to ids in R.layout.f_setting. Some field names differ from
     * their ids: tvTvChangeLanguage is sv_change_language and btnYouthMode is sv_youth_mode.
     */
    @BindView(R.id.sv_animate)
    SettingItemView svAnimate;
    @BindView(R.id.sv_car)
    SettingItemView svCar;
    @BindView(R.id.sv_change_language)
    SettingItemView tvTvChangeLanguage;
    @BindView(R.id.sv_off_sound)
    SettingItemView svSound;
    @BindView(R.id.sv_knight)
    SettingItemView svKnight;
    @BindView(R.id.sv_mystical)
    SettingItemView svMystical;
    @BindView(R.id.sv_hide)
    SettingItemView svHide;
    @BindView(R.id.sv_praise)
    SettingItemView svPraise;
    @BindView(R.id.sv_comment)
    SettingItemView svComment;
    @BindView(R.id.sv_youth_mode)
    SettingItemView btnYouthMode;
    @BindView(R.id.sv_modify_pass)
    SettingItemView svModifyPass;
    @BindView(R.id.sv_remind)
    SettingItemView svRemind;

    /**
     * Both buttons run the same login or logout branch in onClick, and updateView gives them their
     * text.
     */
    @BindView(R.id.btn_layout)
    TextView btnLayout;
    @BindView(R.id.btn_layout_inter)
    TextView btnLayoutInter;
    /**
     * updateView sets this container's visibility from its children: it is hidden when no child is
     * VISIBLE.
     */
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.tv_test)
    TextView tvTest;

    /**
     * Grid of debug game buttons; setupTestGameButtons wires each child by its String tag.
     */
    @BindView(R.id.gl_test_game)
    GridLayout glTestGame;

    /**
     * Cached copies of the audio, gift animation and car animation switches, read in
     * setupSettingItems. A value of 1 means on and any other value means off, and onRightClick
     * flips each between 0 and 1 together with the stored setting.
     */
    private int soundStatus;
    private int animateStatus;
    private int carStatus;

    /**
     * Holds the elapsedRealtime of the last updateView run, so onWindowFocusChanged can skip a
     * refresh that comes within 500 ms; it starts at 0.
     */
    private long lastUpdateTime;

    /**
     * Called on every onResume. Outside debug builds it hides the test label and the grid and
     * stops. Otherwise it shows a debug info line and wires the grid children. Since
     * setOnClickListener keeps a single listener, running again replaces the handlers instead of
     * stacking them.
     */
    private void setupTestGameButtons() {
        if (!AppEnviron.isDebugOrDebugger()) {
            tvTest.setVisibility(View.GONE);
            glTestGame.setVisibility(View.GONE);
            return;
        }
        // Shows the debug info with an empty version first; loadTestCount replaces it once the
        // gift version is known.
        if (tvTest != null) {
            tvTest.setText(AppEnviron.isDebugOrDebugger() ? LiveUtils.buildDebugInfo("") : "");
        }
        // Skips children without a tag, and leaves a tag that matches no case untouched.
        for (int i = 0; i < glTestGame.getChildCount(); i++) {
            View child = glTestGame.getChildAt(i);
            if (child == null || child.getTag() == null) {
                continue;
            }
            // A non-String tag makes the cast throw ClassCastException; the catch prints it and
            // the loop moves on to the next child.
            try {
                String k = (String) child.getTag();
                switch (k) {
                    // Shows the debug panel button only in internal builds; elsewhere it is hidden
                    // and continue skips to the next child.
                    case "debug":
                        if (!AppEnviron.isInternalBuild()) {
                            child.setVisibility(View.GONE);
                            continue;
                        }
                        child.setVisibility(View.VISIBLE);
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DebugDispatcher.getInstance().initDebugPanel(SettingActivity.this);
                            }
                        });
                        break;
                    // Each remaining tag opens one LiveGameManager game from this activity, and
                    // these children keep the visibility set in the layout.
                    case "fruit":
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveGameManager.getInstance().openMainGame(SettingActivity.this);
                            }
                        });
                        break;
                    case "pumpkin":
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveGameManager.getInstance().openGame4Default(SettingActivity.this);
                            }
                        });
                        break;
                    case "guess":
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveGameManager.getInstance().openGame3Default(SettingActivity.this);
                            }
                        });
                        break;
                    case "hideAndhideandseekSeek":
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveGameManager.getInstance().openGame8Default(SettingActivity.this);
                            }
                        });
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Outside debug builds this does nothing. Otherwise it asks GiftManager for the latest gift
     * version and puts it into the debug label, for example 42 becomes
     * LiveUtils.buildDebugInfo("42").
     */
    private void loadTestCount() {
        if (!AppEnviron.isDebugOrDebugger()) {
            return;
        }
        GiftManager.getInstance().checkSimpleVersion(new GiftManager.GiftVersionCallback() {
            @Override
            public void onVersionChecked(final int latestVersion) {
                // The callback may arrive after this method has returned, so the label is checked
                // for null before it is written.
                if (tvTest != null) {
                    tvTest.setText(AppEnviron.isDebugOrDebugger() ? LiveUtils.buildDebugInfo(latestVersion + "") : "");
                }
            }
        });
    }

    /**
     * Passes this activity to the view model as its SettingView, the interface whose onSet*
     * methods below set the server-backed switches.
     */
    @Override
    protected SettingViewModel createViewModel() {
        return new SettingViewModel(this);
    }

    /**
     * Inflates R.layout.f_setting as the content view through DataBindingUtil and returns its
     * binding, which updateView flushes with executePendingBindings.
     */
    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.f_setting);
    }

    @Override
    protected void setTitleBar() {
        // titleBarView comes from the base class and may be null, so the title is set only when it
        // exists.
        if (titleBarView != null) {
            titleBarView.setTitle("设置");
        }
    }

    @Override
    public String getPageName() {
        return "设置";
    }

    /**
     * Opens the system notification settings; updateView reads the new permission back when the
     * screen resumes or regains focus.
     */
    private void openNotificationSettings() {
        NotificationHelper.openNotificationSettings(this);
    }

    /**
     * Runs once from onCreate. Language type 2 and type 3 each pick their own label for the
     * language item, and any other value falls back to the third string. The youth mode item is
     * shown only when ShareData.getPendingCount() is exactly 1.
     */
    private void initView() {
        switch (ResourceText.getLanguageType(this)) {
            case 2:
                tvTvChangeLanguage.setRightText(ResourceText.getRequestUrl(R.string.layout_activity_language_change_1));
                break;
            case 3:
                tvTvChangeLanguage.setRightText(ResourceText.getRequestUrl(R.string.layout_activity_language_change_2));
                break;
            default:
                tvTvChangeLanguage.setRightText(ResourceText.getRequestUrl(R.string.layout_activity_language_change_3));
        }
        btnYouthMode.setVisibility(ShareData.getInstance().getPendingCount() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the three local switches and registers this activity as the right-click listener of
     * all eight switch items, so their toggles reach onRightClick. It then loads the local switch
     * states.
     */
    private void setupSettingItems() {
        svAnimate.setVisibility(View.VISIBLE);
        svAnimate.setSettingClicklistener(this);
        svCar.setVisibility(View.VISIBLE);
        svCar.setSettingClicklistener(this);
        svSound.setVisibility(View.VISIBLE);
        svSound.setSettingClicklistener(this);
        svKnight.setSettingClicklistener(this);
        svHide.setSettingClicklistener(this);
        // Gives the hide item a help icon whose click shows an explanation dialog with no cancel
        // button and left-aligned text.
        svHide.setHelpVisibility(View.VISIBLE);
        svHide.setOnHelpClickListener(
                v -> {
                    NormalDialogFragment dialog = NormalDialogFragment.newInstance();
                    dialog.setTitleText("隐身入场说明");
                    dialog.setContentText("1.神秘人特权和隐身入场不能同时开启。\n" +
                            "2.用户开启隐身入场特权时，每次进入直播间都将隐藏进场特效、进场气泡和座驾动画，同时在观众榜单上隐身。\n" +
                            "3.用户在直播间发言或消费后会暂时退出隐身直至下次进入直播间或刷新直播间。");
                    dialog.setCancelVisible(View.GONE);
                    dialog.setContentGravity2(Gravity.LEFT);
                    dialog.show(getSupportFragmentManager(), "HideTipsDialog");
                }
        );
        svMystical.setSettingClicklistener(this);
        svPraise.setSettingClicklistener(this);
        svComment.setSettingClicklistener(this);

        // Reads the stored values only here; onRightClick then keeps them in step with the
        // settings, and updateView does not re-read them.
        soundStatus = UserManager.getInstance().getSettings().getAudioSwitch();
        animateStatus = UserManager.getInstance().getSettings().getGiftAnimSwitch();
        carStatus = UserManager.getInstance().getSettings().getCarAnimSwitch();

        // Shows a switch as on only for a value of 1; 0 or any other value shows it as off.
        if (soundStatus == 1) {
            svSound.setStatus(true);
        } else {
            svSound.setStatus(false);
        }

        if (animateStatus == 1) {
            svAnimate.setStatus(true);
        } else {
            svAnimate.setStatus(false);
        }

        if (carStatus == 1) {
            svCar.setStatus(true);
        } else {
            svCar.setStatus(false);
        }
    }

    @Override
    @OnClick({R.id.sv_remind, R.id.sv_privacy, R.id.sv_clean_cache, R.id.sv_about, R.id.sv_info,
            R.id.sv_new_hand, R.id.sv_update, R.id.sv_youth_mode, R.id.sv_black_list, R.id.sv_modify_pass, R.id.sv_informant_center,
            R.id.btn_layout, R.id.btn_layout_inter, R.id.sv_change_language, R.id.sv_agreement_user_service,
            R.id.sv_agreement, R.id.sv_agreement_privacy, R.id.sv_knowledge, R.id.sv_account_security})
    public void onClick(final View v) {
        // Does nothing when ShareData has no report URL, so the item can be tapped without effect.
        if (v.getId() == R.id.sv_informant_center) {
            if (!ShareData.getInstance().hasIllegalReportUrl()) {
                return;
            }
            IntentLauncher.openWebPage(this, ShareData.getInstance().getIllegalReportUrl(), "", StringUtils.getString(R.string.informant_center));
        } else if (v.getId() == R.id.sv_remind) {
            openNotificationSettings();
        } else if (v.getId() == R.id.sv_black_list) {
            RouteFactory.blackListActivity(this).navigate();
        } else if (v.getId() == R.id.sv_privacy) {
            RouteFactory.settingPrivacyActivity(this).navigate();
        } else if (v.getId() == R.id.sv_clean_cache) {
            // The view model clears the cache; this screen shows no result of its own.
            vm().clearCache();
        } else if (v.getId() == R.id.sv_about) {
            RouteFactory.aboutActivity(this).navigate();
        } else if (v.getId() == R.id.sv_info) {
            RouteFactory.oemInfoActivity(this).navigate();
        } else if (v.getId() == R.id.sv_new_hand) {
            IntentLauncher.openWebPage(this, HttpRequests.resolveUrl("/api/rookiehelp.php"), "", "新手宝典");
        } else if (v.getId() == R.id.sv_update) {
            // Skips the update check while AppEnviron.isAccountLocked() is true; otherwise
            // LiveUtils.checkAppUpdate runs with false as its second argument.
            if (AppEnviron.isAccountLocked()) {
                return;
            } else {
                LiveUtils.checkAppUpdate(this, false);
            }
        } else if (v.getId() == R.id.sv_youth_mode) {
            FlavorsDispatcher.getInstance().enterMode(this);
        } else if (v.getId() == R.id.sv_modify_pass) {
            RouteBuilder builder = RouteFactory.accountModifyPassActivity(this);
            builder.navigate();
        } else if (v.getId() == R.id.btn_layout || v.getId() == R.id.btn_layout_inter) {
            // When logged out, opens login and clears the user's tools at once, with no dialog.
            if (!UserManager.getInstance().isLoggedIn()) {
                RouteFactory.login(this).navigate();
                ToolManager.getInstance().clearUserTools();
                return;
            }
            // Logout happens only after the user confirms. onSureClick logs out with a bundle
            // carrying "mine", refreshes this screen and, when AppEnviron.isMineRouteEnabled(),
            // opens login with the same extra. It then clears the default access token and
            // finishes the activity.
            NormalDialogFragment normalDialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                @Override
                public void onSureClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mine", "mine");
                    UserManager.getInstance().logoutWithBundle(SettingActivity.this, bundle);
                    SettingActivity.this.updateView();
                    if (AppEnviron.isMineRouteEnabled()) {
                        RouteFactory.login(SettingActivity.this)
                                .withString("mine", "mine")
                                .navigate();
                    }
                    AuthManager.clearDefaultAccessToken(SettingActivity.this.getContext());
                    SettingActivity.this.finish();
                    super.onSureClick(view);
                }
            });
            // The dialog title and content use the _inter strings while
            // AppEnviron.isOverlayOutdated() is true, and the cancel button is hidden.
            normalDialogFragment.setTitleText(getString(AppEnviron.isOverlayOutdated() ? R.string.logout_inter : R.string.logout));
            normalDialogFragment.setContentText(getString(AppEnviron.isOverlayOutdated() ? R.string.logout_content_inter : R.string.logout_content));
            normalDialogFragment.setCancelVisible(View.GONE);
            normalDialogFragment.show(getSupportFragmentManager(), "NormalDialogFragment");
        } else if (v.getId() == R.id.sv_change_language) {
            RouteFactory.languageChangeActivity(this).navigate();
        } else if (v.getId() == R.id.sv_agreement_user_service) {
            LiveUtils.openServiceAgreement(this);
        } else if (v.getId() == R.id.sv_agreement_privacy) {
            LiveUtils.openPrivacyPolicy(this);
        } else if (v.getId() == R.id.sv_agreement) {
            LiveUtils.openUserAgreement(this);
        } else if (v.getId() == R.id.sv_knowledge) {
            // Passes the page URL and title to the web page activity as the web_url and web_title
            // extras.
            Bundle bundle = new Bundle();
            bundle.putString("web_url", ApiEndpoints.PRIVATE_AGREEMENT_PHONE_URL);
            bundle.putString("web_title", ResourceText.getRequestUrl(R.string.agreement_knowledge));
            RouteFactory.webLoadActivity(this).withExtras(bundle).navigate();
        } else if (v.getId() == R.id.sv_account_security) {
            RouteFactory.accountSecurityActivity(this).navigate();
        }
    }

    /**
     * Reloads everything that can change while the screen is away: notification permission,
     * account state and the server-backed switches. It runs on every onResume, after logout is
     * confirmed, and on focus gain once 500 ms have passed, and it ends by recording the time.
     */
    private void updateView() {
        LogUtils.logWarnWithTag("updateView", "updateView execute!");
        // Applies pending data-binding changes at once, before the views below are read and
        // changed.
        binding.executePendingBindings();

        // Makes the stored remind status follow the system notification permission on each run: 1
        // when notifications are enabled, 0 when not.
        if (NotificationHelper.areNotificationsEnabled(this)) {
            UserManager.getInstance().getSettings().setRemindStatus(1);
            svRemind.setRightText(getString(R.string.on));
        } else {
            UserManager.getInstance().getSettings().setRemindStatus(0);
            svRemind.setRightText(getString(R.string.off));
        }

        if (UserManager.getInstance().isLoggedIn()) {
            // Shows the change password item only for register types 1, 4, 10 and 11; any other
            // type, or a logged-out user, hides it.
            if (UserManager.getInstance().loadUser().getuRegisterType() == 1 ||
                    UserManager.getInstance().loadUser().getuRegisterType() == 4 ||
                    UserManager.getInstance().loadUser().getuRegisterType() == 10 ||
                    UserManager.getInstance().loadUser().getuRegisterType() == 11) {
                svModifyPass.setVisibility(View.VISIBLE);
            } else {
                svModifyPass.setVisibility(View.GONE);
            }
            btnLayout.setText(getResources().getString(R.string.logout));
            btnLayoutInter.setText(getResources().getString(R.string.logout_inter));
        } else {
            svModifyPass.setVisibility(View.GONE);
            // When logged out, both buttons show the common login string passed through
            // SdkUtils.localizeLoginText.
            btnLayout.setText(SdkUtils.localizeLoginText(getResources().getString(R.string.common_login)));
            btnLayoutInter.setText(SdkUtils.localizeLoginText(getResources().getString(R.string.common_login)));
        }
        // Hide the account section when none of its items is visible.
        boolean isVisible = false;
        for (int i = 0; i < ll_account.getChildCount(); i++) {
            if (ll_account.getChildAt(i).getVisibility() == View.VISIBLE) {
                isVisible = true;
                break;
            }
        }
        ll_account.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        // The hide switch shows a state only for VIP type 3, where a hide status of 1 is on and
        // anything else is off. For other VIP types the switch is made non-switchable and its
        // status is left as it was.
        if (UserManager.getInstance().getUser().getVipType() == 3) {
            if (UserManager.getInstance().getUser().getHideStatus() == 1) {
                svHide.setStatus(true);
            } else {
                svHide.setStatus(false);
            }
        } else {
            svHide.setStatusSwitchable(false);
        }


        // Treats the mystical privilege as on for any value other than 0.
        if (UserManager.getInstance().getUser().getIsUserMystical() == 0) {
            svMystical.setStatus(false);
        } else {
            svMystical.setStatus(true);
        }

        // Refreshes the praise and comment switches only when logged in; otherwise they keep their
        // last shown state.
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().isPraiseOpen()) {
                if (svPraise != null) {
                    svPraise.setStatus(true);
                }
            } else {
                if (svPraise != null) {
                    svPraise.setStatus(false);
                }
            }

            if (UserManager.getInstance().isCommentOpen()) {
                if (svComment != null) {
                    svComment.setStatus(true);
                }
            } else {
                if (svComment != null) {
                    svComment.setStatus(false);
                }
            }
        }

        // Shows the knight switch as on only when the knight status is exactly 1.
        if (UserManager.getInstance().getUser().getKnightStatus() == 1) {
            svKnight.setStatus(true);
        } else {
            svKnight.setStatus(false);
        }

        // Records the time last so that the 500 ms window in onWindowFocusChanged counts from the
        // end of this refresh.
        lastUpdateTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // One-time setup after the base onCreate; later refreshes come from onResume.
        super.onCreate(savedInstanceState);
        initView();
        setupSettingItems();
    }

    @Override
    public void onResume() {
        // Refreshes the account views and debug controls each time the screen returns, for example
        // after the notification settings or the login screen is closed.
        super.onResume();
        updateView();
        setupTestGameButtons();
        loadTestCount();
        BarUtils.getStatusBarHeight();
    }

    /**
     * Handles switch taps from the eight items. Sound, gift animation and car flip locally: the
     * stored setting, the switch and the cached field change together, so soundStatus 1 becomes 0
     * with setAudioSwitch(0). The other switches need login and only send the requested state
     * through the view model, and their switch changes when an onSet* callback arrives.
     */
    @Override
    public void onRightClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.sv_off_sound) {
            if (soundStatus == 1) {
                UserManager.getInstance().getSettings().setAudioSwitch(0);
                svSound.setStatus(false);
                soundStatus = 0;
            } else {
                UserManager.getInstance().getSettings().setAudioSwitch(1);
                svSound.setStatus(true);
                soundStatus = 1;
            }
        } else if (view.getId() == R.id.sv_animate) {
            if (animateStatus == 1) {
                UserManager.getInstance().getSettings().setGiftAnimSwitch(0);
                svAnimate.setStatus(false);
                animateStatus = 0;
            } else {
                UserManager.getInstance().getSettings().setGiftAnimSwitch(1);
                svAnimate.setStatus(true);
                animateStatus = 1;
            }
        } else if (view.getId() == R.id.sv_knight) {
            // LoginStats.checkLogin returns false when the user is not logged in, and the tap is
            // then ignored.
            if (!LoginStats.checkLogin(this)) {
                return;
            }
            // Knight status 1 counts as on, so a status of 1 sends 2 and any other status sends 1.
            vm().toggleKnight(UserManager.getInstance().getUser().getKnightStatus() == 1 ? 2 : 1);
        } else if (view.getId() == R.id.sv_car) {
            if (carStatus == 1) {
                UserManager.getInstance().getSettings().setCarAnimSwitch(0);
                svCar.setStatus(false);
                carStatus = 0;
            } else {
                UserManager.getInstance().getSettings().setCarAnimSwitch(1);
                svCar.setStatus(true);
                carStatus = 1;
            }
        } else if (view.getId() == R.id.sv_hide) {
            if (!LoginStats.checkLogin(this)) {
                return;
            }
            if (UserManager.getInstance().getUser().getVipType() == 3) {
                // Only a hide status of 1 counts as on, in which case a request of 2 is sent.
                vm().toggleHide(UserManager.getInstance().getUser().getHideStatus() == 1 ? 2 : 1);
            } else {
                // For VIP types other than 3, the switch is locked and a message is shown instead
                // of sending a request.
                svHide.setStatusSwitchable(false);
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_buy_dimand_vip));
            }
        } else if (view.getId() == R.id.sv_mystical) {
            if (!LoginStats.checkLogin(this)) {
                return;
            }
            // Mystical uses 0 and 1 instead: 0 sends 1, and any other value sends 0.
            vm().toggleMystical(UserManager.getInstance().getUser().getIsUserMystical() == 0 ? 1 : 0);
        } else if (view.getId() == R.id.sv_praise) {
            if (!LoginStats.checkLogin(this)) {
                return;
            }
            // Praise and comment follow the knight pattern: an open state sends 2 and a closed
            // state sends 1.
            vm().togglePraise(UserManager.getInstance().isPraiseOpen() ? 2 : 1);
        } else if (view.getId() == R.id.sv_comment) {
            if (!LoginStats.checkLogin(this)) {
                return;
            }
            vm().toggleComment(UserManager.getInstance().isCommentOpen() ? 2 : 1);
        }
    }

    @Override
    public void onContentChanged(String setting) {
    }

    @Override
    public void onLanguageChanged(String lang) {
    }

    @Override
    public void onSetKnight(boolean isOpen) {
        // Each onSet* callback only sets its own switch, and each checks the view for null before
        // using it.
        if (svKnight != null) {
            svKnight.setStatus(isOpen);
        }
    }

    @Override
    public void onSetHide(boolean isOpen) {
        if (svHide != null) {
            svHide.setStatus(isOpen);
        }
    }

    @Override
    public void onSetMystical(boolean isOpen) {
        if (svMystical != null) {
            svMystical.setStatus(isOpen);
        }
    }

    @Override
    public void onSetPraise(boolean isOpen) {
        if (svPraise != null) {
            svPraise.setStatus(isOpen);
        }
    }

    @Override
    public void onSetComment(boolean isOpen) {
        if (svComment != null) {
            svComment.setStatus(isOpen);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Example: onResume runs updateView at 10,000 ms and focus arrives at 10,200 ms, so 200 is
        // not over 500 and no second refresh happens. Focus at 10,600 ms would refresh.
        super.onWindowFocusChanged(hasFocus);
        // Refresh on regaining focus unless the view was updated within the last 500 ms.
        if (hasFocus && (SystemClock.elapsedRealtime() - lastUpdateTime > 500)) {
            updateView();
        }
    }

}
