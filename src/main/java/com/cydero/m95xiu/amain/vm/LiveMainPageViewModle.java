/*
 * Drives the live-hall tab page by updating the MainTabView host it wraps in response to lifecycle
 * callbacks, pager selection, screen on/off, city picks and EventBus events. Channel tabs are
 * loaded lazily into channelList and kept until they are filtered or found empty. The live entry,
 * gift, game title and login badge states are recomputed when the page is shown, restored or
 * stopped. The constructor registers a screen-state receiver that clear() releases, and
 * onViewStateRestored arms a one-time dialog check that the next onAttachFragment runs. Page
 * selections are broadcast as LevelEvent, and unzip progress of the necessary database is stored
 * so onPause can replay it.
 */
package com.cydero.m95xiu.amain.vm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.bean.event.ZipProgressEvent;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.h.ScreenStateWatcher;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.register.RegisterDialogManager;
import com.cydero.m95xiu.amain.view.page.MainTabView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.CityBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.db.entity.TitleBean;
import com.cydero.m95xiu.live2.bean.LevelLimitBean;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.manager.LiveResourceManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.GuideUtil;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.util.LivingTabManager;
import com.cydero.m95xiu.view.ChooseCityView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LiveMainPageViewModle extends BaseMainPageViewModle<MainTabView>
        implements ViewPager.OnPageChangeListener, ChooseCityView.CityPickListener, ScreenStateWatcher.ScreenStateCallback {
    private static final String TAG3 = "LiveMainPageViewModle";
    public interface StateListener{
        void onStateChanged(boolean isShown);
    }
    /**
     * Lazily filled by loadChannelList; it stays null until first use and may be swapped out by
     * refreshChannelList.
     */
    List<TitleBean> channelList = null;
    List<String> titleList = null;
    /**
     * Set by onViewStateRestored and cleared by checkPendingDialog, so the show-dialog check runs
     * once per restore.
     */
    boolean pendingDialogCheck;
    /**
     * Registered in the constructor and unregistered in clear(); it calls back
     * onScreenStateChanged.
     */
    ScreenStateWatcher helper;
    /**
     * Last progress from the necessary-database zip events, kept so onPause can push it to the
     * host again; zero means nothing to replay.
     */
    private int unzipProgress;

    public LiveMainPageViewModle(MainTabView host){
        super(host);
        // The receiver stays registered until clear() runs, so clear() must be called when the
        // page goes away.
        helper = new ScreenStateWatcher(host.getActivity(), this);
        helper.registerReceiver();
    }

    public int getDefaultPosition() {
        return 0;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The pending check goes first, so a restore's dialog decision is made before the host
        // tabs are reset.
        checkPendingDialog();
        host.resetTabs();
    }

    @Override
    public void clear() {
        super.clear();
        if (helper != null){
            helper.unregisterReceiver();
        }
    }

    @Override
    public void onCityPicked(CityBean city) {
        // Both an empty id and the literal text "null" are skipped, so the request code is left
        // unchanged and only the refresh happens.
        if (!TextUtils.isEmpty(city.getId()) && !"null".equals(city.getId())){
            int cityCode = Integer.parseInt(city.getId());
            LibraryConfig.setRequestCode(cityCode);
        }
        host.refresh();
    }

    @Override
    public void onScreenStateChanged(boolean screenOn) {
        if (screenOn){
            // Turning the screen back on re-broadcasts the current selection through
            // onPageSelected's LevelEvent.
            onPageSelected(host.getSelectedIndex());
        }
    }

    public String getPageTitle() {
        return "直播大厅";
    }

    public Object getPageItem(int position) {
        return MainViewModle.getLivingFragment(position);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible recomputes state; hiding the page does nothing beyond the
        // superclass.
        if (!hidden){
            refreshLiveEntry();
            host.setMineVisible(ShareData.getInstance().shouldShowHeadlinesGift());
            RegisterDialogManager.getInstance().checkShow(host.getBaseActivity());
            refreshGameEntrance();
            updateLoginVisibility();
            updateGiftVisibility();
        }
    }

    private void refreshGameEntrance(){
        String title = null;
        List<GameConfig> configs = LiveGameManager.getInstance().getOpenGames();
        // A title is shown only when the first open game is a paid one; otherwise null is passed
        // so the host can clear the title.
        if (configs.size()>0 && LiveGameManager.getInstance().isPaidGame(configs.get(0))){
            title = configs.get(0).getName();
        }
        host.showTitle(title);
    }

    public List<TitleBean> refreshChannelList() {
        // Filtering may return a different list, and it is stored back, so later loadChannelList
        // calls use the filtered result.
        return channelList = LivingTabManager.getInstance().filterTitles(channelList);
    }

    public List<String> refreshTitleList() {
        return titleList = LivingTabManager.getInstance().filterTitleNames(titleList);
    }

    /**
     * Any failure, including an out-of-range position or a null element list, yields a new empty
     * TitleBean instead of an exception, so callers never get null from here.
     */
    public TitleBean getChannelAt(int position) {
        TitleBean title = null;
        try {
            title = loadChannelList().get(position);
        } catch (Exception e) {
            e.printStackTrace();
            title = new TitleBean();
        }
        return title;
    }

    /**
     * Double-checked on the class lock: the list is filled only while it is empty. If the tab
     * manager returns no titles, the list stays empty and the next call tries again.
     */
    public List<TitleBean> loadChannelList() {
        if (ObjectUtils.isEmpty(channelList)) {
            synchronized (LiveMainPageViewModle.class) {
                if (ObjectUtils.isEmpty(channelList)) {
                    if (channelList == null) {
                        channelList = new ArrayList<>();
                    }
                    if (ObjectUtils.isNotEmpty(LivingTabManager.getInstance().loadTitles(true))) {
                        // Clearing first means a retry after an empty load never leaves duplicate
                        // entries.
                        channelList.clear();
                        channelList.addAll(LivingTabManager.getInstance().loadTitles(true));
                    }
                }
            }
        }
        return channelList;
    }

    public String getChannelName(int pos) {
        try {
            return loadChannelList().get(pos).getTitleName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned for any position the list cannot resolve, such as index 5 when only 3 channels
        // are loaded.
        return "未知";
    }

    public int getChannelCount() {
        return loadChannelList().size();
    }

    /**
     * A null bean returns before anything is tracked. Tapping the already selected tab (oldIndex
     * equals position) with title id 14 opens the anchor menu after 200 ms, and other ids refresh
     * the host. Every non-null tap is tracked, and id 23 also uploads a click log.
     */
    public void onChannelItemClick(final View view,final int position, int oldIndex, TitleBean bean) {
        if (bean == null) {
            return;
        }
        if (oldIndex==position){
            if (bean.getTitleId()==14){
                postDelayed2(() -> ((MainTabView)host).showMenuAnchor(view),200);
            }else {
                host.refresh();
            }

        }


        StatisticsHelper.trackEvent(LokApp.app(), MainTypeHallViewModle.getTabClickEvent(bean.getTitleId()));
        if (bean.getTitleId() == 23) {
            LiveUtils.uploadClickLog(1);
        }

    }

    public void updateLoginVisibility(){
        if (host != null) {
            // The badge shows only when all three hold: not logged in, main login not yet shown,
            // and guest mode off.
            host.setTabBadge(
                    !UserManager.getInstance().isLoggedIn() &&
                            !UserManager.getInstance().isMainLoginShown() &&
                            !AppEnviron.isGuestEnabled()
            );
        }
    }

    public void updateGiftVisibility(){
        if (host != null) {
            host.setFindVisible(!UserManager.getInstance().hasLoginHistory());
        }
    }

    /**
     * Maps a drawable id to the game it launches; the star selector and any id not listed here
     * fall through without opening anything.
     */
    public void openGameByIcon(int gameIcon) {
        if (gameIcon == R.drawable.game_attract) {
            LiveGameManager.getInstance().openGame3Default(host.getContext());
        } else if (gameIcon == R.drawable.game_pumpkin) {
            LiveGameManager.getInstance().openGame4Default(host.getContext());
        } else if (gameIcon == R.drawable.icon_game_fruit || gameIcon == R.drawable.icon_game_animals) {
            LiveGameManager.getInstance().openMainGame(host.getContext());
        } else if (gameIcon == R.drawable.game_main_star_selector) {
            // the star entrance opens nothing here
        } else if (gameIcon == R.drawable.game_main_treasure_selector) {
            LiveGameManager.getInstance().openPurchaseGame(host.getContext());
        } else if (gameIcon == R.drawable.game_gopher) {
            LiveGameManager.getInstance().openGame5Default(host.getContext());
        } else if (gameIcon == R.drawable.game_hide_and_seek) {
            LiveGameManager.getInstance().openGame8Default(host.getContext());
        }
    }


    public void onNewsClick() {
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__news");
    }

    @Override
    public void onViewStateRestored(final @Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Arms the one-time dialog check that the next onAttachFragment consumes.
        pendingDialogCheck = true;
        StatisticsHelper.trackEvent(LokApp.app(), "u_switch__main");
        refreshLiveEntry();
    }


    private void refreshLiveEntry(){
        boolean visible = false;
        // The entry can become visible only when isNotDebugMode() is false; then either an
        // internal build with root allowed, or loaded seat info that is available, turns it on.
        if(!AppEnviron.isNotDebugMode()){
            LevelLimitBean seatInfo = LiveConfig.getInstance().getSeatInfo();
            if (AppEnviron.isInternalBuild() && DebugDispatcher.getInstance().isRootAllowed() || (seatInfo!=null&&seatInfo.isAvailable())){
                visible =true;
            }
        }
        host.setLiveEntryVisible(visible);
    }

    private void checkShowDialog(){
        // The first group requires all of these: a live room, no home guide pending, the room's
        // action not yet shown today, a tab index of 0 or less, and the agreed protocol. An
        // internal build that is profiling passes on its own through the trailing OR.
        if ((ShareData.getInstance().isRoomLive() &&
                !GuideUtil.canShowHomeGuide()&&
                !ShareData.getInstance().isActionIdShowToday2(ShareData.getInstance().getRoomInfo().getId())) &&
                host.getTabIndex()<=0 &&
                UserManager.getInstance().getProtocol().isAgreed()
                || (AppEnviron.isInternalBuild()&&DebugDispatcher.getInstance().isProfiling())){
            host.refreshView();
            // Marking the room id is what makes the "shown today" test fail on the next check that
            // day.
            ShareData.getInstance().markActionDialogShown(ShareData.getInstance().getRoomInfo().getId());
        }
    }

    private void checkPendingDialog(){
        if (pendingDialogCheck){
            pendingDialogCheck = false;
            checkShowDialog();
        }
    }
    public void checkAnchorLive() {
        LevelLimitBean limitBean = LiveConfig.getInstance().getSeatInfo();
        // A star level below the seat threshold shows the requirement and stops; with no seat info
        // loaded there is no threshold. Otherwise the anchor dispatcher must also be ready before
        // the activity starts.
        if (limitBean != null && UserManager.getInstance().getUser().getuStarLev() < limitBean.getLevelLimit()) {
            SdkUtils.showDefaultMessage("主播明星等级到达" + limitBean.getLevelLimit() + "级以上才可手机直播");
            return;
        }
        if (!AnchorDispatcher.getInstance().isReady()) {
            return;
        }
        AnchorDispatcher.getInstance().onStart(host.getActivity());
    }


    public void requestVipGift() {
        // A failed login check returns here; the later steps assume a logged-in user.
        if (!LoginStats.checkLogin(host.getContext())) {
            return;
        }
        BaseUser user = UserManager.getInstance().getUser();
        // Checks run in order: wealth level below 3 shows a message and opens the activity page,
        // VIP type 0 only refreshes the tabs, and any other user goes on to the gift request.
        if (user.getuWealthLev() < 3) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_need_three_level));
            openActivityPage();
            return;
        }
        if (user.getVipType() == 0) {
            host.refreshTabs();
            return;
        }
        if (user.getuWealthLev() >= 3 && user.getVipType() != 0) {
            requestHeadlineGift();
            return;
        }
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_get_fail));
    }

    /**
     * 请求领取 vip专属礼物
     */
    private void requestHeadlineGift() {
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // The callback stores the server result code in checkResult, uses it in getErrorMsg, and
        // applies the outcome in onHttpListener.
        HttpRequests.sendSimple("/app/user/get_headlines_gift.php", params, new BaseHttpCallback<JSONObject>(host.getContext(), true) {
            @Override
            protected boolean checkResult(boolean success, JSONObject t) {
                // Always returns true after saving the code, so getErrorMsg and onHttpListener can
                // both read httpResultInt.
                httpResultInt = getResult(success, t);
                return true;
            }

            @Override
            protected String getTag() {
                return "RQ_HEADLINE_GIFT";
            }

            @Override
            protected String getErrorMsg(boolean success, JSONObject t, boolean isSet, String msg) {
                String errorMsg = super.getErrorMsg(success, t, isSet, msg);
                // A message from the superclass wins. Otherwise a successful non-empty reply with
                // code 1 gets the package hint, and a failed or empty reply gets the network-error
                // text.
                if (TextUtils.isEmpty(errorMsg)) {
                    if (success && !ObjectUtils.isEmpty(t)) {
                        switch (httpResultInt) {
                            case 1:
                                errorMsg = ResourceText.getRequestUrl(R.string.xiu_package_look);
                                break;
                        }
                    } else {
                        errorMsg = ResourceText.getRequestUrl(R.string.common_network_error);
                    }
                }
                return errorMsg;
            }

            @Override
            public void onHttpListener(boolean b, JSONObject t) {
                super.onHttpListener(b, t);
                if (b) {
                    if (!ObjectUtils.isEmpty(t)) {
                        // Result 1 grants the gift, result 2 shows the server message, and both
                        // then hide the entry and save the claimed status for this uid. Any other
                        // result shows the message and opens the activity page.
                        if (t.optInt("result", 0) == 1) {
                            JSONObject object = t.optJSONObject("backpack_gift");
                            // The count is added only when backpack_gift is a non-empty object,
                            // acount is non-zero and gift_id is positive. For example, acount 1
                            // with gift_id 0 adds nothing, yet the status is still saved.
                            if (object != null && !TextUtils.isEmpty(object.toString()) && !object.toString().equals("{}")) {
                                int free_count = t.optInt("acount", 0);
                                int gift_id = t.optInt("gift_id", 0);
                                boolean canAdd = free_count != 0 & gift_id > 0;
                                if (canAdd) {
                                    UserManager.getInstance().getUser().addBackPkgGifCount(gift_id, free_count);
                                }
                            }
                            host.setMineVisible(false);
                            ShareData.getInstance().saveHeadlinesGiftStatus(UserManager.getInstance().getUser().getuId());
                        } else if (t.optInt("result", 0) == 2) {
                            SdkUtils.showDefaultMessage(t.optString("msg"));
                            host.setMineVisible(false);
                            ShareData.getInstance().saveHeadlinesGiftStatus(UserManager.getInstance().getUser().getuId());
                        } else {
                            SdkUtils.showDefaultMessage(t.optString("msg"));
                            openActivityPage();
                        }
                    }

                }
            }
        });
    }

    private void openActivityPage() {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "https://www.{domain}/anchorheadlineactive/phone");
        bundle.putString("web_title", "活动介绍");
        LiveHelper.openPage(host.getContext(), bundle);
    }

    @Override
    public void onPickerDismissed() {
        host.showNoNetwork();
    }

    @Override
    public void onStop() {
        super.onStop();
        refreshLiveEntry();
        host.setMineVisible(ShareData.getInstance().shouldShowHeadlinesGift());

        // The login reminder dialog is checked only while this page is the current one.
        if (isCurrentPage()) {
            //首页登录窗口提醒
            RegisterDialogManager.getInstance().checkShow(host.getBaseActivity());
        }
        refreshGameEntrance();
        // The cached banner data is shown only if sharing or paying is enabled and the cache has
        // items.
        if ((AppEnviron.isShareEnabled() || AppEnviron.isPayEnabled()) && ObjectUtils.isNotEmpty(ShareData.getCachedJsonArray())) {
            host.showJsonData(ShareData.getCachedJsonArray());
        }
        // Re-posts the current page as a LevelEvent when the page stops.
        onPageSelected(host.getSelectedIndex());
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread, which is the
     * thread the host update runs on.
     */
    @Subscribe
    public void onEventBanner(LiveEvent.ArrayEvent event) {
        if (event != null && ObjectUtils.isNotEmpty(event.items)) {
            host.showJsonData(event.items);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent event) {
        updateGiftVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventZipFileProgressEvent(ZipProgressEvent event){
        // Only progress events for the necessary database's zip are handled; events for other zips
        // are ignored.
        if (ZipFilesManager.getNecessaryDbName().equals(event.zipFile.getZipName())){
            LogUtils.logWarnWithTag(TAG3, "onEventZipFileProgressEvent:" + event);
            int progress;
            // A zero total is mapped to 0 so the division below never runs with a zero divisor.
            if (event.total==0) {
                progress = 0;
            }else {
                // The current/total ratio goes through the utility call, is scaled by 100, and is
                // truncated to an int.
                progress = Double.valueOf(com.blankj.utilcode.util.f.f((double) event.current / event.total) * 100).intValue();
            }
            LogUtils.logWarnWithTag(TAG3, "progress:" + progress);
            // A finished event forces 100. Otherwise a full 100 is held at 99 until unzipSuccess
            // is set, so 50/50 bytes with no unzip yet reports 99, while a value below 100 passes
            // through unchanged.
            progress = event.finished ? 100 : (progress != 100 ? progress : (event.unzipSuccess ? 100 : 99));
            LogUtils.logWarnWithTag(TAG3, "progress.isUnzipSuccess:" + progress);
            unzipProgress = progress;
            if (host != null) {
                host.setCurrentTab(progress);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the anchor is streaming, the stored progress is not replayed.
        if (!LiveResourceManager.isAnchorStreaming()){
            if (unzipProgress!=0) {
                if (host != null) {
                    host.setCurrentTab(unzipProgress);
                }
            }
        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each selection, including the re-posts from onStop and a screen turning on, broadcasts
        // the position to LevelEvent subscribers.
        EventBus.getDefault().post(new LiveEvent.LevelEvent(position));

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
