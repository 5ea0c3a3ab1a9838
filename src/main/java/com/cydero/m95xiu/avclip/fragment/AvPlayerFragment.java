/*
 * Runs one short-clip player page. onCreate takes the clip's DynamicBean from the view model's
 * play parameters. Once the data binding exists, onBindingCreated builds four panels over it and
 * hands this fragment to the AvPlayer view as its listener. Most PlayerView callbacks just forward
 * to the player or to those panels, each behind a null check because the panels exist only after
 * the binding is created. Main-thread EventBus events drive panel animations, throttled by a
 * shared timestamp. Lifecycle methods log, and resume and stop also notify the player.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentAvPlayerBinding;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.vm.AvPlayerViewModel;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.pagecallback.BitmapListener;
import com.cydero.m95xiu.pagecallback.NextListenerNotifier;
import com.cydero.m95xiu.pagecallback.PlayerControlListener;
import com.cydero.m95xiu.pagecallback.PlayerView;
import com.cydero.m95xiu.play.model.FollowListResponse;
import com.cydero.m95xiu.play.model.GoldResponse;
import com.cydero.m95xiu.play.model.VideoInfo2;
import com.cydero.m95xiu.avclip.panel.AvActionBar;
import com.cydero.m95xiu.avclip.panel.AvClipAnchorInfoHolder;
import com.cydero.m95xiu.avclip.panel.AvClipCommentHolder;
import com.cydero.m95xiu.avclip.panel.CommentInputPanel;
import com.cydero.m95xiu.view.praise.PraiseLayout;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/fragment/avPlayer", name = "观看视频")
public class AvPlayerFragment extends BaseMVVMFragment<FragmentAvPlayerBinding, AvPlayerViewModel> implements PlayerView, AvPlayer.AvPlayerListener, View.OnClickListener {
    public static final String TAG = AvPlayerFragment.class.getSimpleName();
    /**
     * Padded and given a transparent background for the status bar at the end of onBindingCreated.
     */
    @BindView(R.id.doby_statusbar_title_holder_id)
    View titleHolder;

    @BindView(R.id.ap_player)
    AvPlayer mAvPlayer;
    @BindView(R.id.pl_praise)
    PraiseLayout plPraise;
    private TextView titleView;

    /**
     * Set by thumbnailBitmap and read only when the cover bitmap finishes loading, so only the
     * most recently registered listener receives it.
     */
    private BitmapListener thumbnailListener;


    @Override
    public BaseMVVMFragment getFragment() {
        return this;
    }

    @Override
    public void onEnterRoom() {
        if (mAvPlayer != null)
            mAvPlayer.onEnterRoom();
    }

    @Override
    protected AvPlayerViewModel createViewModel() {
        // Kept in a field of its own so onClickVideo can test it without going through the base
        // class.
        viewModel2 = new AvPlayerViewModel(this);
        return viewModel2;
    }

    @Override
    public String getPageName() {
        return "观看视频fragment";
    }

    @Override
    public void onGiftResult(GoldResponse response) {
        if (null != playController)
            playController.onGiftResult(response);
    }

    @NonNull
    @Override
    public Rect avSize() {
        // Needs videoInfo from onCreate, since there is no null check here; a 720 by 1280 clip
        // gives Rect(0, 0, 720, 1280).
        return new Rect(0, 0, videoInfo.getWidth(), videoInfo.getHeight());
    }

    @Override
    public String avURL() {
        return videoInfo.getPath();
    }

    @Override
    public void onRoomInfo(DynamicCommentBean roomBean) {
        // An empty or null cover path in the room data is replaced by the clip's own cover before
        // the four panels see it.
        if (TextUtils.isEmpty(roomBean.getPathImage()))
            roomBean.setPathImage(videoInfo.getPathImage());
        if (null != commentController)
            commentController.onRoomInfo(roomBean);
        if (null != playController)
            playController.onRoomInfo(roomBean);
        if (null != giftController)
            giftController.onRoomInfo(roomBean);
        if (null != bulletController)
            bulletController.onRoomInfo(roomBean);

    }

    @Override
    public void onPraiseResult(int responseCode, VideoInfo2 tinyRooms) {
        if (null != playController)
            playController.onPraiseResult(responseCode, tinyRooms);
    }

    @Override
    public CommentInputPanel getChatPanel() {
        return bulletController;
    }

    @Override
    public AvActionBar getPlayerPanel() {
        return playController;
    }

    @Override
    public void onMuteChanged(boolean isMute) {
        if (null != mAvPlayer) {
            mAvPlayer.onMuteChanged(isMute);
        }
    }


    @Override
    public AvClipAnchorInfoHolder getSeatPanel() {
        return commentController;
    }

    @Override
    public String name() {
        // Concatenating with an empty string turns the numeric id into text, so id 42 becomes
        // "42".
        return videoInfo.getId() + "";
    }

    @Override
    public void onFollowList(FollowListResponse data) {
        if (null != commentController)
            commentController.onFollowList(data);
        if (null != playController) {
            playController.onFollowList(data);
        }
    }

    @BindView(R.id.tv_resume)
    TextView tv_resume;
    @BindView(R.id.tv_pause)
    TextView tv_pause;
    @BindView(R.id.tv_isplaying)
    TextView tv_isplaying;
    @BindView(R.id.tv_jump)
    TextView tv_jump;
    @BindView(R.id.tv_clear_cache)
    TextView tv_clear_cache;
    @BindView(R.id.tv_release)
    TextView tv_release;

    /**
     * Throttle window in milliseconds used by isOperationIllegal; an operation exactly 300 ms
     * after the last accepted one passes.
     */
    public static final long CLICK_INTERVAL_MS = 300;

    private String getName() {
        // Null-tolerant form of name() for logging; the log in onCreate prints "unknow" because
        // videoInfo is assigned after that log line.
        return null != videoInfo ? videoInfo.getId() + "" : "unknow";
    }

    private boolean isPlayControllerActive() {
        // True only when the action bar exists and reports that the clip is already praised.
        return playController != null && playController.isPraised();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.logWarnWithTag(TAG, this + " onActivityCreated " + getName());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logWarnWithTag(TAG, this + " onCreateView " + getName());
        return super.createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The buttons after btn_back act directly on the player, the payment helper or the clip
        // cache.
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_resume) {
            // The resume button drives the same path as a finished playback.
            mAvPlayer.onPlayFinished();
        } else if (id == R.id.tv_pause) {
            // The pause button mutes the player instead of stopping it.
            mAvPlayer.onMuteChanged(true);
        } else if (id == R.id.tv_isplaying) {
            SdkUtils.showDebugMessage("playing -> " + mAvPlayer.isPlayingState());
        } else if (id == R.id.tv_jump) {
            // Starts the default payment flow; the result callback has no body.
            PurchaseHelper.payWithDefaults(getContext(), new MoneyChangeListener() {
                @Override
                public void onMoneyChanged(boolean success, String message) {

                }
            });

        } else if (id == R.id.tv_clear_cache) {
            // Removes the clip cache directory together with everything inside it.
            FileCacheHelper.deleteRecursively(new File(FileCacheHelper.getAvClipCacheDir()));
        } else if (id == R.id.tv_release) {
            mAvPlayer.releasePlayer();
        }
    }

    protected boolean containsAllowedId(int type) {
        // Sorted in place on every call because binarySearch needs a sorted array; with the empty
        // array assigned below, the search returns a negative index, so the result is false.
        Arrays.sort(allowedIds);
        return Arrays.binarySearch(allowedIds, type) >= 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttenListChanged(LiveEvents.MarkerEvent event) {
        if (commentController != null) {
            commentController.updateAttentionButton();
        }
    }

    @Override
    public boolean onClickVideo(@NonNull View view, @Nullable MotionEvent event, boolean doubleTap) {
        // No path sets this to true, so the tap is never consumed here.
        boolean eat = false;
        if (doubleTap) {
            SdkUtils.showDebugMessage("onDoubleTap");
            if (plPraise != null) {
                // Shows the praise animation at the touch position carried by the event.
                plPraise.addPraiseView(event);
            }
            if (viewModel2 != null) {
                // Repeated double taps still animate, but a praise is sent only while the action
                // bar does not yet report the clip as praised.
                if (!isPlayControllerActive())
                    playController.sendPraise();
            }
        }
        return eat;
    }

    @Override
    public void onCloseSystemDialogs(String reason) {
        if (null != mAvPlayer)
            mAvPlayer.onCloseSystemDialogs(reason);
    }

    /**
     * Operation types that skip the throttle; empty here, so every type is subject to it.
     */
    private int[] allowedIds = new int[]{};
    /**
     * Type of the last accepted operation, written by isOperationIllegal and read by the switch in
     * onEventDisplayEnum.
     */
    private int operationType;
    /**
     * Time in milliseconds of the last accepted operation; 0 lets the first operation through.
     */
    public long lastOperationTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logWarnWithTag(TAG, this + " onCreate " + getName());
        // Must run before avSize, avURL, name or onRoomInfo, which read videoInfo without a null
        // check.
        videoInfo = vm().getPlayParams().bean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logWarnWithTag(TAG, this + "onDestroy " + getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.logWarnWithTag(TAG, this + "onDestroyView " + getName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.logWarnWithTag(TAG, this + "onDetach " + getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDisplayEnum(LiveEvent.ContextEvent event) {
        // Only the visible page whose context matches the event's reacts, so other pages with the
        // same subscription ignore it.
        if (userVisible && event.context == getContext()) {
            int startIndex = event.startIndex;
            int endIndex = event.endIndex;
            Object data = event.data;
            long delay = event.delay;
            // startIndex doubles as the operation type: a throttled event is dropped, and an
            // accepted one stores it in operationType.
            if (isOperationIllegal(startIndex)) {
                return;
            }

            // For example, an event with startIndex 2 arriving 400 ms after the last accepted one
            // sets operationType to 2 and animates the input panel; other types do nothing.
            switch (operationType) {
                case 1:
                    if (giftController != null) {
                        giftController.setVisibleAnim(endIndex, startIndex);
                    }
                    break;
                case 2:
                    if (bulletController != null) {
                        bulletController.setVisibleAnim(endIndex, startIndex, data, delay);
                    }
                    break;

            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Unlike most callbacks here, this call has no null check.
        mAvPlayer.onActivityResume(getActivity());
        LogUtils.logWarnWithTag(TAG, this + " onResume " + getName());
    }

    @Override
    public void onScreenStateChanged(boolean isScreenOn) {
        if (null != mAvPlayer)
            mAvPlayer.onScreenStateChanged(isScreenOn);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logWarnWithTag(TAG, this + " onStart " + getName());
    }

    @Override
    public void onStop() {
        // The player is told about the stop before the base class handles onStop.
        mAvPlayer.onActivityStop(getActivity());
        super.onStop();
        LogUtils.logWarnWithTag(TAG, this + " onStop " + getName());
    }

    @Override
    public void onBackPressed() {
        if (null != mAvPlayer)
            mAvPlayer.onBackPressed();
    }

    @Override
    public void onPlayModeChanged(boolean isBack, int code) {
        if (null != mAvPlayer)
            mAvPlayer.onPlayModeChanged(isBack, code);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logWarnWithTag(TAG, this + getName() + " setUserVisibleHint " + isVisibleToUser);
        // The hint can arrive before the player view is bound, so it is also reapplied from
        // userVisible in onBindingCreated.
        if (mAvPlayer != null)
            mAvPlayer.setVisibleHint(isVisibleToUser);
    }

    @Override
    public NextListenerNotifier supporter() {
        // The parent fragment must implement NextListenerNotifier or the cast throws
        // ClassCastException; with no parent this returns null.
        return (NextListenerNotifier) getParentFragment();
    }

    private AvPlayerViewModel viewModel2;
    private FragmentAvPlayerBinding binding2;

    @Override
    protected FragmentAvPlayerBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_av_player, null, false);
        return binding2;
    }

    private AvClipAnchorInfoHolder commentController;
    private AvActionBar playController;
    private AvClipCommentHolder giftController;
    private CommentInputPanel bulletController;

    @Override
    public void thumbnailBitmap(BitmapListener listener) {
        thumbnailListener = listener;
    }

    @Override
    public int getVideoId() {
        // Returns the video id, or 0 before videoInfo is set.
        return videoInfo != null ? videoInfo.getId() : 0;
    }

    private DynamicBean videoInfo;

    public AvPlayer getAvPlayer() {
        return mAvPlayer;
    }

    @Override
    public void onPlayFinished() {
        if (mAvPlayer != null) {
            mAvPlayer.onPlayFinished();
        }
    }

    @Override
    protected void onBindingCreated(FragmentAvPlayerBinding binding) {
        LogUtils.logWarnWithTag(TAG, this + " initFragmentViews " + getName());
        // Each panel gets this fragment, the host activity cast to AvClipWatchQueActivity (any
        // other host throws), the shared binding, a root view (null for the input panel) and the
        // view model.
        commentController = new AvClipAnchorInfoHolder(this, (AvClipWatchQueActivity) getBaseActivity(), binding, binding.playButton, vm());
        playController = new AvActionBar(this, (AvClipWatchQueActivity) getBaseActivity(), binding, binding.actionLayout, vm());
        giftController = new AvClipCommentHolder(this, (AvClipWatchQueActivity) getBaseActivity(), binding, binding.infoLayout, vm());
        bulletController = new CommentInputPanel(this, (AvClipWatchQueActivity) getBaseActivity(), binding, null, vm());

        tv_resume.setOnClickListener(this);
        tv_pause.setOnClickListener(this);
        tv_isplaying.setOnClickListener(this);
        tv_jump.setOnClickListener(this);
        tv_clear_cache.setOnClickListener(this);
        tv_release.setOnClickListener(this);
        // Registered only after all four panels exist.
        mAvPlayer.setOnAvPlayerListenerAndPrepare(this);

        try {
            // The listener is checked when loading completes, so one registered through
            // thumbnailBitmap before then still gets the bitmap; any exception from starting the
            // load is printed and setup goes on.
            ImageHelper.loadBitmap(this, videoInfo.getPathImage(), new ImageHelper.ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (thumbnailListener != null)
                        thumbnailListener.onBitmapLoaded(loadedImage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Applies the visibility hint that may have arrived before the player was bound.
        mAvPlayer.setVisibleHint(userVisible);

        StatusBarUtils.adjustTitleHolder(getContext(), titleHolder);
        StatusBarUtils.setTitleHolderBackground(titleHolder, R.drawable.transparent, R.drawable.transparent);

    }

    @Override
    public AvClipCommentHolder getBottomBar() {
        return giftController;
    }

    // Rejects an operation that comes within CLICK_INTERVAL_MS of the previous one, unless its type is allowed
    protected boolean isOperationIllegal(int type) {
        // Timestamp for the throttle check against the last accepted operation.
        long thisOperationTime = System.currentTimeMillis();
        if (thisOperationTime - lastOperationTime < CLICK_INTERVAL_MS && !containsAllowedId(type)) {
            return true;
        }
        // Updated only on acceptance, so rejected calls do not extend the window: accepted at 1000
        // ms, a call at 1200 is rejected, and one at 1300 passes.
        lastOperationTime = System.currentTimeMillis();
        this.operationType = type;
        LogUtils.logWarnWithTag("isOperationIllegal", type);
        return false;
    }

    public boolean isCurrentPlayer(@Nullable PlayerControlListener next) {
        // Reference identity: true only when the given listener is this page's own player
        // instance.
        return next != null && getAvPlayer() == next;
    }
}
