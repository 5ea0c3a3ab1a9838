/*
 * Home screen fragment: a title bar in an AppBarLayout above a ViewPager of channel pages with a
 * scaling tab indicator, plus icons for search, messages, games, gifts, login and going live.
 * LiveMainPageViewModle receives this fragment as its MainTabView and drives the UI through the
 * callbacks below (banner data, game icon, unread count, upload progress, dialogs).
 * onBindingCreated wires everything once views are bound, and the channel list from the view model
 * must already be loaded because the adapter and the indicator both read it. Flavor checks
 * (isLele) and the hideHead argument change which header parts are shown.
 */
package com.cydero.m95xiu.amain.fragment;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.cj.xinhai.show.pay.view.BannerView;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ViewDebugUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.register.RegisterDialogManager;
import com.cydero.m95xiu.adapter.MainTypePagerAdapter;
import com.cydero.m95xiu.amain.view.page.MainTabView;
import com.cydero.m95xiu.amain.vm.LiveMainPageViewModle;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.fragment.MainPageFragment;
import com.cydero.m95xiu.live2.bean.VipPriceBean;
import com.cydero.m95xiu.live2.dialog.BuyVipDialog;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.manager.animation.EmptyViewListener;
import com.cydero.m95xiu.live2.util.GuideUtil;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.view.ActionDialogFragment;
import com.cydero.m95xiu.view.ChooseCityView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The route path lets ARouter create this fragment; mBrType and hideHead are then filled from its
 * arguments by the injector class.
 */
@Route(path = "/95xiu/fragment/liveMain", name = "主页")
public class LiveMainFragment extends MainPageFragment<ViewDataBinding, LiveMainPageViewModle>
        implements View.OnClickListener, MainTabView {
    @BindView(R.id.iv_live_main_message)
    ImageView iv_live_main_message;
    @Nullable
    @BindView(R.id.iv_live_main_like)
    ImageView iv_live_main_like;
    @Nullable
    @BindView(R.id.fl_live_main_right)
    FrameLayout fl_live_main_right;

    @BindView(R.id.iv_search)
    View iv_search;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.fragment_live_main_vp)
    ViewPager fragment_live_main_vp;
    @BindView(R.id.iv_game)
    ImageView iv_game;
    @BindView(R.id.iv_headlines_gift)
    ImageView iv_headlines_gift;
    @BindView(R.id.imgv_login)
    ImageView imgvLogin;
    @BindView(R.id.imgv_reward)
    ImageView imgvReward;

    /**
     * Serves as this page's tab index and as the key passed to vm().getPageItem(); it is 0 when
     * the argument is absent.
     */
    @Autowired(name = "main_page_br_type")
    int mBrType;
    /**
     * Only has an effect together with isLele(): it hides the title and status bar holder and pads
     * the root view below the status bar.
     */
    @Autowired(name = "main_page_hide_head")
    boolean hideHead;

    @Nullable
    @BindView(R.id.nbv)
    BannerView mBannerView;
    @BindView(R.id.main_appbarlayout)
    AppBarLayout main_appbarlayout;

    private int appBarOffset; //header偏移 0 则为完全展开

    private MainTypePagerAdapter pagerAdapter;

    /**
     * Holds the most recently opened buy dialog, so the purchase callbacks dismiss whichever
     * dialog showBuyVipDialog created last.
     */
    private BuyVipDialog buyVipDialog;//购买vip对话框
    private ChooseCityView chooseCityView;

    @BindView(R.id.ssl_start)
    View ssl_start;

    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.iv_startRecord)
    ImageView ivStartRecord;

    @Nullable
    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.fragment_live_main_top_mi)
    MagicIndicator topMi;


    @BindView(R.id.doby_statusbar_title_holder_id)
    View titleHolder;

    /**
     * updateTitleScrollFlags applies the collapsing scroll flags only while this is true.
     */
    private boolean scrollEnabled = true;

    /**
     * Set by onLiveStateChanged; until then setSearchVisible has nowhere to report and does
     * nothing.
     */
    private LiveMainPageViewModle.StateListener pageListener;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the base class decides where the root view
        // goes.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_main, null, false);
    }

    @Override
    protected LiveMainPageViewModle createViewModel() {
        // Passing this fragment lets the view model call back into the MainTabView methods
        // implemented here.
        return new LiveMainPageViewModle(this);
    }


    @Override
    @TargetApi(23)
    protected void onBindingCreated(ViewDataBinding binding) {
        // The adapter and initTopIndicator both read vm().loadChannelList(), so the channel list must
        // already be filled here.
        pagerAdapter = new MainTypePagerAdapter(getChildFragmentManager(), vm().loadChannelList());
        fragment_live_main_vp.setAdapter(pagerAdapter);
        // The pager opens on the page the adapter reports as the hall, not on page 0.
        fragment_live_main_vp.setCurrentItem(pagerAdapter.findHallIndex());
        // A limit equal to the page count keeps every channel page created once visited, so
        // switching tabs does not rebuild them.
        fragment_live_main_vp.setOffscreenPageLimit(pagerAdapter.getCount());
        // Created here and nowhere else, so showMenuAnchor ignores calls that arrive before the
        // binding is set up.
        chooseCityView = new ChooseCityView(getContext(), vm());
        iv_search.setOnClickListener(this);
        iv_live_main_message.setOnClickListener(this);
        if (iv_live_main_like != null) {
            iv_live_main_like.setOnClickListener(this);
        }
        iv_game.setOnClickListener(this);
        if (imgvLogin != null) {
            imgvLogin.setOnClickListener(this);
        }
        if (imgvReward != null) {
            imgvReward.setOnClickListener(this);
        }
        iv_headlines_gift.setOnClickListener(this);
        ivStartRecord.setOnClickListener(this);

        // Keeps the latest header offset; 0 means fully expanded and negative values mean the
        // header is scrolled up.
        main_appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
        // 首页顶部tab指示器 , 必须要在adapter 源数据获取完毕后在初始化
        initTopIndicator();
        // initTopIndicator runs after the adapter exists because it reads
        // pagerAdapter.findHallIndex().
        StatusBarUtils.fitStatusBarHolder(getContext(), titleHolder);
        // Needs the bound rl_title, so it runs after the views exist.
        updateTitleScrollFlags();
        vm().updateLoginVisibility();
        vm().updateGiftVisibility();

        // On the Lele flavor the like icon shows, search stays INVISIBLE so it still takes its
        // space, and the right-hand frame is removed.
        if (FlavorConfig.getInstance().isLele()) {
            if (iv_live_main_like != null) {
                iv_live_main_like.setVisibility(View.VISIBLE);
            }
            iv_search.setVisibility(View.INVISIBLE);
            fl_live_main_right.setVisibility(View.GONE);
        }
        if (hideHead && FlavorConfig.getInstance().isLele()) {
            // The top padding becomes the status bar height plus SizeUtils.dp2px(65f). Left, right and
            // bottom padding are kept.
            getView().setPadding(getView().getPaddingLeft(), ImmersionBar.getStatusBarHeight(getActivity()) + SizeUtils.dp2px(65f), getView().getPaddingRight(), getView().getPaddingBottom());
        }

        adjustStatusBar();

        // Any positive home-gray setting sets saturation to 0 on the tab indicator and the live
        // entry, turning them grey.
        if (ShareData.getInstance().getHomeGray() > 0) {
            ViewDebugUtils.setViewSaturation(topMi, 0);
            ViewDebugUtils.setViewSaturation(ssl_start, 0);
        }
    }

    /**
     * Builds nothing when the channel list is empty; otherwise binds the indicator to the pager
     * with the titles from vm().refreshTitleList() and starts on the hall index, so it needs
     * pagerAdapter set first.
     */
    private void initTopIndicator() {
        if (vm().loadChannelList().size() > 0) {
            //tab指示器
            IndicatorOptions indicatorOptions = new IndicatorOptions.IndicatorOptionsBuilder()
                    .setNormalColor(getResources().getColor(R.color.main_tpi_select_color))
                    .setSelectedColor(getResources().getColor(R.color.main_tpi_normal_color))
                    .setIndicatorColor(0)
                    .setTextSize(15)
                    .setSelectedTextSize(22)
                    .setIndicatorStart(0)
                    .setIndicatorHeight(20)
                    .setIndicatorWidth(4)
                    .setIndicatorStart(pagerAdapter.findHallIndex())
                    .setDynamicWidth(true)
                    .setSmoothMode(false)
                    .build();
            IndicatorBinder.bindScaleIndicator(topMi.getContext(), topMi, fragment_live_main_vp, vm().refreshTitleList(), indicatorOptions, (view, index, title) -> {
                // 再次点击当前tab时刷新
                if (fragment_live_main_vp != null && fragment_live_main_vp.getCurrentItem() == index) {
                    refresh();
                }
                return false;
            });
        }
    }

    /**
     * Has no effect outside the Lele flavor; with hideHead the title and status bar holder are
     * hidden, otherwise the standard status bar style is applied.
     */
    private void adjustStatusBar() {
        if (!FlavorConfig.getInstance().isLele()) {
            return;
        }

        if (hideHead) {
            if (rl_title != null) {
                rl_title.setVisibility(View.GONE);
            }
            if (titleHolder != null) {
                titleHolder.setVisibility(View.GONE);
            }
        } else {
            StatusBarUtils.applyStatusBarStyle(getContext());
        }
    }

    /**
     * SCROLL, ENTER_ALWAYS and SNAP make the title scroll away upward, come back on any downward
     * scroll and settle fully open or closed; any exception, such as params of another
     * LayoutParams type, is printed and swallowed.
     */
    private void updateTitleScrollFlags() {
        try {
            if (rl_title != null) {
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) rl_title.getLayoutParams();
                if (scrollEnabled && params != null) {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                }
                rl_title.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tapped position indexes VipListManager's list for price and months, so the dialog's rows
     * must match that list one to one. Success calls vm().onStop() and closes the dialog; failure
     * only closes it.
     */
    private void showBuyVipDialog(int type) {
        buyVipDialog = (BuyVipDialog) RouteFactory.buyVipDialog().withString("title", "开通VIP").navigate();
        buyVipDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PurchaseHelper.buyVip(getContext(), ((VipPriceBean) VipListManager.getInstance().getVipList().get(position)).getFinalPrice(),
                        ((VipPriceBean) VipListManager.getInstance().getVipList().get(position)).getMonths(), new ResultCallback<JSONObject>() {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                vm().onStop();
                                if (buyVipDialog != null) {
                                    buyVipDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String message) {
                                super.onFail(errorCode, message);
                                if (buyVipDialog != null) {
                                    buyVipDialog.dismiss();
                                }
                            }
                        });

            }
        });
        // Shown through getFragmentManager(), the manager this fragment itself belongs to.
        buyVipDialog.show(getFragmentManager(), "BuyVipDialog");
    }

    /**
     * Skipped entirely on the Lele flavor; when the guide closes, the headlines gift icon follows
     * ShareData's setting and search is reported visible again.
     */
    private void showHomeGuide() {
        if (FlavorConfig.getInstance().isLele()) {
            return;
        }
        GuideUtil.showHomeGuide(getContext(), R.layout.home_guide, 0, new EmptyViewListener() {
            @Override
            public void onClose(View view) {
                super.onClose(view);
                setMineVisible(ShareData.getInstance().shouldShowHeadlinesGift());
                setSearchVisible(true);
            }
        });

    }


    /**
     * On the Lele flavor the reward icon ends up GONE whatever b says, because the second check
     * runs after the first.
     */
    @Override
    public void setFindVisible(boolean b) {
        if (imgvReward != null) {
            imgvReward.setVisibility(b ? View.VISIBLE : View.GONE);
        }
        if (FlavorConfig.getInstance().isLele()) {
            imgvReward.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTabBadge(boolean b) {

    }

    @Override
    public MainPageFragment getMainPageFragment() {
        // Looks up the page item by mBrType and casts it, so the view model must hold a
        // MainPageFragment for that key.
        return (MainPageFragment) vm().getPageItem(mBrType);
    }

    @Override
    public String getPageName() {
        return vm().getPageTitle();
    }

    /**
     * Shows a confirm-only dialog (cancel button hidden, back press still closes it); confirming
     * opens the VIP purchase dialog.
     */
    @Override
    public void refreshTabs() {
        NormalDialogFragment dialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                super.onSureClick(v);
                showBuyVipDialog(0);
            }
        });
        dialogFragment.setContentText(ResourceText.getText(R.string.dialog_buy_vip_content));
        dialogFragment.setSureText(ResourceText.getText(R.string.text_open));
        dialogFragment.setCancelVisible(View.GONE);
        dialogFragment.setCancelable(true);
        dialogFragment.show(getFragmentManager(), "NormalDialogFragment");
    }


    @Override
    public void resetTabs() {
        showHomeGuide();
    }

    /**
     * Visibility is not applied here; it is forwarded to the listener registered through
     * onLiveStateChanged.
     */
    @Override
    public void setSearchVisible(boolean b) {
        if (pageListener != null) {
            pageListener.onStateChanged(b);
        }
    }

    /**
     * Showing attaches the shared animation only if none is set, so repeated calls do not restart
     * it; hiding clears the animation before removing the view.
     */
    @Override
    public void setMineVisible(boolean b) {
        if (iv_headlines_gift != null) {
            if (b) {
                iv_headlines_gift.setVisibility(View.VISIBLE);
                if (iv_headlines_gift.getAnimation() == null) {
                    iv_headlines_gift.setAnimation(com.blankj.utilcode.util.b.j());
                }
            } else {
                if (iv_headlines_gift.getAnimation() != null) {
                    iv_headlines_gift.clearAnimation();
                }
                iv_headlines_gift.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getTabIndex() {
        return mBrType;
    }

    @Override
    public int getSelectedIndex() {
        // Always reports 0 regardless of the pager's current page.
        return 0;
    }

    @Override
    public void setLiveEntryVisible(boolean isShow) {
        if (ssl_start != null) {
            ssl_start.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showJsonData(JSONArray data) {
        // The banner updates only when the optional banner view exists and ObjectUtils.isNotEmpty(data) returns
        // true.
        if (mBannerView != null && ObjectUtils.isNotEmpty(data)) {
            mBannerView.update(data);
        }
    }

    /**
     * A non-empty title shows the icon, stores the title as its tag and loads a 45 by 45 dp
     * selector background from it; null or empty hides the icon and clears the tag.
     */
    @Override
    public void showTitle(String title) {
        if (iv_game == null) {
            return;
        }
        iv_game.clearAnimation();
        if (!TextUtils.isEmpty(title)) {
            iv_game.setVisibility(View.VISIBLE);
            iv_game.setTag(title);
            iv_game.setAnimation(com.blankj.utilcode.util.b.j());
            ImageHelper.setSelectorBackground(iv_game, SizeUtils.dp2px(45f), SizeUtils.dp2px(45f), title, "");
        } else {
            iv_game.setVisibility(View.GONE);
            iv_game.setTag(null);
        }
    }

    @Override
    public void showMenuAnchor(View anchor) {
        if (chooseCityView == null) {
            return;
        }
        chooseCityView.showAboveAnchor(anchor);
    }

    @Override
    protected BaseFragment getCurrentFragment() {
        // Returns null before the adapter is created in onBindingCreated.
        return pagerAdapter != null ? pagerAdapter.getCurrentFragment() : null;
    }

    /**
     * Values below 100 show the text, for example 45 becomes "45%"; 100 or more hides it.
     */
    @Override
    public void setCurrentTab(int progress) {
        if (tvProgress == null || ivStartRecord == null) {
            return;
        }
        if (progress < 100) {
            tvProgress.setVisibility(View.VISIBLE);
            tvProgress.setText(progress + "%");
        } else {
            tvProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Only search, like and message reach routeBuilder.navigate() at the end; every other branch
     * handles the tap itself and returns early.
     */
    @Override
    public void onClick(View v) {
        RouteBuilder routeBuilder;
        int viewId = v.getId();
        if (viewId == R.id.iv_search) { //搜索按钮
            routeBuilder = RouteFactory.searchActivity(getContext());
        } else if (viewId == R.id.iv_live_main_like) { //喜欢
            routeBuilder = RouteFactory.likeActivity(getContext());
        } else if (viewId == R.id.iv_live_main_message) { //消息
            vm().onNewsClick();
            routeBuilder = RouteFactory.messageActivity(getContext());
        } else if (viewId == R.id.iv_game) { //游戏入口
            Object tag = v.getTag();
            // Only an Integer tag opens a game; any other tag, including null, makes the tap do
            // nothing.
            if (tag instanceof Integer) {
                vm().openGameByIcon((Integer) tag);
            }
            return;
        } else if (viewId == R.id.iv_headlines_gift) { //vip领取礼物
            vm().requestVipGift();
            return;
        } else if (viewId == R.id.iv_startRecord) { // 直播
            vm().checkAnchorLive();
            return;
        } else if (viewId == R.id.imgv_login || viewId == R.id.imgv_reward) {
            RegisterDialogManager.getInstance().showDialog(getBaseActivity());
            return;
        } else {
            return;
        }
        routeBuilder.navigate();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, right after the base class creates the fragment.
        FlavorsDispatcher.getInstance().resumeFlavorActivity(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts only when the fragment becomes hidden; becoming visible posts nothing.
        if (hidden) {
            EventBus.getDefault().post(new LiveEvent.CountEvent());
        }
    }

    @Override
    public void refreshView() {
        // The action dialog opens only while this page is shown, and touches outside it do not
        // close it.
        if (isShown()) {
            ActionDialogFragment dialog = (ActionDialogFragment) RouteFactory.actionDialogFragment().withBoolean("is_canceled_on_touch_out_side", false).navigate();
            SdkUtils.showDialogFragmentWithTag(getContext(), dialog, "ActionDialogFragment");
        }
    }

    /**
     * Delegates to the current page when it is an MvvmView; returns true even when nothing was
     * refreshed.
     */
    @Override
    public boolean refresh() {
        if (pagerAdapter != null) {
            BaseFragment baseFragment = pagerAdapter.getCurrentFragment();
            if (baseFragment instanceof MvvmView) {
                ((MvvmView) baseFragment).refresh();
            }
        }
        return true;
    }

    @Override
    public void showMessageUnreadTips(int count) {
        // Only toggles the badge: 0 or a negative count hides it, and the number itself is not
        // written to the view here.
        if (tvNum != null) {
            tvNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLiveStateChanged(LiveMainPageViewModle.StateListener listener) {
        pageListener = listener;
    }

    @Override
    public void showNoNetwork() {
        // Swaps the status bar holder background between the two drawables via StatusBarUtils.
        StatusBarUtils.setHolderBackground(titleHolder, R.drawable.bg_live_main_status_bar_other, R.drawable.bg_live_main_status_bar_normal);
    }
}
