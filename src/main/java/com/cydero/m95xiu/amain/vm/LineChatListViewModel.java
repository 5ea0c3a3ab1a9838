/*
 * Drives one paged anchor list for a single category. onCreate reads the category name, index and
 * id from the fragment arguments, and requestData posts them to the anchor list endpoint, turning
 * each returned user_info entry into an AnchorDetailBean appended to the data list. Row taps
 * arrive through LiveRoomActionListener: profile, call, video and voice toggle. Playback results
 * come back through AudioPlayer.PlayerCallback and are mapped onto the host's loading methods.
 * EventBus handlers keep the list in step with AnchorQueue after returning from a profile, and
 * apply live-status results.
 */
package com.cydero.m95xiu.amain.vm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.page.PagedListView;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.autoplay.AnchorQueue;
import com.cydero.m95xiu.autoplay.AudioPlayer;
import com.cydero.m95xiu.amain.listener.LiveRoomActionListener;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.LivingTabManager;
import com.cydero.m95xiu.util.ShareData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class LineChatListViewModel<T extends PagedListView> extends BaseFrgRecyclerViewModle<AnchorDetailBean, T> implements LiveRoomActionListener, AudioPlayer.PlayerCallback {
    /**
     * These are the argument keys onCreate reads, so senders must use exactly these keys.
     */
    public static final String KEY_ANCHOR_TYPE = "anchor_type";
    public static final String KEY_TITLE_INDEX = "title_index";
    public static final String KEY_TITLE_ID = "title_id";
    private String voiceUrl; //正在播放的语音
    protected String anchorType; //主播类型
    protected int titleIndex;
    /**
     * Sent as the request's type parameter and checked against the default type in onStop.
     */
    protected int titleId;
    /**
     * Handed unchanged to LiveUtils.applyAnchorListResult when live results arrive.
     */
    protected String livingTag;
    /**
     * While this is false, onStop may show the cached list for the default category.
     */
    protected boolean loaded;

    public LineChatListViewModel(T host) {
        super(host);
    }

    public void stopVoicePlayback() {
        // Pauses the URL last started through onToggleLive, which is null if nothing has been
        // played. This view model is registered as the player's callback.
        AudioPlayer.getInstance(host.getActivityContext(), this).pause(voiceUrl);
    }

    public String getAnchorType() {
        return anchorType;
    }

    public int getTitleIndex() {
        return titleIndex;
    }

    public String getTitle() {
        // After onCreate, anchorType is never empty, so the name always has a category after the
        // prefix.
        return "直播大厅--" + anchorType;
    }

    @Override
    public String getRequestUrl() {
        return "暂无主播在线，去别的分类看看吧";
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] onPause!");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] onResume!");
        // Applies only to the default category before anything has loaded. If sharing or paying is
        // disabled, the host shows the cached JSON array from ShareData.
        if (!loaded && LivingTabManager.getInstance().isDefaultType(titleId)) {
            if (!AppEnviron.isShareEnabled() || !AppEnviron.isPayEnabled()) {
                host.showJsonList(ShareData.getCachedJsonArray());
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] onStop!");
    }

    @Override
    public void onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onFollow(Context context, AnchorDetailBean bean) {
        //不能自己给自己交友
        if (bean != null && bean.getAnchorId() != UserManager.getInstance().getUser().getuId()) {
            // The voice price, video price and live status reach the dialog as separate arguments.
            LineChatHelper.showCallDialog(context, bean, bean.getVoice_price(), bean.getVideo_price(), bean.getLive_status());
        } else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_family_oper_tip3));
        }
    }

    @Override
    public void showLoading() {
        if (host != null) {
            host.showLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle arguments) {
        super.onCreate(savedInstanceState, arguments);
        // Uses the same refresh interval as the main pages.
        setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
        // Missing arguments leave both ints at 0 and anchorType null. The check below then
        // replaces the null with the default category name.
        if (arguments != null) {
            anchorType = arguments.getString(KEY_ANCHOR_TYPE);
            titleIndex = arguments.getInt(KEY_TITLE_INDEX);
            titleId = arguments.getInt(KEY_TITLE_ID);
        }
        if (TextUtils.isEmpty(anchorType)) {
            anchorType = "人气";
        }
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] onCreate!");
    }

    @Override
    public void hideLoading() {
        if (host != null) {
            host.hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onEnterRoom(Context context, AnchorDetailBean bean, int position) {
        if (bean == null) return;
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__line_chat_profile");
        LiveUtils.uploadClickLog(2);
        // Saves the page index, the tapped position and the list into AnchorQueue before opening
        // the profile. ResetEvent later reads them back to restore paging and scrolling.
        AnchorQueue.getInstance().restore(getPageIndex(), position, getDataList());
        LiveJumpUtil.openUserProfileWithEntry(context, bean.getUid(), bean.getuType(), 0);
    }

    @Subscribe
    public void onEvent(LiveEvent.ResetEvent event) {

        //刷新页面列表
        if (host != null) {
            // Takes the page index back from AnchorQueue, so further paging continues from where
            // the queue has reached.
            setPageIndex(AnchorQueue.getInstance().getPageIndex());
            if (host.getBaseAdapter() != null) {
                host.getBaseAdapter().notifyDataSetChanged();
            }
            int curIndex = AnchorQueue.getInstance().getCurrentIndex();
            int firstVisItem = host.findFirstVisibleItemPosition();
            int lastVisItem = host.findLastVisibleItemPosition();
            // Example: with rows 4 to 9 visible, a current index of 12 scrolls row 12 to the top,
            // while an index of 6 leaves the list where it is.
            if (curIndex >= firstVisItem && curIndex <= lastVisItem) {
                /* 处于显示当中跳过 */
            } else {//移动到当前可视位置
                host.scrollToPositionWithOffset(AnchorQueue.getInstance().getCurrentIndex(), 0);
            }
        }
    }

    @Subscribe
    public void onEvent(LiveEvent.LevelEvent event) {
        // No thread mode is given, so EventBus delivers this on the posting thread. The event's
        // level is passed straight to the host as a position.
        host.showPosition(event.getLevel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
        // Runs on the main thread because it touches the adapter and layout manager. The helper
        // returns the page index to keep.
        setPageIndex(LiveUtils.applyAnchorListResult(getDataList(),
                getPageIndex(),
                event,
                host.getBaseAdapter(),
                host.getLayoutManager(),
                livingTag));
    }

    @Override
    public void onShare(Context context, AnchorDetailBean bean) {
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__line_chat_video");
        LiveUtils.uploadClickLog(4);
        if (bean == null || TextUtils.isEmpty(bean.getAnchor_video())) {
            SdkUtils.showDefaultMessage("没有视频数据");
            return;
        }
        // A missing video URL was rejected above, so the bean always carries a non-empty video
        // address.
        DynamicBean mVideoBean = new DynamicBean(bean.getUid(),
                bean.getAnchorId(), bean.getAnchor_video(),
                bean.getAnchor_video_cover(), bean.getVideoWidth(), bean.getVideoHeight());
        mVideoBean.setNickname(bean.getNickName());
        mVideoBean.setLevel(bean.getVideo_price());//实为视频通话价格
        mVideoBean.setScore(bean.getVoice_price());//音频价格
        mVideoBean.setCategory(bean.getLive_status());//挂机状态
        mVideoBean.setTag(bean.getuType());
        mVideoBean.setImageUrl(bean.getHeadUrl());
        // Opens the activity with getContext2(), not the context passed in by the row.
        RouteFactory.lineChatVideoActivity(getContext2())
                .withParam("param_linechat_video_data", mVideoBean)
                .build();
    }


    @Override
    protected void requestData(boolean init, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        // On a fresh load, any playing voice is paused and the host's loading state is cleared
        // before the request goes out.
        if (init) {
            stopVoicePlayback();
            hideLoading();
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("version", "1");
        params.putInt("area_id", LibraryConfig.getRequestCode());
        params.putInt("type", titleId);
        // Guests send uid 0.
        params.putInt("uid", UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUser().getuId() : 0);
        // The page number travels under page_index.
        builder.setPageKey("page_index");
        loadPage(
                init,
                "/show/anchor_list_v4.php",
                params,
                builder.build(),
                new PagedListPresenter.PagedHttpRequest<JSONObject>() {

                    @Override
                    public boolean isPageComplete(boolean cleanWhenReload, JSONObject response) {
                        LogUtils.logWarnWithTag("living_list", "index=" + titleIndex + ",type=" + anchorType + ",obj=" + response);
                        // Entries are appended before the superclass decides whether the page is
                        // complete. A missing or empty user_info array adds nothing.
                        JSONArray jsonArr = response.optJSONArray("user_info");
                        if (ObjectUtils.isNotEmpty(jsonArr)) {
                            for (int i = 0; i < jsonArr.length(); i++) {
                                AnchorDetailBean bean = new AnchorDetailBean(jsonArr.optJSONObject(i));
                                getDataList().add(bean);
                            }
                        }
                        return super.isPageComplete(cleanWhenReload, response);
                    }
                }
        );
    }

    /**
     * The host's showLoading reports the voice error and clears the selected sound item;
     * hideLoading only clears it.
     */
    @Override
    public void onError() {
        showLoading();
    }

    @Override
    public void onCompletion() {
        // Completion and pause only clear the selection and show no message.
        hideLoading();
    }

    @Override
    public void onPaused() {
        hideLoading();
    }

    @Override
    public void onStarted() {
        // The item's sound icon was selected by the tap that started it.
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] voice started " + voiceUrl);
    }

    @Override
    public void onToggleLive(Context context, AnchorDetailBean bean, boolean play) {
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__line_chat_audio");
        LiveUtils.uploadClickLog(3);
        if (bean == null) {
            SdkUtils.showDefaultMessage("播放数据为空");
            return;
        }

        // Without a voice URL, a message appears only for a play request; a stop request is
        // silently ignored.
        if (!TextUtils.isEmpty(bean.getAnchor_voice())) {
            if (play) {
                // Stored so that stopVoicePlayback can pause this URL later. Stopping through this
                // method does not clear it.
                voiceUrl = bean.getAnchor_voice();
                SdkUtils.showDebugMessage("播放音频");
                AudioPlayer.getInstance(host.getActivityContext(), this).play(bean.getAnchor_voice());
            } else {
                SdkUtils.showDebugMessage("停止播放音频");
                AudioPlayer.getInstance(host.getActivityContext(), this).pause(bean.getAnchor_voice());
            }
        } else {
            if (play) SdkUtils.showDefaultMessage("没有语音数据");
        }

    }
}
