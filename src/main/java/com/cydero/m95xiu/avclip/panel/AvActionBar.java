/*
 * Drives the buttons shown over a playing clip. initViews binds the avatar, follow, praise, gift,
 * share, comment and live views by id. onRoomInfo fills the counts and avatar from the room's
 * DynamicCommentBean. Taps become view-model calls or EventBus events, and the view model answers
 * through the PlaybackListener callbacks onPraiseResult, onGiftResult and onFollowList. Those
 * callbacks refresh the labels and post a LiveEvent.RoomEvent with the clip's weibo id, praise
 * data and comment count. The constructor reads the play params before initViews runs, so the view
 * model must be non-null and already hold its params.
 */
package com.cydero.m95xiu.avclip.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.welraro.android.sdk.widget.DobyDialogFragment;
import com.welraro.android.sdk.widget.StrokeTextView;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.vm.AvPlayerViewModel;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.play.model.FollowListResponse;
import com.cydero.m95xiu.play.model.GoldResponse;
import com.cydero.m95xiu.play.model.VideoInfo2;
import com.cydero.m95xiu.pagecallback.PlaybackListener;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.view.praise.PraiseBtnLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Action bar over the clip: avatar, follow, praise, gift, share, comment count and live entry.
 * liveInfo stays null until onRoomInfo runs. isAttended and updateCommentCount read it without a
 * check, so they rely on that call having happened.
 */
public class AvActionBar extends BaseAvClipHolder<ViewDataBinding> implements PlaybackListener, View.OnClickListener {

    private CircleImageView headerImage;
    private ImageButton attendButton;

    private TextView praiseCountView;
    private PraiseBtnLayout praiseLayout;

    private RelativeLayout giftLayout;
    private ImageView giftButton;
    private ImageView shareButton;

    private TextView commentCountView;
    private FrameLayout livingLayout;

    /**
     * Built on the first share tap after liveInfo exists, then reused for every later share tap.
     */
    private DobyDialogFragment shareDialog;

    private AvPlayerViewModel viewModel;
    private DynamicBean avInfo;
    private AvClipWatchQueActivity activity;

    /**
     * Replaced by each non-null onRoomInfo bean. Praise results write their counts back into it.
     * The share tap also overwrites its subtitle with its content.
     */
    private DynamicCommentBean liveInfo;

    /**
     * initViews is called last because it reads avInfo for the first praise count and reads the
     * play params to decide whether to hide the bar.
     */
    public AvActionBar(BaseMVVMFragment fragment, AvClipWatchQueActivity activity, ViewDataBinding viewDataBinding, View parent, AvPlayerViewModel viewModel) {
        super(fragment, activity, viewDataBinding, parent);
        this.viewModel = viewModel;
        avInfo = viewModel.getPlayParams().bean;
        this.activity = activity;
        initViews(viewDataBinding);
    }

    /**
     * The uid is turned into a string before the contains check; for example, uid 1234 matches the
     * entry "1234" in the attention id list.
     */
    private boolean isAttended() {
        return UserManager.getInstance().getUser().getNewAttentionIDS().contains(String.valueOf(liveInfo.getUid()));
    }

    @Override
    protected void initViews(ViewDataBinding view) {
        super.initViews(view);
        headerImage = (CircleImageView) view.getRoot().findViewById(R.id.fragment_av_player_header_civ);
        attendButton = (ImageButton) view.getRoot().findViewById(R.id.fragment_av_player_attend_ib);

        praiseCountView = (TextView) view.getRoot().findViewById(R.id.tv_praise);
        praiseLayout = (PraiseBtnLayout) view.getRoot().findViewById(R.id.btn_praise);

        giftButton = (ImageView) view.getRoot().findViewById(R.id.tv_sendgift);
        giftLayout = (RelativeLayout) view.getRoot().findViewById(R.id.rl_sendgift);

        shareButton = (ImageView) view.getRoot().findViewById(R.id.tv_share);

        commentCountView = (TextView) view.getRoot().findViewById(R.id.tv_comment);
        livingLayout = (FrameLayout) view.getRoot().findViewById(R.id.fl_living);


        // findViewById returns null when the inflated layout has no view with that id, so each
        // listener is attached only to views that were found.
        if (attendButton != null) {
            attendButton.setOnClickListener(this);
        }

        if (headerImage != null) {
            headerImage.setOnClickListener(this);
        }

        if (praiseLayout != null) {
            praiseLayout.setOnClickListener(this);
        }

        if (praiseCountView != null) {
            // Shows the count from the play params until onRoomInfo replaces it with the value
            // in liveInfo.
            praiseCountView.setText("" + avInfo.getDingCount());
            praiseCountView.setOnClickListener(this);
        }

        if (giftButton != null) {
            giftButton.setOnClickListener(this);
        }

        if (shareButton != null) {
            shareButton.setOnClickListener(this);
        }

        if (commentCountView != null) {
            commentCountView.setOnClickListener(this);
        }

        if (livingLayout != null) {
            livingLayout.setOnClickListener(this);
        }


        // Runs after the gift button has been looked up, because the image-load callback writes
        // into giftButton.
        createGiftButton();

        // The whole bar (mParent) is hidden when the clip was opened with playFrom 3 and the clip
        // status is 0 or 2. For example, playFrom 3 with status 2 gives GONE, while status 1 or
        // any other playFrom leaves the bar as it is.
        if (viewModel != null && avInfo != null && viewModel.getPlayParams().playFrom == 3
                && (avInfo.getStatus() == 0
                || avInfo.getStatus() == 2)) {
            if (mParent != null)
                mParent.setVisibility(View.GONE);
        }
    }

    // shows the image of the gift for the current room state on the gift button
    private void createGiftButton() {
        // Room state 0 keeps the layout's own gift icon. Any other state is used as the key into
        // GiftManager, and when no gift is loaded for that key the icon is also left unchanged.
        if (ShareData.getInstance().getRoomState() != 0) {
            GiftBean guard = GiftManager.getInstance().getLoadedGift(ShareData.getInstance().getRoomState());
            if (guard != null) {
                ImageHelper.loadBitmap(mActivity, guard.getGiftImage()
                        , new ImageHelper.ImageLoadCallback() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // The bitmap arrives in a callback, so both the bitmap and the
                                // button are checked. Lite mode pads the image by 7 dp on each
                                // side and other modes by 3 dp, which sets how large the gift
                                // picture looks inside the button.
                                if (loadedImage != null && giftButton != null) {
                                    if (AppEnviron.isLiteMode()) {
                                        giftButton.setPadding(SizeUtils.dp2px(7), SizeUtils.dp2px(7),
                                                SizeUtils.dp2px(7), SizeUtils.dp2px(7));
                                    } else {
                                        giftButton.setPadding(SizeUtils.dp2px(3), SizeUtils.dp2px(3),
                                                SizeUtils.dp2px(3), SizeUtils.dp2px(3));
                                    }
                                    giftButton.setImageBitmap(loadedImage);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Adds a new red "+1" label with a white stroke at the gift button's top-left inside
     * giftLayout, then animates it. Each successful gift adds its own label, so rapid gifts stack
     * several labels. Each label removes itself at animation end while mParent is set.
     */
    private void showGiftEffect() {
        if (giftButton != null && giftLayout != null) {
            final StrokeTextView likeBitmap = new StrokeTextView(mActivity);
            final float srcX = SizeUtils.dp2px(8);
            final float srcY = SizeUtils.dp2px(26);
            likeBitmap.setText("+1");
            likeBitmap.setTextColor(Color.parseColor("#ffff4c4c"));
            likeBitmap.setTextSize(18);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_TOP, giftButton.getId());
            likeBitmap.setLayoutParams(params);
            likeBitmap.setStroke(LokApp.app().getResources().getColor(R.color.white), SizeUtils.dp2px(1));
            giftLayout.addView(likeBitmap);
            // The label floats up from -srcX to -srcY (pixels, negative is up) over 800 ms.
            SdkUtils.createTextAnimatorSetWithDuration(likeBitmap, -srcX, -srcY, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mParent != null) {
                        likeBitmap.clearAnimation();
                        giftLayout.removeView(likeBitmap);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    likeBitmap.setVisibility(View.VISIBLE);
                }
            }, 800);
        }
    }

    /**
     * False until onRoomInfo has supplied liveInfo; after that it follows liveInfo's ding flag.
     */
    public boolean isPraised() {
        return liveInfo != null && liveInfo.isDing();
    }

    @Override
    public void onPraiseResult(int type, VideoInfo2 info) {
        // type: 0 praise failed, 1 praise succeeded, 2 video deleted
        switch (type) {
            case 0:
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_praise_fail));
                break;
            case 1:
                //赞
                if (info.getVideoId() == avInfo.getId()) {
                    liveInfo.setDingCount(info.getDingCount());
                    liveInfo.setCommentCount(info.getCommentCount());
                    liveInfo.setDing(info.isDinged());
                    if (praiseCountView != null) {
                        praiseCountView.setText("" + liveInfo.getDingCount());
                    }
                    if (commentCountView != null) {
                        commentCountView.setText("" + liveInfo.getCommentCount());
                    }

                    if (praiseLayout != null)
                        praiseLayout.setState(1);

                    // The event carries the weibo id as a string, the praise count, the praised
                    // flag as 1 or 0, the comment count and playFrom. For example, 12 praises,
                    // praised and 3 comments gives (id, true, 12, 1, true, 3, playFrom).
                    EventBus.getDefault().post(new LiveEvent.RoomEvent("" + avInfo.getWeiboId()
                            , true, liveInfo.getDingCount(), liveInfo.isDing() ? 1 : 0
                            , true, liveInfo.getCommentCount(), viewModel.getPlayParams().playFrom));
                }
                break;
            case 2:
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_video_delete));

                break;
        }
    }

    public void sendPraise() {
        // Praise is sent only once play params and bound info both exist. Before onRoomInfo, a
        // tap does nothing.
        if (viewModel != null && avInfo != null && liveInfo != null) {
            viewModel.reportPlayProgress(avInfo.getId(), avInfo.getUid(), liveInfo);
        }
    }

    @Override
    public void onGiftResult(GoldResponse response) {
        // A null response or a result of 0 or less returns here, with no message and no effect.
        if (response == null || response.getResult() <= 0) {
            return;
        }
        // A positive result whose message equals the coin-shortage text built by
        // replaceGameAndCoin shows a notice and opens the default purchase flow. Its balance
        // callback does nothing, so the gift is not retried.
        if (response.getMsg().equals(ResourceText.replaceGameAndCoin("#coin#不足"))) {
            SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.xiu_coin_not_enough_1)));
            PurchaseHelper.payWithDefaults(mActivity, new MoneyChangeListener() {
                @Override
                public void onMoneyChanged(boolean showDialog, String erbCount) {

                }
            });
        } else {
            // Any other positive result marks the user as having sent a gift, saves the user
            // record and plays the +1 effect.
            UserManager.getInstance().getUser().setHasSendGift(true);
            UserManager.getInstance().saveUserJson();
            showGiftEffect();
        }
    }

    /**
     * Hides the follow button once the clip's author is in the attention list and shows it
     * otherwise. It runs from onRoomInfo and from every follow-list reply.
     */
    public void updateAttendButton() {
        if (attendButton != null) {
            attendButton.setVisibility(isAttended() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFollowList(FollowListResponse listResponse) {
        updateAttendButton();
    }

    /**
     * The text is shown first and parsed afterwards. A non-numeric string such as "1.2k" still
     * appears on the label, but the parse throws, so no RoomEvent is posted and the exception is
     * only printed.
     */
    public void updateCommentCount(String giftCount) {
        try {
            if (commentCountView != null) {
                commentCountView.setText(giftCount);
            }
            int count = Integer.parseInt(giftCount);
            EventBus.getDefault().post(new LiveEvent.RoomEvent("" + avInfo.getWeiboId()
                    , true, liveInfo.getDingCount(), liveInfo.isDing() ? 1 : 0
                    , true, count, viewModel.getPlayParams().playFrom));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoomInfo(DynamicCommentBean bean) {
        // A null bean is ignored and the previous liveInfo stays. A non-null bean becomes
        // liveInfo, and from then on the praise, follow and share taps act.
        if (bean != null) {
            liveInfo = bean;
            if (headerImage != null) {
                ImageHelper.loadCircleImageFragment(fragment, bean.getImageUrl(), headerImage, R.drawable.ic_default_head_new);
            }
            if (praiseCountView != null) {
                praiseCountView.setText("" + bean.getDingCount());
            }
            if (commentCountView != null) {
                commentCountView.setText("" + bean.getCommentCount());
            }
            if (praiseLayout != null) {
                praiseLayout.setState(bean.isDing() ? 1 : 0);
            }

            // In lite mode the live entry shows only while the bean reports the author online;
            // outside lite mode it is always visible.
            if (livingLayout != null) {
                livingLayout.setVisibility(AppEnviron.isLiteMode() ? bean.isOnline() ? View.VISIBLE : View.GONE : View.VISIBLE);
            }

            updateAttendButton();

            // Posts the same RoomEvent layout as a praise result, so listeners receive the counts
            // from the fresh bean.
            EventBus.getDefault().post(new LiveEvent.RoomEvent("" + avInfo.getWeiboId()
                    , true, bean.getDingCount(), bean.isDing() ? 1 : 0
                    , true, bean.getCommentCount(), viewModel.getPlayParams().playFrom));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fragment_av_player_header_civ) {
            if (activity != null) {
                activity.switch2Part();
            }
        } else if (id == R.id.fragment_av_player_attend_ib) {
            if (viewModel != null
                    && avInfo != null
                    && liveInfo != null) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__avclip_attention");
                // Sends 1 to follow when the author is not yet followed and 0 to unfollow
                // otherwise. The button itself is not touched here; updateAttendButton redraws it
                // when onFollowList runs.
                viewModel.reportPlayEvent(avInfo.getId(), avInfo.getUid(), !isAttended() ? 1 : 0);
            }
        } else if (id == R.id.tv_sendgift) {
            viewModel.playWithCoinCheck(avInfo.getId(), avInfo.getUid());
        } else if (id == R.id.tv_share) {
            // The dialog is created once, after liveInfo's content is copied into its subtitle.
            // Before onRoomInfo no dialog can be made and the tap does nothing. isAdded prevents a
            // second show while the dialog is already attached.
            if (shareDialog == null) {
                if (liveInfo != null) {
                    liveInfo.setSubTitle(liveInfo.getContent());
                    shareDialog = LiveUtils.createShortVideoShareDialog(liveInfo, null);
                }
            }
            if (shareDialog != null) {
                if (!shareDialog.isAdded()) {
                    shareDialog.show(fragment.getChildFragmentManager(), "shareDialog");
                }
            }
        } else if (id == R.id.tv_comment) {
            // ask for the comment input to be shown
            EventBus.getDefault().post(new LiveEvent.ContextEvent(mActivity, 1, 2));
        } else if (id == R.id.btn_praise) {
            sendPraise();
        } else if (id == R.id.fl_living) {
            if (avInfo != null) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__avclip_room");
                LiveJumpUtil.jumpToLiveRoom(activity, avInfo.getUid());
            }
        }
    }

    @Override
    public void clear() {
        super.clear();

    }

    @Override
    public void setVisibleAnim(int behavior, int fromModule, Object object, long delayMillis) {
        // behavior 2 shows the module, 3 hides it
        if ((behavior == 2 && isOnShowing())
                || behavior == 3 && !isOnShowing()) {
            return;
        }
        super.setVisibleAnim(behavior, fromModule, object, delayMillis);
        if (mParent != null)
            mParent.clearAnimation();
    }

}
