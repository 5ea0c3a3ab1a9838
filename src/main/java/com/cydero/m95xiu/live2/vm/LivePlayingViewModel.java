/*
 * Runs a viewer's live room over a swipeable ring of anchors. Launch arguments from the intent,
 * built by BundleFactory, seed the anchor list; onCreateView turns that list into an
 * AnchorRoomCycle with a cursor node, and getAnchor3 reads the current anchor from that node.
 * Swipes move the cursor through switchToNextAnchor or advanceAnchor, and setCurrentAnchor
 * resolves carousel rooms asynchronously before applyAnchor resets per-anchor state and posts
 * EventBus events. loadAnchorList pages more anchors into both the launch list and the ring, while
 * fetchLivingAnchors asks the server which anchors are live, at most once per interval.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.RunState;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.anchor.AnchorRoomCycle;
import com.cydero.m95xiu.anchor.CircularLinkedList;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live.session.PlayingSocketSession;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorListArgs;
import com.cydero.m95xiu.live2.bean.CelebrateBean;
import com.cydero.m95xiu.live2.bean.ContributionBean;
import com.cydero.m95xiu.live2.bean.TalentShowBean;
import com.cydero.m95xiu.live2.data.LiveRoomInfo;
import com.cydero.m95xiu.live2.data.MicUserList;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.data.PkMatchBean;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.ToggleState;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.manager.RecentAccessStore;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LivePlayingSocketListener;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.view.callback.MultiLinkView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 *主播直播间逻辑相关
 */
public class LivePlayingViewModel extends LiveViewModel<LiveRoomView> {
    /** 主播上下线检查的最小间隔(ms) */
    private static final long checkIntervalMs = 1000L * 100;
    /**
     * Multi-PK child model; it is created in initViewModels, so PK info that arrives earlier is
     * held in pendingPkInfo until it exists.
     */
    private LiveMultiPkViewModel<MultiLinkView> pkViewModel;
    /** 当前主播所在节点、本次上下线检查对应的节点 */
    private CircularLinkedList.Node currentAnchorPos, pendingAnchorPos;
    /** 请求主播上下线时间，每次请求的时候都会新生成（System.currentTimeMillis()) */
    private long lastCheckRequestTime;
    /** 上次发起上下线检查请求的时间 */
    private long lastFilterTime;
    /** 可切换的主播列表 */
    private AnchorRoomCycle anchorList;
    /**
     * Latest non-empty PK layout string received before pkViewModel existed; applyPendingPkInfo
     * forwards it, and it is not cleared afterwards.
     */
    private String pendingPkInfo;
    private static final String tag = LivePlayingViewModel.class.getSimpleName();
    /**
     * Socket session built by createSocketModel and returned by getModel; it stays null until the
     * base class asks for a socket model.
     */
    private PlayingSocketSession dataSource;
    /**
     * Parsed launch arguments. Paging mutates them in place: anchors grows, page is incremented
     * and clears reset them. They are also read back on destroy to report the final index.
     */
    private AnchorListArgs launchParams;
    /**
     * Loading flags keyed by anchor id, namely the id of the ring's last anchor when a load
     * started; a missing key reads as not loading.
     */
    private SparseArray<Boolean> loadingPages = new SparseArray<>();
    /**
     * Decides whether the next carousel socket session is opened with the turn-next flag; it is
     * reset to true when a non-flagged AnchorEvent arrives.
     */
    protected boolean firstLoad = true;
    /** 由 param_is_stunt 或调试开关决定，控制日志级别 */
    private boolean isStunt;

    public LivePlayingViewModel(LiveRoomView host) {
        super(host);
    }

    /**
     * Applies a new current anchor and fans out the consequences. State reset and change
     * notifications run only when the anchor id differs from the previous one, while the mode,
     * carousel and talent checks run whenever a previous anchor existed. value is non-null here
     * because setCurrentAnchor returns early on null.
     */
    private void applyAnchor(final AnchorBean value, final boolean fromClick) {
        final AnchorBean old = anchor;
        super.setAnchor(value);
        // Only on the very first anchor (old == null): a link-mic, mode-2 room with a rival whose
        // pull anchor id differs from the room's own id shows a debug dialog. Nothing else is
        // changed.
        if(old==null&&LiveConfig.getInstance().isLinkMicSupported()&&anchor.getRival_id()!=0&&anchor.getLiveMode()==2&&
               value.getPullAnchorIdInt() != anchor.getAnchorId()){
            RoomJumper.showDebugInfoDialog(host.getActivity(), "(skip)返回了错误的pull_id=" + value.getPull_id() + "(当前直播间id=" + getAnchor3().getAnchorId() + ")");
        }
        // Example: old id 100 and new id 100 gives false, so link-mic state is kept; new id 200
        // gives true.
        final boolean isOriChanged = value != null && old != null && value.getAnchorId() != old.getAnchorId();
        if (isOriChanged) {
            // Fresh link-mic toggle and mic list for the new room; this happens before the host
            // and message models are told, so they see empty state.
            this.linkmicState = new ToggleState();
            this.micUserList = new MicUserList();
            if (messageViewModel != null)
                messageViewModel.onAnchorChanged(getAnchor3(), fromClick);
            host.onAnchorChanged(getAnchor3(), fromClick);
        }
        // These checks compare against the previous anchor, so they are skipped for the first
        // anchor, which has nothing to compare.
        if(old!=null){
            checkUiMode(isOriChanged);
            checkNotifyVideoChange();
            checkSocketIfAnchorChange();
        }
        if (isOriChanged) {
            // The AnchorEvent is posted only after UI mode, video and socket checks ran, so
            // subscribers see the room already adjusted.
            EventBus.getDefault().post(new LiveEvents.AnchorEvent(getAnchor3(),fromClick));
        }
        if(old!=null){
            // A live-mode difference, even for the same anchor id, posts TripleFlagEvent carrying
            // the anchor id, old mode, new mode and whether the id changed; onEventLiveModeChange
            // handles it.
            if (old.getLiveMode() != getAnchor3().getLiveMode()) {
                LogUtils.logWarnWithTag(tag, "直播模式改变：org=" + old.getLiveMode() + "，cur=" + getAnchor3().getLiveMode());
                EventBus.getDefault().post(new LiveEvents.TripleFlagEvent(getAnchor3().getAnchorId(),old.getLiveMode(),getAnchor3().getLiveMode(),isOriChanged));
            }
            // Entering or leaving a carousel room posts a ViewModelEvent with the current carousel
            // mode.
            if(old.isCarouselRoom()!=getAnchor3().isCarouselRoom()){
                EventBus.getDefault().post(new LiveEvents.ViewModelEvent(this, isCarouselMode()));
            }
            //轮播模式
            if (isCarouselMode()&&getAnchor3() instanceof TalentShowBean) {
                ((TalentShowBean)getAnchor3()).checkPlayingStateDiff(old);
            }
        }
        LogUtils.logWarnWithTag(tag+"offical_msg", "setanchor add!");
        // The official message entry is added only for an id change that did not come from a
        // click, and never in audit mode.
        if (isOriChanged && !fromClick && !AppEnviron.isAuditMode()) {
            if (messageViewModel != null) messageViewModel.addOfficerBean();
        }
    }

    /**
     * Appends a bean to the end of the ring. For a carousel room it then resolves the real anchor
     * in the background and swaps it into both the launch list and the ring node, if they still
     * hold this entry.
     */
    private void refreshCarouselAnchor(AnchorBean mSelectAnchorBean) {
        final CircularLinkedList.Node node = anchorList.addLast(mSelectAnchorBean);
        if(mSelectAnchorBean.isCarouselRoom()){
            try {
                // Captures the node's value before the async call so the callback can tell whether
                // the node was reassigned meanwhile.
                final AnchorBean pre = anchorList.getValue(node);
                RoomJumper.resolveCarouselRoom(host.getContext(), mSelectAnchorBean, new ResultCallback<AnchorBean>() {
                    @Override
                    public void onSuccess(AnchorBean argAnchor) {
                        try {
                            super.onSuccess(argAnchor);
                            // The launch list entry is replaced by position and keeps its original
                            // item type, because list rows are drawn by item type.
                            int i = launchParams.anchors.indexOf(mSelectAnchorBean);
                            if (i > -1) {
                                argAnchor.setItemType(mSelectAnchorBean.getItemType());
                                launchParams.anchors.set(i, argAnchor);
                            }
                            // The node may have been dropped, for example by a clearing reload; it
                            // is written only if it is still in the ring and its carousel room id
                            // equals the captured one.
                            if (anchorList.indexOf(node) > -1) {
                                final AnchorBean old = anchorList.getValue(node);
                                final boolean sameId = old.getCarouselRoomId() == pre.getCarouselRoomId();
                                if (sameId) {
                                    node.setValue(argAnchor);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    /**
     * Sends up to 20 anchor ids collected from the target node in the given direction to the
     * filter endpoint, then lets the ring reorder those nodes from the reply's msg field.
     */
    private void requestLivingCheck(CircularLinkedList.Node targetAnchorBean, boolean direction, final long startTime) {
        if (anchorList == null) return;

        final List<CircularLinkedList.Node> reqAnchorIds = new ArrayList<>();
        // collectAnchorIds fills reqAnchorIds with the matching nodes, so the reply can be mapped
        // back to nodes even if the ring changes later.
        final String ids = anchorList.collectAnchorIds(targetAnchorBean, direction, 20, reqAnchorIds);
        if (!TextUtils.isEmpty(ids)) {
            // lastFilterTime advances only when a request is actually sent; an empty id string
            // leaves the interval open for the next attempt.
            lastFilterTime = System.currentTimeMillis();
            RequestParams params = new RequestParams();
            params.putString("anchor_ids", ids);
            HttpRequests.sendDefault("/show/filter_anchors.php", params, new BaseHttpCallback<JSONObject>() {
                @Override
                protected String getErrorMsg(boolean httpSuccess, JSONObject data, boolean httpResult, String errMsg) {
                    // When httpResult is true an empty message becomes a generic busy text; when
                    // it is false the message is blanked to an empty string.
                    if (httpResult) {
                        if (TextUtils.isEmpty(errMsg)) errMsg = "系统繁忙，请稍后再试";
                    } else errMsg = "";
                    return errMsg;
                }

                @Override
                protected String getTag() {
                    return "URL_CHECK_LIVING";
                }

                @Override
                public void onHttpListener(boolean httpSuccess, JSONObject data) {
                    super.onHttpListener(httpSuccess, data);
                    if (httpResult && anchorList != null) {
                        final String msg = data.optString("msg");
                        // The last argument is true only if no newer check started since:
                        // fetchLivingAnchors stamps lastCheckRequestTime with the same now it
                        // passes as startTime, so a reply from an older call compares unequal.
                        anchorList.updateAnchorOrder(msg, currentAnchorPos, targetAnchorBean, direction, 20, reqAnchorIds, startTime == lastCheckRequestTime);
                    }
                }
            });
        }
    }

    private boolean isPageLoading(int pageIndex) {
        Boolean ret = loadingPages.get(pageIndex);
        // A page never flagged reads as false.
        return ret == null ? false : ret;
    }

    /**
     * Ad entries become anchors of item type 111, added to both the launch list and the ring
     * (carousel ads are resolved too); the activities array becomes one banner item of type 120
     * added to the launch list only, not the ring.
     */
    private void parseAdInfo(JSONObject data) {
        JSONArray adArray = data.optJSONArray("ad_user_info");
        if (adArray != null && adArray.length() > 0) {
            for (int i = 0; i < adArray.length(); i++) {
                AnchorBean mSelectAnchorBean = new AnchorBean(adArray.optJSONObject(i));
                mSelectAnchorBean.setItemType(111);
                launchParams.anchors.add(mSelectAnchorBean);
                refreshCarouselAnchor(mSelectAnchorBean);
            }
        }

        JSONArray banners = data.optJSONArray("activies");
        if (banners != null && banners.length() > 0) {
            AnchorBean item = new AnchorBean(null);
            item.setBannerJsonArray(banners);
            item.setItemType(120);
            launchParams.anchors.add(item);
        }
    }

    private boolean canSwitchAnchor(AnchorBean value) {
        // A neighbour can be switched to in-place when it is a mode-2 room with link-mic support,
        // a carousel room, or when room switching is forced globally.
        return value!=null&&((LiveConfig.getInstance().isLinkMicSupported()&&value.getLiveMode() == 2)||value.isCarouselRoom()||AppEnviron.forceRoomSwitch);
    }

    private boolean hasNextAnchor() {
        // Returns anchorList.isOnlyNode(currentAnchorPos) and false when there is no ring.
        return anchorList != null && anchorList.isOnlyNode(currentAnchorPos);
    }

    private boolean isAtEnd() {
        // True when the ring has no node after the cursor; false when there is no ring.
        return anchorList != null && anchorList.nextNode(currentAnchorPos) == null;
    }

    public static boolean isSupported(int liveMode) {
        // Every live mode is accepted.
        return true;
    }

    @Override
    protected SocketSessionProxy createSocketModel(String rootUrl, int liveMode) {
        // turnNext is 1 only for a carousel room after the first session; the first call consumes
        // firstLoad. Example: first carousel session gives 0, the next one gives 1 unless a
        // non-flagged AnchorEvent reset firstLoad.
        final boolean turnNext = isCarouselMode()&&!firstLoad;
        firstLoad = false;
        // Carousel rooms pass their carousel room id; other rooms pass 0.
        dataSource = new PlayingSocketSession(rootUrl, liveMode, isCarouselMode() ? getAnchor3().getCarouselRoomId() : 0, turnNext?1:0);
        return dataSource;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // Reports back only when the room was opened with a token and initialisation was not
        // blocked.
        if (launchParams != null && !TextUtils.isEmpty(launchParams.token) && !initBlocked) {
            runTask(new TaskCallback() {
                @Override
                public void onRun(RunState finishCase) {
                    if (finishCase != null && finishCase.isRunning()) {
                        // The current anchor is removed from the launch list when
                        // FlavorsDispatcher reports its uid as valid data, before the list is
                        // handed back.
                        if (launchParams != null && launchParams.anchors != null && FlavorsDispatcher.getInstance().isDataValid(String.valueOf(getAnchor3().getUid()))) {
                            launchParams.anchors.remove(getAnchor3());
                        }
                        // The reported index is the cursor's ring position, or the launch index if
                        // the ring was never built.
                        EventBus.getDefault().post(new LiveEvents.BeanIndexEvent(launchParams, anchorList == null ? launchParams.index : anchorList.indexOf(currentAnchorPos)));
                    }
                }
            });
        }
    }

    @Override
    public void onAnchorLivingEnd() {
        super.onAnchorLivingEnd();
        LogUtils.logWarnWithTag("comment_anchor_list", "主播已下播");
        // Marks the cursor's ring entry as not living so later switching logic sees it as offline.
        if (anchorList != null && currentAnchorPos != null) {
            AnchorBean bean = anchorList.getValue(currentAnchorPos);
            if (bean != null) {
                bean.setLiving(false);
            }
        }
    }

    @Override
    public int getDefaultUiMode() {
        // Example: launch type 25 returns 25; a type of 0 or missing launch params falls back to
        // the base mode.
        return launchParams == null ? super.getDefaultUiMode() : launchParams.type != 0 ? launchParams.type : super.getDefaultUiMode();
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        actsViewModel = addChild(new LiveActsViewModel(this, host));
        if (LiveSplitPkViewModel.canSplitPk(host, this))
            splitPkViewModel = addChild(new LiveSplitPkViewModel<LiveRoomView>(this, host));
        pkCageBeautyViewModel = addChild(new LivePkCageBeautyViewModel(this, host));
        pkViewModel = addChild(new LiveMultiPkViewModel<MultiLinkView>(this, host));
        // Runs last so PK info received before pkViewModel existed reaches it now.
        applyPendingPkInfo();
    }

    @Override
    public void onVideoStateChanged(int playerState) {
        super.onVideoStateChanged(playerState);
        // State 6 is treated as playing; the next-anchor hint is hidden at that point.
        if (playerState == 6) {//播放中,隐藏下一个主播信息
            host.hideNextAnchorInfo();
        }
    }

    @Override
    public AnchorBean getAnchor3() {
        // Before the ring is built, or when the cursor is null, the base class's anchor is used
        // instead.
        return (anchorList != null && currentAnchorPos != null) ? anchorList.getValue(currentAnchorPos) : super.getAnchor3();
    }
    @Override
    protected boolean readAnchorFromIntent(Intent intent) {
        try {
            if (intent != null) {
                // A missing intent leaves isStunt unchanged.
                isStunt = intent.getBooleanExtra("param_is_stunt", false);
            }
            launchParams = new AnchorListArgs(intent.getExtras());
            if (launchParams.anchor == null) {
                // A launch with no anchor is a data error: caught below, shown to the user,
                // uploaded and the host is finished, returning false.
                throw new IllegalArgumentException("该主播未在直播");
            }
            setAnchor(launchParams.anchor);
            // With isStunt the log level is keyed to the anchor id, otherwise 0.
            DebugDispatcher.getInstance().setLogLevel(isStunt?getAnchor3().getAnchorId():0);
            // Returns false, so initialisation does not go on, for an anchor whose uid is 1.
            return getAnchor3().getUid() != 1;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage("数据有误：" + e.getMessage());
            StatisticsHelper.uploadThrowable(DobyApp.app(), e);
            finishHost();
        }
        return false;
    }

    @Override
    public void setAnchor(AnchorBean value) {
        // Every programmatic setAnchor counts as not from a click.
        setCurrentAnchor(value,false);
    }

    /**达人秀状态不允许初始化视频时返回false*/
    @Override
    public boolean hasInitVideo() {
        if(isCarouselMode()&&getAnchor3() instanceof TalentShowBean && ((TalentShowBean)getAnchor3()).isStatusCantInitVideo())return false;
        return super.hasInitVideo();
    }

    public void advanceAnchor(boolean isUp) {
        host.hideNextAnchorInfo();
        if (anchorList != null && currentAnchorPos != null) {
            // If no neighbour qualifies the cursor becomes null and getAnchor3 falls back to the
            // base anchor.
            currentAnchorPos = anchorList.findNextAnchor(currentAnchorPos, isUp);
            // The stunt flag is re-evaluated for the new anchor before it is applied.
            isStunt = DebugDispatcher.getInstance().isFeatureEnabled(getAnchor3().getAnchorId());
            reloadAnchors();
            setAnchor(getAnchor3());
        }
    }
    /** The host calls the three init methods once all its features exist. */
    public void initRoomState() {
        syncRoomState();
    }

    public void initAnchorList() {
        reloadAnchors();
    }

    public void initRoomExtras() {
        if (getAnchor3() != null && getHost() != null) {
            getHost().updateAnchorResource(getAnchor3().getResource());
        }
    }

    public void reloadAnchors() {
        // Non-clearing load attempt.
        tryLoadAnchors(false);
    }

    /**
     * Loads more only when the ring is non-empty and either clear is set or fewer than 6 eligible
     * anchors follow the cursor; without clear, a tail whose id is already flagged is skipped. It
     * passes false as loadAnchorList's clear argument and its own clear flag as rightNow.
     */
    public void tryLoadAnchors(boolean clear) {
        if (anchorList == null) return;
        AnchorBean last = anchorList.peekLast();
        if (last != null) {
            if (clear || anchorList.isNextEligibleMissing(currentAnchorPos, 6)) {
                if (clear || !isPageLoading(last.getAnchorId())) {
                    loadAnchorList(false, clear);
                }
            }
        }
    }

    /**
     * Builds and sends the page request for the launch mode. clear requests page 0 and, on
     * success, replaces all lists; rightNow is only passed through to the host's
     * notifyDataChanged.
     */
    private void loadAnchorList(final boolean clear, final boolean rightNow) {
        if(anchorList == null?true:false)
            return;
        // A refresh of a list marked noFresh only tells the host, without any request.
        if (clear && launchParams.noFresh) {
            host.notifyDataChanged(false, launchParams.page, clear, launchParams, false, rightNow);
            return;
        }

        String url = null;
        RequestParams params = new RequestParams();
        // The loading flag is keyed by the ring's last anchor, or by the current anchor if the
        // ring is empty.
        final AnchorBean next = anchorList.peekLast() != null ? anchorList.peekLast() : getAnchor3();
        boolean isPost = true;
        // Without clear, a noLoadMore list skips the request and goes to the flag-and-notify tail
        // below.
        if (clear || !launchParams.noLoadMore) {
            int pageIndex = clear ? 0 : launchParams.page;
                    switch (launchParams.mode) {
                        case 0:
                        case 1://地址由 type 决定
                            // Example: type 25 always uses v5; type 21 uses v5 unless the old list
                            // is forced; every other type uses v4.
                            url = launchParams.type == 25 || (launchParams.type == 21 && !AppEnviron.useOldAnchorList()) ? "/show/anchor_list_v5.php" : "/show/anchor_list_v4.php";
                            if(launchParams.type == 25){
                                // Ad type 1 is requested only for type 25, whose reply can carry
                                // the celebrate and ad data parsed below.
                                params.putInt("ad_type",1);
                            }
                            params.putString("page_index", String.valueOf(pageIndex));//
                            // version is "1" only when neither audit mode nor the new-version flag
                            // is set; otherwise "2".
                            params.putString("version", (!AppEnviron.isAuditMode()&&!AppEnviron.isNewVersion()) ? "1" : "2");
                            params.putInt("area_id", LibraryConfig.getRequestCode());
                            params.putInt("type", launchParams.type);
                            params.putInt("uid", UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUser().getuId() : 0);
                            break;
                        case 2://关注列表
                            // The follow list requires a logged-in user; getUser is read without a
                            // login check here.
                            params.putString("uid", String.valueOf(UserManager.getInstance().getUser().getuId()));
                            params.putString("act", "follow");
                            params.putString("page_index", String.valueOf(pageIndex));
                            params.putInt("page_size", 10);
                            url = "/myprofile/follow_list.php";
                            isPost = false;
                            break;
                        case 3://最近访问
                            RecentAccessStore recentAccessStore = new RecentAccessStore();
                            String ids = recentAccessStore.getAccessIds();
                            params.putString("anchorIds", ids);
                            url = "/woxiu/visited.php";
                            isPost = false;
                            break;
                        case 4://我的守护主播
                            params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
                            params.putString("uid", String.valueOf(UserManager.getInstance().getUser().getuId()));
                            // Inside case 4 this condition always yields "1".
                            params.putString("action", launchParams.mode == 4 ? "1" : "2");
                            params.putString("page_index", String.valueOf(pageIndex));//
                            url = "/app/anchorguard/myanchorguard_list.php";
                            break;
                        case 5://我的守护主播
                            params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
                            params.putString("uid", String.valueOf(UserManager.getInstance().getUser().getuId()));
                            // Inside case 5 mode is 5, so this always yields "2"; cases 4 and 5
                            // differ only in this action value.
                            params.putString("action", launchParams.mode == 4 ? "1" : "2");
                            params.putString("page_index", String.valueOf(pageIndex));//
                            url = "/app/anchorguard/myanchorguard_list.php";
                            break;
                        case 6://排行榜
                            params.putString("time_passage", launchParams.chartType);
                            params.putString("type", "1");
                            url = "/hall_fame/rankList.php";
                            isPost = false;
                            break;
                        case 7://家族榜
                            params.putString("family_id", launchParams.familyId + "");
                            params.putString("page_index", String.valueOf(pageIndex));//
                            url = "/app/family/checkallfamilybang_detail.php";
                            isPost = true;
                            break;
                        case 8://排行榜
                            params.putString("time_passage", launchParams.chartType);
                            params.putString("type", "8");
                            url = "/hall_fame/rankList.php";
                            isPost = false;
                            break;
                        case 9://排行榜
                            params.putString("time_passage", launchParams.chartType);
                            params.putString("type", "3");
                            url = "/hall_fame/rankList.php";
                            isPost = false;
                            break;
                        case 10://粉丝团
                            params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
                            params.putString("uid", String.valueOf(UserManager.getInstance().getUser().getuId()));
                            params.putString("page", String.valueOf(pageIndex));
                            url = "/fans_club/join_list.php";
                            break;
                        default:
                            url = "";
                            isPost = false;
                            break;
                    }
                // Loading flags are keyed by the ring's last anchor id. A success leaves the flag
                // true; only failures reset it, and a clear empties the whole map.
                loadingPages.put(next.getAnchorId(), true);
                BaseHttpCallback<JSONObject> httpCallback = new BaseHttpCallback<JSONObject>() {
                    @Override
                    public void onHttpListener(boolean httpSuccess, JSONObject data) {
                        super.onHttpListener(httpSuccess, data);
                        boolean hasLoad = false;
                        if (httpSuccess) {
                            if (httpResult) {
                                // A successful clear wipes the launch list, ring, loading flags
                                // and page counter before new items are added, so a refresh that
                                // returns nothing still leaves empty lists and reports hasLoad
                                // true.
                                if (clear) {
                                    // clear first
                                    launchParams.anchors.clear();
                                    anchorList.clear();
                                    loadingPages.clear();
                                    launchParams.page = 0;
                                    hasLoad = true;
                                }
                                // Celebrate banner (item type 121) and ads are added first, so on
                                // a fresh type-25 page they precede the anchors in the launch
                                // list.
                                if (launchParams.type == 25&&clear&&!AppEnviron.forceRoomSwitch) {
                                    if(data.has("celebrate")){
                                        final AnchorBean mAnchorBean = new AnchorBean(null);
                                        CelebrateBean mTaskData = new CelebrateBean(data, true);
                                        mAnchorBean.setCelebrationBanner(mTaskData);
                                        mAnchorBean.setItemType(121);
                                        launchParams.anchors.add(mAnchorBean);
                                    }
                                    parseAdInfo(data);
                                }
                                // Different endpoints return the list under different keys; they
                                // are tried in order user_info, anchorlist, reputation, data, list
                                // and the first present array wins.
                                JSONArray userInfos = data.optJSONArray("user_info");
                                if (userInfos == null) {
                                    userInfos = data.optJSONArray("anchorlist");
                                }
                                if (userInfos == null) {
                                    userInfos = data.optJSONArray("reputation");
                                }
                                if (userInfos == null) {
                                    userInfos = data.optJSONArray("data");
                                }
                                if (userInfos == null) {
                                    userInfos = data.optJSONArray("list");
                                }
                                if (userInfos != null && userInfos.length() > 0) {
                                    LogUtils.logWarnWithTag(tag, " get next page size:" + userInfos.length());
                                    for (int i = 0; i < userInfos.length(); i++) {
                                        JSONObject item = userInfos.optJSONObject(i);
                                        if (item != null) {
                                            AnchorBean mSelectAnchorBean;
                                            // The family list (mode 7) yields ContributionBean
                                            // entries.
                                            if (launchParams.mode == 7) {
                                                mSelectAnchorBean = new ContributionBean(item);
                                            } else {
                                                mSelectAnchorBean = new AnchorBean(item);
                                            }
                                            // Type-25 anchors get row type 112, except in mode 7.
                                            if (launchParams.mode != 7 && launchParams.type == 25) {
                                                mSelectAnchorBean.setItemType(112);
                                            }
                                            launchParams.anchors.add(mSelectAnchorBean);
                                            refreshCarouselAnchor(mSelectAnchorBean);
                                        }
                                    }
                                    // The page advances only when at least one item came back, so
                                    // an empty page is requested again with the same index.
                                    launchParams.page++;// inc
                                    hasLoad = true;
                                }
                            } else {
                                if (clear) {
                                    SdkUtils.showDefaultMessage(data.optString("msg", "数据错误"));
                                }
                                // Failed business result: the tail's flag is cleared so
                                // tryLoadAnchors may retry; the message is shown only for an
                                // explicit refresh.
                                loadingPages.put(next.getAnchorId(), false);
                            }
                        } else {
                            loadingPages.put(next.getAnchorId(), false);
                        }
                        // The host is told after every reply, success or failure, with the current
                        // page and whether anything was loaded.
                        host.notifyDataChanged(httpResult, launchParams.page, clear, launchParams, hasLoad, rightNow);
                    }
                };
                // sendDefault is used for POST endpoints, sendSimple for GET ones.
                if (isPost) HttpRequests.sendDefault(url, params, httpCallback);
                else HttpRequests.sendSimple(url, params, httpCallback);
                return;
        }
        // Marks the tail as loading even though nothing is sent, so tryLoadAnchors does not retry
        // until a new anchor becomes the tail.
        loadingPages.put(next.getAnchorId(), true);
        host.notifyDataChanged(false, launchParams.page, clear, launchParams, false, rightNow);
    }


    /**
     * Puts target into the cursor node and applies it. A carousel room that is not yet a
     * TalentShowBean is first resolved asynchronously, and the result re-enters this method only
     * if the current anchor is still the one seen before the request.
     */
    public void setCurrentAnchor(AnchorBean target, final boolean fromClick) {
        if (target == null) return;
        // Writes target into the ring node so getAnchor3 returns it from now on.
        if (anchorList != null && currentAnchorPos != null && target != anchorList.getValue(currentAnchorPos))
            currentAnchorPos.setValue(target);
        //如果是轮播主播，需要获取真正的anchor
        if (!(target instanceof TalentShowBean) && target.isCarouselRoom()) {
            final AnchorBean pre = getAnchor3();
            RoomJumper.resolveCarouselRoom(host.getContext(), target, new ResultCallback<AnchorBean>() {
                @Override
                public void onSuccess(AnchorBean anchorBean) {
                    super.onSuccess(anchorBean);
                    // The identity check drops a late reply once the user has moved to another
                    // room.
                    if (pre == getAnchor3()) {
                        setCurrentAnchor(anchorBean, fromClick);
                    }
                }
            });
        } else {
            applyAnchor(target, fromClick);
        }
    }

    public void forwardPkMessage(MultiPkInfo info) {
        if (pkViewModel != null) pkViewModel.updatePk(info);
    }

    public void onPkRanking(PkMatchBean bean) {
        host.onPkRankingResult(bean);
    }

    /**
     * 刷新主播列表
     */
    public void refreshAnchorList() {
        // A user refresh: clears and asks the host to update at once.
        loadAnchorList(true, true);
    }

    /**切换到上/下一个主播，isUp 为切换方向*/
    public void switchToNextAnchor(final boolean isUp) {
        try {
            if (anchorList == null || currentAnchorPos == null) return;
            final CircularLinkedList.Node next = anchorList.findNextAnchor(currentAnchorPos, isUp);
            if (next != null) {
                final AnchorBean value = anchorList.getValue(next);
                // Neighbours that fail canSwitchAnchor are not prefetched here.
                if(value!=null&&canSwitchAnchor(value)){
                    ResultCallback<AnchorBean> rc = new ResultCallback<AnchorBean>() {
                        @Override
                        public void onSuccess(AnchorBean anchorBean) {
                            super.onSuccess(anchorBean);
                            if (anchorBean!=null) {
                                try {
                                    if (anchorList!=null&&currentAnchorPos!=null) {
                                        // The user already swiped onto the prefetched node, so the
                                        // data is applied now; with forced switching and a rival
                                        // the stream URL is changed, otherwise the video change
                                        // check runs.
                                        if (currentAnchorPos == next) {
                                            LogUtils.logWarnWithTag(tag+"_pull_id", "切换直播间，下一个主播已经切换");
                                            setAnchor(anchorBean);
                                            if(AppEnviron.forceRoomSwitch&&anchorBean.getRival_id()!=0){
                                                changeStreamUrl();
                                            }else
                                                checkNotifyVideoChange();
                                        } else {
                                            // If the user has not swiped yet and the node is still
                                            // the neighbour, the resolved bean is just stored in
                                            // it for later.
                                            final CircularLinkedList.Node nextNode = anchorList.findNextAnchor(currentAnchorPos, isUp);
                                            if (nextNode == next) {
                                                LogUtils.logWarnWithTag(tag+"_pull_id", "切换直播间，下一个主播还没切换");
                                                next.setValue(anchorBean);
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    // Carousel rooms resolve through the carousel lookup; other rooms use a silent
                    // room jump with PK check that only returns data to the callback.
                    if(value.isCarouselRoom()){
                        RoomJumper.resolveCarouselRoom(host.getContext(),value,rc);
                    }else{
                        LogUtils.logWarnWithTag(tag+"_pull_id", "切换直播间，开始执行jumpToAnchorRoom");
                        RoomJumper.skipRoomWithOptions(host.getContext(), value.getAnchorId(), new RoomJumper.JumpOptions().setSilent(true).setCheckPk(true)
                                .setCallback(rc));
                    }
                }
            }
        }catch (Exception r){
            r.printStackTrace();
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    public int getAnchorCount() {
        // Zero before the ring exists.
        return anchorList == null ? 0 : anchorList.size();
    }

    /** 播放当前记录的大礼物特效 */
    public void showBigGiftAnim() {
        if (bigGift != null) {
            // The effect plays only for a gift already loaded by GiftManager; otherwise nothing is
            // shown.
            GiftBean giftBean = GiftManager.getInstance().getLoadedGift(bigGift.getGiftId());
            if (giftBean != null) {
                RenderAnimData.Gift gift = new RenderAnimData.Gift();
                gift.setCount(1);
                gift.setGiftId(bigGift.getGiftId());
                gift.setBig(true);
                gift.setSenderName(bigGift.getSenderName());
                gift.setUserUrl(bigGift.getSenderAvatarUrl());
                gift.setReceiverName(bigGift.getReceiverName());
                gift.setAnchorUrl(bigGift.getAnchorAvatarUrl());
                gift.setReceiverUserId(bigGift.getTargetUid());
                gift.setGiftName(bigGift.getGiftName());
                // Shown once as a big, room-local effect: count 1, not network-wide, room id
                // removed.
                gift.setWholeNetAnima(false);
                gift.setGiftType(giftBean.getGiftType());
                gift.removeRoomId();
                // It is also skipped when the user setting is disabled or the host is not shown.
                if (UserManager.getInstance().getSettings().isEnabled() && getHost().isShown()) {
                    getHost().addEffectAnim(gift);
                }
            }
        }
    }

    public void sendAnchorWhisper() {
        // Does nothing when isToChat is false.
        if (!isToChat()) return;
        final AnchorBean bean = getAnchor3();
        host.whisperChater(new WSChater().anchorTransformWSChater(bean));
    }

    public void applyPendingPkInfo() {
        // setPkInfo ignores null and empty strings, so this has no effect when nothing was stored.
        setPkInfo(pendingPkInfo);
    }

    @Override
    public boolean isPkRunning() {
        // False until pkViewModel exists.
        return pkViewModel != null && pkViewModel.isMultiPking();
    }

    /** pk 子模块尚未创建时先暂存 */
    @Override
    public synchronized void setPkInfo(String info) {
        // Only the latest string is kept while the child is missing.
        if (info != null && info.length() > 0) {
            if (pkViewModel != null) {
                pkViewModel.onLayoutChanged(info);
            } else {
                pendingPkInfo = info;
            }
        }
    }

    @Override
    public boolean isSplitPkPlaying() {
        // A running multi-PK also counts as split-PK playing.
        return super.isSplitPkPlaying() || (pkViewModel != null && pkViewModel.isMultiPking());
    }

    public AnchorBean getAnchorAt(int position) {
        // Without a ring every position returns the base anchor.
        if (anchorList == null) return super.getAnchor3();
        else {
            final CircularLinkedList.Node node = anchorList.getNodeAt(position);
            return anchorList.getValue(node);
        }
    }

    protected int getListType() {
        // -1 before launch arguments are read.
        return launchParams == null ? -1 : launchParams.mode;
    }

    @Override
    public void onSocketConnected(ServerTimeSync server) {
        super.onSocketConnected(server);
        // After each socket connect a carousel room is resolved again and applied as a click,
        // unless the anchor changed meanwhile.
        if (isCarouselMode()) {
            final AnchorBean cur = getAnchor3();
            RoomJumper.resolveCarouselRoom(host.getContext(), cur, new ResultCallback<AnchorBean>() {
                @Override
                public void onSuccess(AnchorBean anchorBean) {
                    super.onSuccess(anchorBean);
                    if (cur == getAnchor3()) {
                        setCurrentAnchor(anchorBean, true);
                    }
                }
            });
        }
    }

    @Override
    public PlayingSocketSession getModel() {
        return dataSource;
    }

    public void stopDataSource() {
        if (dataSource != null) {
            dataSource.isStreamPaused();
        }
    }

    public boolean canPlayPrev() {
        // Global switch disabling wins; otherwise this is true when a qualifying node exists
        // before the cursor.
        return !AppEnviron.isSwitchDisabled()&&anchorList != null && anchorList.findNextAnchor(currentAnchorPos, false) != null;
    }

    public boolean canPlayNext() {
        // Same rule as canPlayPrev in the forward direction.
        return !AppEnviron.isSwitchDisabled()&&anchorList != null && anchorList.findNextAnchor(currentAnchorPos, true) != null;
    }

    @Override
    public boolean onCreateView(Bundle savedInstanceState, Intent intent, LayoutInflater inflater) {
        final boolean ret = super.onCreateView(savedInstanceState, intent, inflater);
        // A carousel talent show that is not on posts its status as a TalentEvent on the next
        // loop, after view creation finishes.
        if (isCarouselMode() && getAnchor3() instanceof TalentShowBean&&!((TalentShowBean)getAnchor3()).isStatusOn()) {
            postTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        TalentShowBean bean = (TalentShowBean) getAnchor3();
                        EventBus.getDefault().post(new LiveEvents.TalentEvent(bean, bean.getPlayingStatus(), true));
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                }
            });
        }
        runTask(new TaskCallback() {
            @Override
            public void onRun(RunState state) {
                // The ring is built only if the host is still alive, so a room closed during
                // startup does not touch the launch list.
                if (state != null && state.isRunning() && host != null && host.isAlive() && launchParams != null) {
                    anchorList = new AnchorRoomCycle(launchParams.type);
                    anchorList.addAll(launchParams.anchors);
                    // The cursor starts at the launch index; until this runs getAnchor3 returns
                    // the base anchor.
                    currentAnchorPos = anchorList.getNodeAt(launchParams.index);
                    postTask(new Runnable() {
                        @Override
                        public void run() {
                            if (host != null && host.isAlive()) {
                                // Re-applying the anchor from the ring refreshes state against the
                                // ring's own entry, then more pages are checked and the host
                                // learns the ring is ready.
                                setAnchor(getAnchor3());//刷新
                                reloadAnchors();
                                host.linkListCompleted();
                            }
                        }
                    });
                }
            }
        });
        return ret;
    }

    @Override
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        super.onEventAnchorChanged(event);
        // A non-flagged change resets firstLoad so the next carousel socket opens without the
        // turn-next flag; a flagged one shows the next-anchor hint with avatar and name.
        if (!event.flag) {
            firstLoad = true;
        } else {
            host.showNextAnchorInfoHideTime(getAnchor3().getNew_anr_show_img_url(), getAnchor3().getNickName());
        }
        // A recorded big gift belongs to the previous room and is dropped.
        bigGift = null;
    }

    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventLiveModeChange(LiveEvents.TripleFlagEvent event) {
        SdkUtils.showDebugMessage("直播模式改变了！org=" + event.second + ",now=" + event.third);
        // Flagged events are ignored here.
        if (event.flag) {
            return;
        }
        // Switching into mode 2 with link-mic support refetches the room silently and applies it
        // only if the anchor id still matches.
        if(getAnchor3().getLiveMode() == 2&&LiveConfig.getInstance().isLinkMicSupported()){
            LogUtils.logWarnWithTag(tag+"_pull_id", "直播模式改变，开始执行同步主播信息");
            final ResultCallback<AnchorBean> callback= new ResultCallback<AnchorBean>() {
                @Override
                public void onSuccess(AnchorBean result) {
                    super.onSuccess(result);
                    if (result!=null&&getAnchor3().getAnchorId() == result.getAnchorId()) {
                        setAnchor(result);
                        checkNotifyVideoChange();
                    }
                }
            };
            if(getAnchor3().isCarouselRoom()){
                RoomJumper.resolveCarouselRoom(host.getContext(),getAnchor3(),callback);
            }else{
                RoomJumper.skipRoomWithOptions(host.getContext(), getAnchor3().getAnchorId(), new RoomJumper.JumpOptions()
                        .setSilent(true).setCheckPk(true).setCallback(callback));
            }
        }
        // Only an event for the current anchor refreshes socket, UI mode and video.
        if (event.first == getAnchor3().getAnchorId()) {
            checkSocketIfAnchorChange();
            refreshUiMode();
            checkNotifyVideoChange();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.TalentEvent event) {
        // Index 2 only rebuilds the player; index 3 rebuilds it and applies the talent's live mode
        // at once; other indexes are ignored.
        switch (event.index) {
            case 2:
                resetPlayer();
                break;
            case 3:
                resetPlayer();
                switchLiveMode(event.talent.getLiveMode(), 0);
                break;
        }
    }

    /**
     * Applies liveMode to the current anchor after delayMs (0 = at once). A real change posts the
     * TripleFlagEvent that onEventLiveModeChange handles.
     */
    private void switchLiveMode(final int liveMode, long delayMs) {
        Runnable apply = new Runnable() {
            @Override
            public void run() {
                if (getAnchor3() != null) getAnchor3().setLiveMode(liveMode);
            }
        };
        // A delay of 0 or less runs the change on the calling thread.
        if (delayMs > 0) postDelayed2(apply, delayMs);
        else apply.run();
    }

    public boolean isTalentOff() {
        // Requires carousel mode and a TalentShowBean anchor.
        return isCarouselMode() && getAnchor3() instanceof TalentShowBean && ((TalentShowBean) getAnchor3()).isStatusOff();
    }

    public boolean isTalentPaused() {
        return isCarouselMode() && getAnchor3() instanceof TalentShowBean && ((TalentShowBean) getAnchor3()).isStatusPause();
    }

    public AnchorBean getAdjacentAnchor(boolean up) {
        if (anchorList != null && currentAnchorPos != null) {
            final CircularLinkedList.Node node = anchorList.findNextAnchor(currentAnchorPos, up);
            return anchorList.getValue(node);
        }
        return null;
    }

    @Override
    protected void destroyVideo() {
        // The player stops and goes offline before the socket model is released.
        getHost().stopVideo();
        getHost().setVideoOffline();
        releaseModel();
    }

    @Override
    public boolean isCarouselMode() {
        // Both the flavor's talent-show support and a carousel anchor are required.
        return FlavorConfig.getInstance().isTalentShowSupport() && getAnchor3().isCarouselRoom();
    }

    /** 以当前线路和拉流地址重建播放器 */
    private void resetPlayer() {
        getHost().resetPlayer(getAnchor3().getCDN(), getLiveUrl());
    }

    public void onCarouselToggled(boolean isPlaying) {

    }

    @Override
    public boolean isTalentOn() {
        return isCarouselMode() && getAnchor3() instanceof TalentShowBean && ((TalentShowBean) getAnchor3()).isStatusOn();
    }

    /**
     * @param up 上次滑动方向
     * */
    public void fetchLivingAnchors(boolean up) {
        LogUtils.logWarnWithTag(AnchorRoomCycle.TAG, "尝试执行获取主播上下播");
        // Cleared on every call, so it is set only for a check that is actually started.
        pendingAnchorPos = null;
        final long now = System.currentTimeMillis();
        if (now - lastFilterTime > checkIntervalMs) {
            SdkUtils.showDebugMessage("check living anchor");
            pendingAnchorPos = currentAnchorPos;
            lastCheckRequestTime = now;
            requestLivingCheck(pendingAnchorPos, up, now);//根据now区分上次请求还是这次请求
        }else LogUtils.logWarnWithTag(AnchorRoomCycle.TAG, "尝试执行获取主播上下播，未到间隔");
    }

    public void resetAnchorCursor(boolean autoLoad) {
        host.hideNextAnchorInfo();
        if (autoLoad && anchorList != null) {
            // Moves to the first qualifying anchor from the start of the ring, or null for an
            // empty ring; nothing happens unless autoLoad is set and the ring exists.
            currentAnchorPos = (!anchorList.isEmpty() ? anchorList.findNextAnchor(null, true) : null);
            isStunt = DebugDispatcher.getInstance().isFeatureEnabled(getAnchor3().getAnchorId());
            setAnchor(getAnchor3());
            reloadAnchors();
        }
    }

    @Override
    protected FilteredSocket.SocketListener createSocketListener() {
        return new LivePlayingSocketListener(this);//------------主播直播间SOCKET监听 -----------------
    }

    @Override
    protected void onAnchorSet(@NonNull AnchorBean anchor2) {
        super.onAnchorSet(anchor2);
        // Carousel rooms are saved as type 4 with carousel id and short id; normal rooms as type 1
        // with anchor id and an empty short id.
        UserManager.getInstance().saveLastRoom(isCarouselMode() ? 4 : 1, isCarouselMode() ? anchor2.getCarouselRoomId() : anchor2.getAnchorId(), isCarouselMode() ? anchor2.getCarouselRoomShortId() : "");
    }

    public void onCarouselStatusChange(LiveRoomInfo info) {
        if (!isCarouselMode()) return;
        if (ObjectUtils.isNotEmpty(info)) {
            // Statuses 1, 3, 4 and 5 re-apply the anchor built from info; any other status returns
            // with no change.
            switch (info.getStatus()) {
                case 1:
                    LogUtils.logWarnWithTag("onAnchorCarouse_status2_切换麦序", info.getInfo()+"");
                    break;
                case 3:
                    LogUtils.logWarnWithTag("onAnchorCarouse_status" + info.getStatus() + "_暂停", info.getInfo()+"");
                    break;
                case 4:
                case 5:
                    LogUtils.logWarnWithTag("onAnchorCarouse_status" + info.getStatus() + "_下播", info.getInfo()+"");
                    break;
                default:
                    return;
            }
            setCurrentAnchor(info.getAnchor(getAnchor3()), true);
        }
    }

    public static class BundleFactory {
        /**
         * Mode 10 list without further paging.
         */
        public static Bundle createMode10Args(List<AnchorBean> anchors, int position, int initPos, String token) {
            return new Builder2().setAnchors(anchors).setPage(position).setIndex(initPos).setNoLoadMore(true)
                    .setToken(token).setMode(10).build();
        }

        public static Bundle createDefaultArgs(List<AnchorBean> anchors, int roomTitle, int position, int uid) {
            // Arguments pass through in order with an empty token, so roomTitle becomes the list
            // type and uid the start index.
            return createMode1Args(anchors, roomTitle, position, uid, "");
        }

        public static Bundle createMode1Args(List<AnchorBean> anchors, int listType, int position, int initPos, String token) {
            // Mode 1 keeps paging on, so the room loads more pages by list type.
            return new Builder2().setAnchors(anchors).setType(listType).setPage(position).setIndex(initPos).setToken(token).setMode(1).build();
        }

        public static Bundle createMode2Args(List<AnchorBean> anchors, int position, int initPos, String token) {
            // Mode 2 keeps paging on.
            return new Builder2().setAnchors(anchors).setPage(position).setIndex(initPos).setToken(token).setMode(2).build();
        }

        public static Bundle createMode4Args(List<AnchorBean> anchors, int position, int initPos, String token) {
            return new Builder2().setAnchors(anchors).setPage(position).setIndex(initPos).setNoLoadMore(true)
                    .setToken(token).setMode(4).build();
        }

        public static Bundle createMode5Args(List<AnchorBean> anchors, int position, int initPos, String token) {
            return new Builder2().setAnchors(anchors).setPage(position).setIndex(initPos).setNoLoadMore(true)
                    .setToken(token).setMode(5).build();
        }

        public static Bundle createMode3Args(List<AnchorBean> anchors, int initPos, String token) {
            return new Builder2().setAnchors(anchors).setIndex(initPos).setNoLoadMore(true).setToken(token).setMode(3).build();
        }

        public static Bundle createMode9Args(List<AnchorBean> anchors, String name, int initPos, String token) {
            return new Builder2().setAnchors(anchors).setIndex(initPos).setNoLoadMore(true)
                    .setChartType(name).setToken(token).setMode(9).build();
        }

        public static Bundle createMode6Args(List<AnchorBean> anchors, String name, int initPos, String token) {
            return new Builder2().setAnchors(anchors).setIndex(initPos).setNoLoadMore(true)
                    .setChartType(name).setToken(token).setMode(6).build();
        }
        /**
         * Copies each non-null contribution as an anchor and builds a mode-7 family list that
         * keeps paging.
         */
        public static Bundle createFromUsers(List<ContributionBean> anchors, String familyId, int position, int initPos, String token) {
            final List<AnchorBean> ret = new ArrayList<>();
            if (anchors != null && !anchors.isEmpty()) {
                for (ContributionBean tmp : anchors) {
                    if (tmp != null) ret.add(tmp.cloneAsAnchor());
                }
            }
            return new Builder2().setAnchors(ret).setPage(position).setIndex(initPos)
                    .setFamilyId(familyId).setToken(token).setMode(7).build();
        }

        public static Bundle createMode8Args(List<AnchorBean> anchors, String name, int initPos, String token) {
            return new Builder2().setAnchors(anchors).setIndex(initPos).setNoLoadMore(true)
                    .setChartType(name).setToken(token).setMode(8).build();
        }
        public static class Builder2 {
            /**
             * -1 means unset, and build omits such values; mode is written only when it is above
             * 0.
             */
            private int type = -1, page = -1, index = -1, mode;
            private String token, chartType, familyId;
            private boolean noLoadMore, noFresh;

            /**
             * Writes only set values, but always writes both boolean flags, so a reader sees
             * explicit false defaults.
             */
            public Bundle build() {
                final Bundle data = new Bundle();
                if (type != -1) data.putInt("key_type", type);
                if (page >= 0) data.putInt("key_page", page);
                if (index >= 0) data.putInt("key_index", index);
                if (mode > 0) data.putInt("key_mode", mode);
                if (!TextUtils.isEmpty(token)) data.putString("key_token", token);
                data.putBoolean("key_noFresh", noFresh);
                data.putBoolean("key_noLoadMore", noLoadMore);
                if(!TextUtils.isEmpty(chartType))data.putString("key_chartType",chartType);
                if(!TextUtils.isEmpty(familyId))data.putString("key_familyid",familyId);
                return data;
            }

            public Builder2 setType(int type) {
                this.type = type;
                return this;
            }
            public Builder2 setChartType(String chartType) {
                this.chartType = chartType;
                return this;
            }

            public Builder2 setAnchors(List<AnchorBean> anchors) {
                // The list is not put into the Bundle; it goes into a static field on
                // AnchorListArgs, so the most recent setAnchors call is what the next parse sees.
                AnchorListArgs.sharedAnchors = anchors;//
                return this;
            }
            public Builder2 setFamilyId(String familyId) {
                this.familyId = familyId;
                return this;
            }
            public Builder2 setIndex(int index) {
                this.index = index;
                return this;
            }
            public Builder2 setMode(int mode) {
                this.mode = mode;
                return this;
            }
            public Builder2 setNoFresh(boolean noFresh) {
                this.noFresh = noFresh;
                return this;
            }
            public Builder2 setNoLoadMore(boolean noLoadMore) {
                this.noLoadMore = noLoadMore;
                return this;
            }
            public Builder2 setPage(int page) {
                this.page = page;
                return this;
            }
            public Builder2 setToken(String token) {
                this.token = token;
                return this;
            }
        }
    }
}
