/*
 * Shows a user's profile page: a collapsing header with background image, star, wealth and VIP
 * levels, follower counts and action buttons, above a pager of one or three child pages. Route
 * arguments are injected into uid, uType, entry and userInfo. onBindingCreated then loads icons,
 * picks the page count and builds the layout. Profile data arrives through onRoomInfo, which
 * stores it in userInfoBean and calls updateViews; most header code reads that field. While the
 * app bar collapses, a fraction derived from its offset fades the title bar from transparent to
 * white and swaps the back and report icons. setCurrentTab, initState and showEmptyState forward
 * user changes and resets to the child pages held by the child fragment manager.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.NewUserHeadViewV2Binding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.abs.ActivityDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jaeger.library.b;
import com.cydero.library.dobyfunction.activity.PhotoBrowseActivity;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.vm.UserInfoViewModel;
import com.cydero.m95xiu.dynamic.contract.LiveRoomView;
import com.cydero.m95xiu.dynamic.contract.LiveStateView;
import com.cydero.m95xiu.fragment.UserDynamicFragment;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.bean.UserInfo;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.login.UserActivityV2;
import com.cydero.m95xiu.pagecallback.PlayerCallback;
import com.cydero.m95xiu.pagecallback.UserInfoBackListener;
import com.cydero.m95xiu.view.ConflictViewPager;
import com.cydero.m95xiu.view.WrapTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Route(path = "/95xiu/fragment/userInfo", name = "个人主页")
public class UserInfoFragment extends BaseMVVMFragment<NewUserHeadViewV2Binding, UserInfoViewModel>
        implements LiveRoomView, View.OnClickListener {

    // region View Bindings
    @BindView(R.id.appBar) AppBarLayout appBar;
    @BindView(R.id.back_tv) TextView back_tv;
    @BindView(R.id.btn_go_living) View btnGoLiving;
    @BindView(R.id.iv_diamond) LevelTextView iv_diamond;
    @BindView(R.id.mViewPager) ConflictViewPager mViewPager;
    @BindView(R.id.llAnchorAction) LinearLayout llAnchorAction;
    @BindView(R.id.magic_indicator) WrapTabLayout magicIndicator;
    @BindView(R.id.iv_new_user_head_view_v2_bg) ImageView iv_new_user_head_view_v2_bg;
    @BindView(R.id.iv_new_user_head_view_v2_sex) ImageView iv_new_user_head_view_v2_sex;
    @BindView(R.id.iv_vip) ImageView iv_vip;
    @BindView(R.id.iv_wealth) LevelTextView iv_wealth;
    @BindView(R.id.llyt_tab) LinearLayout llytTab;
    @BindView(R.id.tv_anchor_name) TextView tv_anchor_name;
    @BindView(R.id.tv_attend) TextView tv_attend;
    @BindView(R.id.tv_chat) TextView tv_chat;
    @BindView(R.id.new_user_head_view_action) View v_new_user_head_view_action;
    /**
     * Status bar spacer. adjustStatusBarHeights sizes it, and updateStatusBarColor tints it to
     * match the fading title bar.
     */
    @BindView(R.id.new_user_head_view_bar) View vHolder;
    /**
     * Second status bar spacer, given the same height as vHolder but never recolored.
     */
    @BindView(R.id.new_user_head_view_bar2) View vHolder2;
    @BindView(R.id.rl_title) Toolbar rl_title;
    @BindView(R.id.rlyt_title) RelativeLayout rlytTitle;
    @BindView(R.id.tv_attend_count) TextView tvAttendCount;
    @BindView(R.id.tv_address) TextView tvIp;
    @BindView(R.id.tv_fans_count) TextView tvFansCount;
    @BindView(R.id.tv_user_name) TextView tv_user_name;
    @BindView(R.id.tv_new_user_head_view_v2_pk_level) TextView tv_new_user_head_view_v2_pk_level;
    @BindView(R.id.tv_new_user_head_view_report) TextView tv_new_user_head_view_report;

    // endregion

    // region Fields
    @Autowired(name = "uid") int uid;
    /**
     * Returned by getTabIndex and passed to child pages. The injector overwrites the 0 initializer
     * with getInt, which is also 0 when the key is absent.
     */
    @Autowired(name = "uType") int uType = 0;
    /**
     * Entry code. 0 opens the video page, 2 the dynamic page, and any other value the info page;
     * computeTabMode also checks for 1.
     */
    @Autowired(name = "entry") int entry;
    /**
     * Injected profile, forwarded unchanged to the info sub-page. The header is drawn from
     * userInfoBean instead.
     */
    @Autowired(name = "userInfo") UserInfo userInfo;
    /**
     * Last offset reported by the app bar, 0 when fully expanded. It is kept so onResume can
     * redraw the status bar for the current scroll position.
     */
    private int scrollOffset = 0;
    /**
     * Built once in setupViewPager; its page count is fixed at construction.
     */
    private TabPagerAdapter pagerAdapter;
    /**
     * Index 0 is used once the scroll fraction reaches 0.5 (dark icon on the white bar), index 1
     * below that.
     */
    private Drawable[] backDrawables = null;
    private Drawable[] reportDrawables = null;
    /**
     * Either 3 or 1. It serves as the adapter's page count, the offscreen page limit and the upper
     * bound of the default page.
     */
    private int tabMode;
    /**
     * Fetched lazily on the first report click and reused afterwards.
     */
    private ActivityDispatcher reportHandler;
    /**
     * Set by onRoomInfo. updateViews dereferences it without a null check, so it must be set
     * before that call.
     */
    private UserInfo userInfoBean;
    // endregion

    // region Lifecycle & ViewModel
    @Override protected UserInfoViewModel createViewModel() {
        return new UserInfoViewModel(this);
    }

    @Override protected NewUserHeadViewV2Binding createBinding(
            LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.new_user_head_view_v2, null, false);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        if (getArguments() == null) {
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is caught and printed so destruction completes.
        try {
            EventBus.getDefault()
                    .unregister(this);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Re-applies the status bar state for the retained scroll offset, since the page may
        // resume while partly collapsed.
        updateStatusBarColor(Math.abs(scrollOffset), appBar.getTotalScrollRange());
    }
    // endregion

    // region Setup & Initialization
    @Override protected void onBindingCreated(NewUserHeadViewV2Binding binding) {
        // Order matters. The icons must exist before scroll callbacks use them, and tabMode must
        // be computed before setupContent builds the pager and tab visibility from it.
        initDrawables();
        computeTabMode();
        setupContent();
    }

    @Override public String getPageName() {
        return "个人主页";
    }

    /**
     * 初始化后退/举报按钮图标
     */
    private void initDrawables() {
        // Bounds are set explicitly because setCompoundDrawables draws nothing for a drawable
        // whose bounds are empty.
        backDrawables = new Drawable[] {
                ContextCompat.getDrawable(LokApp.app(), R.drawable.left_back_selector),
                ContextCompat.getDrawable(LokApp.app(), R.drawable.left_back_white_selector) };
        for (Drawable d : backDrawables) {
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        }

        reportDrawables = new Drawable[] {
                ContextCompat.getDrawable(LokApp.app(), R.drawable.ic_report_black),
                ContextCompat.getDrawable(LokApp.app(), R.drawable.ic_report_white) };
        for (Drawable d : reportDrawables) {
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        }
    }

    /**
     * 绑定AppBarLayout滚动监听
     */
    private void bindScrollListener() {
        // Every offset change recomputes the same scroll fraction in five updaters, which keep the
        // status bar, title bar, title text, back button and report button in step.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            // Repeated callbacks with the same offset are ignored. scrollOffset is stored before
            // redrawing so onResume sees the latest value.
            if (scrollOffset == offset) return;
            scrollOffset = offset;
            int offsetVal = Math.abs(offset);
            int range = appBarLayout.getTotalScrollRange();

            updateStatusBarColor(offsetVal, range);
            updateTitleBackground(offsetVal, range);
            updateAnchorName(offsetVal, range);
            updateBackButton(offsetVal, range);
            updateReportButton(offsetVal, range);
        });
    }

    /**
     * 计算标签模式：视频流 / 动态 / 信息
     */
    private void computeTabMode() {
        // Three pages only when banners are disabled and either entry is not 1 or the view model
        // reports a normal user; otherwise one. For example, entry 1 with a non-normal user gives
        // 1.
        tabMode = !AppEnviron.bannerEnabled && (entry != 1 || vm().isNormalUser()) ? 3 : 1;
    }

    /**
     * 适配状态栏高度和标题栏高度
     */
    private void adjustStatusBarHeights() {
        if (vHolder != null) {
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) vHolder.getLayoutParams();
            Activity activity = getContext();
            if (params != null && activity != null) {
                // Without immersive status bars the height is 0, so the spacer takes no room.
                int statusHeight = StatusBarUtils.isStatusBarImmersive() ? ImmersionBar.getStatusBarHeight(activity) : 0;
                params.height = statusHeight;
                vHolder.setLayoutParams(params);
            }
        }

        if (vHolder2 != null) {
            ViewGroup.LayoutParams params = vHolder2.getLayoutParams();
            Activity activity = getContext();
            if (params != null && activity != null) {
                int statusHeight = StatusBarUtils.isStatusBarImmersive() ? ImmersionBar.getStatusBarHeight(activity) : 0;
                params.height = statusHeight;
                vHolder2.setLayoutParams(params);
            }
        }

        if (rl_title != null) {
            ViewGroup.LayoutParams params = rl_title.getLayoutParams();
            Activity activity = getContext();
            if (params != null && activity != null) {
                int titleHeight = getResources().getDimensionPixelSize(R.dimen.user_info_title_height);
                int statusHeight = StatusBarUtils.isStatusBarImmersive() ? ImmersionBar.getStatusBarHeight(activity) : 0;
                // The title bar grows by the status bar height so its content sits below it. For
                // example, a 120 px title and a 60 px status bar give 180 px.
                params.height = titleHeight + statusHeight;
                rl_title.setLayoutParams(params);
            }
        }
    }

    private void setupAllLayouts() {
        // The scroll listener is attached first, and resetHeaderAlpha finishes by applying the
        // fully expanded look.
        bindScrollListener();
        setupTabIndicator();
        setupViewPager();
        adjustStatusBarHeights();
        resetHeaderAlpha();
    }

    private void setupTabIndicator() {
        magicIndicator.styleTabText(14, 16, true);
        // The tab strip is only useful with more than one page, so it is removed in the one-page
        // mode.
        magicIndicator.setVisibility(tabMode > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 重置标题文字、标题栏背景，并按需显示举报按钮
     */
    private void resetHeaderAlpha() {
        if (tv_anchor_name != null) {
            // Fraction 0 is the expanded state: white, empty title text at full alpha, over a
            // fully transparent title bar.
            tv_anchor_name.setTextColor(getTitleColor(0.0F));
            tv_anchor_name.setText(getTitleText(0.0F));
            tv_anchor_name.setAlpha(getAlphaForFraction(0.0F));
        }
        if (rl_title != null) {
            rl_title.setBackgroundColor(Color.argb((int) (getTitleAlpha(0.0F) * 255), 0xFF, 0xFF,
                    0xFF));
        }
        if (tv_new_user_head_view_report != null) {
            // The report button is made visible only for a locked account. Otherwise its
            // visibility is left as the layout set it.
            if (AppEnviron.isAccountLocked()) {
                tv_new_user_head_view_report.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 配置 ViewPager 与 TabLayout
     */
    private void setupViewPager() {
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (pagerAdapter == null) {
            // Created only once, so a repeated setup reuses the same pages instead of building a
            // second adapter.
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabMode);
        }
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every page stays alive while the user swipes.
        mViewPager.setOffscreenPageLimit(tabMode);
        magicIndicator.setupWithViewPager(mViewPager);

        // 设置默认页：根据入口决定从第几个开始显示
        int defaultIndex = isVideoEntry() ? 0 : isDynamicEntry() ? 1 : 2;
        // Clamped to the last page. In the one-page mode this is always page 0, and with three
        // pages entry 2 selects page 1.
        mViewPager.setCurrentItem(Math.min(defaultIndex, tabMode - 1));
    }

    private boolean isVideoEntry() {
        return entry == 0;
    }

    private boolean isDynamicEntry() {
        return entry == 2;
    }

    /**
     * 初始化布局并设置内容区域可见性
     */
    private void setupContent() {
        setupAllLayouts();
        // The tab row shares the one-page check used for the indicator.
        if (tabMode > 1) {
            llytTab.setVisibility(View.VISIBLE);
        } else {
            llytTab.setVisibility(View.GONE);
        }
        iv_new_user_head_view_v2_bg.setVisibility(View.VISIBLE);
    }
    // endregion

    // region UI Updates
    public void updateViews() {
        // Fills the header from userInfoBean, which must be non-null.
        LogUtils.logDebug(
                "UserInfoFragment =============> updateViews:" + userInfoBean.getHeadImage());
        ImageHelper.loadImageWithPlaceholder(getContext(), userInfoBean.getAnchorImage(),
                iv_new_user_head_view_v2_bg, R.drawable.ic_default_head_new);
        iv_diamond.applyStar(userInfoBean.getStarLevel());
        iv_new_user_head_view_v2_sex.setImageResource(
                userInfoBean.getSex() == 1 ? R.drawable.icon_user_info_sex_male
                        : R.drawable.icon_user_info_sex_female);
        tv_user_name.setText(userInfoBean.getNickname());
        if (TextUtils.isEmpty(userInfoBean.getCity())) {
            tvIp.setVisibility(View.GONE);
        } else {
            tvIp.setVisibility(View.VISIBLE);
            tvIp.setText(
                    ResourceText.getRequestUrlFormatted(R.string.title_ip, userInfoBean.getCity()));
        }
        // VIP levels 1 to 3 get their own badge; 0 and any other value fall back to the vip0
        // badge.
        int vip = userInfoBean.getVip();
        switch (vip) {
            case 1:
                iv_vip.setImageResource(R.drawable.vip1);
                break;
            case 2:
                iv_vip.setImageResource(R.drawable.vip2);
                break;
            case 3:
                iv_vip.setImageResource(R.drawable.vip3);
                break;
            default:
                iv_vip.setImageResource(R.drawable.vip0);
                break;
        }
        iv_wealth.applyWealth(userInfoBean.getWealthLevel());
        AnchorBean anchorBean = userInfoBean.getAnchorBean();
        // With no anchor bean the counts keep whatever text they already had.
        if (anchorBean != null) {
            tvFansCount.setText(anchorBean.getAnr_attned_count() + " ");
            tvAttendCount.setText(anchorBean.getAnr_attend_other_count() + " ");
        }
        //主播：显示开播入口、私聊和PK段位
        if (userInfoBean.getUserType() == 1) {
            btnGoLiving.setVisibility(userInfoBean.isPlay() ? View.VISIBLE : View.GONE);
            tv_chat.setVisibility(View.VISIBLE);
            iv_wealth.setVisibility(View.GONE);
            v_new_user_head_view_action.setVisibility(View.VISIBLE);
            tv_new_user_head_view_v2_pk_level.setVisibility(View.VISIBLE);

            tv_new_user_head_view_v2_pk_level.setText(RichTextUtils.createScaledTextTag(getContext(),
                    userInfoBean.getSegmentName(), userInfoBean.getNewSegmentFirst(),
                    userInfoBean.getNewSegmentSecond(), userInfoBean.getNewSegmentThird()));
        } else {
            tv_new_user_head_view_v2_pk_level.setVisibility(View.GONE);
            v_new_user_head_view_action.setVisibility(View.GONE);
            btnGoLiving.setVisibility(View.GONE);
            tv_chat.setVisibility(View.GONE);
            iv_wealth.setVisibility(View.VISIBLE);
        }

        // Line-chat users check a separate followed-id list and leave tv_attend's visibility
        // unchanged. Otherwise the follow button appears only when the viewed profile or the
        // signed-in user is an anchor.
        if (vm().isLineChatUser()) {
            boolean isAttention = UserManager.getInstance()
                    .getUser()
                    .isLineChatAttenId(String.valueOf(userInfoBean.getUserId()));
            setTipVisible(isAttention);
        } else {
            if (userInfoBean.getUserType() == 1 || UserManager.getInstance()
                    .getUser()
                    .getuType() == 1) {
                tv_attend.setVisibility(View.VISIBLE);
                //判断是否已关注
                boolean isAttention = UserManager.getInstance()
                        .getUser()
                        .getNewAttentionIDS()
                        .contains(String.valueOf(userInfoBean.getUserId()));
                setTipVisible(isAttention);
            } else {
                tv_attend.setVisibility(View.GONE);
            }
        }

        // The action row is shown whenever at least one of chat or follow is visible, so it never
        // appears empty.
        if (tv_chat.getVisibility() == View.VISIBLE
                || tv_attend.getVisibility() == View.VISIBLE) {
            llAnchorAction.setVisibility(View.VISIBLE);
        } else {
            llAnchorAction.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the follow button's label and re-reads both counts from the profile's anchor bean
     * when one exists.
     */
    @Override public void setTipVisible(boolean attention) {
        tv_attend.setText(attention ? ResourceText.getRequestUrl(R.string.anchor_info_attentioned)
                : ResourceText.getRequestUrl(R.string.anchor_info_attention));
        if (userInfoBean != null) {
            AnchorBean anchorBean = userInfoBean.getAnchorBean();
            if (anchorBean != null) {
                tvFansCount.setText(anchorBean.getAnr_attned_count() + " ");
                tvAttendCount.setText(anchorBean.getAnr_attend_other_count() + " ");
            }
        }
    }
    // endregion

    // region State & Actions
    @Override public void initState() {
        // Exceptions anywhere in the reset are caught and printed, so a failing child page does
        // not stop the rest.
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                // A child implementing both interfaces receives only the PlayerCallback call.
                if (fragment instanceof PlayerCallback) {
                    ((PlayerCallback) fragments.get(i)).initState();
                } else if (fragment instanceof LiveStateView) {
                    ((LiveStateView) fragments.get(i)).initState();
                }
            }
            // Afterwards the page returns to its first tab and the expanded header look, matching
            // scroll fraction 0.
            if (mViewPager != null) mViewPager.setCurrentItem(0);
            if (appBar != null) appBar.setExpanded(true);
            resetHeaderAlpha();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void showEmptyState() {
        // The header text shows the loading placeholder while child pages refresh (PlayerCallback)
        // or receive onBackPressed (LiveStateView).
        resetViews();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof PlayerCallback) {
                ((PlayerCallback) fragments.get(i)).onRefresh();
            } else if (fragments.get(i) instanceof LiveStateView) {
                ((LiveStateView) fragments.get(i)).onBackPressed();
            }
        }
    }

    @Override
    public void setCurrentTab(int uid) {
        // A repeated id is ignored. For a new id, uid is stored and the page is emptied before
        // each child page learns the new id, so pages created later through getItem also use it.
        if (this.uid != uid) {
            this.uid = uid;
            showEmptyState();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                // Checked in this order, a child matching several types gets only the first
                // matching call; UserDynamicFragment is updated through setUid.
                if (fragments.get(i) instanceof PlayerCallback) {
                    ((PlayerCallback) (fragments.get(i))).onIndexChanged(uid);
                } else if (fragments.get(i) instanceof LiveStateView) {
                    ((LiveStateView) (fragments.get(i))).setCurrentTab(uid);
                } else if (fragments.get(i) instanceof UserDynamicFragment) {
                    ((UserDynamicFragment) (fragments.get(i))).setUid(uid);
                }
            }
        }
    }

    @Override public int getTabIndex() {
        // Returns the injected uType, not a pager position.
        return uType;
    }

    public void resetViews() {
        // Clears the name and level texts and restores the default VIP badge while new data loads.
        tv_user_name.setText(ResourceText.getRequestUrl(R.string.common_loading));
        iv_vip.setImageResource(R.drawable.vip0);
        iv_diamond.setText("");
        iv_wealth.setText("");
    }
    // endregion

    // region Helper Methods
    private float computeScrollFraction(int offset, int range) {
        // Despite the name, this is a third of the range. With range 300 the quarter is 100:
        // offsets up to 100 give 0, offset 200 gives (200-100)/200 = 0.5, and 300 or more gives 1.
        // For a range under 3 the quarter is 0, so any nonzero offset jumps straight to 1 and the
        // division is never reached.
        int quarter = Math.abs(range / 3);
        float fraction = 0.0F;
        if (offset > quarter && offset <= quarter * 3) {
            fraction = (float) (offset - quarter) / (quarter * 2);
        } else if (offset > quarter * 3) {
            fraction = 1.0F;
        }
        return fraction;
    }

    private float getAlphaForFraction(float fraction) {
        // V-shaped curve: 1 at fraction 0, 0 at 0.5 and 1 again at 1, so elements fade out and
        // back in as they swap style. Fractions 0.25 and 0.75 both give 0.5.
        return fraction >= 0.5F ? (fraction - 0.5F) * 2 : (0.5F - fraction) * 2;
    }

    private String getTitleText(float fraction) {
        // The nickname appears only in the collapsed half. It is empty before any profile has
        // arrived.
        return fraction >= 0.5F
                ? (userInfoBean != null ? userInfoBean.getNickname() : "")
                : "";
    }

    private float getTitleAlpha(float fraction) {
        // Stays 0 until the fraction reaches 0.5, then rises to 1. For example, 0.75 gives 0.5,
        // which is 127 after the cast to int in the argb callers.
        return fraction >= 0.5F ? (fraction - 0.5F) * 2 : 0.0F;
    }

    private int getTitleColor(float fraction) {
        // Black text for the white collapsed bar, white text over the header image.
        return fraction >= 0.5F ? Color.argb(255, 0, 0, 0) : Color.argb(255, 0xFF, 0xFF, 0xFF);
    }

    private Drawable getBackDrawable(float fraction) {
        // Same 0.5 threshold as getTitleText, so the icon style switches together with the title.
        return backDrawables.length > 1
                ? (fraction >= 0.5F ? backDrawables[0] : backDrawables[1])
                : ContextCompat.getDrawable(LokApp.app(), R.drawable.left_arrow_white_selector);
    }

    private Drawable getReportDrawable(float fraction) {
        return reportDrawables.length > 1
                ? (fraction >= 0.5F ? reportDrawables[0] : reportDrawables[1])
                : ContextCompat.getDrawable(LokApp.app(), R.drawable.ic_report_white);
    }

    private void updateStatusBarColor(int offset, int range) {
        float fraction = computeScrollFraction(offset, range);

        // On Android M and later, with a context, one of two status bar calls is chosen by whether
        // the fraction exceeds 0.5. The spacer is then tinted white with the title alpha; older
        // versions tint it black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getContext() != null) {
            if (fraction > 0.5F) {
                b.u(getContext());
            } else {
                b.s(getContext());
            }
            // A missing spacer ends the method only after the status bar call has already been
            // made.
            if (vHolder == null) return;
            vHolder.setBackgroundColor(
                    Color.argb((int) (getTitleAlpha(fraction) * 255), 0xFF, 0xFF, 0xFF));
        } else {
            if (vHolder == null) return;
            vHolder.setBackgroundColor(
                    Color.argb((int) (getTitleAlpha(fraction) * 255), 0, 0, 0));
        }
    }

    private void updateTitleBackground(int offset, int range) {
        // Gives the title layout the same white fade as the status bar spacer.
        if (rlytTitle == null) return;
        float fraction = computeScrollFraction(offset, range);
        rlytTitle.setBackgroundColor(
                Color.argb((int) (getTitleAlpha(fraction) * 255), 0xFF, 0xFF, 0xFF));
    }

    private void updateAnchorName(int offset, int range) {
        if (tv_anchor_name == null) return;
        float fraction = computeScrollFraction(offset, range);
        tv_anchor_name.setTextColor(getTitleColor(fraction));
        tv_anchor_name.setText(getTitleText(fraction));
        tv_anchor_name.setAlpha(getAlphaForFraction(fraction));
    }

    private void updateBackButton(int offset, int range) {
        if (back_tv == null) return;
        float fraction = computeScrollFraction(offset, range);
        // Relies on the bounds set in initDrawables for the icon to show.
        back_tv.setCompoundDrawables(getBackDrawable(fraction), null, null, null);
        back_tv.setAlpha(getAlphaForFraction(fraction));
    }

    private void updateReportButton(int offset, int range) {
        if (tv_new_user_head_view_report == null) return;
        float fraction = computeScrollFraction(offset, range);
        tv_new_user_head_view_report.setCompoundDrawables(getReportDrawable(fraction), null, null,
                null);
        tv_new_user_head_view_report.setAlpha(getAlphaForFraction(fraction));
    }
    // endregion

    // region Click Handling
    @OnClick({
        R.id.btn_go_living, R.id.back_tv, R.id.tv_chat,
        R.id.tv_attend, R.id.tv_user_name, R.id.iv_new_user_head_view_v2_bg,
        R.id.iv_vip, R.id.iv_wealth, R.id.iv_diamond,
        R.id.tv_new_user_head_view_report
    })
    @Override public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_new_user_head_view_v2_bg) {
            // The header image opens the photo browser on a one-item list at index 0 with saving
            // enabled. It does nothing without a profile or image URL.
            if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getAnchorImage())) return;

            Bundle bundle = new Bundle();
            bundle.putInt("image_index", 0);
            bundle.putBoolean("save_flag", true);
            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(userInfoBean.getAnchorImage());
            bundle.putParcelableArrayList("photos",
                    PhotoBrowseActivity.getPhotoBean(imgUrls));
            RouteFactory.photoBrowseActivity(getContext())
                    .withExtras(bundle)
                    .navigate();
        } else if (id == R.id.back_tv) {
            // A host implementing UserInfoBackListener handles back itself; any other host simply
            // finishes this page.
            if (getContext() instanceof UserInfoBackListener) {
                try {
                    if (getContext() != null) {
                        UserInfoBackListener listener = (UserInfoBackListener) getContext();
                        if (listener != null) listener.onUserInfoBackPress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                finish();
            }
        } else if (id == R.id.tv_chat) {
            vm().openPrivateChat(userInfoBean);
        } else if (id == R.id.tv_attend) {
            vm().toggleAttention();
        } else if (id == R.id.btn_go_living) {
            if (userInfoBean != null && userInfoBean.getAnchorBean() != null) {
                LiveActivity liveActivity =
                        LiveConfig.LiveActivityHelper.getCurrentLiveActivity();
                // If the current live screen already shows this anchor and is not a carousel room,
                // finishing returns to it; otherwise the anchor's room is opened.
                if (liveActivity != null
                        && liveActivity.getAnchorV2() != null
                        && liveActivity.getAnchorV2().getAnchorId() == userInfoBean.getUserId()
                        && !liveActivity.getAnchorV2().isCarouselRoom()) {
                    if (liveActivity.getAnchorV2() != null
                            && liveActivity.getAnchorV2().getAnchorId() == userInfoBean.getUserId()) {
                        finish();
                    }
                } else {
                    RoomJumper.openBaseAnchorRoom(getActivity(), userInfoBean.getAnchorBean());
                }
            }
            try {
                // Whichever branch ran, a UserActivityV2 host is also finished.
                if (getContext() != null && getContext() instanceof UserActivityV2) finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_new_user_head_view_report) {
            if (userInfoBean == null) return;
            // The handler is looked up again on each click until one is found. With none, or
            // without a profile, the click does nothing.
            if (reportHandler == null) reportHandler = FlavorsDispatcher.getInstance().getConfigProvider();
            if (reportHandler == null) return;
            reportHandler.onShareWithCallback(getBaseActivity(), String.valueOf(uid),
                    userInfoBean.getUserType(), userInfoBean.getNickname(),
                    userInfoBean.getHeadImage(), 0,
                    result -> {
                        // A callback result of 0 closes this page.
                        if (result == 0) finish();
                    });
        }
    }
    // endregion

    @Override public void onRoomInfo(UserInfo roomInfo) {
        // Stores the profile and hands it to the view model before redrawing, so updateViews finds
        // userInfoBean set.
        this.userInfoBean = roomInfo;
        vm().setAnchorBean(roomInfo);
        updateViews();
    }

    @Override public void onRoomInfoLoaded(UserInfo roomInfo, JSONObject jsonObject) {
        AnchorDetailBean anchorDetailBean = new AnchorDetailBean(jsonObject);
        if (ObjectUtils.isNotEmpty(jsonObject) && jsonObject.has("id")) {
            anchorDetailBean.setAnchorId(jsonObject.optInt("id"));
            anchorDetailBean.setUid(jsonObject.optInt("id"));
        }
        // The header is refreshed only through onRoomInfo with the given roomInfo.
        onRoomInfo(roomInfo);
    }

    // region Inner Classes
    private class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fixed page count for getCount and getItem. It equals tabMode, which getPageTitle reads
         * instead.
         */
        private final int tabCount;

        public TabPagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override public int getCount() {
            return tabCount;
        }

        @Override public CharSequence getPageTitle(int position) {
            // With several pages, positions map to video, dynamic and info; in the one-page mode
            // the single page is info.
            if (tabMode > 1) {
                if (position == 0) return getString(R.string.user_info_video);
                else if (position == 1) return getString(R.string.user_info_dynamic);
                else return getString(R.string.user_info_info);
            } else {
                return getString(R.string.user_info_info);
            }
        }

        @NonNull @Override public Fragment getItem(int position) {
            // Pages are created through the router. The video and info pages receive uid and uType
            // in a bundle, the dynamic page receives uid as a string, and only the info page also
            // gets the injected userInfo.
            if (tabCount > 1) {
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("uid", uid);
                    bundle.putSerializable("uType", uType);
                    return (Fragment) RouteFactory.userInfoVideoFragment()
                            .withExtras(bundle)
                            .navigate();
                } else if (position == 1) {
                    return (Fragment) RouteFactory.userDynamicActivity(getContext())
                            .withString("uid", String.valueOf(uid))
                            .navigate();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("uid", uid);
                    bundle.putSerializable("uType", uType);
                    bundle.putSerializable("userInfo", userInfo);
                    return (Fragment) RouteFactory.userInfoSubFragment()
                            .withExtras(bundle)
                            .navigate();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("uid", uid);
                bundle.putSerializable("uType", uType);
                bundle.putSerializable("userInfo", userInfo);
                return (Fragment) RouteFactory.userInfoSubFragment()
                        .withExtras(bundle)
                        .navigate();
            }
        }

        @Override public void destroyItem(@NonNull ViewGroup container, int position,
                @NonNull Object object) { }
    }
    // endregion

    public int getUid() {
        return uid;
    }
}
