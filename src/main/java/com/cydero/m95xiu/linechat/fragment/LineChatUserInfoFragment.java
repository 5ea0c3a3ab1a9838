/*
 * Shows one chat anchor's profile: a media banner, name, score, rate and status, a voice clip with
 * a countdown, and two pager tabs for info and dynamics, under a collapsing app bar. On binding,
 * initData builds the two child fragments and readies AnchorQueue and DynamicFeed, then initViews
 * wires the pager, app bar and bottom bar. An EmptyHolder event starts the first profile request.
 * The reply fills anchorInfo, and bindUserInfo pushes it to every view. App bar offsets drive the
 * title fades, head height and media pausing, and the bottom bar's next click or an IntBox event
 * switches to another anchor through the same request path.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.FragmentLineChatUserInfoBinding;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.autoplay.AnchorQueue;
import com.cydero.m95xiu.autoplay.AppBarStateTracker;
import com.cydero.m95xiu.autoplay.AudioPlayer;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.amain.listener.ChatBeanListener;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.linechat.adapter.LineChatBannerAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorBean;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicCallView;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.linechatstate.LineChatCodes.EmptyHolder;
import com.cydero.m95xiu.linechatstate.LineChatCodes.IntBox;
import com.cydero.m95xiu.linechatstate.LineChatCodes.IntValue;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.pagecallback.BitmapListener;
import com.cydero.m95xiu.pagecallback.NextListenerNotifier;
import com.cydero.m95xiu.view.ConflictViewPager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description : 个人资料
 */
@Route(path = "/anchor/fragment/lineChatUserInfoFragment", name = "陪聊个人资料")
public class LineChatUserInfoFragment extends BaseMVVMFragment<FragmentLineChatUserInfoBinding, BaseFragmentViewModel>
        implements View.OnClickListener, OnBannerListener<LineChatContact>,
        AvPlayer.AvPlayerListener, AudioPlayer.PlayerCallback,
        AppBarStateTracker.OffsetStateCallback, LineChatDynamicCallView.DynamicNextClickListener {

    /**
     * Created once in setupViewPager and reused if setupViewPager runs again. It snapshots the
     * fragments list at construction.
     */
    protected TabPagerAdapter pagerAdapter;
    @Autowired(name = "uid")
    int uid;
    @Autowired(name = "uType")
    int uType = 0;
    @Autowired(name = "entry")
    int entry;
    @BindView(R.id.bnr)
    Banner bnr;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.imgv_mode)
    ImageView imgvMode;
    @BindView(R.id.lcv_bottom)
    LineChatDynamicCallView lcvBotton;
    @BindView(R.id.rl_title)
    Toolbar rl_title;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.imgv_head)
    ImageView imgvHead;
    @BindView(R.id.rlyt_head)
    RelativeLayout rlytHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.imgv_voice)
    ImageView imgvVoice;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.v_sub_title)
    View vSubTitle;
    @BindView(R.id.v_holder)
    View vHolder;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @BindView(R.id.tv_anchor_name)
    TextView tv_anchor_name;
    @BindView(R.id.magic_indicator)
    TabLayout magicIndicator;
    @BindView(R.id.viewpager)
    protected ConflictViewPager mViewPager;

    @BindView(R.id.btn_inform)
    ImageView imgvInform;

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.imgv_state)
    ImageView imgvState;
    @BindView(R.id.back_tv)
    TextView back_tv;
    /**
     * Replaced on each accepted profile reply, and null until the first one arrives. Most view
     * updates return early while it is null.
     */
    private LineChatAnchorBean anchorInfo;
    /**
     * Last app bar offset seen, so repeated callbacks with an unchanged offset are dropped.
     */
    private int lastOffset = 0;
    private Drawable[] backDrawables = null;
    private List<Fragment> fragments = new ArrayList<>();
    private LineChatUserInfoDynamicFragmentV2 dynamicFragment;
    private CountdownTimer voiceTimer;
    /**
     * Set by onStateChanged from AppBarStateTracker. isCollapsed treats the value 1 as collapsed.
     */
    private int scrollState;
    /**
     * Makes onEventGetUserInfo request the profile only the first time it fires.
     */
    private boolean userInfoLoaded;
    /**
     * Set through thumbnailBitmap. If it is still null when a bitmap arrives, thumbnailCallback
     * drops that bitmap.
     */
    private BitmapListener thumbnailTarget;
    /**
     * Passed to the banner adapter. Each loaded Bitmap is forwarded to whatever BitmapListener is
     * registered at that moment.
     */
    private ResultCallback thumbnailCallback = new ResultCallback<Bitmap>() {
        @Override
        public void onSuccess(Bitmap bitmap) {
            super.onSuccess(bitmap);
            if (thumbnailTarget != null) {
                thumbnailTarget.onBitmapLoaded(bitmap);
            }
        }
    };
    private List<String> anchorPics;
    private LineChatBannerAdapter bannerAdapter;
    /**
     * The media list shown by the banner, with the video first when one exists. The same list is
     * passed to both list openers.
     */
    private List<LineChatContact> mediaItems;
    private AppBarStateTracker offsetHelper;
    /**
     * uid of the latest profile request. Replies for any other uid are discarded, so a slow older
     * reply cannot overwrite a newer anchor.
     */
    private int requestAnchorId;
    /**
     * Set in initData when entry is not 0. The first reply with this uid pushes that anchor onto
     * the front of AnchorQueue, then the field is reset to -1.
     */
    private int pendingAnchorUid;

    /**
     * Pauses the voice once the collapse ratio passes 0.33. For example, an offset of 120 with a
     * range of 300 gives 0.4, so the voice pauses.
     */
    private void pauseVoiceOnScroll(int veriticalOffset, int scrollRange) {
        float progressRatio = veriticalOffset / (float) scrollRange;
        if (progressRatio > 0.33)
            playAnchorVoice();
    }


    /**
     * playFlag 0 shows the selector icon, and any other value shows the pressed icon.
     */
    private void setVoiceIcon(ImageView imageView, int playFlag) {
        if (imageView == null) return;

        int voiceIcon = playFlag == 0 ? R.drawable.bg_line_chat_main_sound_selector : R.drawable.ic_line_chat_main_sound_pressed;
        imageView.setImageResource(voiceIcon);
    }

    /**
     * Starts a countdown ticking each 1000 ms only when none is running. Each tick writes the
     * remaining seconds, such as "7s", into tvDuration.
     */
    private void startVoiceTimer(int duration) {
        if (null == voiceTimer) {
            voiceTimer = new CountdownTimer(duration, 1000) {
                @Override
                public void onTimerFinish() {
                }

                @Override
                public void onTick(int secondsLeft) {
                    try {
                        tvDuration.setText(secondsLeft + "s");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            voiceTimer.start();
        }
    }

    /**
     * Nulling the timer after stopping it lets the next startVoiceTimer create a fresh countdown.
     */
    private void stopVoiceTimer() {
        if (null != voiceTimer) {
            voiceTimer.stop();
            voiceTimer = null;
        }
    }

    /**
     * Walks the fragments actually attached to the child FragmentManager, not the local list, and
     * hands the new anchor to each one that is a ChatBeanListener. It does nothing once this
     * fragment is detached.
     */
    private void notifyChildFragments(LineChatAnchorBean chatBean) {
        if (!isAdded()) return;

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (null == fragments) return;

        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof ChatBeanListener) {
                ((ChatBeanListener) fragments.get(i)).onChatBeanClick(chatBean);
            }
        }
    }

    /**
     * Pushes anchorInfo into every header view, the banner and the bottom call view. It also picks
     * the pager tab: page 1 when the reply held dynamics, otherwise page 0.
     */
    private void bindUserInfo() {
        if (anchorInfo == null) return;
        setAttentionState(UserManager.getInstance().getUser()
                .isLineChatAttenId(String.valueOf(anchorInfo.getUid())));
        setupBanner();

        lcvBotton.bindData(LineChatDynamicCallView.MODE_PRIMARY, anchorInfo);
        tvRate.setText(ResourceText.getRequestUrl(R.string.line_chat_user_info_rate) + anchorInfo.getConnection_rate() + "%");
        tvScore.setText(anchorInfo.getScore());
        tvNum.setText("(" + ResourceText.getRequestUrl(R.string.line_chat_user_info_num) + anchorInfo.getConnectTimes() + ")");
        tvName.setText(anchorInfo.getNickName());
        tvId.setText("ID:" + anchorInfo.getUid());
        ImageHelper.loadCircleImage(getContext(), anchorInfo.getHeadUrl(), imgvHead, R.drawable.img_user_icon);
        int liveState = anchorInfo.getLive_status();
        // live_status 1 picks the online icon and 2 the busy icon. Any other value falls back to
        // the offline icon.
        Drawable stateDrawable = ContextCompat.getDrawable(LokApp.app(), liveState == 1 ? R.drawable.ic_line_chat_status_online : liveState == 2 ? R.drawable.ic_line_chat_status_busy : R.drawable.ic_line_chat_status_offline);
        imgvState.setImageDrawable(stateDrawable);

        imgvMode.setVisibility(anchorInfo.isDynamic() ? View.VISIBLE : View.GONE);
        mViewPager.setCurrentItem(anchorInfo.isDynamic() ? 1 : 0, false);

        // When the bar is collapsed, calcTitleAlpha(0) sets both titles to alpha 0 until the next
        // offset change recomputes them.
        if (isCollapsed()) {
            vTitle.setAlpha(calcTitleAlpha(0));
            vSubTitle.setAlpha(calcTitleAlpha(0));
        }

        updateVoiceView();
    }

    /**
     * Guards against a null view because IntBox events and follow callbacks may arrive when
     * lcvBotton is not bound.
     */
    private void setAttentionState(boolean attentioned) {
        if (lcvBotton != null)
            lcvBotton.setAttenStatus(attentioned);
    }

    /**
     * Sends a login redirect when the user is not logged in. Otherwise it asks to follow when the
     * anchor is not yet followed, and to unfollow when it is.
     */
    private void toggleAttention() {
        if (anchorInfo == null) return;

        if (!UserManager.getInstance().isLoggedIn()) {
            RouteFactory.loginActivity(getContext());
            return;
        }

        boolean attentioned = UserManager.getInstance().getUser().isLineChatAttenId(String.valueOf(anchorInfo.getUid()));
        // In the callback, the first flag chooses the follow or unfollow branch. The icon changes
        // only when the second flag is true, and only a follow records the statistics event.
        LiveJumpUtil.requestFollow(getContext(), !attentioned, UserManager.getInstance().getUser().getuId() + "", anchorInfo.getUid() + "", new LiveStateCallback() {
            @Override
            public void onStateChanged(boolean followSuccess, boolean success) {
                if (followSuccess) {
                    if (!success) return;
                    StatisticsHelper.trackEvent(LokApp.app(), "u_click__live_anchor_info_attention");
                    setAttentionState(true);
                } else {
                    if (!success) return;
                    setAttentionState(false);
                }
            }
        }, true);
    }

    /**
     * Pauses the anchor's voice clip through AudioPlayer. Scrolling past 0.33 and a CountEvent
     * with count 1 both call it.
     */
    private void playAnchorVoice() {
        if (anchorInfo != null) {
            AudioPlayer.getInstance(getContext(), this).pause(anchorInfo.getAnchor_voice());
        }
    }

    /**
     * Maps the offset to a 0 to 1 progress that stays 0 for the first third of the range. With a
     * range of 300, the third is 100: an offset of 150 gives (150-100)/200 = 0.25, and 300 gives
     * 1.0. The integer division means a range of 301 still gives a third of 100.
     */
    private float calcScrollProgress(int verticalOffset, int totalScrollRange) {
        int ratio = Math.abs(totalScrollRange / 3);

        float progress = 0;
        if (verticalOffset > ratio) {
            if (verticalOffset > ratio && verticalOffset <= ratio * 3) {
                progress = ((float) (verticalOffset - ratio) / (float) (ratio * 2));
            } else if (verticalOffset > ratio * 3) {
                progress = 1.0f;
            }
        }

        return progress;
    }

    /**
     * Builds the banner items. A video, when present, becomes item 0 with type 2, its URL in id,
     * its cover in nickname, its width in level and its height in priority. Each picture follows
     * as type 1, so a video and three pictures give four items.
     */
    private List<LineChatContact> buildMediaList(List<String> images) {
        List<LineChatContact> mediaItems = new ArrayList<>();

        if (anchorInfo != null) {
            String video = anchorInfo.getAnchor_video();
            if (!TextUtils.isEmpty(video)) {
                LineChatContact mediaItem = new LineChatContact();
                mediaItem.setId(video);
                mediaItem.setNickname(anchorInfo.getAnchor_video_cover());
                mediaItem.setType(2);
                mediaItem.setLevel(anchorInfo.getVideoWidth());
                mediaItem.setPriority(anchorInfo.getVideoHeight());
                mediaItems.add(mediaItem);
            }
        }

        if (ObjectUtils.isNotEmpty(images)) {
            for (String pic : images) {
                LineChatContact mediaItem = new LineChatContact(null, pic);
                mediaItem.setType(1);
                mediaItems.add(mediaItem);
            }
        }

        return mediaItems;
    }

    /**
     * Gives 1 when expanded and 0 when fully collapsed. For example, an offset of 150 out of 300
     * gives 0.5.
     */
    private float calcHeadRatio(int verticalOffset, int totalScrollRange) {
        return 1 - (float) verticalOffset / totalScrollRange;
    }

    /**
     * The subtitle stays hidden until progress reaches 0.999. At progress 1 this gives (1-0.5)*2 =
     * 1, so the subtitle appears only when fully collapsed.
     */
    private float calcSubTitleAlpha(float progress) {
        return progress >= 0.999 ? (progress - 0.5f) * 2 : 0;
    }

    /**
     * Shows the nickname once progress reaches 0.5. It gives an empty string before that point or
     * when no profile is loaded.
     */
    private String nameForProgress(float progress) {
        return progress >= 0.5 ? anchorInfo != null ?
                anchorInfo.getNickName() : "" : "";
    }

    /**
     * Fades in over the second half of progress. 0.5 gives 0, 0.75 gives 0.5 and 1 gives 1.
     */
    private float calcTitleAlpha(float progress) {
        return progress >= 0.5 ? (progress - 0.5f) * 2 : 0;
    }

    /**
     * Posts the profile request and sets requestAnchorId first, so the reply check compares
     * against the newest request. anchorChanged also reloads DynamicFeed and notifies the child
     * fragments.
     */
    private void requestUserInfo(final int uid, final boolean anchorChanged) {
        requestAnchorId = uid;
        RequestParams requestParams = new RequestParams();
        requestParams.putInt("anchor_id", uid);
        HttpRequests.sendDefault("/anchor_chat/anchor_profille.php", requestParams, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "LINE_CHAT_USER_DOCUMENT";
            }

            @Override
            public void onHttpListener(boolean isFromCache, JSONObject data) {
                super.onHttpListener(isFromCache, data);
                if (httpResult) {
                    if (ObjectUtils.isEmpty(data)) return;

                    JSONObject result = data.optJSONObject("data");
                    if (ObjectUtils.isEmpty(result)) return;

                    JSONObject userInfo = result.optJSONObject("user_info");
                    if (!ObjectUtils.isNotEmpty(userInfo)) return;
                    int anchorId = userInfo.optInt("uid");
                    // Drops replies for any uid other than the latest request.
                    if (anchorId != requestAnchorId) return;

                    anchorInfo = new LineChatAnchorBean(result.optJSONObject("user_info"),
                            result.optJSONArray("gift_wall"));
                    JSONArray array = result.optJSONArray("dynamics");
                    // A non-empty "dynamics" array marks the anchor as having dynamics. That flag
                    // drives the mode icon and the initial tab in bindUserInfo.
                    anchorInfo.setDynamic(ObjectUtils.isNotEmpty(array));

                    bindUserInfo();

                    if (anchorChanged) {
                        DynamicFeed.getInstance().loadFromJson(data);
                        notifyChildFragments(anchorInfo);
                    }

                    // Runs once: after the match, -1 stops later replies from adding the anchor to
                    // AnchorQueue again.
                    if (pendingAnchorUid == userInfo.optInt("uid")) {
                        AnchorDetailBean anchorDetailBean = new AnchorDetailBean(result.optJSONObject("user_info"));
                        AnchorQueue.getInstance().addFirst(anchorDetailBean);
                        pendingAnchorUid = -1;
                    }
                }
            }
        });

        // Runs right after the request is posted, not in the reply callback, so DynamicFeed
        // already holds the new uid while the reply is pending.
        DynamicFeed.getInstance().setAnchorId(uid);
    }

    /**
     * Returns the adapter's getPlayerDuration value, or -1 when the banner has no adapter.
     * onClickVideo passes the result on.
     */
    private int currentBannerIndex() {
        LineChatBannerAdapter adapter = (LineChatBannerAdapter) bnr.getAdapter();
        if (adapter != null) return adapter.getPlayerDuration();
        return -1;
    }

    /**
     * AppBarLayout reports offsets from 0 down to minus the scroll range. The listener converts
     * them to absolute values and feeds every header updater with the same offset and range.
     */
    private void setupAppBarListener() {
        if (offsetHelper == null) {
            offsetHelper = new AppBarStateTracker(this);
        }
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The check comes before offsetHelper, so duplicate offsets do not reach the state
                // tracker either.
                if (lastOffset == verticalOffset) return;

                if (offsetHelper != null)
                    offsetHelper.onOffsetChanged(appBarLayout, verticalOffset);

                lastOffset = verticalOffset;

                int absVeriticalOffset = Math.abs(verticalOffset);
                updateTitleAlpha(absVeriticalOffset, appBarLayout.getTotalScrollRange());
                updateHeaderBackground(absVeriticalOffset, appBarLayout.getTotalScrollRange());
                updateAnchorNameTitle(absVeriticalOffset, appBarLayout.getTotalScrollRange());
                updateHeadHeight(absVeriticalOffset, appBarLayout.getTotalScrollRange());
                stopVideoOnScroll(absVeriticalOffset, appBarLayout.getTotalScrollRange());
                pauseVoiceOnScroll(absVeriticalOffset, appBarLayout.getTotalScrollRange());
            }
        });
    }

    /**
     * Rebuilds the banner adapter from the current anchorInfo on each bound profile. A fresh page
     * listener is added on every call.
     */
    private void setupBanner() {
        anchorPics = anchorInfo.getAnchor_pic();
        mediaItems = buildMediaList(anchorPics);

        if (anchorInfo != null) {
            bannerAdapter = new LineChatBannerAdapter(getContext(), mediaItems, this, thumbnailCallback);
            bnr.setAdapter(bannerAdapter);
            bnr.setOnBannerListener(this);
            bnr.setIntercept(false);
            // Leaving page 0 pauses the video when the anchor has one, and the indicator shows the
            // 1-based page, such as "2/4".
            bnr.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    Log.e("--", "position:" + position);

                    if (anchorInfo != null) {
                        if (anchorInfo.hasVideoUrl() && null != bannerAdapter && position != 0)
                            bannerAdapter.pauseIfPlaying();

                        tvIndicator.setText((position + 1) + "/" + bnr.getRealCount());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The "1/N" indicator shows only when there are at least two items.
            if (bannerAdapter != null && bannerAdapter.getRealCount() > 1) {
                tvIndicator.setVisibility(View.VISIBLE);
                tvIndicator.setText("1/" + bnr.getRealCount());
            } else {
                tvIndicator.setVisibility(View.GONE);
            }

            // Picture-only banners loop automatically. With a video, looping is off and the player
            // is paused 200 ms later, once the adapter is in place.
            if (anchorInfo.isNoVideo()) {
                bnr.isAutoLoop(true);
                bnr.start();
            } else {
                bnr.isAutoLoop(false);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LineChatBannerAdapter adapter = (LineChatBannerAdapter) bnr.getAdapter();
                        if (adapter != null)
                            adapter.pausePlayer();
                    }
                }, 200);
            }
        } else {
            bnr.setAdapter(new LineChatBannerAdapter(getContext(), new ArrayList()));
        }
    }

    /**
     * Must run before initViews, because TabPagerAdapter copies the fragments list that
     * createChildFragments fills.
     */
    private void initData() {
        // Unless entry is 0, this anchor is excluded from the queue and marked pending, so its
        // first profile reply pushes it to the front.
        if (!isDirectEntry()) {
            pendingAnchorUid = uid;
            AnchorQueue.getInstance().setExcludedAnchorId(uid);
            AnchorQueue.getInstance().reset();
        }
        DynamicFeed.getInstance().setAnchorId(uid);
        initBackDrawables();
        createChildFragments();
    }

    /**
     * The order fixes the tab indices: page 0 is the info sub fragment and page 1 the dynamics
     * fragment. getPageTitle and bindUserInfo rely on those indices.
     */
    private void createChildFragments() {
        Bundle params = new Bundle();
        params.putInt("uid", uid);
        params.putBoolean("ANCHOR", isAnchorType());
        params.putSerializable("uType", uType);
        LineChatUserInfoSubFragment userintroduceActionFragment = (LineChatUserInfoSubFragment) RouteFactory.lineChatUserInfoSubFragment().withBundle(params).navigation();

        fragments.add(userintroduceActionFragment);
        // The icon reflects the global dynamic list mode held by LineChatManager, so it matches
        // the mode the dynamics fragment starts in.
        imgvMode.setImageResource(LineChatManager.getInstance().isDynamicListMode() ? R.drawable.ic_line_chat_user_info_mode_picture : R.drawable.ic_line_chat_user_info_mode_list);
        dynamicFragment = (LineChatUserInfoDynamicFragmentV2) RouteFactory.lineChatUserInfoDynamicV2Fragment().withInt("uid", uid).navigation();
        fragments.add(dynamicFragment);
    }

    /**
     * With a translucent status bar, the spacer takes the status bar height, and it is 0
     * otherwise.
     */
    private void adjustTopHeights() {
        if (null != vHolder) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vHolder.getLayoutParams();
            Activity activity = getContext();
            if (params != null && activity != null) {
                params.height = StatusBarUtils.isTranslucentEnabled() ? ImmersionBar.getStatusBarHeight(activity) : 0;
                vHolder.setLayoutParams(params);
            }
        }

        if (null != rl_title) {
            ViewGroup.LayoutParams params = rl_title.getLayoutParams();
            final Activity activity = getContext();
            if (params == null || activity == null) return;

            int baseHeight = getResources().getDimensionPixelSize(R.dimen.user_info_title_height);
            int realTitleHeight = baseHeight;
            // With a translucent bar the toolbar grows by the status bar height plus SizeUtils.dp2px(15).
            if (StatusBarUtils.isTranslucentEnabled()) {
                baseHeight += ImmersionBar.getStatusBarHeight(activity);
                realTitleHeight = baseHeight + SizeUtils.dp2px(15);
            }

            params.height = realTitleHeight;
            rl_title.setLayoutParams(params);
        }
    }

    private void initBackDrawables() {
        backDrawables = new Drawable[2];
        backDrawables[0] = ContextCompat.getDrawable(LokApp.app(), R.drawable.left_back_selector);
        backDrawables[1] = ContextCompat.getDrawable(LokApp.app(), R.drawable.left_arrow_white_selector);
        for (int i = 0; i < backDrawables.length; i++) {
            backDrawables[i].setBounds(0, 0, backDrawables[i].getMinimumWidth(), backDrawables[i].getMinimumHeight());
        }
    }

    /**
     * Registers this fragment as the call view's listener, so its next button reaches onNextClick.
     * imgvMode stays hidden until page 1 is selected or the profile says there are dynamics.
     */
    private void setupBottomBar() {
        lcvBotton.setOnDialogClickListener(LineChatUserInfoFragment.this);
        rlytBanner.setVisibility(View.VISIBLE);
        magicIndicator.setVisibility(View.VISIBLE);
        imgvMode.setVisibility(View.GONE);

        Activity activity = getContext();
        if (rlytBanner != null && activity != null) {
            ViewGroup.LayoutParams bannerLp = rlytBanner.getLayoutParams();
            if (bannerLp != null) {
                int displayWidth = t_2.l(getContext());
                // Integer division runs first, so the height is the value t_2.l returns divided by
                // 3, times 2. For example, 1080 gives 720, and 1081 also gives 720.
                bannerLp.height = (int) (displayWidth / 3 * 2);
                rlytBanner.setLayoutParams(bannerLp);
            }
        }

        vTitle.setAlpha(calcTitleAlpha(0));
        vSubTitle.setAlpha(calcTitleAlpha(0));
    }

    private void showIndicator() {
        magicIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * An offscreen limit of 2 keeps both tabs' fragments alive, and TabLayout takes its tab titles
     * from getPageTitle.
     */
    private void setupViewPager() {
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        }
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ModePageListener());
        magicIndicator.setupWithViewPager(mViewPager);
    }

    private void initViews() {
        initPagerAndBar();
        setupBottomBar();
    }

    /**
     * Shows the voice button and its duration, such as "12s", only when a voice URL exists. A
     * voice-only anchor starts playback at once.
     */
    private void updateVoiceView() {
        if (anchorInfo != null) {
            boolean voiceValable = anchorInfo.hasVoiceUrl();
            if (voiceValable) {
                imgvVoice.setVisibility(View.VISIBLE);
                tvDuration.setVisibility(View.VISIBLE);
                tvDuration.setText(anchorInfo.getDuration() + "s");
            } else {
                imgvVoice.setVisibility(View.INVISIBLE);
                tvDuration.setVisibility(View.GONE);
            }

            if (anchorInfo.isVoiceOnly())
                AudioPlayer.getInstance(getContext(), this).play(anchorInfo.getAnchor_voice());
        }
    }

    private boolean isAnchorType() {
        return this.uType == 1;
    }

    private boolean isCollapsed() {
        return this.scrollState == 1;
    }

    private boolean isDirectEntry() {
        return entry == 0;
    }

    /**
     * Called on completion, error and pause. It clears the countdown and restores the idle icon
     * and full duration.
     */
    private void resetVoice() {
        stopVoiceTimer();
        setVoiceIcon(imgvVoice, 0);
        tvDuration.setText(anchorInfo.getDuration() + "s");
    }

    private void stopVideo() {
        LineChatBannerAdapter adapter = bannerAdapter;
        if (adapter != null) adapter.pauseIfPlaying();
    }

    /**
     * Expands the app bar without animation and pauses the current voice before requesting the new
     * anchor, with anchorChanged set to true.
     */
    private void onAnchorSwitched(int anchorId) {
        appBar.setExpanded(true, false);

        if (anchorInfo != null)
            AudioPlayer.getInstance(getContext(), this).pause(anchorInfo.getAnchor_voice());

        requestUserInfo(anchorId, true);
    }

    /**
     * setupAppBarListener must run only once here, because each call adds another offset listener.
     */
    private void initPagerAndBar() {
        setupAppBarListener();
        showIndicator();
        setupViewPager();
        adjustTopHeights();
    }

    /**
     * Darkens the status bar spacer with black at 255 times the title alpha. Progress 0.75 gives
     * alpha 0.5, so a value of 127.
     */
    private void updateHeaderBackground(int verticalOffset, int totalScrollRange) {
        if (null != vHolder) {
            float progress = calcScrollProgress(verticalOffset, totalScrollRange);
            float alpha = calcTitleAlpha(progress);
            vHolder.setBackgroundColor(Color.argb((int) (255 * alpha), 0, 0, 0));
        }
    }

    private void updateHeadHeight(int verticalOffset, int totalScrollRange) {
        if (null != rlytHead) {
            float progress = calcHeadRatio(verticalOffset, totalScrollRange);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlytHead.getLayoutParams();
            Activity activity = getContext();
            if (params != null && activity != null) {
                // The head height scales from SizeUtils.dp2px(58) when expanded down to 0 when collapsed.
                params.height = (int) (SizeUtils.dp2px(58) * progress);
                rlytHead.setLayoutParams(params);
            }
        }
    }

    /**
     * Both views must be bound. The title fades in from progress 0.5, and the subtitle appears
     * only at full collapse.
     */
    private void updateTitleAlpha(int verticalOffset, int totalScrollRange) {
        if (null != vTitle) {
            if (null != vSubTitle) {
                float progress = calcScrollProgress(verticalOffset, totalScrollRange);
                float alpha = calcTitleAlpha(progress);
                float alpha2 = calcSubTitleAlpha(progress);
                vTitle.setAlpha(alpha);
                vSubTitle.setAlpha(alpha2);
            }
        }
    }

    private void updateAnchorNameTitle(int absVeriticalOffset, int totalScrollRange) {
        if (null != tv_anchor_name && null != anchorInfo) {
            float progress = calcScrollProgress(absVeriticalOffset, totalScrollRange);
            String title = nameForProgress(progress);
            tv_anchor_name.setText(title);
            // The name appears at 0.5 inclusive, but the status dot is added only above 0.5.
            if (progress > 0.5) {
                int liveState = anchorInfo.getLive_status();
                Drawable stateDrawable = ContextCompat.getDrawable(LokApp.app(), liveState == 1 ? R.drawable.ic_line_chat_status_online : liveState == 2 ? R.drawable.ic_line_chat_status_busy : R.drawable.ic_line_chat_status_offline);
                // setCompoundDrawables draws with the drawable's own bounds, so a 10dp square is
                // set first.
                stateDrawable.setBounds(0, 0, SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                tv_anchor_name.setCompoundDrawables(null, null, stateDrawable, null);
            } else {
                tv_anchor_name.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Pauses banner video past the same 0.33 collapse ratio used for the voice.
     */
    private void stopVideoOnScroll(int verticalOffset, int totalScrollRange) {
        float ratio = (float) verticalOffset / totalScrollRange;
        if (ratio > 0.33) {
            stopVideo();
        }
    }

    @Override
    public String getPageName() {
        return "个人资料";
    }

    /**
     * Stores the tracker's state and posts IntValue 1 when the state is 2, or 2 otherwise.
     * ModePageListener posts IntValue events with the same two values.
     */
    @Override
    public void onStateChanged(AppBarLayout appBarLayout, int scrollState) {
        this.scrollState = scrollState;
        EventBus.getDefault().post(new IntValue(scrollState == 2 ? 1 : 2));
    }

    /**
     * Switches to the anchor AnchorQueue offers next, or shows the no-data message when there is
     * none.
     */
    @Override
    public void onNextClick(View view) {
        AnchorBean nextAnchor = AnchorQueue.getInstance().peekNextAnchor();
        if (nextAnchor != null) {
            onAnchorSwitched(nextAnchor.getUid());
        } else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.no_data));
        }
    }

    @Override
    public void onPaused() {
        resetVoice();
    }

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return BaseFragmentViewModel.create(this);
    }

    public int getUid() {
        return uid;
    }

    /**
     * Reads item 0, which buildMediaList makes the video whenever one exists. It returns an empty
     * Rect when the banner has no items.
     */
    @NonNull
    @Override
    public Rect avSize() {
        if (bannerAdapter != null && bannerAdapter.getRealCount() > 0) {
            LineChatContact data = bannerAdapter.getData(0);
            return new Rect(0, 0, data.getLevel(), data.getPriority());
        }
        return new Rect();
    }

    /**
     * Returns the id of item 0, which holds the video URL for type 2 items, or "" when there are
     * no items.
     */
    @Override
    public String avURL() {
        if (bannerAdapter != null && bannerAdapter.getRealCount() > 0) {
            return bannerAdapter.getData(0).getId();
        }
        return "";
    }

    @Override
    protected FragmentLineChatUserInfoBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_line_chat_user_info, null, false);

    }

    /**
     * Runs initData before initViews so the child fragments exist when the pager adapter is
     * created.
     */
    @Override
    protected void onBindingCreated(FragmentLineChatUserInfoBinding binding) {
        initData();
        initViews();
    }

    @Override
    public void onCompletion() {
        resetVoice();
    }

    @Override
    public void onError() {
        resetVoice();
    }

    /**
     * Shows the playing icon and starts the countdown from the clip duration. A duration of 0
     * starts no timer.
     */
    @Override
    public void onStarted() {
        setVoiceIcon(imgvVoice, 1);
        if (anchorInfo.getDuration() != 0)
            startVoiceTimer(anchorInfo.getDuration());
    }

    @Override
    public String name() {
        return null;
    }

    /**
     * Releases the banner player. startBannerMedia calls the adapter's onResume, stopBannerMedia
     * calls onPause and resetBannerMedia calls onStop.
     */
    public void pauseBannerMedia() {
        LineChatBannerAdapter adapter = bannerAdapter;
        if (adapter != null)
            adapter.releasePlayer();
    }

    /**
     * Back goes through the host when it implements UserInfoBackListener and finishes otherwise.
     * Mode flips the dynamics layout, voice toggles playback, inform opens a report, and the tab
     * row collapses the app bar.
     */
    @OnClick({R.id.back_tv, R.id.imgv_mode, R.id.imgv_voice,
            R.id.btn_inform, R.id.rlyt_tab})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_tv) {
            if (getContext() instanceof UserInfoBackListener) {
                try {
                    UserInfoBackListener listener = (UserInfoBackListener) getContext();
                    if (null != listener) {
                        listener.onUserInfoBackPress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                finish();
            }
        } else if (id == R.id.imgv_mode) {
            // Flips the global mode. The dynamics fragment gets showMode(2) when leaving list mode
            // and showMode(1) when entering it, but only once it is added.
            if (LineChatManager.getInstance().isDynamicListMode()) {
                if (null != dynamicFragment && dynamicFragment.isAdded()) {
                    dynamicFragment.showMode(2);
                }
                LineChatManager.getInstance().setDynamicListMode(false);
                imgvMode.setImageResource(R.drawable.ic_line_chat_user_info_mode_list);
            } else {
                if (null != dynamicFragment && dynamicFragment.isAdded()) {
                    dynamicFragment.showMode(1);
                }
                imgvMode.setImageResource(R.drawable.ic_line_chat_user_info_mode_picture);
                LineChatManager.getInstance().setDynamicListMode(true);
            }
        } else if (id == R.id.imgv_voice) {
            if (anchorInfo != null) {
                // Pauses any banner video first, so the voice clip does not play over it.
                stopVideo();
                String voiceUrl = anchorInfo.getAnchor_voice();
                if (AudioPlayer.getInstance(getContext(), this).isPlaying()) {
                    AudioPlayer.getInstance(getContext(), this).pause(voiceUrl);
                } else {
                    // The icon switches at once; onStarted sets it again and starts the
                    // countdown.
                    setVoiceIcon(imgvVoice, 1);
                    AudioPlayer.getInstance(getContext(), this).play(voiceUrl);
                }
            }
        } else if (id == R.id.btn_inform) {
            // Reports the anchor with only uid and nickname set on a new WSChater.
            if (anchorInfo != null) {
                WSChater chater = new WSChater();
                chater.setUid(anchorInfo.getUid());
                chater.setNickName(anchorInfo.getNickName());
                LiveJumpUtil.reportUser(getContext(), chater, 1, 0);
            }
        } else if (id == R.id.rlyt_tab) {
            appBar.setExpanded(false);
        }
    }

    /**
     * Opens the player list at index 0 with the value from currentBannerIndex and the current
     * media list.
     */
    @Override
    public boolean onClickVideo(@NonNull View view, @Nullable MotionEvent event, boolean single) {
        LiveJumpUtil.openLineChatSimpleListWithPlayer(getContext(), anchorInfo, (Serializable) mediaItems, 0, currentBannerIndex());
        return true;
    }

    /**
     * The injector calls getArguments().getInt, so finish() is requested when arguments are
     * missing. Execution still continues into super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() == null) {
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Stops the countdown so its ticks stop writing to tvDuration after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        stopVoiceTimer();
    }

    /**
     * Only value 1 acts: it refreshes the follow icon for the queue's current anchor and requests
     * that anchor's profile, with anchorChanged set to false, when it differs from the latest
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorDataChanged(IntBox anchorInfoBox) {
        int anchorId = AnchorQueue.getInstance().getCurrentAnchor().getAnchorId();
        if (anchorInfoBox != null && anchorInfoBox.value == 1) {
            setAttentionState(UserManager.getInstance().getUser().isLineChatAttenId(anchorId));

            if (requestAnchorId != anchorId)
                requestUserInfo(anchorId, false);
        }

    }

    /**
     * The first EmptyHolder loads the profile for the injected uid. The flag is set on every
     * event, so later events request nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetUserInfo(EmptyHolder holder) {
        if (!userInfoLoaded)
            requestUserInfo(uid, true);
        userInfoLoaded = true;
    }

    /**
     * A CountEvent with count 1 pauses the anchor voice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStopVoice(LiveEvent.CountEvent countEvent) {
        if (null != countEvent && countEvent.count == 1) {
            playAnchorVoice();
        }
    }

    public void startBannerMedia() {
        // Calls the adapter's onResume, undoing the releasePlayer of pauseBannerMedia.
        LineChatBannerAdapter adapter = bannerAdapter;
        if (adapter != null)
            adapter.onResume();
    }

    public void stopBannerMedia() {
        LineChatBannerAdapter adapter = bannerAdapter;
        if (adapter != null)
            adapter.onPause();
    }

    public void resetBannerMedia() {
        LineChatBannerAdapter adapter = bannerAdapter;
        if (adapter != null)
            adapter.onStop();
    }

    @Override
    public void OnBannerClick(LineChatContact data, int position) {
        LiveJumpUtil.openLineChatSimpleList(getContext(), anchorInfo, (Serializable) mediaItems, position);
    }

    @Override
    public NextListenerNotifier supporter() {
        return null;
    }

    /**
     * Registers the receiver for the banner thumbnail. A later call replaces the previous
     * listener.
     */
    @Override
    public void thumbnailBitmap(BitmapListener listener) {
        this.thumbnailTarget = listener;
    }

    /**
     * Implemented by the host Activity to take over the back button, and checked through
     * getContext() in onClick.
     */
    public interface UserInfoBackListener {
        void onUserInfoBackPress();
    }

    /**
     * Pairs each page fragment with a stable id from the nextItemId counter. getItemId keys each
     * fragment by its id, and getItemPosition gives POSITION_NONE for removed fragments so
     * notifyDataSetChanged drops them.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<Integer> itemIds = new ArrayList<>();
        private int nextItemId = 0;
        private FragmentManager fragmentManager;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;

            // Copies the outer fragments list once, so fragments added to that list later do not
            // reach the pager.
            for (Fragment fragment : LineChatUserInfoFragment.this.fragments) {
                fragments.add(fragment);
                itemIds.add(nextItemId++);
            }
        }

        public void insertFragment(int position, Fragment fragment) {
            fragments.add(position, fragment);
            itemIds.add(position, nextItemId++);
            notifyDataSetChanged();
        }

        public void appendFragment(Fragment fragment) {
            fragments.add(fragment);
            itemIds.add(nextItemId++);
            notifyDataSetChanged();
        }

        public void removeFragment(int position) {
            fragments.remove(position);
            itemIds.remove(position);
            notifyDataSetChanged();
        }

        // Pages are kept alive: destroying is intentionally a no-op
        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        }

        public List<Fragment> getFragmentList() {
            return fragments;
        }

        public int getFragmentCount() {
            return fragments != null ? fragments.size() : 0;
        }

        /**
         * Removes the fragment at index and appends the new one at the end with a fresh id. For
         * example, replacing index 0 of [A, B] gives [B, C].
         */
        public void replaceFragment(int index, Fragment fragment) {
            fragments.remove(index);
            itemIds.remove(index);

            fragments.add(fragment);
            itemIds.add(nextItemId++);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Ids are never reused, because nextItemId only grows, even across setFragments.
         */
        @Override
        public long getItemId(int position) {
            return itemIds.get(position);
        }

        /**
         * Returns the current index of a fragment still in the list. Any other Fragment gives
         * POSITION_NONE, and non-fragment objects fall back to the default.
         */
        @Override
        public int getItemPosition(Object object) {
            if (object instanceof Fragment) {
                if (fragments.contains(object))
                    return fragments.indexOf(object);
                else
                    return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        /**
         * Page 0 and any index past 1 use the user info title, and page 1 uses the dynamics title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            int titleResId = 0;
            switch (position) {
                case 0:
                    titleResId = R.string.user_info_title;
                    break;
                case 1:
                    titleResId = R.string.mine_grid_dynamic;
                    break;
                default:
                    titleResId = R.string.user_info_title;
            }
            return getString(titleResId);
        }

        /**
         * Replaces all pages and gives each one a new id.
         */
        public void setFragments(List<Fragment> suits) {
            fragments.clear();
            itemIds.clear();

            for (int i = 0; i < suits.size(); i++) {
                fragments.add(suits.get(i));
                itemIds.add(nextItemId++);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Ties the mode button to the dynamics tab and posts IntValue 1 when page 1 is selected, or 2
     * for other pages.
     */
    private class ModePageListener implements ViewPager.OnPageChangeListener {
        public ModePageListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            imgvMode.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            EventBus.getDefault().post(new IntValue(position == 1 ? 1 : 2));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
