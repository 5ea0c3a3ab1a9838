/*
 * Drives the split-screen PK overlay. It shows a score bar comparing the own anchor with the
 * opponent, a fan rank strip for each side, qualifying extras (rank badges, a gift-earnings bar, a
 * treasure box), tool and opening animations, result animations and, in studio mode, punishment
 * and skip controls. setMatchInfo seeds a round and stores myselfInfo and otherInfo, and
 * updateScore and several click handlers read them, so updateScore does nothing until setMatchInfo
 * has accepted a round. Score changes go through animateProgress and animateEarnings, timed tools
 * go through showToolMessages, messageHandler and showToolAnim, and outcomes go through setResult
 * to icons or SVGA result animations. resetView clears this shared state between rounds.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.blankj.utilcode.util.AssetsUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultHolder;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ToolsBean;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.adapter.ChoosePunishmentAdapter;
import com.cydero.m95xiu.live2.adapter.SplitPkGiftRankAdapter;
import com.cydero.m95xiu.live2.animationplayer.AnimationQueue;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.PkPunishBean;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.RoomState;
import com.cydero.m95xiu.live2.data.StreamOptions;
import com.cydero.m95xiu.live2.data.TimedTool;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.fragment.LivePKRankingDialogFragment;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live.richtext.RankBadgeSpan;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Own-side content sits on the left (tv_myself_*, mLeftSplitPkAnimLayout) and the opponent's on
 * the right. The view is also the click listener for its own controls, and onClick dispatches by
 * view id.
 */
public class LiveSplitPkView extends RelativeLayout implements View.OnClickListener {
    @BindView(R2.id.svga_iv_myself_ranking_protection)
    SVGAImageView svga_iv_myself_ranking_protection;
    @BindView(R2.id.svga_iv_other_ranking_protection)
    SVGAImageView svga_iv_other_ranking_protection;
    @BindView(R2.id.svga_iv_myself_ranking_freeze)
    SVGAImageView svga_iv_myself_ranking_freeze;
    @BindView(R2.id.svga_iv_other_ranking_freeze)
    SVGAImageView svga_iv_other_ranking_freeze;
    @BindView(R2.id.iv_myself_split_pk_result)
    ImageView iv_myself_split_pk_result;
    @BindView(R2.id.iv_other_split_pk_result)
    ImageView iv_other_split_pk_result;
    @BindView(R2.id.iv_draw_split_pk)
    ImageView iv_draw_split_pk;
    @BindView(R2.id.tv_time_split_pk)
    TextView tv_time_split_pk;
    @BindView(R2.id.tv_myself_split_pk)
    TextView tv_myself_split_pk;
    @BindView(R2.id.tv_other_split_pk)
    TextView tv_other_split_pk;
    @BindView(R2.id.tv_hint_split_pk)
    TextView tv_hint_split_pk;
    @BindView(R2.id.sb_split_pk)
    AppCompatSeekBar sb_split_pk;
    @BindView(R2.id.rl_content_split_pk)
    ConstraintLayout rl_content_split_pk;
    @BindView(R2.id.ll_time_split_pk)
    LinearLayout ll_time_split_pk;
    @BindView(R2.id.sb_split_pk_gift_earnings)
    AppCompatSeekBar sb_split_pk_gift_earnings;
    @BindView(R2.id.iv_ranking_pk_logo)
    ImageView iv_ranking_pk_logo;
    @BindView(R2.id.iv_treasure_box)
    ImageView iv_treasure_box;
    @BindView(R2.id.iv_treasure_box_shine)
    ImageView iv_treasure_box_shine;
    @BindView(R2.id.tv_myself_rank_level)
    TextView tv_myself_rank_level;
    @BindView(R2.id.tv_other_rank_level)
    TextView tv_other_rank_level;
    @BindView(R2.id.rv_myself_gift_rank)
    RecyclerView rv_myself_gift_rank;
    @BindView(R2.id.rv_other_gift_rank)
    RecyclerView rv_other_gift_rank;
    @BindView(R2.id.mRightSplitPkAnimLayout)
    SplitPkAnimLayout mRightSplitPkAnimLayout;
    @BindView(R2.id.mLeftSplitPkAnimLayout)
    SplitPkAnimLayout mLeftSplitPkAnimLayout;
    @BindView(R2.id.mLottiePk)
    DobyAnimationView mLottiePk;
    @BindView(R2.id.mLottieTools)
    DobyAnimationView mLottieTools;
    @BindView(R2.id.ivToolEffect)
    ImageView ivToolEffect;
    @BindView(R2.id.btn_competitor_attention)
    Button btnAttention;
    @BindView(R2.id.tv_competitor_name)
    TextView tvName;
    @BindView(R2.id.vs_pk_result_myself)
    ViewStub vs_pk_result_myself;
    @BindView(R2.id.vs_pk_result_other)
    ViewStub vs_pk_result_other;
    /**
     * These stay null until ensureMyselfAnim and ensureOtherAnim inflate the matching ViewStubs.
     * After inflation the stubs are gone, and these fields are the only handle to the result
     * views.
     */
    SVGAImageView myselfResultAnim;
    SVGAImageView otherResultAnim;

    /**
     * Bit flags for applyFlags, each selecting one optional qualifying element: FLAG_TREASURE_BOX
     * is bit 0, FLAG_GIFT_EARNINGS bit 1, FLAG_OTHER_RANK bit 2 and FLAG_MYSELF_RANK bit 3.
     */
    private final int FLAG_TREASURE_BOX = 0x1;
    private final int FLAG_GIFT_EARNINGS = 0x1 << 1;
    private final int FLAG_OTHER_RANK = 0x1 << 2;
    private final int FLAG_MYSELF_RANK = 0x1 << 3;
    /**
     * hasFlag tests for any shared bit, so the logo shows for any mask overlapping 22 (bits 1, 2
     * and 4). FLAG_ALL overlaps it; FLAG_NONE does not.
     */
    private final int FLAG_LOGO = 22;
    /**
     * 31 sets bits 0 to 4, so applyFlags(FLAG_ALL) shows every optional element, the logo
     * included.
     */
    private final int FLAG_ALL = 31;
    private final int FLAG_NONE = 0x0;
    private final int FLAG_SHOW_RANK = FLAG_OTHER_RANK;

    /**
     * Kept so that a new score or earnings change cancels a running animation and restarts from
     * the bar's current progress, instead of two animators driving one SeekBar.
     */
    private ObjectAnimator progressAnimator;
    private ObjectAnimator earningsAnimator;
    /**
     * Holds the last mask passed to applyFlags.
     */
    private int currentFlags;

    private UserSegmentInfo myselfInfo;
    private UserSegmentInfo otherInfo;
    /**
     * Set once the own side's total reaches the qualifying threshold (getHrMinTotal). It lets the
     * earnings bar jump to full only once and gates startTreasureShine; setMatchInfo and resetView
     * clear it.
     */
    private boolean treasureReached;
    private SplitPkGiftRankAdapter myselfRankAdapter;
    private SplitPkGiftRankAdapter otherRankAdapter;
    /**
     * Backing lists for the two rank adapters. They are cleared and refilled in place, and each
     * change is followed by a notify call on the matching adapter.
     */
    private List<UserSegmentInfo.FanMember> myselfRankList = new ArrayList<>();
    private List<UserSegmentInfo.FanMember> otherRankList = new ArrayList<>();
    private RecyclerView punishRecyclerView;
    private ChoosePunishmentAdapter punishAdapter;
    private TextView tvPunishSkip;
    private SVGAImageView countdownAnim;
    /**
     * Formats the remaining countdown seconds as minutes and seconds, so 95 s becomes 01:35.
     */
    private DateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // UTC keeps the device's zone offset out of the formatted duration. A local zone with a
        // non-whole-hour offset, such as +05:30, would otherwise shift the minutes.
        timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }
    /**
     * onClick replaces this with the list from the latest PkPunishBean. The punishment item click
     * reads positions from this field, so it must match the adapter's data.
     */
    private List<PkPunishBean.PunishItem> punishmentList = new ArrayList<>();

    private DobyPopupWindow punishPopup;

    /**
     * Current displayed totals. animateProgress always receives both, so a change on one side
     * rebalances the bar against the other side's last value.
     */
    private int myselfScore;
    private int otherScore;
    /**
     * Latest remaining seconds passed to startCountdownAnim. It is read again when the
     * asynchronous SVGA decode completes, because it may have left the 1 to 10 range in the
     * meantime.
     */
    private int countdownSeconds;
    private LiveActivity liveActivity;
    private NormalDialogFragment skipDialog;
    private LivePKRankingDialogFragment rankingDialog;
    private RelativeLayout competitorInfoLayout;
    /**
     * True while a tool effect image URL is set. The fire animation hides ivToolEffect while it
     * plays and restores it afterwards only when this is true.
     */
    private boolean hasToolEffect;
    /**
     * Stops startCountdownAnim from starting a second decode while one is running. It is cleared
     * by the SVGA finish callback, by a decode error, by a bad URL, or when the seconds have left
     * the range by the time decoding ends.
     */
    private boolean countdownPlaying;

    /**
     * Delivers each scheduled TimedTool to showToolAnim at its start time. showToolMessages and
     * resetAnimations empty it with removeCallbacksAndMessages(null).
     */
    private SafeHandler messageHandler;

    public LiveSplitPkView(Context context) {
        super(context);
        // Each constructor sets up the same callback before init runs. Every message's obj must be
        // a TimedTool, since the callback casts it without a check.
        messageHandler = new SafeHandler<>(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                showToolAnim((TimedTool) msg.obj);
                return false;
            }
        });
        init();
    }

    public LiveSplitPkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageHandler = new SafeHandler<>(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                showToolAnim((TimedTool) msg.obj);
                return false;
            }
        });
        init();
    }

    public LiveSplitPkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        messageHandler = new SafeHandler<>(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                showToolAnim((TimedTool) msg.obj);
                return false;
            }
        });
        init();
    }

    /**
     * Resolves the hosting LiveActivity first, because the studio branch below and many later
     * methods read liveActivity. When the context is not a LiveActivity, liveActivity stays null
     * and the studio controls are not wired.
     */
    @SuppressLint("WrongConstant")
    private void init() {
        Activity activity = SdkUtils.getActivity(getContext());
        if (activity instanceof LiveActivity) {
            liveActivity = (LiveActivity) activity;
        }
        // Inflation must come before ButterKnife.bind, and both must come before any use of bound
        // views in the rest of init.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_split_pk, this, true);
        ButterKnife.bind(this, this);
        // Returning true consumes every touch, so neither bar can be dragged. Their progress
        // changes only through animateProgress and animateEarnings.
        sb_split_pk.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        sb_split_pk_gift_earnings.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The bar background depends on AppEnviron.isOverlayOutdated(), the same switch
        // setCompetitorInfo uses for the follow button.
        sb_split_pk.setProgressDrawable(getResources().getDrawable(AppEnviron.isOverlayOutdated() ? R.drawable.pk_split_seekbar_inter_bg : R.drawable.pk_split_seekbar_bg));
        rv_myself_gift_rank.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        // The opponent's strip is laid out in reverse so that it fills from the right edge,
        // mirroring the own strip.
        rv_other_gift_rank.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, true));

        myselfRankAdapter = new SplitPkGiftRankAdapter(R.layout.item_split_pk_gift_rank, myselfRankList, true);
        otherRankAdapter = new SplitPkGiftRankAdapter(R.layout.item_split_pk_gift_rank, otherRankList, false);
        // Stable ids let RecyclerView match items across the notifyDataSetChanged calls in
        // setMatchInfo and resetView.
        myselfRankAdapter.setHasStableIds(true);
        otherRankAdapter.setHasStableIds(true);
        rv_myself_gift_rank.setAdapter(myselfRankAdapter);
        rv_other_gift_rank.setAdapter(otherRankAdapter);

        rv_myself_gift_rank.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item after the first gets a negative offset of SizeUtils.dp2px(5), so avatars
                // overlap their neighbour toward the start of the strip.
                if (parent.getChildAdapterPosition(view) != 0)
                    outRect.left = -SizeUtils.dp2px(5);
            }
        });

        rv_other_gift_rank.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Mirrors the own-strip decoration. Because this strip is reversed, the 5 dp
                // overlap is applied on the right edge instead of the left.
                if (parent.getChildAdapterPosition(view) != 0)
                    outRect.right = -SizeUtils.dp2px(5);
            }
        });
        initCompetitorInfo();
        // Only in studio mode does tapping the timer open punishment or skip controls, and only
        // then are the popup and skip dialog built. Otherwise punishPopup and skipDialog stay
        // null, and the null checks elsewhere skip them.
        if (liveActivity != null && liveActivity.isStudio()) {
            ll_time_split_pk.setOnClickListener(this);
            ll_time_split_pk.setBackgroundResource(R.drawable.split_time_studio_bg);
            initPunishPopup();
            initSkipDialog();
        } else {
            ll_time_split_pk.setBackgroundResource(R.drawable.split_time_normal_bg);
        }

        // Opens the ranking dialog on touch-down but returns false, so the RecyclerView still
        // receives the gesture and can scroll.
        OnTouchListener rankingTouchListener = (View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showRankingDialog();
            }
            return false;
        };
        rv_myself_gift_rank.setOnTouchListener(rankingTouchListener);
        rv_other_gift_rank.setOnTouchListener(rankingTouchListener);
        tv_myself_rank_level.setOnClickListener(this);
        tv_other_rank_level.setOnClickListener(this);
        iv_treasure_box.setOnClickListener(this);
    }

    /**
     * Positions the opponent's name and follow button and wires their clicks. The visibility rule
     * used here is repeated in onEventSplitPkStateChanged.
     */
    private void initCompetitorInfo() {
        competitorInfoLayout = findViewById(R.id.rlyt_competitor_info);
        if (competitorInfoLayout != null) {
            ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) competitorInfoLayout.getLayoutParams());
            if (layoutParams != null) {
                // The left margin becomes half of t_2.p(DobyApp.app()) plus 5 dp; the other three
                // margins keep their values.
                layoutParams.setMargins(t_2.p(DobyApp.app()) / 2 + SizeUtils.dp2px(5), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                competitorInfoLayout.setLayoutParams(layoutParams);
            }
            // The block is INVISIBLE (keeping its space) only when AppEnviron.isUnsupported() is
            // true and there is no activity, no view model, or the live is closed. In every other
            // case it is visible.
            competitorInfoLayout.setVisibility(AppEnviron.isUnsupported()
                    && (liveActivity == null || liveActivity.getViewModel() == null || liveActivity.getViewModel().isLiveClosed()) ? INVISIBLE : VISIBLE);
        }
        if (btnAttention != null) {
            btnAttention.setOnClickListener(this);
        }
        if (tvName != null) {
            tvName.setOnClickListener(this);
        }
    }

    /**
     * Inflates the countdown ViewStub. A ViewStub can be inflated only once, so startCountdownAnim
     * calls this only while countdownAnim is null.
     */
    private void initCountdownAnim() {
        ViewStub vs = (ViewStub) findViewById(R.id.vs_countdown);
        countdownAnim = (SVGAImageView) vs.inflate();
        // A single loop makes onFinished fire after one pass, which clears countdownPlaying for
        // the next countdown.
        countdownAnim.setLoops(1);
        countdownAnim.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Clearing the flag here lets the next startCountdownAnim call decode and play
                // again.
                countdownPlaying = false;
                if (countdownAnim != null) {
                    if (countdownAnim.getVisibility() == View.VISIBLE)
                        countdownAnim.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    /**
     * Builds the confirmation dialog for skipping the punishment. onClick replaces its content
     * text before each show, according to the skip counts.
     */
    private void initSkipDialog() {
        skipDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View sureBtnView) {
                // On confirm, passes 1 to AnchorDispatcher.setSampleRate. A punishment list click
                // passes the chosen item's id through the same call.
                AnchorDispatcher.getInstance().setSampleRate(1);
            }
        });
        skipDialog.setSureText(getResources().getString(R.string.common_sure));
        skipDialog.setCancelText(getResources().getString(R.string.common_cancel));
        skipDialog.setContentText(getResources().getString(R.string.split_pk_skip_unlimited_hint));
    }

    /**
     * Builds the punishment chooser once. onClick fills its list later from PkPunishBean data, and
     * picking an item dismisses the popup.
     */
    @SuppressLint("WrongConstant")
    private void initPunishPopup() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_choose_punishment, null);
        // The skip entry inside the popup goes to this view's onClick, which closes the popup and
        // opens the skip dialog.
        tvPunishSkip = view.findViewById(R.id.tv_pop_choose_punishment_skip);
        tvPunishSkip.setOnClickListener(this);
        punishRecyclerView = view.findViewById(R.id.rv_pop_choose_punishment);
        punishAdapter = new ChoosePunishmentAdapter(R.layout.item_choose_punishment, punishmentList);
        punishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from punishmentList, which onClick keeps equal to the adapter's data, so
                // position maps to the tapped item.
                AnchorDispatcher.getInstance().setSampleRate(punishmentList.get(position).getId());
                if (punishPopup != null) {
                    if (punishPopup.isShowing()) {
                        punishPopup.dismiss();
                    }
                }
            }
        });
        punishRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        punishRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(2);
                outRect.right = SizeUtils.dp2px(2);
                outRect.bottom = SizeUtils.dp2px(2);
            }
        });
        punishRecyclerView.setAdapter(punishAdapter);
        // The popup is 140 dp wide and 238 dp high. onClick uses the same 140 dp width when
        // centring the popup over the logo.
        punishPopup = LiveHelper.createPopupWindow(view, SizeUtils.dp2px(140), SizeUtils.dp2px(238));
    }

    /**
     * Plays the fire Lottie once for a record of type 1 and ignores every other type. The asset
     * stream and image delegate are set up synchronously; the composition arrives asynchronously
     * and playback starts in its listener.
     */
    public void playToolFireAnim(PkRecord info) {
        if (mLottieTools == null || info == null || info.getType() != 1) {
            return;
        }
        String path = GiftManager.FIRE_ANIM_DIR + "fire.json";

        final String imagesDir = GiftManager.FIRE_ANIM_DIR + "images";
        try {
            InputStream inputStream = AssetsUtils.open(path);
            // Image assets referenced by the JSON are read from the images folder next to it. A
            // missing or unreadable asset returns null after the exception is printed.
            mLottieTools.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    BitmapFactory.Options ops = new BitmapFactory.Options();
                    ops.inScaled = true;
                    ops.inDensity = 320;
                    try (InputStream assetStream = AssetsUtils.open(imagesDir + File.separator + asset.getFileName())) {
                        return BitmapFactory.decodeStream(assetStream, null, ops);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });

            // The composition is cached under the key "fire", so later plays can reuse the parsed
            // animation.
            LottieCompositionFactory.fromJsonInputStream(inputStream, "fire").addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition result) {
                    // A fresh listener is added for each play and removes itself on end or cancel,
                    // so listeners do not pile up across plays. The cancel in stopAnims reaches
                    // the cancel branch.
                    mLottieTools.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mLottieTools.removeAnimatorListener(this);
                            mLottieTools.setVisibility(GONE);
                            if (hasToolEffect) {
                                ivToolEffect.setVisibility(VISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            mLottieTools.removeAnimatorListener(this);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    mLottieTools.setComposition(result);
                    mLottieTools.useHardwareAcceleration(true);
                    mLottieTools.setVisibility(VISIBLE);
                    // The static tool effect image is hidden while the fire plays so the two do
                    // not overlap; the end listener shows it again.
                    if (hasToolEffect) {
                        ivToolEffect.setVisibility(GONE);
                    }
                    mLottieTools.playAnimation();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards ranking results only while a ranking dialog instance exists. After
     * dismissRankingDialog they are dropped.
     */
    public void onPkRankingResult(PkInfo info) {
        if (rankingDialog != null) {
            rankingDialog.onPkRankingResult(info);
        }
    }

    public void onPkHint(int countdown, String hint) {
    }

    /**
     * Removes the arrow drawable that setPunishText adds, and falls back to a fixed label when the
     * hint is empty.
     */
    public void setHintText(String hint) {
        if (tv_hint_split_pk != null) {
            tv_hint_split_pk.setCompoundDrawables(null, null, null, null);
            tv_hint_split_pk.setText(TextUtils.isEmpty(hint) ? "惩罚阶段" : hint);
        }
        // Only a non-empty hint closes an open punishment popup. An empty hint shows the fallback
        // label but leaves the popup as it is.
        if (!TextUtils.isEmpty(hint)) {
            if (punishPopup != null) {
                if (punishPopup.isShowing()) {
                    punishPopup.dismiss();
                }
            }
        }
    }

    /**
     * Shows the protection-card SVGA over the own side when anchorId matches the activity's
     * anchor, and over the opponent otherwise; liveActivity must be set. Decode errors are ignored
     * and the view stays hidden, and hideResultIcons hides it again later.
     */
    public void showProtectionAnim(int anchorId) {
        if (anchorId == liveActivity.getViewModel().getAnchor().getAnchorId()) {
            if (svga_iv_myself_ranking_protection == null) return;
            try {
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(AnimResManager.getInstance().getPkSaveCardUrl()),
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                svga_iv_myself_ranking_protection.setVideoItem(videoItem);
                                svga_iv_myself_ranking_protection.setVisibility(VISIBLE);
                                svga_iv_myself_ranking_protection.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            if (svga_iv_other_ranking_protection == null) return;
            try {
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(AnimResManager.getInstance().getPkSaveCardUrl()),
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                svga_iv_other_ranking_protection.setVideoItem(videoItem);
                                svga_iv_other_ranking_protection.setVisibility(VISIBLE);
                                svga_iv_other_ranking_protection.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the room's relation to the icons. -1 puts the failure icon on the own side and the win
     * icon on the opponent, 1 does the reverse, and 0 hides both and shows the draw icon. Any
     * other value leaves all three icons unchanged.
     */
    private void showResultIcon(@NonNull RoomState state) {
        LogUtils.logWarnWithTag("---分屏pk信息返回---", "view.showResultIcon");
        if (state.getRelation() == -1) {
            if (iv_myself_split_pk_result != null) {
                iv_myself_split_pk_result.setVisibility(View.VISIBLE);
                iv_myself_split_pk_result.setImageResource(R.drawable.split_pk_failure);
            }
            if (iv_other_split_pk_result != null) {
                iv_other_split_pk_result.setVisibility(View.VISIBLE);
                iv_other_split_pk_result.setImageResource(R.drawable.split_pk_win);
            }
            if (iv_draw_split_pk != null) {
                iv_draw_split_pk.setVisibility(View.INVISIBLE);
            }
        } else if (state.getRelation() == 0) {
            if (iv_myself_split_pk_result != null) {
                iv_myself_split_pk_result.setVisibility(View.INVISIBLE);
            }
            if (iv_other_split_pk_result != null) {
                iv_other_split_pk_result.setVisibility(View.INVISIBLE);
            }
            if (iv_draw_split_pk != null) {
                iv_draw_split_pk.setVisibility(View.VISIBLE);
            }
        } else if (state.getRelation() == 1) {
            if (iv_myself_split_pk_result != null) {
                iv_myself_split_pk_result.setVisibility(View.VISIBLE);
                iv_myself_split_pk_result.setImageResource(R.drawable.split_pk_win);
            }
            if (iv_other_split_pk_result != null) {
                iv_other_split_pk_result.setVisibility(View.VISIBLE);
                iv_other_split_pk_result.setImageResource(R.drawable.split_pk_failure);
            }
            if (iv_draw_split_pk != null) {
                iv_draw_split_pk.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * True when the two masks share at least one bit. For example, hasFlag(31, 22) is true and
     * hasFlag(0, 22) is false.
     */
    private boolean hasFlag(int total, int flag) {
        return (total & flag) != 0;
    }

    /**
     * Creates a throwaway "+score" label above the given score text, aligned to its left edge for
     * the own side or its right edge for the opponent, and animates it upward. The label is
     * removed when the animation ends, so repeated gifts do not pile up views.
     */
    private void showScoreFloat(int score, View anchor, boolean isMyself) {
        if (rl_content_split_pk != null) {
            TextView textView = new TextView(getContext());
            textView.setText("+" + score);
            textView.setTextColor(Color.parseColor("#fe3c77"));
            textView.setTextSize(13);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The anchor needs an id and must be a child of this same ConstraintLayout for these
            // constraints to take effect.
            params.bottomToTop = anchor.getId();
            if (isMyself) {
                params.leftToLeft = anchor.getId();
            } else {
                params.rightToRight = anchor.getId();
            }
            textView.setLayoutParams(params);
            rl_content_split_pk.addView(textView);
            SdkUtils.createTextAnimatorSetWithDelay(textView, 0, -SizeUtils.dp2px(70), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    textView.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (rl_content_split_pk != null) {
                        textView.clearAnimation();
                        rl_content_split_pk.removeView(textView);
                    }
                }
            }, 1080);
        }
    }

    /**
     * Plays the PK opening Lottie with both anchors' nicknames and avatars drawn into it. Nothing
     * happens when the view is not shown or when either info or mLottiePk is missing. A null
     * avatar is replaced by the default user icon.
     */
    private void playPkOpenAnim(UserSegmentInfo myselfInfo, UserSegmentInfo otherInfo, Bitmap myAvatar, Bitmap otherAvatar) {
        if (!isShown() || mLottiePk == null || myselfInfo == null || otherInfo == null) {
            return;
        }
        String path = GiftManager.BLOW_OPEN_ANIM_DIR + "pk_open.json";

        final String imagesDir = GiftManager.BLOW_OPEN_ANIM_DIR + "images";
        try {
            InputStream inputStream = AssetsUtils.open(path);
            mLottiePk.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    BitmapFactory.Options ops = new BitmapFactory.Options();
                    ops.inScaled = true;
                    ops.inDensity = 320;
                    // Image asset names carry their own layout. Split on underscores, the first
                    // four parts are the text colour (hex without '#'), the text size, the right
                    // margin and the top margin. An asset named ff0000_24_10_4_nickname_anchor.png
                    // gives colour #ff0000, size 24, margin 10 and top 4 plus 2 dp.
                    if (asset.getFileName().endsWith("nickname_anchor.png")) {
                        String[] params = asset.getFileName().split("_");
                        String colorStr = "#" + params[0];
                        int textSize = Integer.parseInt(params[1]);
                        int ssafeMarginR = Integer.parseInt(params[2]);
                        int ssafeMarginTop = Integer.parseInt(params[3]) + SizeUtils.dp2px(2);
                        String nick = myselfInfo.getNickname();
                        // Own nicknames longer than 9 characters are cut to their first 9 plus an
                        // ellipsis. An empty nickname yields no bitmap for that slot.
                        nick = nick.length() > 9 ? (nick.substring(0, 9) + "...") : nick;
                        if (TextUtils.isEmpty(nick)) {
                            return null;
                        }
                        return AnimationQueue.createCenteredTextBitmap(nick, ssafeMarginR, ssafeMarginTop, colorStr, textSize, Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    } else if (asset.getFileName().endsWith("nickname_anchor_split.png")) {
                        String[] params = asset.getFileName().split("_");
                        String colorStr = "#" + params[0];
                        int textSize = Integer.parseInt(params[1]);
                        int ssafeMarginR = Integer.parseInt(params[2]);
                        int ssafeMarginTop = Integer.parseInt(params[3]) + SizeUtils.dp2px(2);
                        String nick = otherInfo.getNickname();
                        nick = nick.length() > 4 ? (nick.substring(0, 4) + "...") : nick;
                        return AnimationQueue.createCenteredTextBitmap(nick, ssafeMarginR, ssafeMarginTop, colorStr, textSize, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    } else if (asset.getFileName().endsWith("anchor_avatar.png")) {
                        String[] params = asset.getFileName().split("_");
                        int imgWidth = Integer.parseInt(params[0]);
                        int imgHeight = Integer.parseInt(params[1]);
                        if (myAvatar != null) {
                            return ThumbnailUtils.extractThumbnail(myAvatar, imgWidth, imgHeight);
                        }
                        // This is the fallback when no own avatar bitmap was supplied.
                        // ThumbnailUtils crops and scales it to the asset's size.
                        Bitmap mSrcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_user_icon);
                        return ThumbnailUtils.extractThumbnail(mSrcBitmap, imgWidth, imgHeight);
                    } else if (asset.getFileName().endsWith("anchor_avatar_split.png")) {
                        String[] params = asset.getFileName().split("_");
                        int imgWidth = Integer.parseInt(params[0]);
                        int imgHeight = Integer.parseInt(params[1]);
                        if (otherAvatar != null) {
                            return ThumbnailUtils.extractThumbnail(otherAvatar, imgWidth, imgHeight);
                        }
                        Bitmap mSrcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_user_icon);
                        return ThumbnailUtils.extractThumbnail(mSrcBitmap, imgWidth, imgHeight);
                    }
                    // Any other asset is loaded from the images folder next to the JSON.
                    try (InputStream assetStream = AssetsUtils.open(imagesDir + File.separator + asset.getFileName())) {
                        return BitmapFactory.decodeStream(assetStream, null, ops);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });

            // The cache key joins both user ids; for example, ids 12 and 345 give "12345". A new
            // pairing is parsed again, while the same pairing can reuse its cached composition.
            LottieCompositionFactory.fromJsonInputStream(inputStream, String.valueOf(myselfInfo.getUserId()) + String.valueOf(otherInfo.getUserId())).addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition result) {
                    mLottiePk.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mLottiePk.removeAnimatorListener(this);
                            mLottiePk.setVisibility(GONE);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            mLottiePk.removeAnimatorListener(this);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    mLottiePk.setComposition(result);
                    // The animation stays invisible while the keyboard is showing, though it still
                    // plays. This line needs liveActivity to be set.
                    mLottiePk.setVisibility(liveActivity.isKeyboardShowing() ? INVISIBLE : VISIBLE);
                    mLottiePk.useHardwareAcceleration(true);
                    mLottiePk.playAnimation();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the qualifying elements from the mask and resets the earnings bar to 0. When
     * any flag is set, the score bar and score texts get wider side margins. The mask is then
     * recorded in currentFlags.
     */
    private void applyFlags(int flags) {
        tv_myself_rank_level.setVisibility(hasFlag(flags, FLAG_MYSELF_RANK) ? VISIBLE : View.GONE);
        tv_other_rank_level.setVisibility(hasFlag(flags, FLAG_OTHER_RANK) ? VISIBLE : View.GONE);
        sb_split_pk_gift_earnings.setVisibility(hasFlag(flags, FLAG_GIFT_EARNINGS) ? VISIBLE : View.INVISIBLE);
        iv_treasure_box.setVisibility(hasFlag(flags, FLAG_TREASURE_BOX) ? VISIBLE : View.INVISIBLE);
        iv_ranking_pk_logo.setVisibility(hasFlag(flags, FLAG_LOGO) ? VISIBLE : View.INVISIBLE);
        // Resetting to 0 here is why setMatchInfo calls applyFlags before setMax and
        // animateEarnings: the earnings animation then starts from an empty bar.
        sb_split_pk_gift_earnings.setProgress(0);
        // With the treasure flag, the box image returns to its normal state and any view animation
        // on the earnings bar is cleared.
        if (hasFlag(flags, FLAG_TREASURE_BOX)) {
            sb_split_pk_gift_earnings.clearAnimation();
            iv_treasure_box.setImageResource(R.drawable.ic_split_pk_treasure_box_normal);
        }
        ConstraintLayout.LayoutParams seekBarLayoutParams = (ConstraintLayout.LayoutParams) sb_split_pk.getLayoutParams();
        ConstraintLayout.LayoutParams otherLayoutParams = (ConstraintLayout.LayoutParams) tv_other_split_pk.getLayoutParams();
        ConstraintLayout.LayoutParams myselfLayoutParams = (ConstraintLayout.LayoutParams) tv_myself_split_pk.getLayoutParams();
        // hasFlag against FLAG_ALL is true for every non-zero mask. Any ranking layout therefore
        // gets the wider margins (SizeUtils.dp2px(30) and SizeUtils.dp2px(41)), and only FLAG_NONE gets the narrow
        // ones.
        seekBarLayoutParams.setMargins(SizeUtils.dp2px(hasFlag(flags, FLAG_ALL) ? 30 : 10), seekBarLayoutParams.topMargin, SizeUtils.dp2px(hasFlag(flags, FLAG_ALL) ? 30 : 10), seekBarLayoutParams.bottomMargin);
        otherLayoutParams.setMargins(otherLayoutParams.leftMargin, otherLayoutParams.topMargin, SizeUtils.dp2px(hasFlag(flags, FLAG_ALL) ? 41 : 21), otherLayoutParams.bottomMargin);
        myselfLayoutParams.setMargins(SizeUtils.dp2px(hasFlag(flags, FLAG_ALL) ? 41 : 21), myselfLayoutParams.topMargin, myselfLayoutParams.rightMargin, myselfLayoutParams.bottomMargin);
        sb_split_pk.setLayoutParams(seekBarLayoutParams);
        tv_other_split_pk.setLayoutParams(otherLayoutParams);
        tv_myself_split_pk.setLayoutParams(myselfLayoutParams);
        currentFlags = flags;
    }

    /**
     * Cancels both Lotties and the countdown SVGA and refreshes the activity background.
     * Cancelling a Lottie fires its cancel listener, which removes that listener.
     */
    public void stopAnims() {
        if (mLottiePk != null && mLottiePk.isAnimating()) {
            mLottiePk.cancelAnimation();
            mLottiePk.setVisibility(INVISIBLE);
        }

        if (mLottieTools != null && mLottieTools.isAnimating()) {
            mLottieTools.cancelAnimation();
            mLottieTools.setVisibility(INVISIBLE);
        }

        if (liveActivity != null) {
            liveActivity.updateBackground();
        }

        if (countdownAnim != null) {
            countdownAnim.stopAnimation();
            countdownAnim.clearAnimation();
        }
    }

    /**
     * Plays the countdown without a punishment listener. startCountdownAnim decides whether the
     * seconds fall in its 1 to 10 range.
     */
    public void startCountdown(int remainTime) {
        startCountdownAnim(remainTime, null);
    }

    /**
     * Starts an endless, linear, 4-second rotation of the shine around its centre. It runs only
     * when the treasure is reached and no animation is attached yet, so repeated calls from
     * updateScore do not restart it.
     */
    private void startTreasureShine() {
        if (iv_treasure_box_shine.getAnimation() == null && treasureReached) {
            sb_split_pk_gift_earnings.setVisibility(VISIBLE);
            iv_treasure_box_shine.setVisibility(VISIBLE);
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(4000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
            iv_treasure_box_shine.setAnimation(rotateAnimation);
            rotateAnimation.start();
        }
    }

    /**
     * Animates the earnings bar from its current progress to newValue over 400 ms with
     * deceleration, cancelling any running earnings animation first. ProgressBar clamps values
     * past its max, so a total above getHrMinTotal shows a full bar.
     */
    private void animateEarnings(int newValue) {
        if (sb_split_pk_gift_earnings == null) {
            return;
        }
        if (earningsAnimator != null && earningsAnimator.isRunning()) {
            earningsAnimator.cancel();
        }
        int currentValue = sb_split_pk_gift_earnings.getProgress();
        earningsAnimator = ObjectAnimator.ofInt(sb_split_pk_gift_earnings, "progress", currentValue, newValue);
        earningsAnimator.setInterpolator(new DecelerateInterpolator());
        earningsAnimator.setDuration(400);
        earningsAnimator.start();
    }

    /**
     * Maps the score ratio onto a 0 to 540 scale, clamps the own share to between 25 and 75
     * percent, and animates there over 810 ms. Equal scores, including 0 to 0, give 270. A score
     * of 30 to 10 gives 0.75, so 405; 90 to 10 gives 0.9, clamped to 405; 0 to 5 gives 135.
     */
    private void animateProgress(int myselfScore, int otherScore) {
        if (sb_split_pk == null) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        int currentValue = sb_split_pk.getProgress();
        int newProgressValue;
        if (myselfScore == otherScore) {
            newProgressValue = (int) (0.5f * 540);
        } else {
            int totalScore = myselfScore + otherScore;
            float vFactor;
            // An own score of zero goes straight to the 25 percent floor without dividing.
            if (myselfScore != 0) {
                vFactor = myselfScore / (float) totalScore;
                if (vFactor < 0.25) {
                    vFactor = 0.25f;
                } else if (vFactor > 0.75f) {
                    vFactor = 0.75f;
                }
            } else {
                vFactor = 0.25f;
            }
            newProgressValue = (int) (vFactor * 540);
        }
        progressAnimator = ObjectAnimator.ofInt(sb_split_pk, "progress", currentValue, newProgressValue);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setDuration(810);
        progressAnimator.start();
    }

    /**
     * Pads the list with placeholder members up to four entries: one entry gains three
     * placeholders and an empty list gets four. Longer lists are left as they are.
     */
    private void padRankList(List<UserSegmentInfo.FanMember> myselfRankList) {
        if (myselfRankList.size() < 4) {
            int count = 4 - myselfRankList.size();
            for (int i = 0; i < count; i++) {
                myselfRankList.add(new UserSegmentInfo.FanMember(true));
            }
        }
    }

    /**
     * Inflates the stub on first use and reports whether the result view is available. It returns
     * false when neither the view nor its stub exists; ensureOtherAnim does the same for the
     * opponent.
     */
    private boolean ensureMyselfAnim() {
        if (myselfResultAnim == null && vs_pk_result_myself != null) {
            myselfResultAnim = (SVGAImageView) vs_pk_result_myself.inflate();
        }
        return myselfResultAnim != null;
    }

    private boolean ensureOtherAnim() {
        if (otherResultAnim == null && vs_pk_result_other != null) {
            otherResultAnim = (SVGAImageView) vs_pk_result_other.inflate();
        }
        return otherResultAnim != null;
    }

    /**
     * Starts or refreshes a round. It stores both infos and scores, resets the icons, hint,
     * competitor info, both rank strips and the qualifying elements, and binds the timer's ticks
     * to the clock text. It accepts data only when the activity's anchor is myselfInfo, so the own
     * side is always the room's anchor. info and timer must be non-null.
     */
    public void setMatchInfo(PkInfo info, UserSegmentInfo myselfInfo, UserSegmentInfo otherInfo, RoomState roomState, boolean needClear, CountdownTimer timer) {
        // A round for another anchor returns here, and nothing changes, including the stored
        // infos.
        if (myselfInfo == null || otherInfo == null || liveActivity == null || liveActivity.getViewModel().getAnchor().getAnchorId() != myselfInfo.getUserId()) {
            return;
        }
        this.myselfInfo = myselfInfo;
        this.otherInfo = otherInfo;
        // Cleared before the qualifying branch may set it again, so the treasure logic starts
        // fresh each round.
        treasureReached = false;
        myselfScore = myselfInfo.getTotalsInt();
        otherScore = otherInfo.getTotalsInt();
        animateProgress(myselfScore, otherScore);
        if (iv_myself_split_pk_result != null) {
            iv_myself_split_pk_result.setVisibility(INVISIBLE);
        }
        if (iv_other_split_pk_result != null) {
            iv_other_split_pk_result.setVisibility(INVISIBLE);
        }
        if (iv_draw_split_pk != null) {
            iv_draw_split_pk.setVisibility(View.INVISIBLE);
        }
        if (tv_myself_split_pk != null) {
            tv_myself_split_pk.setText("我方 " + myselfScore);
        }
        if (tv_other_split_pk != null) {
            tv_other_split_pk.setText(otherScore + " 对方");
        }
        // The countdown is hidden at round start; the next startCountdownAnim makes it visible
        // again.
        if (countdownAnim != null) {
            countdownAnim.setVisibility(GONE);
        }
        setCompetitorInfo(otherInfo);
        if (liveActivity != null) {
            liveActivity.updateBackground();
        }

        // Each strip is rebuilt by copying the members, padding to four and reversing, so [A, B]
        // becomes [placeholder, placeholder, B, A]. With at most four members, the first member
        // ends at index 3, the slot that updateScore writes the top member to.
        myselfRankList.clear();
        if (myselfInfo.getMemberList() != null && myselfInfo.getMemberList().size() > 0) {
            myselfRankList.addAll(myselfInfo.getMemberList());
        }
        padRankList(myselfRankList);
        Collections.reverse(myselfRankList);
        myselfRankAdapter.notifyDataSetChanged();

        otherRankList.clear();
        if (otherInfo.getMemberList() != null && otherInfo.getMemberList().size() > 0) {
            otherRankList.addAll(otherInfo.getMemberList());
        }
        padRankList(otherRankList);
        Collections.reverse(otherRankList);
        otherRankAdapter.notifyDataSetChanged();

        // Qualifying rounds show every extra element and set the earnings bar's max to the
        // threshold before animating, so progress is measured against getHrMinTotal.
        if (info.isQualifying()) {
            applyFlags(FLAG_ALL);
            sb_split_pk_gift_earnings.setMax(info.getHrMinTotal());
            // The earnings bar follows the total of info.getAnchor1(), while the threshold check
            // below uses myselfInfo.getTotals().
            animateEarnings(info.getAnchor1().getTotalsInt());
            if (myselfInfo.getTotals() >= info.getHrMinTotal()) {
                treasureReached = true;
                startTreasureShine();
            }
            tv_myself_rank_level.setText(RankBadgeSpan.createScaledSpan(getContext(), myselfInfo.getSegmentSub(), myselfInfo.getSegmentLevel(), myselfInfo.getSegmentStar()));
            tv_other_rank_level.setText(RankBadgeSpan.createScaledSpan(getContext(), otherInfo.getSegmentSub(), otherInfo.getSegmentLevel(), otherInfo.getSegmentStar()));
            //系统保护卡
            if (myselfInfo.isSegmentSave())
                showProtectionAnim(myselfInfo.getUserId());

            if (otherInfo.isSegmentSave())
                showProtectionAnim(otherInfo.getUserId());

        } else {
            applyFlags(FLAG_NONE);
        }
        // With a room state, the hint uses the room title and setResult runs without the result
        // animation, which also calls resetAnimations. Without one, the qualifying type name is
        // shown. Each falls back to a fixed label when empty.
        if (roomState != null) {
            tv_hint_split_pk.setCompoundDrawables(null, null, null, null);
            tv_hint_split_pk.setText(TextUtils.isEmpty(roomState.getRoomTitle()) ? "惩罚阶段" : roomState.getRoomTitle());
            setResult(roomState, false);
        } else {
            tv_hint_split_pk.setCompoundDrawables(null, null, null, null);
            tv_hint_split_pk.setText(TextUtils.isEmpty(info.getQualifyingTypeCn()) ? "PK阶段" : info.getQualifyingTypeCn());
        }
        // Replaces the timer's listener, so this view's clock follows it. onTick converts seconds
        // to milliseconds for the UTC formatter.
        timer.setListener(new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(int surplus) {
                // A surplus of 95 prints "01:35". Only minutes and seconds are printed, so 3600
                // seconds or more wrap back to "00:00", and the int multiplication overflows above
                // 2147483 seconds.
                tv_time_split_pk.setText(timeFormat.format(new Date(surplus * 1000)));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Applies a score increment to whichever side userInfo matches, comparing against the stored
     * infos. The new total is userInfo's total plus score, so the caller passes the total from
     * before this increment. Unknown users, and calls made before setMatchInfo, are ignored.
     */
    public void updateScore(PkInfo info, UserSegmentInfo userInfo, int score) {
        if (userInfo == null || myselfInfo == null || otherInfo == null) {
            return;
        }
        if (userInfo.getUserId() == myselfInfo.getUserId()) {
            // A total of 100 with a score of 20 gives 120 and floats "+20".
            myselfScore = userInfo.getTotalsInt() + score;
            animateProgress(myselfScore, otherScore);
            if (tv_myself_split_pk != null) {
                showScoreFloat(score, tv_myself_split_pk, true);
                tv_myself_split_pk.setText("我方 " + myselfScore);
            }
            // In a qualifying round, the first time the total reaches the threshold the earnings
            // bar animates to full and treasureReached is set. Later increments skip that
            // animation but still call startTreasureShine, which ignores calls while the shine is
            // already rotating.
            if (info != null && info.isQualifying() && sb_split_pk_gift_earnings != null) {
                if (userInfo.getTotalsInt() + score >= info.getHrMinTotal()) {
                    if (!treasureReached) {
                        treasureReached = true;
                        animateEarnings(info.getHrMinTotal());
                    }
                    startTreasureShine();
                } else {
                    animateEarnings(userInfo.getTotalsInt() + score);
                }
            }
            // Syncs the own strip with the members of info.getAnchor1(). Member i goes to slot 3
            // minus i, matching the reversed order from setMatchInfo, so only the first four
            // members are used. A slot is rewritten only when its user id differs.
            if (myselfRankAdapter != null && info != null && info.getAnchor1() != null && info.getAnchor1().getMemberList() != null && info.getAnchor1().getMemberList().size() > 0) {
                for (int i = 0; i < info.getAnchor1().getMemberList().size(); i++) {
                    // Slot 4 - i - 1 is below 0 for i of 4 or more, and it must also exist in the
                    // list; any other entry is skipped.
                    if (4 - i - 1 >= 0 && 4 - i - 1 <= myselfRankList.size() - 1) {
                        if (((UserSegmentInfo.FanMember) info.getAnchor1().getMemberList().get(i)).getUserId() != myselfRankList.get(4 - i - 1).getUserId()) {
                            myselfRankList.set(4 - i - 1, (UserSegmentInfo.FanMember) info.getAnchor1().getMemberList().get(i));
                            myselfRankAdapter.notifyItemChanged(4 - i - 1);
                        }
                    }
                }
            }
        } else if (userInfo.getUserId() == otherInfo.getUserId()) {
            // The opponent branch mirrors the own branch but has no earnings or treasure logic,
            // and it syncs from info.getAnchor2().
            otherScore = userInfo.getTotalsInt() + score;
            animateProgress(myselfScore, otherScore);
            if (tv_other_split_pk != null) {
                showScoreFloat(score, tv_other_split_pk, false);
                tv_other_split_pk.setText(otherScore + " 对方");
            }
            if (otherRankAdapter != null && info != null && info.getAnchor2() != null && info.getAnchor2().getMemberList() != null && info.getAnchor2().getMemberList().size() > 0) {
                for (int i = 0; i < info.getAnchor2().getMemberList().size(); i++) {
                    if (4 - i - 1 >= 0 && 4 - i - 1 <= otherRankList.size() - 1) {
                        if (((UserSegmentInfo.FanMember) info.getAnchor2().getMemberList().get(i)).getUserId() != otherRankList.get(4 - i - 1).getUserId()) {
                            otherRankList.set(4 - i - 1, (UserSegmentInfo.FanMember) info.getAnchor2().getMemberList().get(i));
                            otherRankAdapter.notifyItemChanged(4 - i - 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the two SVGA result animations. It returns false when the source is null, the view is
     * not shown, the settings' isEnabled() is false, or either result view cannot be inflated. A
     * true return only means loading has started; a load that fails later shows the static icons
     * for a RoomState source.
     */
    public boolean play1v1ResultAnim(StreamOptions source, boolean hasResult, @Nullable SVGACallback callback) {
        if (source == null
                || !isShown()
                || !UserManager.getInstance().getSettings().isEnabled()
                || !ensureMyselfAnim()
                || !ensureOtherAnim()) {
            return false;
        }
        try {
            // Wraps the caller's callback. On finish it also plays playNo1Anim when the source is
            // a RoomState and getmLivePk() is available.
            SVGACallback animCallback = new SVGACallback() {
                @Override
                public void onPause() {
                    LogUtils.logWarnWithTag("---分屏pk信息返回---", "playRankingResultAnim.onPause");
                    if (callback != null) {
                        callback.onPause();
                    }
                }

                @Override
                public void onFinished() {
                    if (callback != null) {
                        callback.onFinished();
                    }
                    LogUtils.logWarnWithTag("---分屏pk信息返回---", "playRankingResultAnim.finish");
                    if (source instanceof RoomState && liveActivity != null && liveActivity.getmLivePk() != null) {
                        liveActivity.getmLivePk().playNo1Anim(((RoomState) source));
                    }
                }

                @Override
                public void onRepeat() {
                    LogUtils.logWarnWithTag("---分屏pk信息返回---", "playRankingResultAnim.onRepeat");
                    if (callback != null) {
                        callback.onRepeat();
                    }
                }

                @Override
                public void onStep(int frame, double percentage) {
                    if (callback != null) {
                        callback.onStep(frame, percentage);
                    }
                }
            };

            // Each side loads the win file or the fail file, depending on source.isHighQuality for
            // that side.
            String minePath = SplitPkStarHelper.getPkSvgaUrl(source.isHighQuality(true));
            String otherPath = SplitPkStarHelper.getPkSvgaUrl(source.isHighQuality(false));
            LogUtils.logWarnWithTag("---分屏pk信息返回---", "playRankingResultAnim.Observable load start,minePath=" + minePath + ",otherPath=" + otherPath);

            // zip waits for both downloads and emits them as one pair. loadSvgaObservable reports
            // a parse error as a null value rather than failing, so zip still emits and the null
            // check below decides. observeOn moves the handling to the main thread before any view
            // is touched.
            Observable.zip(loadSvgaObservable(minePath),
                    loadSvgaObservable(otherPath),
                    new BiFunction<ResultHolder<SVGAVideoEntity>, ResultHolder<SVGAVideoEntity>, ResultHolder<SVGAVideoEntity[]>>() {
                        @Override
                        public ResultHolder<SVGAVideoEntity[]> apply(ResultHolder<SVGAVideoEntity> mineResult, ResultHolder<SVGAVideoEntity> otherResult) throws Exception {
                            return new ResultHolder<>(new SVGAVideoEntity[]{mineResult.getValue(), otherResult.getValue()});
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResultHolder<SVGAVideoEntity[]>>() {
                @Override
                public void accept(ResultHolder<SVGAVideoEntity[]> result) throws Exception {
                    LogUtils.logWarnWithTag("---分屏pk信息返回---", "playRankingResultAnim.Observable load finish!entities=" + result);
                    SVGAVideoEntity mineEntity = null;
                    SVGAVideoEntity otherEntity = null;
                    SVGAVideoEntity[] entities = result.getValue();
                    // Fewer than two entities is treated the same as a failed load.
                    if (entities != null && entities.length > 1) {
                        mineEntity = entities[0];
                        otherEntity = entities[1];
                    }
                    // If either side failed, neither animation plays, and a RoomState source falls
                    // back to the static icons.
                    if (mineEntity == null || otherEntity == null) {
                        if (source instanceof RoomState) {
                            showResultIcon(((RoomState) source));
                        }
                        return;
                    }
                    List<String> mineElements = SplitPkStarHelper.getStarElements(source.isHighQuality(true), source.getWidth(true), source.getFrameRate(true), source.isMuted());
                    // Only the own-side animation carries animCallback. The caller's onFinished
                    // and playNo1Anim therefore run once per result, not once per side.
                    playSvgaResult(source.isActive(), "mine", myselfResultAnim, mineEntity, mineElements, source.getBitrate(true), source.getLabel(true), animCallback);
                    List<String> otherElements = SplitPkStarHelper.getStarElements(source.isHighQuality(false), source.getWidth(false), source.getFrameRate(false), source.isMuted());
                    playSvgaResult(source.isActive(), "other", otherResultAnim, otherEntity, otherElements, source.getBitrate(false), source.getLabel(false), null);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors that reach here, such as a MalformedURLException thrown inside
                    // loadSvgaObservable, end in the same icon fallback.
                    if (source instanceof RoomState) {
                        showResultIcon(((RoomState) source));
                    }
                }
            });
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Wraps one SVGA URL decode as a single-value Observable. Success and decode failure each emit
     * exactly one ResultHolder and then complete, so zip downstream does not error on a bad file.
     * Only exceptions thrown while subscribing, such as one from new URL, go to onError.
     */
    private Observable<ResultHolder<SVGAVideoEntity>> loadSvgaObservable(String url) {
        return Observable.create(new ObservableOnSubscribe<ResultHolder<SVGAVideoEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<ResultHolder<SVGAVideoEntity>> emitter) throws Throwable {
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        emitter.onNext(new ResultHolder<>(videoItem));
                        emitter.onComplete();
                    }

                    @Override
                    public void onError() {
                        emitter.onNext(new ResultHolder<>(null));
                        emitter.onComplete();
                    }
                }, null);
            }
        });
    }

    /**
     * Customises and plays one result SVGA. It hides every named element, draws the level name and
     * level images into the dynamic slots, and hides the view when it finishes before forwarding
     * to callback. If anything throws during setup, it logs and returns false.
     */
    private boolean playSvgaResult(boolean animTest, String tag, @NonNull SVGAImageView view, @NonNull SVGAVideoEntity entity, List<String> elements, int levels,
                                   String levelName, SVGACallback callback) {
        try {
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            // The names come from buildStarElements. Every listed name is hidden, so the names
            // left out of that list are the ones that stay visible.
            for (int i = 0; i < elements.size(); i++) {
                dynamicEntity.setHidden(true, elements.get(i));
            }
            // An empty level name is drawn as "unknown" in a white 39 by 12 dp bitmap.
            Bitmap titleBitmap = AnimationQueue.createTextBitmap(
                    TextUtils.isEmpty(levelName) ? "unknown" : levelName,
                    SizeUtils.dp2px(39),
                    SizeUtils.dp2px(12),
                    "#ffffffff",
                    SizeUtils.dp2px(10));
            dynamicEntity.setDynamicImage(titleBitmap, "dw_lv_name");
            // Each level image replaces its slot only when a bitmap was produced; otherwise the
            // file's own artwork stays.
            Bitmap levelBitmap = SplitPkStarHelper.getLevelIcon(levels);
            if (levelBitmap != null) {
                dynamicEntity.setDynamicImage(levelBitmap, "dw_lv");
            }
            Bitmap levelBgBitmap = SplitPkStarHelper.getLevelBgIcon(levels);
            if (levelBgBitmap != null) {
                dynamicEntity.setDynamicImage(levelBgBitmap, "dw_bg");
            }

            SVGADrawable drawable = new SVGADrawable(entity, dynamicEntity);
            view.setImageDrawable(drawable);
            view.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                    if (callback != null) {
                        callback.onPause();
                    }
                }

                @Override
                public void onFinished() {
                    LogUtils.logWarnWithTag(SplitPkStarHelper.LOG_TAG, tag + ",anim.onFinished");
                    view.setVisibility(GONE);
                    if (callback != null) {
                        callback.onFinished();
                    }
                }

                @Override
                public void onRepeat() {
                    LogUtils.logWarnWithTag(SplitPkStarHelper.LOG_TAG, tag + ",anim.onRepeat");
                    if (callback != null) {
                        callback.onRepeat();
                    }
                }

                @Override
                public void onStep(int frame, double percentage) {
                    if (callback != null) {
                        callback.onStep(frame, percentage);
                    }
                }
            });
            // animTest selects 0 loops instead of a single pass.
            view.setLoops(animTest ? 0 : 1);
            view.setVisibility(VISIBLE);
            view.startAnimation();
            LogUtils.logWarnWithTag("---分屏pk信息返回---", "_playRankingResultAnim.startAnimation,view=" + view +
                    ",isTest=" + animTest +
                    ",name=" + tag +
                    ",entity=" + entity +
                    ",elements=" + elements +
                    ",level=" + levels +
                    ",segmentName=" + levelName +
                    ",callback=" + callback);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logWarnWithTag("---分屏pk信息返回---", "_playRankingResultAnim.Exception e=" + e);
            return false;
        }
    }

    /**
     * Records whether a tool effect image is set; an empty URL hides it. The image shows only
     * while the fire Lottie is not visible, and playToolFireAnim swaps the two.
     */
    public void setToolEffect(String url) {
        if (TextUtils.isEmpty(url)) {
            hasToolEffect = false;
            ivToolEffect.setVisibility(View.GONE);
        } else {
            hasToolEffect = true;
            ImageHelper.loadImage(getContext(), url, ivToolEffect);
            ivToolEffect.setVisibility(mLottieTools.getVisibility() != VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Plays one tool's animation on its anchor's side: the enter animation on the left layout for
     * the own anchor, or the exit animation on the right for the opponent. For tool id 271 it also
     * plays that side's freeze SVGA and hides it when the layout's tool animation ends.
     */
    private void showToolAnim(TimedTool tool) {
        // toolsBean is null when ToolManager has no entry for the id, and the 271 checks then skip
        // the freeze SVGA.
        ToolsBean toolsBean = ToolManager.getInstance().getTool(tool.getToolId());
        //主播方
        if (tool.getAnchorId() == liveActivity.getViewModel().getAnchor().getAnchorId()) {
            if (mLeftSplitPkAnimLayout == null) return;
            // The boolean is false when getEndTime() equals getEtime() minus getStime(), and true
            // otherwise.
            mLeftSplitPkAnimLayout.playEnterAnimation(tool, tool.getEndTime() == tool.getEtime() - tool.getStime() ? false : true);
            if (toolsBean != null && toolsBean.getTool_id() == 271 && svga_iv_myself_ranking_freeze != null) try {
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(AnimResManager.getInstance().getPkIceCardLeftUrl()),
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                svga_iv_myself_ranking_freeze.setVideoItem(videoItem);
                                svga_iv_myself_ranking_freeze.setVisibility(VISIBLE);
                                svga_iv_myself_ranking_freeze.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            mLeftSplitPkAnimLayout.setSplitPkToolsAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (toolsBean != null && toolsBean.getTool_id() == 271 && svga_iv_myself_ranking_freeze != null)
                        svga_iv_myself_ranking_freeze.setVisibility(INVISIBLE);
                }
            });
        } else {
            if (mRightSplitPkAnimLayout == null) return;
            mRightSplitPkAnimLayout.playExitAnimation(tool, tool.getEndTime() == tool.getEtime() - tool.getStime() ? false : true);

            if (toolsBean != null && toolsBean.getTool_id() == 271 && svga_iv_other_ranking_freeze != null) try {
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(AnimResManager.getInstance().getPkIceCardRightUrl()),
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                svga_iv_other_ranking_freeze.setVideoItem(videoItem);
                                svga_iv_other_ranking_freeze.setVisibility(VISIBLE);
                                svga_iv_other_ranking_freeze.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            mRightSplitPkAnimLayout.setSplitPkToolsAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (toolsBean != null && toolsBean.getTool_id() == 271 && svga_iv_other_ranking_freeze != null)
                        svga_iv_other_ranking_freeze.setVisibility(INVISIBLE);
                }
            });
        }
    }

    /**
     * Replaces all pending tool messages with the given list. Tools whose start time has passed
     * are sent at once, and later ones are delayed by the difference. Start times are compared
     * with SystemClock.elapsedRealtime(), so getLocStime must use that clock. A side with no tool
     * in the list has its layout reset.
     */
    public void showToolMessages(List<TimedTool> mTimedTools) {
        if (messageHandler != null) {
            // Clearing first means the new list fully replaces the old schedule, so a tool missing
            // from it no longer plays.
            messageHandler.removeCallbacksAndMessages(null);
            boolean myToolSent = false;
            boolean otherToolSent = false;
            if (mTimedTools != null && mTimedTools.size() > 0) {

                for (int i = 0; i < mTimedTools.size(); i++) {

                    long now = SystemClock.elapsedRealtime();
                    TimedTool tool = mTimedTools.get(i);
                    if (tool.getAnchorId() == liveActivity.getViewModel().getAnchor().getAnchorId())
                        myToolSent = true;
                    else
                        otherToolSent = true;
                    if (tool.getLocStime() <= now) {
                        // The message's what is the tool's hashCode, and obj is the tool that the
                        // handler callback casts back.
                        messageHandler.obtainMessage(tool.hashCode(), tool).sendToTarget();
                    } else {
                        Message message = messageHandler.obtainMessage();
                        message.what = tool.hashCode();
                        message.obj = tool;
                        // A start 3000 ms after now delivers the tool 3 s later.
                        messageHandler.sendMessageDelayed(message, tool.getLocStime() - now);
                    }
                }
            }
            // reset splitPkLayout
            if (!myToolSent && mLeftSplitPkAnimLayout != null)
                mLeftSplitPkAnimLayout.reset();
            if (!otherToolSent && mRightSplitPkAnimLayout != null)
                mRightSplitPkAnimLayout.reset();

        }
    }

    /**
     * Shows the outcome for a room state; a null state does nothing, so resetView's call with null
     * has no effect. Relation 1 is a win for the own side, -1 a loss and 0 a draw, as in
     * showResultIcon.
     */
    public void setResult(RoomState roomState, boolean needPlayResult) {
        LogUtils.logWarnWithTag("---分屏pk信息返回---", "view.setResult,isPlayAnim=" + needPlayResult);
        if (roomState != null) {
            // A live room whose getViewerCount() is 1 gets the icons immediately, whatever is
            // chosen below.
            if (roomState.isLive() && roomState.getViewerCount() == 1) {
                showResultIcon(roomState);
            }
            // When playback is requested, a non-live room gets the icons plus the outcome or No.1
            // animation from getmLivePk(). A live room tries play1v1ResultAnim, which shows the
            // icons after the own-side animation finishes, or at once if it cannot start.
            if (needPlayResult) {
                if (!roomState.isLive()) {
                    showResultIcon(roomState);
                    if (liveActivity != null && liveActivity.getmLivePk() != null) {
                        if (roomState.getRelation() != 0) {
                            liveActivity.getmLivePk().playPkOutcome(roomState, roomState.getRelation() == 1);
                        } else {
                            liveActivity.getmLivePk().playNo1Anim(roomState);
                        }
                    }
                } else if (!play1v1ResultAnim(roomState, roomState.getRelation() > -1, new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        LogUtils.logWarnWithTag("---分屏pk信息返回---", "view.setResult,onFinished,showResultIcon now");
                        showResultIcon(roomState);
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                })) {
                    LogUtils.logWarnWithTag("---分屏pk信息返回---", "view.playRankingResultAnim fail!");
                    showResultIcon(roomState);
                }
            } else {
                LogUtils.logWarnWithTag("---分屏pk信息返回---", "view.playRankingResultAnim isPlayAnim is false!");
                showResultIcon(roomState);
            }
            // For a live room, the rank badges are rebuilt from the room state's per-side values.
            // On a win shown without animation whose getDuration() is non-zero and at least
            // getLineIndex(), the box is left as it is and the shine is shown without rotation,
            // because its animation was just cleared. Otherwise the box, the shine and the
            // earnings bar are hidden.
            if (roomState.isLive()) {

                tv_myself_rank_level.setText(RankBadgeSpan.createScaledSpan(getContext(), roomState.getBitrate(true), roomState.getBufferSize(true), roomState.getWidth(true)));
                tv_other_rank_level.setText(RankBadgeSpan.createScaledSpan(getContext(), roomState.getBitrate(false), roomState.getBufferSize(false), roomState.getWidth(false)));
                if (!needPlayResult && roomState.getRelation() == 1) {
                    if (iv_treasure_box_shine != null)
                        iv_treasure_box_shine.clearAnimation();
                    if (roomState.getDuration() != 0 && roomState.getDuration() >= roomState.getLineIndex()) {
                        if (iv_treasure_box_shine != null)
                            iv_treasure_box_shine.setVisibility(View.VISIBLE);
                    } else {
                        if (iv_treasure_box_shine != null)
                            iv_treasure_box_shine.setVisibility(INVISIBLE);
                        if (iv_treasure_box != null)
                            iv_treasure_box.setVisibility(INVISIBLE);
                    }
                } else {
                    if (iv_treasure_box != null)
                        iv_treasure_box.setVisibility(INVISIBLE);
                    if (iv_treasure_box_shine != null) {
                        iv_treasure_box_shine.clearAnimation();
                        iv_treasure_box_shine.setVisibility(INVISIBLE);
                    }
                    if (sb_split_pk_gift_earnings != null) {
                        sb_split_pk_gift_earnings.setVisibility(INVISIBLE);
                    }
                }
            }
            // Always ends by hiding the protection and freeze overlays, resetting both tool
            // layouts and dropping pending tool messages.
            resetAnimations();
        }
    }

    /**
     * Shows the chosen punishment's text with a right arrow and closes the chooser popup.
     * setHintText, setMatchInfo and setPkInfo remove the arrow again.
     */
    public void setPunishText(String text) {
        if (tv_hint_split_pk != null) {
            tv_hint_split_pk.setText(text);
            Drawable drawableRight = ContextCompat.getDrawable(getContext(), R.drawable.ic_split_pk_select_punish_arrow);
            // setCompoundDrawables draws using the drawable's own bounds, so they must be set
            // first or the arrow would have zero size.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tv_hint_split_pk.setCompoundDrawables(null, null, drawableRight, null);
        }
        if (punishPopup != null) {
            if (punishPopup.isShowing()) {
                punishPopup.dismiss();
            }
        }
    }

    /**
     * Dropping the reference makes the next showRankingDialog create a fresh dialog.
     */
    public void dismissRankingDialog() {
        if (rankingDialog != null) {
            rankingDialog.dismiss();
            rankingDialog = null;
        }
    }


    public interface PunishSelectListener {
        void onPunishItemClick(int position, View v);

        void onPunishItemLongClick(int position, View v);
    }

    /**
     * Static helpers for the result SVGA: which file to load, which star elements to hide and
     * which level bitmaps to draw, using limits from AnimResManager.
     */
    public static class SplitPkStarHelper {
        public static final String LOG_TAG = "play_spit_result---分屏pk信息返回---";

        /**
         * Logs the inputs and delegates to buildStarElements.
         */
        @NonNull
        private static List<String> getStarElements(boolean isWin, int starValue, int starUpdate, boolean deadHeat) {
            LogUtils.logWarnWithTag(LOG_TAG, "StarsHelper.getElements, isWinAnim=" + isWin + ",star=" + starValue + ",updateNum=" + starUpdate + ",isStandoff=" + deadHeat);
            return buildStarElements(isWin, starValue, starUpdate, deadHeat);
        }

        /**
         * Maps a level to one of seven icons: 0 or below uses the first, 1 to 6 use their own, and
         * 7 and above use the last. It returns null when the resource is not a BitmapDrawable, and
         * playSvgaResult then keeps the file's own image.
         */
        @Nullable
        private static Bitmap getLevelIcon(int star) {
            @DrawableRes
            int resId;
            if (star <= 0) {
                resId = R.drawable.split_result_level_1;
            } else {
                switch (star) {
                    case 1:
                        resId = R.drawable.split_result_level_1;
                        break;
                    case 2:
                        resId = R.drawable.split_result_level_2;
                        break;
                    case 3:
                        resId = R.drawable.split_result_level_3;
                        break;
                    case 4:
                        resId = R.drawable.split_result_level_4;
                        break;
                    case 5:
                        resId = R.drawable.split_result_level_5;
                        break;
                    case 6:
                        resId = R.drawable.split_result_level_6;
                        break;
                    default:
                        resId = R.drawable.split_result_level_7;
                        break;
                }
            }
            Drawable drawable = ResourcesCompat.getDrawable(DobyApp.app().getResources(), resId, null);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            return null;
        }

        /**
         * Uses the same mapping as getLevelIcon for the level backgrounds, with the same null
         * case.
         */
        @Nullable
        private static Bitmap getLevelBgIcon(int star) {
            @DrawableRes
            int resId;
            if (star <= 0) {
                resId = R.drawable.split_result_level_bg_1;
            } else {
                switch (star) {
                    case 1:
                        resId = R.drawable.split_result_level_bg_1;
                        break;
                    case 2:
                        resId = R.drawable.split_result_level_bg_2;
                        break;
                    case 3:
                        resId = R.drawable.split_result_level_bg_3;
                        break;
                    case 4:
                        resId = R.drawable.split_result_level_bg_4;
                        break;
                    case 5:
                        resId = R.drawable.split_result_level_bg_5;
                        break;
                    case 6:
                        resId = R.drawable.split_result_level_bg_6;
                        break;
                    default:
                        resId = R.drawable.split_result_level_bg_7;
                        break;
                }
            }
            Drawable drawable = ResourcesCompat.getDrawable(DobyApp.app().getResources(), resId, null);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            return null;
        }

        private static String getPkSvgaUrl(boolean isWin) {
            return isWin ? AnimResManager.getInstance().getPkWinUrl() : AnimResManager.getInstance().getPkFailUrl();
        }

        /**
         * Works out which element names to hide in the star SVGA. It builds the full set for a win
         * (star_i_1 to star_i_4 for each level, star_max_5 only on the top level, never star_1_1,
         * plus VICTORY when deadHeat) or for a loss (star_i_1 and star_i_2 for each level). It
         * then removes the names that should stay visible, so every name not in the result is
         * shown.
         */
        @NonNull
        private static List<String> buildStarElements(boolean isWin, int star, int starMultiple, boolean deadHeat) {
            AnimResManager resManager = AnimResManager.getInstance();
            /** 排除列表 */
            List<String> excludeList = new ArrayList<>();
            /** 最大等级 */
            final int maxStar;
            if (isWin) {
                maxStar = resManager.getPkWinMaxStar();
            } else {
                maxStar = resManager.getPkFailMaxStar();
            }
            String targetNode;
            String targetNode1;
            if (isWin) {
                // For a win, the target is the next level's first node, capped at the maximum, and
                // at the maximum it is star_max_max. With a max of 5, star 2 gives star_3_1 and
                // star 5 gives star_5_5.
                int targetStar = Math.min(star + 1, maxStar);
                int targetValue = star == maxStar ? maxStar : 1;
                targetNode = String.format(Locale.CHINA, "star_%d_%d", targetStar, targetValue);
            } else {
                targetNode = String.format(Locale.CHINA, "star_%d_1", star);
            }

            // With no change, only the target node stays visible: the next node for a win, and
            // star_star_1 for a loss.
            if (starMultiple == 0) {
                if (isWin) {
                    excludeList.add(targetNode);
                } else {
                    targetNode1 = String.format(Locale.CHINA, "star_%d_1", star);
                    excludeList.add(targetNode1);
                }
            } else if (starMultiple <= 0) {
                // A negative change on a loss walks up from the current level until the distance
                // reaches the change's size. For star 2, change -2 and max 5, the walk stops at 4,
                // leaving star_4_1, star_3_2 and star_4_2 visible.
                if (!isWin) {
                    int targetValue = 0;
                    List<Integer> starList = new ArrayList<>();
                    for (int i = star; i <= maxStar; i++) {
                        if (i > star) {
                            starList.add(i);
                        }
                        targetValue = i;
                        if (targetValue - star >= Math.abs(starMultiple)) {
                            break;
                        }
                    }
                    // If the walk reaches maxStar before the distance is covered, the last level
                    // reached is used.
                    String elementId = String.format(Locale.CHINA, "star_%d_%d", targetValue, 1);
                    excludeList.add(elementId);
                    for (int i = 0; i < starList.size(); i++) {
                        String elementId2 = String.format(Locale.CHINA, "star_%d_2", starList.get(i));
                        excludeList.add(elementId2);
                    }
                } else {
                    excludeList.add(targetNode);
                }
            } else {
                // A positive change on a win walks down from the current level until the distance
                // reaches the change. For star 3 and change 1, the walk stops at 2, leaving
                // star_3_1 and star_3_2 to star_3_4 visible. If the walk reaches 0, no first node
                // is kept.
                if (isWin) {
                    int targetValue = 0;
                    List<Integer> starList = new ArrayList<>();
                    for (int i = star; i >= 0; i--) {
                        targetValue = i;
                        if (star - targetValue >= starMultiple) {
                            break;
                        }
                        if (i > 0) {
                            starList.add(i);
                        }
                    }
                    if (targetValue > 0) {
                        String elementId = String.format(Locale.CHINA, "star_%d_%d", targetValue + 1, 1);
                        excludeList.add(elementId);
                    }
                    for (int i = 0; i < starList.size(); i++) {
                        for (int j = 2; j < 5; j++) {
                            String elementId2 = String.format(Locale.CHINA, "star_%d_%d", starList.get(i), j);
                            excludeList.add(elementId2);
                        }
                    }
                } else {
                    // A positive change on a loss keeps only the target node, as a negative change
                    // on a win does.
                    excludeList.add(targetNode);
                }
            }
            LogUtils.logWarnWithTag(LOG_TAG, "exclude:" + joinStarNames(excludeList));

            List<String> elementsList = new ArrayList<>();
            if (isWin) {
                for (int i = 1; i <= maxStar; i++) {
                    for (int j = 1; j <= 5; j++) {
                        // star_1_1 is never in the win set, and the fifth node exists only on the
                        // top level. With a max of 3, the win set holds star_1_2 to star_1_4,
                        // star_2_1 to star_2_4 and star_3_1 to star_3_5.
                        if ((i == 1 && j == 1) || (i < maxStar && j == 5)) continue;
                        String elementId = String.format(Locale.CHINA, "star_%d_%d", i, j);
                        elementsList.add(elementId);
                    }
                }
                if (deadHeat) {
                    elementsList.add("VICTORY");
                }
            } else {
                for (int i = 1; i <= maxStar; i++) {
                    for (int j = 1; j <= 2; j++) {
                        String elementId = String.format(Locale.CHINA, "star_%d_%d", i, j);
                        elementsList.add(elementId);
                    }
                }
            }
            LogUtils.logWarnWithTag(LOG_TAG, "allStars:" + joinStarNames(elementsList));
            // removeAll drops every listed name, so an excluded name that is not in the set, such
            // as star_1_1, changes nothing.
            elementsList.removeAll(excludeList);
            LogUtils.logWarnWithTag(LOG_TAG, "elements:" + joinStarNames(elementsList));
            return elementsList;
        }

        @Deprecated
        @NonNull
        private static List<String> buildStarElementsLegacy(boolean isWin, int star, int starMultiple, boolean deadHeat) {
            AnimResManager resManager = AnimResManager.getInstance();
            /** 排除列表 */
            List<String> excludeList = new ArrayList<>();
            /** 最大等级 */
            final int maxStar;
            if (isWin) {
                maxStar = resManager.getPkWinMaxStar();
            } else {
                maxStar = resManager.getPkFailMaxStar();
            }
            String targetNode = String.format(Locale.CHINA, "star_%d_%d",
                    Math.min(star + 1, maxStar), star == maxStar ? maxStar : 1);
            String targetNode1 = String.format(Locale.CHINA, "star_%d_1", star);
            if (starMultiple == 0) {
                if (isWin) {
                    excludeList.add(targetNode);
                } else {
                    excludeList.add(targetNode1);
                }
            } else if (starMultiple <= 0) {
                if (!isWin) {
                    for (int i = 1; i < 3; i++) {
                        if (star == maxStar && i == 2) continue;
                        String elementId = String.format(Locale.CHINA, "star_%d_%d",
                                Math.min(star + 1, maxStar), i);
                        excludeList.add(elementId);
                    }
                } else {
                    excludeList.add(targetNode);
                }
            } else {
                if (!isWin) {
                    excludeList.add(targetNode1);
                } else {
                    for (int i = 1; i < 5; i++) {
                        if (star == 1 && i == 1) continue;
                        String elementId = String.format(Locale.CHINA, "star_%d_%d", star, i);
                        excludeList.add(elementId);
                    }
                }
            }
            LogUtils.logWarnWithTag(LOG_TAG, "exclude:" + joinStarNames(excludeList));

            List<String> elementsList = new ArrayList<>();
            if (isWin) {
                for (int i = 1; i <= maxStar; i++) {
                    for (int j = 1; j <= 5; j++) {
                        if ((i == 1 && j == 1) || (i < maxStar && j == 5)) continue;
                        String elementId = String.format(Locale.CHINA, "star_%d_%d", i, j);
                        elementsList.add(elementId);
                    }
                }
                if (deadHeat) {
                    elementsList.add("VICTORY");
                }
            } else {
                for (int i = 1; i <= maxStar; i++) {
                    for (int j = 1; j <= 2; j++) {
                        String elementId = String.format(Locale.CHINA, "star_%d_%d", i, j);
                        elementsList.add(elementId);
                    }
                }
            }
            LogUtils.logWarnWithTag(LOG_TAG, "allStars:" + joinStarNames(elementsList));
            elementsList.removeAll(excludeList);
            LogUtils.logWarnWithTag(LOG_TAG, "elements:" + joinStarNames(elementsList));
            return elementsList;
        }

        /**
         * Joins the names one per line only in internal builds. Otherwise it returns "empty" for
         * any non-null list and "null" for null.
         */
        private static String joinStarNames(List<String> elements) {
            if (AppEnviron.isInternalBuild() && elements != null) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < elements.size(); i++) {
                    if (!TextUtils.isEmpty(builder)) {
                        builder.append("\n");
                    }
                    builder.append(elements.get(i));
                }
                return builder.toString();
            }
            return elements != null ? "empty" : "null";
        }
    }

    /**
     * Hides the protection and freeze overlays, resets both tool layouts and drops pending tool
     * messages, so a tool scheduled for the previous state cannot play afterwards.
     */
    public void resetAnimations() {
        //清除旧的分屏消息
        hideResultIcons();
        if (mLeftSplitPkAnimLayout != null) {
            mLeftSplitPkAnimLayout.reset();
        }
        if (mRightSplitPkAnimLayout != null) {
            mRightSplitPkAnimLayout.reset();
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    private void hideResultIcons() {
        if (svga_iv_myself_ranking_protection != null) {
            svga_iv_myself_ranking_protection.setVisibility(INVISIBLE);
        }
        if (svga_iv_other_ranking_protection != null) {
            svga_iv_other_ranking_protection.setVisibility(INVISIBLE);
        }
        if (svga_iv_myself_ranking_freeze != null) {
            svga_iv_myself_ranking_freeze.setVisibility(INVISIBLE);
        }
        if (svga_iv_other_ranking_freeze != null) {
            svga_iv_other_ranking_freeze.setVisibility(INVISIBLE);
        }
    }

    /**
     * Reuses one dialog instance until dismissRankingDialog drops it, and shows it under a fixed
     * tag.
     */
    private void showRankingDialog() {
        if (rankingDialog == null) {
            rankingDialog = (LivePKRankingDialogFragment) RouteFactory.dinoPkRankingDialog().create();
        }
        SdkUtils.showDialogFragmentWithTag(getContext(), rankingDialog, "LivePKRankingDialogFragment");
    }

    /**
     * Checks only this view's own visibility flag, unlike isShown, which also requires every
     * ancestor to be visible and the view to be attached.
     */
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Loads both 40 dp avatars and plays the opening animation once both have arrived, whichever
     * finishes last. It returns at once unless both getAvatarsSuccess and getRankFailed are true,
     * and in that case both infos must be non-null.
     */
    public void loadAvatars(boolean getAvatarsSuccess, boolean getRankFailed, @Nullable UserSegmentInfo myselfInfo, @Nullable UserSegmentInfo otherInfo) {
        if (!getAvatarsSuccess || !getRankFailed)
            return;
        // One-element arrays let the two callbacks share results. Each callback fills its slot,
        // using the default icon when loading gives null, and plays only if the other slot is
        // already filled.
        Bitmap[] mineBitmap = new Bitmap[1], otherBitmap = new Bitmap[1];
        ImageHelper.loadBitmapSized(liveActivity, myselfInfo.getAvatarUrl(), SizeUtils.dp2px(40), SizeUtils.dp2px(40), new ImageHelper.ImageLoadCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    mineBitmap[0] = loadedImage;
                } else {
                    mineBitmap[0] = BitmapFactory.decodeResource(getResources(), R.drawable.img_user_icon);

                }
                if (otherBitmap[0] != null) {
                    playPkOpenAnim(myselfInfo, otherInfo, mineBitmap[0], otherBitmap[0]);
                }
            }
        });

        ImageHelper.loadBitmapSized(liveActivity, otherInfo.getAvatarUrl(), SizeUtils.dp2px(40), SizeUtils.dp2px(40), new ImageHelper.ImageLoadCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    otherBitmap[0] = loadedImage;
                } else {
                    otherBitmap[0] = BitmapFactory.decodeResource(getResources(), R.drawable.img_user_icon);
                }
                if (mineBitmap[0] != null) {
                    playPkOpenAnim(myselfInfo, otherInfo, mineBitmap[0], otherBitmap[0]);
                }
            }
        });
    }

    /**
     * Plays the ten-second countdown SVGA from the frame that matches resultTime. A value above
     * 10, or 0 and below, stops a running countdown and returns. A decode in flight or a countdown
     * already playing blocks a new start.
     */
    public void startCountdownAnim(int resultTime, PunishSelectListener listener) {
        LogUtils.logWarnWithTag("testpunish", "=======================================> startLastReciprAnim time: " + resultTime);
        this.countdownSeconds = resultTime;
        if (resultTime > 10 || resultTime <= 0) {
            if (countdownAnim != null && countdownAnim.isAnimating()) {
                countdownAnim.stopAnimation(true);
            }
            return;
        }
        if (countdownAnim == null) {
            initCountdownAnim();
        }
        // countdownAnim stays null if the stub could not be inflated.
        if (countdownAnim == null || countdownPlaying) {
            return;
        }
        countdownPlaying = true;
        // The shared parser is initialised with the activity before decoding.
        SVGAParser.Companion.shareParser().init(liveActivity);
        URL url;
        try {
            url = new URL(AnimResManager.getInstance().getMultiPkCountdownUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Cleared so that a later call can try again.
            countdownPlaying = false;
            return;
        }
        SVGAParser.Companion.shareParser().decodeFromURL(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        // Checked again because countdownSeconds may have changed during decoding.
                        // 10 seconds starts at frame 0 and 4 seconds at frame 150, at 25 frames
                        // per remaining second.
                        if (countdownSeconds > 0 && countdownSeconds <= 10) {
                            countdownAnim.setVisibility(VISIBLE);
                            countdownAnim.setVideoItem(videoItem);
                            // jump to the frame matching the remaining seconds and play from there
                            countdownAnim.stepToFrame((10 - countdownSeconds) * 25, true);
                        } else {
                            countdownPlaying = false;
                        }
                    }

                    @Override
                    public void onError() {
                        countdownPlaying = false;
                    }
                },
                p -> {
                });
    }

    /**
     * For the punishment stage, shows the punishment name (or a fixed label when it is empty)
     * without an arrow, and binds the timer's ticks to the clock text as setMatchInfo does.
     */
    public void setPkInfo(PkInfo info,
                          UserSegmentInfo anchor1,
                          UserSegmentInfo anchor2,
                          CountdownTimer timer) {
        tv_hint_split_pk.setCompoundDrawables(null, null, null, null);
        tv_hint_split_pk.setText(TextUtils.isEmpty(info.getPunishName()) ? "惩罚阶段" : info.getPunishName());
        timer.setListener(new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(int surplus) {
                tv_time_split_pk.setText(timeFormat.format(new Date(surplus * 1000)));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * An active event whose mode LiveSplitPkViewModel does not treat as an active state clears the
     * tool and overlay animations. The competitor block's visibility is then recomputed with the
     * same rule as initCompetitorInfo.
     */
    public void onEventSplitPkStateChanged(LiveEvents.StateEvent event) {
        if (event.active) {
            if (!LiveSplitPkViewModel.isActiveState(event.mode)) {
                resetAnimations();
            }
        }
        if (competitorInfoLayout != null) {
            competitorInfoLayout.setVisibility(AppEnviron.isUnsupported()
                    && (liveActivity == null || liveActivity.getViewModel() == null || liveActivity.getViewModel().isLiveClosed()) ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * Returns the view to an idle state between rounds. It stops animations, hides the tool
     * effect, closes the popup and dialog, empties both rank strips without padding, ends the
     * treasure shine and forgets both infos. Until setMatchInfo runs again, updateScore and the
     * info-based clicks do nothing.
     */
    public void resetView() {
        setResult(null, false);
        stopAnims();
        if (ivToolEffect != null)
            ivToolEffect.setVisibility(View.GONE);
        if (punishPopup != null) {
            if (punishPopup.isShowing()) {
                punishPopup.dismiss();
            }
        }
        if (skipDialog != null && skipDialog.isAdded()) {
            skipDialog.dismiss();
        }
        if (myselfRankAdapter != null) {
            myselfRankList.clear();
            myselfRankAdapter.notifyDataSetChanged();
        }
        if (otherRankAdapter != null) {
            otherRankList.clear();
            otherRankAdapter.notifyDataSetChanged();
        }
        treasureReached = false;
        if (iv_treasure_box_shine != null) {
            iv_treasure_box_shine.clearAnimation();
            iv_treasure_box_shine.setVisibility(INVISIBLE);
        }
        myselfInfo = null;
        otherInfo = null;
    }

    /**
     * Follows the opponent for the logged-in user, sending an empty id when otherInfo is null. The
     * follow button is hidden only on success.
     */
    private void requestAttention() {
        LiveJumpUtil.setFollowState(getContext(), true, UserManager.getInstance().getUser().getuId() + "", otherInfo != null ? otherInfo.getUserId() + "" : "", new LiveStateCallback() {

            @Override
            public void onStateChanged(boolean isFollowed, boolean isSucceed) {
                if (isSucceed) {
                    if (btnAttention != null) {
                        btnAttention.setVisibility(GONE);
                    }
                }
            }
        });
    }

    /**
     * Fills in the opponent's name and sizes the follow button: 22 by 22 dp with no text when
     * AppEnviron.isOverlayOutdated(), and 32 by 22 dp with the attention label otherwise. The
     * button is hidden when the opponent's id is among the user's attention ids.
     */
    private void setCompetitorInfo(UserSegmentInfo source) {
        if (source == null) {
            return;
        }
        if (tvName != null) {
            tvName.setText(source.getNickname());
        }
        final boolean attentioned = UserManager.getInstance().getUser().getNewAttentionIDS().contains(String.valueOf(source.getUserId()));
        if (btnAttention != null) {
            ViewGroup.LayoutParams layoutParams = btnAttention.getLayoutParams();
            layoutParams.width = AppEnviron.isOverlayOutdated() ? SizeUtils.dp2px(22) : SizeUtils.dp2px(32);
            layoutParams.height = SizeUtils.dp2px(22);
            btnAttention.setLayoutParams(layoutParams);
            btnAttention.setText(AppEnviron.isOverlayOutdated() ? "" : getResources().getString(R.string.anchor_info_attention));
            btnAttention.setBackgroundResource(AppEnviron.isOverlayOutdated() ? R.drawable.inter_attention_btn : R.drawable.attention_btn);
            btnAttention.setVisibility(attentioned ? GONE : VISIBLE);
        }
    }

    /**
     * Dispatches by view id. The timer and the popup's skip entry are wired only in studio mode,
     * and the rank badges and treasure box open the rank web view unless isLele() is true.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_competitor_attention) {
            // Following requires login, which the view model's checkLogin decides.
            if (liveActivity != null && liveActivity.getViewModel().checkLogin()) {
                requestAttention();
            }
        } else if (i == R.id.tv_competitor_name) {
            // The name opens the anchor room dialog only when feedEnabled is off and the room's
            // anchor is not the current user.
            if (!AppEnviron.feedEnabled && otherInfo != null && myselfInfo != null && myselfInfo.getUserId() != UserManager.getInstance().getUser().getuId()) {
                LiveJumpUtil.showToAnchorRoomDialog(liveActivity, otherInfo.getUserId(), otherInfo.getNickname());
            }
        } else if (i == R.id.ll_time_split_pk) {
            // The result of AnchorDispatcher.createView decides what a timer tap does: battle id 1
            // opens the punishment chooser, battle id 2 opens the skip dialog, and anything else
            // does nothing.
            Object createPunish = AnchorDispatcher.getInstance().createView(liveActivity);
            if (createPunish instanceof PkPunishBean) {
                PkPunishBean pkPunishBean = (PkPunishBean) createPunish;
                if (pkPunishBean.getBattleId() == 1) {
                    if (punishAdapter != null && pkPunishBean.getPunishList() != null && pkPunishBean.getPunishList().size() > 0) {
                        // The reference comparison avoids rebinding when the bean returns the same
                        // list object. The field and the adapter are updated together, so item
                        // clicks read the new list.
                        if (punishmentList != pkPunishBean.getPunishList()) {
                            punishmentList = pkPunishBean.getPunishList();
                            punishAdapter.setNewData(punishmentList);
                        }
                    }
                    if (punishPopup != null) {
                        if (!punishPopup.isShowing()) {
                            // The skip entry is hidden once the anchor has been punished, or when
                            // skips are limited (getJumpMaxNum() above 0) and none remain.
                            boolean hide = pkPunishBean.isPunished() || (pkPunishBean.getJumpMaxNum() > 0 && pkPunishBean.getJumpNum() <= 0);
                            // 是否禁用跳过按钮
                            tvPunishSkip.setVisibility(hide ? INVISIBLE : VISIBLE);
                            // x centres the SizeUtils.dp2px(140)-wide popup over the logo. A negative y of
                            // SizeUtils.dp2px(241) plus the logo height lifts the drop-down so it opens
                            // above the logo instead of below it.
                            int x = -Math.abs(SizeUtils.dp2px(140) - iv_ranking_pk_logo.getWidth()) / 2;
                            int y = -(SizeUtils.dp2px(241) + iv_ranking_pk_logo.getHeight());
                            punishPopup.showAsDropDown(iv_ranking_pk_logo, x, y, Gravity.START);
                        }
                    }
                } else if (pkPunishBean.getBattleId() == 2) {
                    boolean isDisabled = pkPunishBean.isPunished() || (pkPunishBean.getJumpMaxNum() > 0 && pkPunishBean.getJumpNum() <= 0);
                    if (isDisabled) {
                        // 跳过按钮不可点击
                        return;
                    }
                    if (skipDialog != null && !skipDialog.isAdded()) {
                        // A max of 0 or less means unlimited skips. A limited max with no skips
                        // left returns without a dialog; otherwise the hint gets the max twice,
                        // then the remaining count.
                        if (pkPunishBean.getJumpMaxNum() <= 0) {
                            skipDialog.setContentText(getResources().getString(R.string.split_pk_skip_unlimited_hint));
                        } else if (pkPunishBean.getJumpNum() <= 0) {
                            // 跳过次数不足
                            return;
                        } else {
                            skipDialog.setContentText(getResources().getString(R.string.split_pk_skip_hint, pkPunishBean.getJumpMaxNum() + "", pkPunishBean.getJumpMaxNum() + "", pkPunishBean.getJumpNum() + ""));
                        }
                        skipDialog.show(liveActivity.getSupportFragmentManager(), "ask_punishment_skip");
                    }
                }
            }
        } else if (i == R.id.tv_pop_choose_punishment_skip) {
            if (punishPopup != null) {
                if (punishPopup.isShowing()) {
                    punishPopup.dismiss();
                }
            }
            // Reads the bean again and applies the same text rules as the battle id 2 branch; the
            // popup is closed before the dialog opens.
            if (skipDialog != null && !skipDialog.isAdded()) {
                Object createSkip = AnchorDispatcher.getInstance().createView(liveActivity);
                if (createSkip instanceof PkPunishBean) {
                    PkPunishBean pkPunishBean = (PkPunishBean) createSkip;
                    if (pkPunishBean.getJumpMaxNum() <= 0) {
                        skipDialog.setContentText(getResources().getString(R.string.split_pk_skip_unlimited_hint));
                    } else if (pkPunishBean.getJumpNum() <= 0) {
                        // 跳过次数不足
                        return;
                    } else {
                        skipDialog.setContentText(getResources().getString(R.string.split_pk_skip_hint, pkPunishBean.getJumpMaxNum() + "", pkPunishBean.getJumpMaxNum() + "", pkPunishBean.getJumpNum() + ""));
                    }
                    skipDialog.show(liveActivity.getSupportFragmentManager(), "ask_punishment_skip");
                }
            }
        } else if (i == R.id.tv_other_rank_level) {
            // The three rank entries open the same web view for the relevant anchor: the opponent
            // for its badge, and the own anchor for its badge and for the treasure box.
            if (otherInfo != null && getContext() != null && !FlavorConfig.getInstance().isLele()) {
                LiveJumpUtil.showStudioRankPkWebView(getContext(), otherInfo.getUserId(), UserManager.getInstance().getUser().getuId());
            }
        } else if (i == R.id.tv_myself_rank_level) {
            if (myselfInfo != null && getContext() != null && !FlavorConfig.getInstance().isLele()) {
                LiveJumpUtil.showStudioRankPkWebView(getContext(), myselfInfo.getUserId(), UserManager.getInstance().getUser().getuId());
            }
        } else if (i == R.id.iv_treasure_box) {
            if (myselfInfo != null && getContext() != null && !FlavorConfig.getInstance().isLele()) {
                LiveJumpUtil.showStudioRankPkWebView(getContext(), myselfInfo.getUserId(), UserManager.getInstance().getUser().getuId());
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Reports every visibility change of this view or of an ancestor on EventBus.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Posted to the view's message queue, so subscribers get the event on a later main-thread
        // turn rather than inside this callback.
        post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LiveEvents.ViewPositionEvent(changedView, visibility));
            }
        });
    }
}
