/*
 * Renders the "mine" profile page for the signed-in or guest user and routes its taps to other
 * screens. After the binding is inflated, onBindingCreated wires pull-to-refresh and the fixed
 * buttons, then asks the view model to load; the view model answers through the RefreshPageView
 * callbacks such as showEmptyView, showListItems and onRefreshComplete. refreshUserInfo reads one
 * User from UserManager and pushes it through every section binder in turn, then rebuilds both
 * grid menus. Login state plus AppEnviron and FlavorConfig flags decide which sections and menu
 * entries appear. Taps are dispatched by view id, and menu items by icon id, to view-model methods
 * or RouteFactory routes.
 */
package com.cydero.m95xiu.amain.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.R2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.bean.MemberInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.kingja.loadsir.callback.SuccessCallback;
import com.cydero.library.dobyfunction.e.DialogListener;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.adapter.MineMenuAdapter;
import com.cydero.m95xiu.amain.view.page.RefreshPageView;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.amain.vm.MineMainPageViewModle;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.ConfigItemBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.fragment.MainPageFragment;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.MineDecorateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so navigation code can create the fragment from the
 * path string instead of the class.
 */
@Route(path = "/95xiu/fragment/mine", name = "我的")
public class MineFragment
        extends MainPageFragment<ViewDataBinding, MineMainPageViewModle>
        implements RefreshPageView, View.OnClickListener {
    /**
     * Set in onActivityCreated and used as the Context for the span builders in bindWealthInfo; it
     * is null before that callback runs.
     */
    Activity activity;
    /**
     * ButterKnife fields bound from R2 ids; onClick compares view ids against the matching R ids,
     * so both must name the same views.
     */
    @BindView(R2.id.title_holder) View titleHolder;
    @BindView(R2.id.head_anim_view) HeadAnimView headAnimView;
    @BindView(R2.id.btn_change) ImageButton btnChange;
    @BindView(R2.id.tv_user_name) TextView tv_user_name;
    @BindView(R2.id.show_number) TextView show_number;
    @BindView(R2.id.tv_head_verify) TextView tvHeadVerify;
    @BindView(R2.id.tv_user_id) TextView tv_user_id;
    @BindView(R2.id.iv_vip) ImageView iv_vip;
    @BindView(R2.id.iv_vip_icon) ImageView ivVipIcon;
    @BindView(R2.id.tv_diamond) LevelTextView tv_diamond;
    @BindView(R2.id.tv_wealth_res) LevelTextView tv_wealth_res;
    @BindView(R2.id.tv_fans) TextView tvFans;
    @BindView(R2.id.tv_attention) TextView tvAttention;
    @BindView(R2.id.tv_fans_member) TextView tvFansMember;
    @BindView(R2.id.tv_dynamic) TextView tvDynamic;
    @BindView(R2.id.tv_title_dynamic) TextView tvTitleDynamic;
    @BindView(R2.id.tv_mystical_status) TextView tvMysticalStatus;
    @BindView(R2.id.gp_wealth) View gpWealth;
    @BindView(R2.id.tv_wealth) TextView tvWealth;
    @BindView(R2.id.tv_wealth_value) TextView tvWealthValue;
    @BindView(R2.id.tv_gold_diamond) TextView tvGoldDiamond;
    @BindView(R2.id.btn_diamond) View btnDiamond;
    @BindView(R2.id.tv_tip_diamond) TextView tvTipDiamond;
    @BindView(R2.id.btn_anchor_balance) View btnAnchorBalance;
    @BindView(R2.id.tv_gold_anchor_balance) TextView tvGoldAnchorBalance;
    @BindView(R2.id.btn_decorate) View btnDecorate;
    @BindView(R2.id.tv_vip_tip) TextView tvVipTip;
    @BindView(R2.id.btn_vip_open) TextView btnVipOpen;
    @BindView(R2.id.gp_count) View gpCount;
    @BindView(R2.id.btn_setting) ImageButton btnSetting;
    @BindView(R2.id.tv_page_title) TextView tvPageTitle;
    @BindView(R2.id.ll_title) View llTitle;
    @BindView(R2.id.ll_vip) View llVip;
    @BindView(R2.id.rv_menu_common) RecyclerView rvMenuCommon;
    @BindView(R2.id.rv_menu_more) RecyclerView rvMenuMore;
    @BindView(R2.id.ll_mystical) View llMystical;
    @BindView(R2.id.btn_route_test) ImageButton btnRouteTest;
    @BindView(R2.id.btn_copy) TextView btnCopyUid;

    /**
     * The four decoration slots, filled strictly in order by showListItems.
     */
    @BindView(R2.id.decorate1) MineDecorateView dvDecorate1;
    @BindView(R2.id.decorate2) MineDecorateView dvDecorate2;
    @BindView(R2.id.decorate3) MineDecorateView dvDecorate3;
    @BindView(R2.id.decorate4) MineDecorateView dvDecorate4;
    @BindView(R2.id.sl_card_content) View slContent;
    @BindView(R2.id.tv_login) TextView tv_login;
    @BindView(R2.id.rl_profile) View rlProfile;
    @BindView(R2.id.refresh_layout) MySmartRefreshLayout refreshLayout;
    @BindView(R2.id.loading_header) LoadingHeader loadingHeader;
    @BindView(R2.id.ll_cards) View llCards;

    /**
     * Handed to LiveUtils.showPersonalDialog in onRefreshComplete; only an update that reports
     * true changes any state.
     */
    private final DialogListener updateListener = new DialogListener() {
        @Override
        public void onUpdateListener(boolean updated, String message, BaseUser user) {
            if (updated) {
                // user data changed: reset the personal menu state and reload the page
                UserManager.getInstance().setMinePersonalTime(System.currentTimeMillis());
                UserManager.getInstance().setPersonalMenuShown(false);
                vm().refreshOnResume();
            }
        }

        // Dismissing the dialog without an update needs no follow-up, so nothing happens here.
        @Override
        public void onDismiss() {
        }
    };
    /**
     * Built on first use by getDefaultHttpConfig and reused for the fragment's lifetime.
     */
    private BaseHttpCallback.RequestConfig httpConfig;

    /**
     * Even when the load yields nothing, the page is rebuilt from the locally held user, so the
     * profile sections never stay blank.
     */
    @Override public void showEmptyView() {
        refreshLayout.B();
        refreshUserInfo();
    }

    @Override protected MineMainPageViewModle createViewModel() {
        return new MineMainPageViewModle(this);
    }

    /**
     * This page shows no unread badge, so the count is ignored.
     */
    @Override public void showMessageUnreadTips(int count) {
    }

    /**
     * Returns the instance held by MainViewModle rather than this, cast to the base page type.
     */
    @Override public MainPageFragment getMainPageFragment() {
        return (MainPageFragment)MainViewModle.getMineFragment();
    }

    @Override protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root is not added to any container
        // here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_xiu_mine, null, false);
    }

    /**
     * Order matters: listeners are wired before the first load starts, so buttons respond as soon
     * as data arrives.
     */
    @Override protected void onBindingCreated(ViewDataBinding binding) {
        // Pads the title holder by the status bar height so the title is not drawn under it;
        // skipped when no root view exists.
        if (rootView != null) {
            StatusBarUtils.setStatusBarPadding(getContext(), titleHolder);
        }
        tvPageTitle.setText(getPageName());

        // A pull gesture reloads through the same refreshOnResume used at startup and after a
        // dialog update.
        refreshLayout.o0(new com.scwang.smartrefresh.layout.f.d() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.b.h refreshLayout) {
                vm().refreshOnResume();
            }
        });
        initClickListeners();
        vm().refreshOnResume();
        vm().refreshLater();
        // Also called at the end of refreshUserInfo, so the title stays hidden for the Lele flavor
        // after every rebind.
        hideTitleBar();
    }

    /**
     * Slot n is shown with item n only when the list has more than n entries, otherwise hidden.
     * For example, a list of two items shows slots one and two and hides three and four. Entries
     * past the fourth are ignored, and a null list leaves every slot as it was.
     */
    @Override public void showListItems(List<Object> items) {
        if (items != null) {
            if (items.size() > 0) {
                dvDecorate1.setVisibility(View.VISIBLE);
                dvDecorate1.setData(items.get(0));
            }
            else {
                dvDecorate1.setVisibility(View.GONE);
            }
            if (items.size() > 1) {
                dvDecorate2.setVisibility(View.VISIBLE);
                dvDecorate2.setData(items.get(1));
            }
            else {
                dvDecorate2.setVisibility(View.GONE);
            }
            if (items.size() > 2) {
                dvDecorate3.setVisibility(View.VISIBLE);
                dvDecorate3.setData(items.get(2));
            }
            else {
                dvDecorate3.setVisibility(View.GONE);
            }
            if (items.size() > 3) {
                dvDecorate4.setVisibility(View.VISIBLE);
                dvDecorate4.setData(items.get(3));
            }
            else {
                dvDecorate4.setVisibility(View.GONE);
            }
        }
    }

    public void refreshUserInfo() {
        final User user = UserManager.getInstance().getUser();
        bindUserInfo(user);
        bindCountInfo(user);
        bindMysticalStatus(user);
        bindVipInfo(user);
        // Set on every rebind because the decorate button's listener is set nowhere else.
        btnDecorate.setOnClickListener(this);
        bindWealthInfo(user);
        initCommonMenu(user);
        initMoreMenu(user);
        hideTitleBar();
    }

    /**
     * Also used by onBindingCreated as the visible page title.
     */
    @Override public String getPageName() {
        return vm().getTitle();
    }

    /**
     * Runs after each refresh; the dialog is offered only while the fragment is attached, because
     * a detached fragment has no activity.
     */
    @Override public void onRefreshComplete() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LiveUtils.showPersonalDialog(activity, updateListener);
        }
    }

    /**
     * requireLogin() is read only when the config is first built, so later changes to its result
     * do not reach the cached config. The request target is slContent, so load states apply to the
     * card content area.
     */
    @Override public BaseHttpCallback.RequestConfig getDefaultHttpConfig() {
        if (httpConfig == null) {
            httpConfig =
                    BaseHttpCallback.beginBuilder().setTarget(slContent, requireLogin()).setCallbackClass(SuccessCallback.class).build();
        }
        return httpConfig;
    }

    /**
     * The activity is captured before super runs, so it is already set for anything the base class
     * triggers from this callback.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Dispatches by view id; every branch either navigates or does nothing, and unknown ids fall
     * through silently.
     */
    @Override public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_change) {
            vm().openMessagePage();
        }
        else if (id == R.id.btn_route_test) {
            // The cast throws if the host is not a CommonActivity; the catch prints the stack
            // trace instead of crashing the tap.
            try {
                FlavorsDispatcher.getInstance().onActivityBound((CommonActivity)getActivity());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (id == R.id.tv_login) {
            RouteFactory.loginActivity(getContext()).navigate();
        }
        else if (id == R.id.head_anim_view
                || id == R.id.tv_user_name
                || id == R.id.rl_profile
                ) {
            // In the Lele flavor, taps on the avatar, name and profile row are ignored.
            if (FlavorConfig.getInstance().isLele()) {
                return;
            }
            vm().openAnchorApply();
        }
        else if (id == R.id.tv_fans) {
            vm().openGiftPage();
        }
        else if (id == R.id.tv_attention) {
            vm().openWalletPage();
        }
        else if (id == R.id.tv_fans_member) {
            // Without fans club data the tap is ignored; otherwise the fans group page opens with
            // the user's nickname as title and the user's id as anchorId.
            if (UserManager.getInstance().getUser().getFansClubIntro() == null) {
                return;
            }
            RouteFactory.fansGroupActivity(getContext())
                    .withString("fans_group_title",
                            UserManager.getInstance().getUser().getuNickName())
                    .withInt("anchorId", UserManager.getInstance().getUser().getuId())
                    .navigate();
        }
        else if (id == R.id.tv_dynamic) {
            vm().openServicePage();
        }
        else if (id == R.id.gp_wealth) {
            vm().openPayPage();
        }
        else if (id == R.id.btn_diamond) {
            vm().openOrderPage();
        }
        else if (id == R.id.btn_decorate) {
            vm().openProfileEdit();
        }
        else if (id == R.id.btn_anchor_balance) {
            vm().openSettingsPage();
        }
        else if (id == R.id.btn_setting) {
            vm().openRechargePage();
        }
        else if (id == R.id.ll_vip) {
            vm().openVipPage();
        }
        else if (id == R.id.btn_copy) {
            // Logged-out users copy nothing; otherwise the numeric uid is copied as decimal text,
            // e.g. 12345 becomes "12345".
            if (UserManager.getInstance().isLoggedIn()) {
                SdkUtils.copyTextWithSuccess(String.valueOf(UserManager.getInstance().getUser().getuId()));
            }
        }
        else if (id == R.id.ll_mystical) {
            // Opens a web page whose URL comes from LiveConfig, with back navigation enabled.
            RouteFactory.webLoadActivity(getContext())
                    .withString("web_url", LiveConfig.getInstance().getLiveRoomSession())
                    .withBoolean("is_support_back", true)
                    .navigate();
        }
    }

    /**
     * Delivered by EventBus on the main thread. A null event or a disabled toggle is ignored;
     * otherwise the channel opens after a 500 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorRequestBind(LiveEvent.ToggleEvent ev) {
        if (ev != null && ev.enabled) {
            postDelayed(new Runnable() {
                @Override public void run() {
                    vm().openFlavorsChannel();
                }
            }, 500);
        }
    }

    /**
     * Listeners are set on each call; because they all point to this fragment, repeated calls only
     * replace the same listener.
     */
    private void bindUserInfo(@NonNull User user) {
        tv_login.setOnClickListener(this);
        rlProfile.setOnClickListener(this);
        tv_user_name.setOnClickListener(this);

        if (UserManager.getInstance().isLoggedIn()) {
            // With a head frame the badge drops its background and uses 12sp text; without one it
            // uses 14sp text on the verify background.
            if (UserManager.getInstance().getUser().getHeadFrame() > 0) {
                tvHeadVerify.setBackgroundResource(0);
                tvHeadVerify.setTextSize(12);
            }
            else {
                tvHeadVerify.setTextSize(14);
                tvHeadVerify.setBackgroundResource(R.drawable.bg_mine_avatar_verify);
            }
        }
        bindHeadAnimView();
        // Shown only for a logged-in user whose avatar is verified.
        tvHeadVerify.setVisibility(UserManager.getInstance().isLoggedIn()
                && UserManager.getInstance().getUser().isAvatarVerify() ? View.VISIBLE : View.GONE);
        tv_user_name.setText(user.getuNickName());
        // VIP types 1 to 3 pick their own icon; 0, negatives and any larger value fall to vip0.
        switch (user.getVipType()) {
            case 3:
                iv_vip.setImageResource(R.drawable.vip3);
                break;
            case 2:
                iv_vip.setImageResource(R.drawable.vip2);
                break;
            case 1:
                iv_vip.setImageResource(R.drawable.vip1);
                break;
            case 0:
            default:
                iv_vip.setImageResource(R.drawable.vip0);
        }
        // The star level is shown only in debug mode; no path here makes the view visible again
        // once hidden.
        if (AppEnviron.isDebugMode()) {
            tv_diamond.applyStarWithLoad(user.getuStarLev(), true);
        }
        else {
            tv_diamond.setVisibility(View.GONE);
        }
        tv_wealth_res.applyWealthWithLoad(user.getuWealthLev(), true);
        // The literal comes first, so a null flag simply counts as false. When the flag is "1",
        // the plain ID is swapped for a badge built from sid at 17dp; otherwise the text reads,
        // for example, "ID:12345".
        if ("1".equals(user.getIs_liang())) {
            tv_user_id.setVisibility(View.GONE);
            show_number.setVisibility(View.VISIBLE);
            int number = user.getSid();
            show_number.setText(RichTextUtils.createNumberBadgeText(LokApp.app(), Integer.toString(number),
                    SizeUtils.dp2px(17), 1));
        }
        else {
            show_number.setVisibility(View.GONE);
            tv_user_id.setVisibility(View.VISIBLE);
            tv_user_id.setText("ID:" + user.getuId());
        }
    }

    /**
     * A running animation is stopped before a new avatar loads, so frames from the previous load
     * do not continue. The mystical identity is used only when its data exists and the user's
     * mystical flag is above zero. Otherwise a logged-in user gets their own frame and verified
     * avatar URL, while a logged-out user gets frame 0 and an empty URL, leaving the img_user_icon
     * placeholder. All sizes are given in dp and converted to pixels.
     */
    private void bindHeadAnimView() {
        if (headAnimView != null) {
            MemberInfo mysticalBean;
            headAnimView.setOnClickListener(this);
            if (headAnimView.isAnimating()) {
                headAnimView.stopAnimation();
            }
            mysticalBean = UserManager.getInstance().getUser().getMysticalBean();
            if (mysticalBean != null
                    && UserManager.getInstance().getUser().getIsUserMystical() > 0) {
                headAnimView.loadAvatar(1, mysticalBean.getHeadFrame(), mysticalBean.getAvatarUrl(),
                        R.drawable.img_user_icon, 0, SizeUtils.dp2px(54), SizeUtils.dp2px(54),
                        SizeUtils.dp2px(90), SizeUtils.dp2px(72));
            }
            else {
                headAnimView.loadAvatar(1, UserManager.getInstance().isLoggedIn()
                                ? UserManager.getInstance().getUser().getHeadFrame() : 0,
                        UserManager.getInstance().isLoggedIn() ? UserManager.getInstance()
                                .getUser()
                                .getAvatarUrlAfterVerify() : "", R.drawable.img_user_icon, 0,
                        SizeUtils.dp2px(54), SizeUtils.dp2px(54), SizeUtils.dp2px(90), SizeUtils.dp2px(72));
            }
        }
    }

    /**
     * The counters row appears only for a logged-in user whose uType is 1, and it is hidden in
     * every other case.
     */
    private void bindCountInfo(@NonNull User user) {
        if (UserManager.getInstance().isLoggedIn() && user.getuType() == 1) {
            gpCount.setVisibility(View.VISIBLE);

            tvFans.setText(String.valueOf(user.getuAttnedCount()));
            tvFans.setOnClickListener(this);
            tvAttention.setText(String.valueOf(user.getuAttnOthersCount()));
            tvAttention.setOnClickListener(this);
            // With no fans club data, the member count shows "0" instead of failing.
            tvFansMember.setText(
                    user.getFansClubIntro() != null ? String.valueOf(user.getFansClubIntro()
                            .getMember_counts()) : "0");
            tvFansMember.setOnClickListener(this);
            tvDynamic.setText(String.valueOf(user.getDynamicCount()));
            tvDynamic.setOnClickListener(this);
            // Both the dynamic count and its title hide together whenever bannerEnabled is set.
            if (AppEnviron.bannerEnabled) {
                tvDynamic.setVisibility(View.GONE);
                tvTitleDynamic.setVisibility(View.GONE);
            }
            else {
                tvDynamic.setVisibility(View.VISIBLE);
                tvTitleDynamic.setVisibility(View.VISIBLE);
            }
        }
        else {
            gpCount.setVisibility(View.GONE);
        }
    }

    /**
     * Status 1 shows the formatted tip with the remaining days, and status 3 a fixed
     * frozen-privilege text. Any other status, or no mystical data at all, shows the fixed offer
     * text.
     */
    private void bindMysticalStatus(@NonNull User user) {
        llMystical.setOnClickListener(this);
        MemberInfo mysticalData = user.getMysticalBean();
        if (mysticalData != null) {
            switch (mysticalData.getValidStatus()) {
                case 1:
                    tvMysticalStatus.setText(
                            ResourceText.getRequestUrlFormatted(R.string.title_mystical_tips,
                                    mysticalData.getDays()));
                    break;
                case 3:
                    tvMysticalStatus.setText("特权冻结中");
                    break;
                default:
                    tvMysticalStatus.setText("开通神秘人套餐");
                    break;
            }
        }
        else {
            tvMysticalStatus.setText("开通神秘人套餐");
        }
    }

    /**
     * Logged out, the section shows fixed prompts asking the user to log in, hides the balances
     * but keeps the diamond button clickable, then returns early.
     */
    private void bindWealthInfo(User user) {
        SpannableStringBuilder builder;
        if (!UserManager.getInstance().isLoggedIn()) {
            gpWealth.setOnClickListener(this);
            btnDiamond.setVisibility(View.VISIBLE);
            btnDiamond.setOnClickListener(this);
            btnAnchorBalance.setVisibility(View.GONE);
            tvWealth.setVisibility(View.GONE);
            tvWealthValue.setText("登录后才可以查看哦~");
            tvGoldDiamond.setVisibility(View.GONE);
            tvTipDiamond.setText("快去登录看看吧~");
            return;
        }
        tvWealth.setVisibility(View.VISIBLE);
        // The coin amount is drawn at 16sp in the Barlow typeface, followed by a 10sp unit label.
        builder = new SpannableStringBuilder();
        builder.append(SpanUtils.sizedTypefacedText(activity, user.getuCoin() + "",
                R.dimen.text_size_16sp, LiveChatHelper.loadBarlowTypeface()));
        builder.append(SpanUtils.sizedText(activity, " " + ResourceText.getText(R.string.common_coin),
                R.dimen.text_size_10sp));
        tvWealth.setText(builder);
        String tip = "";
        // At the top wealth level a fixed tip is shown. Otherwise the gap is next-level exps minus
        // current exps; for example, 5000 and 3200 give 1800, followed by the upgrade text and the
        // next level's name. The next-level bean is used unchecked, so it must exist for every
        // level below the maximum.
        if (LevelResManager.getInstance().isWealthMaxLevel(user.getuWealthLev())) {
            tip = ResourceText.getRequestUrl(R.string.mine_head_wealth_highest_tip);
            tvWealthValue.setText(tip);
        }
        else {
            tip = ResourceText.getRequestUrl(R.string.mine_head_wealth_need)
                    + (user.getuWealthLevNextExps() - user.getuCurWealthExps())
                    + ResourceText.getRequestUrl(R.string.mine_head_wealth_upgrade) + LevelResManager
                    .getInstance()
                    .getNextWealthLevelBean(user.getuWealthLev())
                    .getLevelName();
            tvWealthValue.setText(tip);
        }

        gpWealth.setOnClickListener(this);
        // An anchor in debug mode sees the period gift income in place of the diamond balance;
        // everyone else sees diamonds and the diamond tip.
        if (AppEnviron.isDebugMode() && user.isAnchor()) {
            btnDiamond.setVisibility(View.GONE);
            btnAnchorBalance.setVisibility(View.VISIBLE);
            btnAnchorBalance.setOnClickListener(this);
            builder = new SpannableStringBuilder();
            builder.append(SpanUtils.sizedTypefacedText(activity,
                    user.getPeriodGiftIncome(),
                    R.dimen.text_size_16sp,
                    LiveChatHelper.loadBarlowTypeface()));
            builder.append(SpanUtils.sizedText(activity, " " + ResourceText.getText(R.string.common_coin),
                    R.dimen.text_size_10sp));
            tvGoldAnchorBalance.setText(builder);
        }
        else {
            btnDiamond.setVisibility(View.VISIBLE);
            btnAnchorBalance.setVisibility(View.GONE);
            btnDiamond.setOnClickListener(this);
            builder = new SpannableStringBuilder();
            builder.append(SpanUtils.sizedTypefacedText(activity, user.getDiamond() + "",
                    R.dimen.text_size_16sp, LiveChatHelper.loadBarlowTypeface()));
            builder.append(SpanUtils.sizedText(activity, " " + ResourceText.getText(R.string.mine_grid_diamond),
                    R.dimen.text_size_10sp));
            tvGoldDiamond.setText(builder);
            tvGoldDiamond.setVisibility(View.VISIBLE);
            tvTipDiamond.setText(ResourceText.getRequestUrl(R.string.title_diamond_tip));
        }
    }

    /**
     * Types 1 to 3 show the expiry tip and a renew label. Type 3 and type 2 use their own icons,
     * and type 1 shares the plain icon with non-members. Non-members instead get the
     * open-membership tip and button.
     */
    private void bindVipInfo(@NonNull User user) {
        llVip.setOnClickListener(this);
        int vipId = user.getVipType();
        if (vipId == 3) {
            ivVipIcon.setImageResource(R.drawable.ic_mine_dvip);
            tvVipTip.setText(ResourceText.getRequestUrlFormatted(R.string.title_vip_tips2,
                    user.getVipExpires()));
            btnVipOpen.setText(ResourceText.getRequestUrl(R.string.title_vip_renew));
        }
        else if (vipId == 2) {
            ivVipIcon.setImageResource(R.drawable.ic_mine_svip);
            tvVipTip.setText(ResourceText.getRequestUrlFormatted(R.string.title_vip_tips2,
                    user.getVipExpires()));
            btnVipOpen.setText(ResourceText.getRequestUrl(R.string.title_vip_renew));
        }
        else if (vipId == 1) {
            ivVipIcon.setImageResource(R.drawable.ic_mine_vip);
            tvVipTip.setText(ResourceText.getRequestUrlFormatted(R.string.title_vip_tips2,
                    user.getVipExpires()));
            btnVipOpen.setText(ResourceText.getRequestUrl(R.string.title_vip_renew));
        }
        else {
            ivVipIcon.setImageResource(R.drawable.ic_mine_vip);
            tvVipTip.setText(ResourceText.getRequestUrl(R.string.title_vip_tips));
            btnVipOpen.setText(ResourceText.getRequestUrl(R.string.title_vip_open));
        }
    }

    /**
     * Runs once from onBindingCreated; listeners for views whose content changes are set in the
     * binders on each refresh.
     */
    private void initClickListeners() {
        btnChange.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        // The route-test button appears, and is clickable, only while FlavorsDispatcher reports
        // the activity as visible.
        if (FlavorsDispatcher.getInstance().isActivityVisible()) {
            btnRouteTest.setVisibility(View.VISIBLE);
            btnRouteTest.setOnClickListener(this);
        }
        else {
            btnRouteTest.setVisibility(View.GONE);
        }
        btnCopyUid.setOnClickListener(this);
    }

    /**
     * Builds a fresh four-column adapter on every call, including after a shop tap. The order in
     * which entries are added is the order they appear in the grid.
     */
    private void initCommonMenu(User user) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvMenuCommon.setLayoutManager(gridLayoutManager);
        List<ConfigItemBean> meiItems = new ArrayList<>();
        if (AppEnviron.isDebugMode()
                && user.isAnchor()
                && !FlavorConfig.getInstance().isLele()) {
            meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.common_fans_group),
                    R.drawable.ic_mine_fans_group, "", false, false));
        }
        // The shop entry's fourth argument stays true until the shop is first tapped, because
        // onMenuItemClick then stores the preference.
        meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.find_other_3),
                R.drawable.ic_mine_shop, "", !PrefsUtils.getBooleanDefault("click_shop_head_frame_new"),
                false));
        if (AppEnviron.isDebugMode() && user.isAnchor() && !AppEnviron.bannerEnabled) {
            meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_my_video),
                    R.drawable.ic_mine_video, "", false, false));
        }
        // The prize entry needs an unlocked, non-guest environment, and then either task_switch
        // equal to 1 or a logged-out user.
        if (!AppEnviron.isAccountLocked() && !AppEnviron.isGuestEnabled()) {
            if (user.getTask_switch() == 1 || !UserManager.getInstance().isLoggedIn()) {
                meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_list_prize),
                        R.drawable.ic_mine_prize, "", false, false));
            }
        }
        meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_tool_text),
                R.drawable.ic_mine_tools, "", false, false));
        meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_honor_text),
                R.drawable.ic_mine_badge, "", false, false));
        meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.ranking_text),
                R.drawable.ic_mine_ranking2, "", false, false));
        meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_my_decorate),
                R.drawable.ic_mine_decorate, "", false, false));
        // The apply-anchor entry needs every one of these conditions: not Lele, debug mode, a
        // locked account, a logged-in user with a positive anchor-apply value and a uType other
        // than 1.
        if (!FlavorConfig.getInstance().isLele()
                && AppEnviron.isDebugMode()
                && AppEnviron.isAccountLocked()
                && UserManager.getInstance().isLoggedIn()
                && UserManager.getInstance().getUser().getuAnchorApply() > 0
                && UserManager.getInstance().getUser().getuType() != 1) {
            meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_apply_anchor),
                    R.drawable.ic_mine_apply_anchor, "", false, false));
        }
        MineMenuAdapter meiLiAdapter = new MineMenuAdapter(meiItems);
        // The listener given here turns the tapped position into the adapter item and hands it to
        // the shared dispatcher.
        meiLiAdapter.B1(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                onMenuItemClick(meiLiAdapter.getItem(i));
            }
        });
        rvMenuCommon.setAdapter(meiLiAdapter);
    }

    /**
     * Shared by both menus. Dispatch relies on getCount() matching the drawable id each item was
     * built with, so a new entry needs a matching branch here. A null item is ignored.
     */
    private void onMenuItemClick(ConfigItemBean bean) {
        if (bean == null) return;
        if (R.drawable.ic_mine_fans_group == bean.getCount()) {
            if (UserManager.getInstance().getUser().getFansClubIntro() == null) {
                return;
            }
            RouteFactory.fansGroupActivity(getContext())
                    .withString("fans_group_title",
                            UserManager.getInstance().getUser().getuNickName())
                    .withInt("anchorId", UserManager.getInstance().getUser().getuId())
                    .navigate();
        }
        else if (R.drawable.ic_mine_shop == bean.getCount()) {
            // The flag is stored first, so the rebuilt menu creates the shop entry with its fourth
            // argument false, and only then does navigation run.
            PrefsUtils.putBooleanDefault("click_shop_head_frame_new", true);
            initCommonMenu(UserManager.getInstance().getUser());
            vm().openFansPage();
        }
        else if (R.drawable.ic_mine_video == bean.getCount()) {
            vm().openLiveRoom();
        }
        else if (R.drawable.ic_mine_prize == bean.getCount()) {
            vm().openRankPage();
        }
        else if (R.drawable.ic_mine_tools == bean.getCount()) {
            vm().openActivityPage();
        }
        else if (R.drawable.ic_mine_badge == bean.getCount()) {
            vm().openBadgePage();
        }
        else if (R.drawable.ic_mine_ranking2 == bean.getCount()) {
            vm().openVipPage();
        }
        else if (R.drawable.ic_mine_decorate == bean.getCount()) {
            vm().openHonorPage();
        }
        else if (R.drawable.ic_mine_service == bean.getCount()) {
            vm().openAccountPage();
        }
        else if (R.drawable.ic_mine_vip_service == bean.getCount()) {
            vm().openVipService();
        }
        else if (R.drawable.ic_mine_setting2 == bean.getCount()) {
            vm().openRechargePage();
        }
        else if (R.drawable.ic_mine_apply_anchor == bean.getCount()) {
            vm().openFlavorsChannel();
        }
        else if (R.drawable.mine_line_chat_manage_item == bean.getCount()) {
            vm().openCertificationPage();
        }
        else if (R.drawable.mine_line_chat_record_item == bean.getCount()) {
            vm().openChatAnchorPage();
        }
    }

    /**
     * The service entry needs share and pay both disabled and a non-Lele flavor. The VIP service
     * entry needs a non-empty service id, and settings is always added last.
     */
    private void initMoreMenu(User user) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvMenuMore.setLayoutManager(gridLayoutManager);
        List<ConfigItemBean> meiItems = new ArrayList<>();
        if (!AppEnviron.isShareEnabled() && !AppEnviron.isPayEnabled()) {
            if (!FlavorConfig.getInstance().isLele()) {
                meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_service),
                        R.drawable.ic_mine_service, "", false, false));
            }
        }
        if (!TextUtils.isEmpty(user.getVipSeversId())) {
            meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_vip_service),
                    R.drawable.ic_mine_vip_service, "", false, false));
        }
        meiItems.add(new ConfigItemBean(ResourceText.getRequestUrl(R.string.mine_setting),
                R.drawable.ic_mine_setting2, "", false, false));
        MineMenuAdapter meiLiAdapter = new MineMenuAdapter(meiItems);
        meiLiAdapter.B1(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                onMenuItemClick(meiLiAdapter.getItem(i));
            }
        });
        rvMenuMore.setAdapter(meiLiAdapter);
    }

    /**
     * Only the Lele flavor hides these views; nothing here shows them again. The null checks cover
     * views that may be absent from the layout.
     */
    private void hideTitleBar() {
        if (FlavorConfig.getInstance().isLele()) {
            if (titleHolder != null) {
                titleHolder.setVisibility(View.GONE);
            }
            if (llTitle != null) {
                llTitle.setVisibility(View.GONE);
            }
        }
    }
}
