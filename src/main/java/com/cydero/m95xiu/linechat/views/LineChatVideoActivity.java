/*
 * Plays one short video described by a DynamicBean in an AvPlayer and shows the owner's name, ID
 * and avatar along with a follow button. The bean and the mode flags are filled from launch extras
 * by the generated ARouter injector. As the player's listener, the activity supplies the URL, the
 * frame size and a thumbnail callback, and it forwards resume, stop and screen on/off events to
 * the player. initViews chooses one of three layouts: publish preview, an owner or managed video,
 * or someone else's video with call buttons. Follow state is looked up in one of two user ID
 * collections, chosen by isAnchorVideoType.
 */
package com.cydero.m95xiu.linechat.views;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.h.ScreenStateWatcher;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.pagecallback.BitmapListener;
import com.cydero.m95xiu.pagecallback.NextListenerNotifier;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.LineChatCallViewV2;

@Route(path = "/anchor/activity/linechat/video", name = "陪聊小视频")
public class LineChatVideoActivity extends BaseActivity implements AvPlayer.AvPlayerListener {

    /**
     * initViews and the player callbacks use this without a null check, so every launch must
     * supply it.
     */
    @Autowired(name = "param_linechat_video_data")
    DynamicBean mData;
    /**
     * Used only when isDynamicPublish is false; when true, the call view and header are hidden and
     * only the back button is shown.
     */
    @Autowired(name = "param_linechat_is_line_chat_manage")
    boolean isLineChatManage;
    /**
     * Publish-preview mode, checked first: it hides the call view, the header and the back button,
     * and lets a tap on the video toggle the top bar.
     */
    @Autowired(name = "param_linechat_is_dynamic_publish")
    boolean isDynamicPublish;
    /**
     * A start point for the player; 0 means setProcess is skipped and the player keeps its own
     * default.
     */
    @Autowired(name = "param_linechat_video_process")
    int process;

    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.btn_attention)
    TextView btn_attention;
    @BindView(R.id.rl_info)
    ViewGroup rl_info;
    @BindView(R.id.tv_anchor_name)
    TextView tv_anchor_name;
    @BindView(R.id.tv_anchor_id)
    TextView tv_anchor_id;
    @BindView(R.id.iv_anchor_avatar)
    ImageView iv_anchor_avatar;
    /**
     * Offers the voice and video call buttons; it is visible only when the viewer does not own or
     * manage the video.
     */
    @BindView(R.id.activity_line_chat_video_lccv)
    LineChatCallViewV2 activity_line_chat_video_lccv;
    @BindView(R.id.activity_line_chat_video_back_btn)
    Button activity_line_chat_video_back_btn;
    @BindView(R.id.activity_line_chat_video_fl_header)
    View activity_line_chat_video_fl_header;
    @BindView(R.id.ap_player)
    AvPlayer mAvPlayer;
    @BindView(R.id.doby_statusbar_title_holder_id)
    View titleHolder;
    @BindView(R.id.activity_line_chat_video_placeholder)
    View vPlaceHolder;
    /**
     * The top bar that onClickVideo shows and hides in publish mode.
     */
    @BindView(R.id.activity_line_chat_video_top_rl)
    RelativeLayout llTop;

    /**
     * Set by the player through thumbnailBitmap. The thumbnail loaded in initViews reaches the
     * player only if this is non-null when loading completes.
     */
    private BitmapListener thumbnailCallback;
    /**
     * Set to null after unregistering, so that when finish() and onDestroy() both run, the
     * receiver is unregistered only once.
     */
    private ScreenStateWatcher screenStateHelper;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_chat_video);
        // initViews reads the layout's views, so it must run after setContentView.
        initViews();
        // Forwards screen on/off changes to the player. The receiver is registered here and
        // unregistered in finish() or onDestroy().
        screenStateHelper = new ScreenStateWatcher(this, new ScreenStateWatcher.ScreenStateCallback() {
            @Override
            public void onScreenStateChanged(boolean isScreenOn) {
                mAvPlayer.onScreenStateChanged(isScreenOn);
            }
        });
        screenStateHelper.registerReceiver();
    }

    @Override
    public void finish() {
        super.finish();
        // super.finish() has already run at this point; the player is then told onEnterRoom, and
        // the screen receiver is released without waiting for onDestroy.
        if (mAvPlayer != null)
            mAvPlayer.onEnterRoom();
        if (null != screenStateHelper) {
            screenStateHelper.unregisterReceiver();
            screenStateHelper = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAvPlayer != null)
            mAvPlayer.onActivityResume(this);
    }

    @Override
    protected void onStop() {
        // The player is notified before the superclass handles the stop.
        if (mAvPlayer != null)
            mAvPlayer.onActivityStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Covers exits that never call finish(); the null check skips a second unregister after
        // finish() has already done it.
        if (null != screenStateHelper) {
            screenStateHelper.unregisterReceiver();
            screenStateHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps the player's listener so the thumbnail load started in initViews can hand it the
     * bitmap.
     */
    @Override
    public void thumbnailBitmap(BitmapListener listener) {
        thumbnailCallback = listener;
    }

    /**
     * Returns null here, and supporter below likewise returns no NextListenerNotifier.
     */
    @Override
    public String name() {
        return null;
    }

    @Override
    public String getPageName() {
        return "陪聊小视频";
    }

    @Override
    public NextListenerNotifier supporter() {
        return null;
    }

    /**
     * Gives the player the bean's path as its media source.
     */
    @Override
    public String avURL() {
        return mData.getPath();
    }

    /**
     * Reports the frame as a Rect at the origin; for example, a 720 by 1280 bean gives Rect(0, 0,
     * 720, 1280).
     */
    @Override
    @NonNull
    public Rect avSize() {
        return new Rect(0, 0, mData.getWidth(), mData.getHeight());
    }

    private void initViews() {
        // The info row can take focus in touch mode, but only when none of its children takes it
        // first.
        rl_info.setFocusableInTouchMode(true);
        rl_info.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        tv_anchor_name.setText(mData.getDisplayName());
        // For example, a bean id of 1234 is shown as "ID:1234".
        tv_anchor_id.setText("ID:" + mData.getId());
        ImageHelper.loadCircleImage(this, mData.getImageUrl(), iv_anchor_avatar, R.drawable.img_user_icon);


        // Hides the follow button when the signed-in user's uId equals the bean's uid, so owners
        // cannot follow themselves.
        if (UserManager.getInstance().getUser().getuId() == mData.getUid()) {
            btn_attention.setVisibility(View.GONE);
        } else {
            btn_attention.setVisibility(View.VISIBLE);
        }

        // Registers this activity as the player's listener before the thumbnail load and the
        // setProcess call below.
        mAvPlayer.setOnAvPlayerListenerAndPrepare(this);
        // Any exception thrown while starting the image load is printed and ignored, so the rest
        // of the setup still runs.
        try {
            ImageHelper.loadBitmap(this, mData.getPathImage(), new ImageHelper.ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri,
                        View view, Bitmap loadedImage) {
                    if (thumbnailCallback != null) {
                        thumbnailCallback.onBitmapLoaded(loadedImage);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A zero value is treated as unset; for example, 5000 is passed to setProcess, while 0
        // leaves the player untouched.
        if (process != 0)
            mAvPlayer.setProcess(process);
        mAvPlayer.setVisibleHint(true);

        // Sizes the status-bar holder and gives it a transparent background in both of its states.
        StatusBarUtils.initTitleHolder(this, titleHolder);
        StatusBarUtils.setTitleHolderBackground(titleHolder, R.drawable.transparent, R.drawable.transparent);

        // The layouts are tested in this order, so publish mode wins even when the viewer owns the
        // video or the manage flag is set.
        if (isDynamicPublish) {//动态发布视频模式
            activity_line_chat_video_lccv.setVisibility(View.GONE);
            activity_line_chat_video_fl_header.setVisibility(View.GONE);
            activity_line_chat_video_back_btn.setVisibility(View.GONE);
            // When the reported status bar height is 0, the placeholder height comes from
            // SizeUtils.dp2px(30f) instead.
            int height = StatusBarUtils.getStatusBarHeight(this);
            ViewGroup.LayoutParams params = vPlaceHolder.getLayoutParams();
            params.height = height == 0 ? SizeUtils.dp2px(30f) : height;
            vPlaceHolder.setLayoutParams(params);
        } else if (isLineChatManage || UserManager.isSelfId(mData.getUid())) {
            // Owner or manager view: no call controls or header, only the back button.
            activity_line_chat_video_lccv.setVisibility(View.GONE);
            activity_line_chat_video_fl_header.setVisibility(View.GONE);
            activity_line_chat_video_back_btn.setVisibility(View.VISIBLE);
        } else {//页面展示
            // Viewer of someone else's video: the call view and header are shown, and the separate
            // back button is hidden.
            activity_line_chat_video_lccv.setVisibility(View.VISIBLE);
            // Both taps build an AnchorDetailBean whose anchor id and uid are the owner's uid,
            // along with the owner's name and avatar. A voice tap opens the line chat with the
            // bean's score, and a video tap opens the line chat room with the bean's level; a null
            // mData shows the call-data error message instead.
            activity_line_chat_video_lccv.setOnDialogClickListener(new LineChatCallViewV2.CallClickListener() {

                @Override
                public void onVoiceClick(View v) {
                    if (null != mData) {
                        AnchorDetailBean bean = AnchorDetailBean.createEmpty();
                        bean.setAnchorId(mData.getUid());
                        bean.setUid(mData.getUid());
                        bean.setNickName(mData.getDisplayName());
                        bean.setAnr_imageUrl(mData.getImageUrl());
                        LiveJumpUtil.openLineChatWithSource(LineChatVideoActivity.this, bean, mData.getScore());
                    } else {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(com.fenretia.android.xiu.R.string.line_chat_call_data_exception));
                    }
                }

                @Override
                public void onVideoClick(View v) {
                    if (null != mData) {
                        AnchorDetailBean roomInfo = AnchorDetailBean.createEmpty();
                        roomInfo.setAnchorId(mData.getUid());
                        roomInfo.setUid(mData.getUid());
                        roomInfo.setNickName(mData.getDisplayName());
                        roomInfo.setAnr_imageUrl(mData.getImageUrl());
                        LiveJumpUtil.openLineChatRoom(LineChatVideoActivity.this, roomInfo, mData.getLevel());
                    } else {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(com.fenretia.android.xiu.R.string.line_chat_call_data_exception));
                    }
                }
            });

            // Configures the call view in TYPE_SECOND mode with the bean's score, level and
            // category.
            activity_line_chat_video_lccv.setCallInfo(LineChatCallViewV2.TYPE_SECOND, mData.getScore(), mData.getLevel(), mData.getCategory());
            activity_line_chat_video_fl_header.setVisibility(View.VISIBLE);
            activity_line_chat_video_back_btn.setVisibility(View.GONE);
        }
        // Sets the initial follow label. Anchor-type videos are checked against the line-chat
        // follow list, and other videos against the new-attention ID set; both look up the owner's
        // uid as a String.
        updateAttentionButton(isAnchorVideoType() ? UserManager.getInstance().getUser().isLineChatAttenId(String.valueOf(mData.getUid())) : UserManager.getInstance().getUser().getNewAttentionIDS().contains(String.valueOf(mData.getUid())));
    }

    @Override
    public boolean onClickVideo(View v, MotionEvent event, boolean isSingleTap) {
        // A tap toggles the top bar only in publish mode; the return value is true there and false
        // in the other modes.
        if (isDynamicPublish) {
            llTop.setVisibility(llTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        return isDynamicPublish;
    }

    @OnClick({R.id.rl_info, R.id.iv_anchor_avatar, R.id.btn_back, R.id.btn_attention, R.id.activity_line_chat_video_back_btn,
            R.id.activity_line_chat_video_back_ib, R.id.activity_line_chat_video_delete_ib})
    public void onClick(View v) {
        // Taps on the info row or the avatar log two click events and open the owner's profile
        // with the bean's tag.
        if (v.getId() == R.id.rl_info || v.getId() == R.id.iv_anchor_avatar) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__line_chat_profile");
            LiveUtils.uploadClickLog(2);
            LiveJumpUtil.openUserProfileWithType(this, mData.getUid(), mData.getTag());
        } else if (v.getId() == R.id.btn_attention) {
            // Asks for the opposite of the current follow state, read from the same list as in
            // initViews. On success, isSel true logs an event and shows the followed label, and
            // false shows the unfollowed label; a failure leaves the label as it is.
            LiveJumpUtil.requestFollow(this, !(isAnchorVideoType() ? UserManager.getInstance().getUser().isLineChatAttenId(String.valueOf(mData.getUid())) : UserManager.getInstance().getUser().getNewAttentionIDS().contains(String.valueOf(mData.getUid())))
                    , UserManager.getInstance().getUser().getuId() + "", mData.getUid() + "", new LiveStateCallback() {
                        @Override
                        public void onStateChanged(boolean isSel, boolean isSuccess) {
                            if (isSel) {
                                if (!isSuccess) {
                                    return;
                                }
                                StatisticsHelper.trackEvent(LokApp.app(), "u_click__live_anchor_info_attention");
                                updateAttentionButton(true);
                            } else {
                                if (!isSuccess) {
                                    return;
                                }
                                updateAttentionButton(false);
                            }
                        }
                    }, isAnchorVideoType());
        } else if (v.getId() == R.id.activity_line_chat_video_back_btn
                || v.getId() == R.id.btn_back
                || v.getId() == R.id.activity_line_chat_video_back_ib) {
            // All three back controls simply close the activity.
            finish();
        } else if (v.getId() == R.id.activity_line_chat_video_delete_ib) {
            // Deleting in preview asks for confirmation first; confirming sets RESULT_OK and
            // closes the activity, and no other result is set here.
            NormalDialogFragment fragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                @Override
                public void onSureClick(View v) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
            fragment.setContentText(getString(com.cydero.library.dobyfunction.R.string.line_chat_dynamic_publish_del_video_content));
            fragment.show(getSupportFragmentManager(), "delVideoDialogFragment");
        }

    }

    /**
     * True only for tag 7 on a trial account. It selects which follow list is read and is also
     * passed to requestFollow.
     */
    private boolean isAnchorVideoType() {
        return mData.getTag() == 7 && AppEnviron.isTrialAccount();
    }

    /**
     * Shows "已关注" when the owner is followed and "关注" otherwise.
     */
    private void updateAttentionButton(boolean isAttention) {
        btn_attention.setText(isAttention ? "已关注" : "关注");
    }
}
