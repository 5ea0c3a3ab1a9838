/*
 * Runs the anchor info overlay of a live room. It binds the name, ID, follow buttons,
 * received-coin counter, top-three avatars and cage indicator, and it inflates two scrolling
 * message strips from view stubs when the first message of each kind arrives. BroadcastView
 * callbacks and main-thread EventBus events write into fields such as receiveCoin, topThreeData,
 * cageCount and isAttended. These fields are kept even before the views exist, so initViews and
 * initAnchorExperience can apply them later. A self-rescheduling post syncs room state every three
 * minutes, a countdown built from split-PK punishment data drives the cage view and the gift
 * order, and tryFinish reports whether leaving the room brought up a follow prompt.
 */
package com.cydero.m95xiu.live2.feature;

import android.app.Activity;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.task.Predicate;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.DobyDialogFragment;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.adapter.BigTextChatAdapter;
import com.cydero.m95xiu.live2.adapter.FlaggedChatAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.MicUserSnapshot;
import com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment;
import com.cydero.m95xiu.live2.fragment.OutAttentionDialogFragment;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.socialization.share.Builder;
import com.cydero.m95xiu.live2.socialization.share.ShareSession;
import com.cydero.m95xiu.live2.socialization.share.ShareResult;
import com.cydero.m95xiu.live2.socialization.share.DefaultShareListener;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.BroadcastView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.CrownAvatarView;
import com.cydero.m95xiu.live2.widget.MultiLinearLayout;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feature object for the anchor panel. The constructor stores the activity and its view model, and
 * initViews binds the views. Event handlers and BroadcastView callbacks then update the panel
 * until clear() releases the strips, dialogs and cage timer.
 */
public class LiveAnchorInfo2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements BroadcastView {
    private static final String TAG = LiveAnchorInfo2.class.getSimpleName();

    /**
     * Values of the visible argument that setVisibleAnim handles. MODE_TWO shows the panel or the
     * share dialog, and MODE_THREE hides it. MODE_ONE has no branch of its own there and only
     * reaches the superclass.
     */
    public static final int MODE_ONE = 0x01;
    public static final int MODE_TWO = 0x02;
    public static final int MODE_THREE = 0x03;

    public LiveActivity activity;

    /**
     * Weak handle to the same activity. Posted runnables and async callbacks read the activity
     * through it and return early once it has been collected.
     */
    private WeakReference<LiveActivity> activityRef;
    /**
     * Null until initAnchorExperience sets it. On each anchor change, onEventAnchorChanged passes
     * the new anchor to it.
     */
    private WSChater wsChater;

    @Nullable
    @BindView(R.id.tv_name)
    public TextView tvName;
    @Nullable
    @BindView(R.id.tv_id)
    public TextView tvId;

    @Nullable
    @BindView(R.id.btn_attention)
    public TextView mAttentionBtn;

    @Nullable
    @BindView(R.id.btn_talent_show_attention)
    public TextView mTalentShowAttentionBtn;
    @Nullable
    @BindView(R.id.info_relayout)
    public RelativeLayout mInfoRelayout;


    @Nullable
    @BindView(R.id.tv_receive_coin)
    public TextView mReceiveCionTv;

    /**
     * Shown only while a cage punishment countdown runs. Clicking it opens the cage web dialog,
     * and when it is an ImageView it gets the win key gift's image.
     */
    @BindView(R.id.layout_view_living_anchor_cage_view)
    View mCageView;

    protected BigTextChatAdapter broadcastAdapter;
    protected MultiLinearLayout broadcastLayout;
    public TextView tvRank, tvTopThreeCount, tvCoin;
    public TextView tvFollowCount;
    private CrownAvatarView topOneAvatar;
    private CrownAvatarView topTwoAvatar;
    private CrownAvatarView topThreeAvatar;

    /**
     * Running total of received coins for the current anchor. It is null until the first coin
     * arrives and is set back to null on anchor change, so addReceiveCoin then starts from the
     * incoming amount alone.
     */
    private BigDecimal receiveCoin;
    private LiveViewModel viewModel;
    private OutAttentionDialogFragment outAttentionDialog;
    /**
     * Set by AnchorShareListener after a Twitter share completes, and used up by the next
     * onResume.
     */
    private boolean needsRefresh;
    /**
     * Milliseconds at which the views were set up or the anchor last changed. Zero means neither
     * has happened yet, and the follow prompt stays blocked until five minutes after this time.
     */
    private long lastAnchorChangeTime;
    /**
     * Limits the follow prompt to one showing per anchor. It is cleared on anchor change.
     */
    private boolean outAttentionShown;
    private boolean isAttended;
    /**
     * Last top-three data received, kept so initViews can apply it once the avatar views are
     * found.
     */
    private MicUserSnapshot topThreeData;
    protected FlaggedChatAdapter gMessageAdapter;
    protected MultiLinearLayout gMessageLayout;
    private View talentShowTitleView;
    private AnchorShareListener shareListener;
    private DobyDialogFragment shareDialog;
    /**
     * Current cage countdown value. Anything above zero means the cage is active and the win key
     * gift is moved to the front of gift lists.
     */
    private int cageCount;
    private CountdownTimer cageCountDown;
    private CornerWebViewDialogFragment cageDialog;
    /**
     * Built on the first cage and reused afterwards, so removeGiftFilter receives the same
     * instance that addGiftFilter was given.
     */
    private Predicate<List<GiftBean>> giftFilter;

    public T getFeatureBinding() {
        return mDataBinding;
    }

    public LiveAnchorInfo2(@NonNull LiveActivity activity, @NonNull T binding, @Nullable View specialView) {
        super(activity, binding, specialView);
        this.activity = activity;
        activityRef = new WeakReference<>(activity);
        viewModel = activity.vm();
    }

    /**
     * Applies the theme styling to both follow buttons, using the view model the activity returns
     * at the time of the call.
     */
    private void refreshAttentionButtons() {
        LiveViewModel viewModel = activity.vm();
        LiveThemeUtil.styleMenuViews(viewModel, mAttentionBtn, mTalentShowAttentionBtn);
    }

    /**
     * This reschedules itself every 180 seconds. The chain ends as soon as the activity has been
     * collected or has no view model or room session. The activity is read through the weak reference
     * so a pending post does not keep it alive.
     */
    private void startPeriodicRefresh(long myDelay) {
        // initViews starts the chain with a delay of 0, so the first sync runs on the next post.
        // Each later sync comes 180 * 1000 = 180000 ms after the one before.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveActivity client = activityRef.get();
                if (client == null || client.vm() == null || client.vm().getModel() == null) return;
                client.vm().syncRoomState();
                startPeriodicRefresh(180 * 1000);
            }
        }, myDelay);
    }

    /**
     * A ViewStub can inflate only once and then leaves the hierarchy. Later calls therefore find
     * no stub and change nothing. If the stub is missing, broadcastAdapter stays null and
     * addBrocast drops the message.
     */
    private void inflateBroadcastLayout() {
        if (null != mParent) {
            ViewStub broadcastStub = mParent.findViewById(R.id.vs_broadcast);
            if (null != broadcastStub) {
                broadcastLayout = (MultiLinearLayout) broadcastStub.inflate();
                // Configures the strip to keep three cached items and show one line of 20dp-high
                // items with 30dp gaps.
                broadcastLayout.setCacheCount(3);
                broadcastLayout.setItemGap(mActivity.getResources().getDimensionPixelOffset(R.dimen.distance_30dp));
                broadcastLayout.setItemHeigh(mActivity.getResources().getDimensionPixelOffset(R.dimen.distance_20dp));
                broadcastLayout.setLine(1);
                broadcastLayout.setRevers(false);
                broadcastLayout.setBackgroundResource(R.drawable.anchor_info_left_radius);
                // On API 21 and later the outline clips the background. Older versions get only
                // extra left padding from SizeUtils.dp2px(10f).
                if (Build.VERSION.SDK_INT >= 21) {
                    broadcastLayout.setClipToOutline(true);
                    broadcastLayout.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            int radius = view.getMeasuredHeight() / 2;
                            // The rectangle runs one radius past the right edge, so only the left
                            // corners appear rounded inside the view. For a measured height of 40
                            // px the radius is 20, and the rect spans from 0 to width + 20.
                            outline.setRoundRect(0, 0, view.getMeasuredWidth() + radius, view.getMeasuredHeight(), radius);
                        }
                    });
                } else {
                    broadcastLayout.setPadding(SizeUtils.dp2px(10f), broadcastLayout.getPaddingTop(), broadcastLayout.getPaddingRight(), broadcastLayout.getPaddingBottom());
                }
                broadcastAdapter = new BigTextChatAdapter(activity);
                broadcastLayout.setAdapter(broadcastAdapter);
                // Shows the strip while items animate and sets it INVISIBLE when they end, so it
                // still keeps its layout space.
                broadcastLayout.setOnMultiLinearListener(new MultiLinearLayout.OnMultiLinearListener() {
                    @Override
                    public void start() {
                        broadcastLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void end() {
                        broadcastLayout.setVisibility(View.INVISIBLE);
                    }
                });
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) broadcastLayout.getLayoutParams();
                // Places the strip to the right of the talent show title in carousel mode and to
                // the right of the make-coin area otherwise. onEventAnchorChanged repeats this
                // because the mode can change with the anchor.
                layoutParams.addRule(RelativeLayout.RIGHT_OF, ((LiveViewModel) vm()).isCarouselMode() ? R.id.ll_talent_show_title_anchor_info : R.id.fl_make_coin);
                broadcastLayout.setLayoutParams(layoutParams);
                // Restyles the strips that exist so far; a strip not yet inflated is passed as
                // null.
                refreshLayoutVisibility();
            }
        }
    }

    /**
     * Works like inflateBroadcastLayout but uses a plain colour background, no outline clipping, a
     * FlaggedChatAdapter and no RIGHT_OF rule. It also stays a one-shot, because the stub inflates
     * only once.
     */
    private void inflateGMessageLayout() {
        if (null != mParent) {
            ViewStub gMessageStub = mParent.findViewById(R.id.vs_gmessage);
            if (null != gMessageStub) {
                gMessageLayout = (MultiLinearLayout) gMessageStub.inflate();
                gMessageLayout.setCacheCount(3);
                gMessageLayout.setItemGap(mActivity.getResources().getDimensionPixelOffset(R.dimen.distance_30dp));
                gMessageLayout.setItemHeigh(mActivity.getResources().getDimensionPixelOffset(R.dimen.distance_20dp));
                gMessageLayout.setLine(1);
                gMessageLayout.setRevers(false);
                gMessageLayout.setBackgroundResource(R.color.live2_broadcast_bg_color_phone);
                gMessageAdapter = new FlaggedChatAdapter(activity);
                gMessageLayout.setAdapter(gMessageAdapter);
                gMessageLayout.setOnMultiLinearListener(new MultiLinearLayout.OnMultiLinearListener() {
                    @Override
                    public void start() {
                        gMessageLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void end() {
                        gMessageLayout.setVisibility(View.INVISIBLE);
                    }
                });
                refreshLayoutVisibility();
            }
        }
    }

    /*
     * 检查是否满足弹出关注提示的条件
     * 已登录且非才艺秀
     * 本直播间未关注
     * 本次直播间未展示过
     * 进入直播间已满5分钟
     */
    private boolean tryShowOutAttentionDialog() {
        // The assignment inside the condition refreshes isAttended as a side effect. Because ||
        // stops at the first true term, it only runs when the user is logged in and not in
        // carousel mode.
        if (!UserManager.getInstance().isLoggedIn() || activity.vm().isCarouselMode() || (isAttended = UserManager.getInstance().getUser().isAttenId("" + activity.getAnchorV2().getAnchorId())) || outAttentionShown) {
            return false;
        }
        // The prompt needs 1000 * 60 * 5 = 300000 ms since lastAnchorChangeTime. For example,
        // leaving four minutes after an anchor change gives 240000, which is under the limit, so
        // the method returns false. Leaving six minutes after reaches the dialog.
        if ((lastAnchorChangeTime <= 0) || (System.currentTimeMillis() - lastAnchorChangeTime < 1000 * 60 * 5)) {
            return false;
        }
        // The dialog is built once per instance. The follow button calls attentAnchor, whose
        // success callback dismisses the dialog and finishes the room. The leave button dismisses
        // and finishes right away, and any other click only dismisses.
        if (null == outAttentionDialog) {
            outAttentionDialog = (OutAttentionDialogFragment) RouteFactory.outAttentionDialog().withObject("params_anchor", activity.getAnchorV2()).build();
            outAttentionDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.btn_out_attention_dialog) {
                        attentAnchor("" + activity.getAnchorV2().getAnchorId());
                    } else if (id == R.id.tv_out_out_attention_dialog) {
                        if (null != outAttentionDialog) {
                            outAttentionDialog.dismiss();
                        }
                        activity.finishV2();
                    } else {
                        if (null != outAttentionDialog) {
                            outAttentionDialog.dismiss();
                        }
                    }
                }
            });
        }
        // Returns true only when this call has just shown the dialog. A dialog that is already
        // added gives false and leaves outAttentionShown as it was.
        if (!outAttentionDialog.isAdded()) {
            outAttentionDialog.show(mActivity.getSupportFragmentManager(), "mOutAttentionDialogFragment");
            outAttentionShown = true;
            return true;
        } else {
            return false;
        }
    }

    /*笼子倒计时变化时更新礼物排序*/
    private void updateGiftFilter(int newCount) {
        // Acts only when the count crosses zero. Going from 0 to 30 adds the filter, 30 to 29 does
        // nothing, and 1 to 0 removes it. Nothing happens when the activity has no LiveGift2.
        boolean oldCovered = cageCount > 0, newCovered = false;
        cageCount = newCount;
        if (newCount > 0) {
            newCovered = true;
        }
        if (oldCovered != newCovered) {
            LiveGift2 liveGift = activity.getLiveGift();
            if (null != liveGift) {
                Predicate<List<GiftBean>> currentFilter = this.giftFilter;
                if (newCovered) {
                    if (currentFilter == null) {
                        currentFilter = giftFilter = new Predicate<List<GiftBean>>() {    //笼子礼物靠前
                            @Override
                            public boolean matches(List<GiftBean> input) {
                                // Moves the first gift whose id equals the win key gift id to
                                // index 0. It changes the list in place, and lists without that
                                // gift stay as they were.
                                if (null != input && input.size() > 0) {
                                    for (int i = 0; i < input.size(); ++i) {
                                        if (input.get(i).getGiftIdInt() == GiftManager.getInstance().getWinKeyGiftId()) {
                                            GiftBean zuoJiaGift = input.remove(i);
                                            if (null != zuoJiaGift) {
                                                input.add(0, zuoJiaGift);
                                            }
                                            break;
                                        }
                                    }
                                }
                                return false;
                            }
                        };
                    }
                    liveGift.addGiftFilter(currentFilter);
                } else {
                    if (currentFilter != null) {
                        liveGift.removeGiftFilter(currentFilter);
                    }
                }
            }
        }
    }

    private void refreshAudienceList() {
        // Returns quietly when the audience feature or its list does not exist yet.
        if (activity.getLiveAudien() == null || activity.getLiveAudien().getAudienceList() == null) return;
        activity.getLiveAudien().getAudienceList().refresh();
    }

    /*关注*/
    public void attentAnchor(String uid) {
        // Uses follow type 3; other callers pick their own type through attentAnchorWithType.
        attentAnchorWithType(uid, 3);
    }

    /*关注*/
    public void attentAnchorWithType(final String uid, int type) {
        // Toggles the follow state. opt is the current state, so !opt requests a follow when the
        // anchor is not followed and an unfollow when it is. Nothing is sent when viewModel is
        // null.
        final boolean opt = UserManager.getInstance().getUser().isAttenId(uid);
        final LiveViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.followAnchor(mActivity, !opt, "" + UserManager.getInstance().getUser().getuId(), uid, type, new LiveStateCallback() {
                @Override
                public void onStateChanged(boolean state, boolean result) {
                    // result tells success or failure, and state picks between the follow and
                    // unfollow messages. On success, isAttended takes the value of state.
                    if (result) {
                        final LiveActivity activity1 = activityRef.get();
                        if (activity1 == null) return;
                        int toastId;
                        if (state) {
                            toastId = R.string.common_attention_success;
                            isAttended = true;
                        } else {
                            toastId = R.string.common_cancel_attention_success;
                            isAttended = false;
                        }
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(toastId));
                        // Restyles the buttons and refreshes the audience details dialog from a
                        // posted runnable. The dialog is refreshed only while it is added.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                refreshAttentionButtons();
                                if(activity1.getLiveAudienceDetails() != null && activity1.getLiveAudienceDetails().getDetailsDialog() != null && activity1.getLiveAudienceDetails().getDetailsDialog().isAdded()){
                                    activity1.getLiveAudienceDetails().getDetailsDialog().onEventAttenListChanged(null);
                                }
                            }
                        });
                        //如果退出关注弹窗正在显示，关闭弹窗并退出直播间
                        if (null != outAttentionDialog && outAttentionDialog.isAdded()) {
                            outAttentionDialog.dismiss();
                            activity1.finishV2();
                        }
                    } else {
                        int toastId;
                        if (state) {
                            toastId = R.string.common_attention_failed;
                        } else {
                            toastId = R.string.common_cancel_attention_failed;
                        }
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(toastId));
                    }
                    // Runs after success and after failure alike, so the follow button is enabled
                    // again either way.
                    if (mAttentionBtn != null) {
                        mAttentionBtn.setEnabled(true);
                    }
                }
            });
        }
    }

    protected void bindViews(LiveAnchorInfo2 feature, @NonNull View view) {
        ButterKnife.bind(LiveAnchorInfo2.this, view);
    }

    @Override
    public void addBrocast(BroadcastMessage message) {
        // When AppEnviron.feedEnabled is true, the message is dropped and the strip is never
        // inflated.
        if (AppEnviron.feedEnabled) {
            return;
        }
        if (null == broadcastAdapter) {
            inflateBroadcastLayout();
        }
        if (null != broadcastAdapter) {
            broadcastAdapter.enqueue(message);
        }
    }

    @Override
    public void addLevAnimator(int l) {
        LogUtils.logWarnWithTag(TAG, "addLevAnimator:" + l);
    }

    @Override
    public void addReceiveCoin(@NonNull BigDecimal coin) {
        LogUtils.logWarnWithTag(TAG, "addReceiveCoin:" + coin);
        // Adds to the stored total. With receiveCoin at 100 and a coin of 20, 120 is passed on.
        // After an anchor change the total is null, so the 20 is passed on unchanged.
        BigDecimal oldRecived = receiveCoin;
        if (null != oldRecived) {
            coin = oldRecived.add(coin);
        }
        updateReceiveCoin(coin);
    }

    @Override
    public void addShadeBrocast(BroadcastMessage message) {
        if (AppEnviron.feedEnabled) {
            return;
        }
        // Inflates the second strip the first time a shaded message arrives. Like addBrocast, it
        // drops the message when feedEnabled is true or the stub is missing.
        if (null == gMessageAdapter) {
            inflateGMessageLayout();
        }
        if (null != gMessageAdapter) {
            gMessageAdapter.enqueue(message);
        }
    }

    public TextView getReceiveCoinView() {
        return mReceiveCionTv;
    }

    @Override
    public void clear() {
        // Releases both strips, clears and drops the follow dialog, and stops the cage timer. The
        // fields are set to null so a later lookup does not reuse released objects.
        super.clear();
        if (null != gMessageLayout) {
            gMessageLayout.release();
        }
        if (null != broadcastLayout) {
            broadcastLayout.release();
        }
        if (outAttentionDialog != null) {
            outAttentionDialog.clear();
            outAttentionDialog = null;
        }
        // shareDialog is cleared and dropped only when it is a ShareSession; otherwise the field
        // keeps it.
        if (shareDialog instanceof ShareSession) {
            ((ShareSession) shareDialog).clear();
            shareDialog = null;
        }
        if (cageCountDown != null) {
            cageCountDown.stop();
            cageCountDown = null;
        }
    }

    public WSChater getWSChater() {
        return wsChater;
    }

    public boolean isCageActive() {
        // True while the cage countdown value is above zero.
        return cageCount > 0;
    }

    @Override
    public void initAnchorExperience(WSChater wsChater) {
        LogUtils.logWarnWithTag(TAG, "initAnchorExperience execute");
        this.wsChater = wsChater;
        // After init(), the stored total is passed through updateReceiveCoin again. That method
        // writes the text only once isLazyInit() is true, so a total that arrived earlier shows up
        // now.
        init();
        BigDecimal dec = receiveCoin;
        if (null != dec) {
            updateReceiveCoin(dec);
        }
    }

    @Override
    protected void initViews(T binding) {
        View parent = mParent;
        // Falls back to root() and does nothing when neither view is available.
        if (parent == null) parent = root();
        if (parent == null) return;
        // Starts the five-minute clock for the follow prompt.
        lastAnchorChangeTime = System.currentTimeMillis();
        bindViews(LiveAnchorInfo2.this, parent);
        // Clicks on the follow button go to the activity itself, which acts as the
        // View.OnClickListener here.
        if (mAttentionBtn != null) mAttentionBtn.setOnClickListener(activity);
        LiveViewModel viewModel = activity.vm();
        LiveThemeUtil.styleMenuViews(viewModel, tvRank, tvTopThreeCount, tvCoin, mInfoRelayout, mReceiveCionTv,
                tvName, tvId, mAttentionBtn, tvFollowCount, mTalentShowAttentionBtn);
        startPeriodicRefresh(0);
        // Reads the follow state for the current anchor from the logged-in user's list before
        // styling the buttons.
        isAttended = UserManager.getInstance().getUser().isAttenId("" + activity.getAnchorV2().getAnchorId());
        refreshAttentionButtons();
        talentShowTitleView = parent.findViewById(R.id.ll_talent_show_title_anchor_info);
        // The talent show title is visible only when the view model exists and reports talent mode
        // as on.
        if (talentShowTitleView != null){
            if (this.viewModel != null && this.viewModel.isTalentOn()){
                talentShowTitleView.setVisibility(View.VISIBLE);
            } else {
                talentShowTitleView.setVisibility(View.GONE);
            }
        }
        topOneAvatar = parent.findViewById(R.id.btn_audience_top1);
        topTwoAvatar = parent.findViewById(R.id.btn_audience_top2);
        topThreeAvatar = parent.findViewById(R.id.btn_audience_top3);
        // Applies top-three data that arrived before the avatar views were looked up.
        if(topThreeData != null){
            updateTopThree(topThreeData);
        }
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /**
     * Reads the activity field once into a local so the null check and the use see the same value.
     */
    protected void refreshLayoutVisibility() {
        LiveActivity activity = this.activity;
        if (activity != null) {
            LiveViewModel viewModel = activity.vm();
            LiveThemeUtil.styleMenuViews(viewModel, gMessageLayout, broadcastLayout);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The share dialog takes priority: back dismisses it and consumes the press.
        if (null != shareDialog && shareDialog.isAdded()) {
            shareDialog.dismiss();
            return true;
        }
        // While the follow prompt is showing, back is consumed here without dismissing the prompt.
        if (null != outAttentionDialog && outAttentionDialog.isAdded()) {
            return true;
        }
        return super.onBackPressed();
    }

    @OnClick(R.id.layout_view_living_anchor_cage_view)
    public void onClick(View v) {
        if (v.getId() == R.id.layout_view_living_anchor_cage_view) {
            // Does nothing unless a cage countdown is running.
            if (cageCount <= 0) return;
            // Created once with the current count; later clicks pass the latest count into the
            // existing dialog instead of making a new one.
            if (cageDialog == null) {
                cageDialog = RoomJumper.createSaveTimeWebView(cageCount);
            } else {
                cageDialog.updateCountdown(cageCount);
            }
            if (cageDialog != null && !cageDialog.isAdded()) {
                SdkUtils.showDialogFragmentWithTag(mActivity, cageDialog, "mSaveAnchorDialog");
            }
        }
    }

    /*主播切换*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent anchorEvent) {
        // Resets every per-anchor field: the socket helper's anchor, the prompt clock and flag,
        // the coin total, the follow state, the title visibility, the strip placement and the
        // cage.
        if (wsChater != null) {
            wsChater.anchorTransformWSChater(anchorEvent.anchor);
        }
        lastAnchorChangeTime = System.currentTimeMillis();
        outAttentionShown = false;
        receiveCoin = null;
        if (null != mReceiveCionTv) {
            // Shows "0" while receiveCoin is null, so the next coin starts a fresh total.
            mReceiveCionTv.setText("0");
        }
        isAttended = UserManager.getInstance().getUser().isAttenId(String.valueOf(anchorEvent.anchor.getUid()));
        refreshAttentionButtons();
        LiveActivity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null) return;
        if (talentShowTitleView != null) {
            if (activity.vm().isTalentOn()) {
                talentShowTitleView.setVisibility(View.VISIBLE);
            } else {
                talentShowTitleView.setVisibility(View.GONE);
            }
        }
        if (broadcastLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) broadcastLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.RIGHT_OF, ((LiveViewModel) vm()).isCarouselMode() ? R.id.ll_talent_show_title_anchor_info : R.id.fl_make_coin);
            broadcastLayout.setLayoutParams(layoutParams);
        }
        // Removes the gift filter if a cage was active. The timer is stopped but kept in the
        // field, and clear() later sets it to null.
        updateGiftFilter(0);
        if (mCageView != null) {
            mCageView.setVisibility(View.GONE);
        }
        if (cageCountDown != null) {
            cageCountDown.stop();
        }
    }

    /*关注改变*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttenListChanged(LiveEvents.MarkerEvent markerEvent) {
        isAttended = UserManager.getInstance().getUser().isAttenId("" + activity.getAnchorV2().getAnchorId());
        refreshAttentionButtons();
    }

    /*直播界面变化*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        // Restyles the audience list, the strips and the text views for the new layout. It then
        // empties both message queues so items queued for the old layout are not shown.
        refreshAudienceList();
        refreshLayoutVisibility();
        LiveViewModel viewModel = activity.vm();
        LiveThemeUtil.styleMenuViews(viewModel, tvRank, tvTopThreeCount, tvCoin, mInfoRelayout, mReceiveCionTv,
                tvName, tvId, tvFollowCount, mAttentionBtn, mTalentShowAttentionBtn);
        if (gMessageAdapter != null) {
            gMessageAdapter.clearQueue();
        }
        if (broadcastAdapter != null) {
            broadcastAdapter.clearQueue();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent codeEvent) {
        // Restyles the panel after login, since the styling may depend on the signed-in user.
        LiveViewModel viewModel = activity.vm();
        LiveThemeUtil.styleMenuViews(viewModel, tvRank, tvTopThreeCount, tvCoin, mInfoRelayout, mReceiveCionTv,
                tvName, tvId, mAttentionBtn, tvFollowCount, mTalentShowAttentionBtn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.TalentEvent talentEvent) {
        if (mParent != null) {
            // Index 1 shows the talent show title, and 2 and 3 hide it. Other values are ignored,
            // as is any event that arrives while mParent or the title view is missing.
            switch (talentEvent.index){
                case 1:
                    if (talentShowTitleView == null) return;
                    talentShowTitleView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                    if (talentShowTitleView == null) return;
                    talentShowTitleView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs at most once per setNeedsRefresh(true). The soft input is hidden 500 ms after
        // resume.
        if (!needsRefresh) return;
        needsRefresh = false;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardHelper.hideSoftInputNotAlways(getActivity());
            }
        }, 500);
    }

    /*刚连接上socket*/
    public void onSocketOpen() {
        // Runs init() 1 * 1000 = 1000 ms after the socket opens, rather than at once.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        }, 1 * 1000);
    }

    public void onSplitPkPunish(SplitPkPunishBean punishBean) {
        if (punishBean != null) {
            // Only type 2 is handled. Status 1 starts a cage countdown and status 2 ends it, and
            // any other type or status is ignored.
            if (punishBean.getType() == 2) {
                if (punishBean.getStatus() == 1) {
                    // The filter is updated before the timer exists, so gift ordering changes
                    // right away. Any earlier timer is stopped, so only one countdown feeds
                    // cageCount.
                    updateGiftFilter(punishBean.getEnd_time());
                    if (cageCountDown != null) {
                        cageCountDown.stop();
                    }
                    // Built from getEnd_time() with a 1000 ms interval. Each tick value goes to
                    // updateGiftFilter, and when the timer finishes the count is set to 0 and the
                    // cage view is hidden.
                    cageCountDown = new CountdownTimer(punishBean.getEnd_time(), 1000L) {
                        @Override
                        public void onTimerFinish() {
                            updateGiftFilter(0);
                            if (mCageView != null) {
                                mCageView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onTick(int i) {
                            updateGiftFilter(i);
                        }
                    };
                    cageCountDown.start();
                    if (mCageView != null) {
                        mCageView.setVisibility(View.VISIBLE);
                        if (mCageView instanceof ImageView) {
                            // Shows the win key gift's image, looked up by id. The view keeps its
                            // old image when the gift is not found.
                            GiftBean gb = GiftManager.getInstance().getGiftById(GiftManager.getInstance().getWinKeyGiftId());
                            if (gb != null) {
                                ImageHelper.loadImage(activity, gb.getGiftImage(), (ImageView) mCageView);
                            }
                        }
                    }
                } else if (punishBean.getStatus() == 2) {
                    updateGiftFilter(0);
                    if (cageCountDown != null) {
                        cageCountDown.stop();
                    }
                    if (mCageView != null) {
                        mCageView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void setVisibleAnim(int visible, int action, Object obj, long dstX) {
        super.setVisibleAnim(visible, action, obj, dstX);
        if (mParent == null) return;
        // Cancels any running animation on the panel before changing its visibility.
        mParent.clearAnimation();
        switch (visible) {
            case MODE_TWO:
                // Action 4 opens the share dialog, built once from the activity's anchor data. Any
                // other action makes the panel visible unless it is already showing.
                if (action == 4) {
                    if (shareListener == null) {
                        shareListener = new AnchorShareListener(activity);
                    }
                    if (shareDialog == null) {
                        shareDialog = RoomJumper.createShareDialog(activity, activity.vm().getAnchor3(), shareListener);
                    }
                    if (!shareDialog.isAdded()) {
                        shareDialog.show(activity.getSupportFragmentManager(), "shareDialog");
                    }
                } else if (!isOnShowing()) {
                    mParent.setVisibility(View.VISIBLE);
                }
                break;
            case MODE_THREE:
                // Hides the panel with INVISIBLE only when it is showing, so its layout space is
                // kept.
                if (!isOnShowing()) return;
                mParent.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public boolean tryFinish(Activity act) {
        // Returns true only when the follow prompt was just shown. Once the prompt has appeared
        // for this anchor, or its conditions fail, the result is false.
        return tryShowOutAttentionDialog();
    }

    @Override
    public void upDateProgress(WSChater wsChater) {
        LogUtils.logWarnWithTag(TAG, "upDateProgress:" + wsChater);
    }

    @Override
    public void updateReceiveCoin(@NonNull BigDecimal coin) {
        LogUtils.logWarnWithTag(TAG, "updateReceiveCoin:" + coin);
        receiveCoin = coin;
        // The total is stored before the checks, so a value that arrives before lazy init or view
        // binding is applied later.
        if (!isLazyInit()) return;
        if (null == mReceiveCionTv) return;
        // longValue() drops the fraction, so 12.9 is shown as "12".
        mReceiveCionTv.setText(String.valueOf(coin.longValue()));
    }

    @Override
    public void updateShortNum(int shortNum) {
        // Zero or negative values leave the current ID text unchanged.
        if (shortNum > 0 && null != tvId) {
            tvId.setText("ID:" + shortNum);
        }
    }

    @Override
    public void updateTopThree(MicUserSnapshot entity) {
        topThreeData = entity;
        // The data is stored before any check, so initViews can apply it later. It is shown only
        // while AppEnviron.isOverlayCurrent() is true.
        if (!AppEnviron.isOverlayCurrent()) return;
        if (entity == null) return;
        if (tvTopThreeCount != null) {
            tvTopThreeCount.setText(String.valueOf(entity.getUserTotal()));
        }
        if (topOneAvatar != null) {
            // Slots 0, 1 and 2 go to the first, second and third avatars; any avatar view that was
            // not found is skipped.
            topOneAvatar.setData(entity.getSlot(0));
        }
        if (topTwoAvatar != null) {
            topTwoAvatar.setData(entity.getSlot(1));
        }
        if (topThreeAvatar != null) {
            topThreeAvatar.setData(entity.getSlot(2));
        }
    }

    /**
     * Static and holding only a weak reference, so a share still in progress does not keep the
     * activity alive. A completed Twitter share sets needsRefresh on the activity's anchor info,
     * so the next onResume hides the soft input.
     */
    private static class AnchorShareListener extends DefaultShareListener {
        private WeakReference<LiveActivity> activityRef;

        public AnchorShareListener(LiveActivity anchorInfo) {
            super();
            activityRef = new WeakReference<>(anchorInfo);
        }

        @Override
        public void onComplete(@NonNull ShareResult result, @NonNull Builder builder) {
            super.onComplete(result, builder);
            LiveActivity anchorInfo = activityRef.get();
            if (anchorInfo != null) {
                if (builder.isType("Twitter")) {
                    anchorInfo.getLiveAnchorInfo().setNeedsRefresh(true);
                }
            }
        }
    }
}
