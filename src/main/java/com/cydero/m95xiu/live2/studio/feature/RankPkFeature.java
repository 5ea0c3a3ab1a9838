/*
 * Drives the anchor's ranked PK panel. It inflates a view stub on demand, fills the panel from the
 * PkSeasonInfo delivered through PkListener, lets the anchor pick a punishment or friendship
 * match, and starts or stops matching through LiveStudioViewModel. While matching, the inherited
 * message methods post a tick every second; each tick updates the elapsed time until the season's
 * maximum matching time is reached. View model callbacks and an EventBus event all switch between
 * the start state and the matching state through setRankPkShown. Views stay null until
 * lazyInitView inflates the stub, so several methods null-check them.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.w_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.LayoutStudioRankPkBinding;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.fragment.OptionsDialogFragment;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioViewModel;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.pk.model.PkSeasonInfo;
import com.cydero.m95xiu.pk.view.PkListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class RankPkFeature<T extends ViewDataBinding> extends BaseFeature<T> implements PkListener, View.OnClickListener {
    /**
     * The only message this feature posts: one tick per second while matching is running.
     */
    private static final int MSG_MATCH_TICK = 1;
    RelativeLayout rankPkRoot;
    LinearLayout rankPkContainer;
    //rank_pk_info
    ImageView avatarView;
    ImageView trumpMarkView;
    TextView nameText;
    AppCompatRatingBar ratingBar;
    TextView infoText;
    TextView winCountText;
    TextView loseCountText;
    TextView drawCountText;
    TextView punishTipText;
    TextView pkTipText;
    TextView seasonText;
    TextView pkTypeButton;
    RelativeLayout stopMatchLayout;
    TextView matchingText;
    TextView pkTypeText;

    /**
     * Latest season data, null until onGetInfo stores a non-null value; refreshPkType reads it for
     * the ban flag and handleMessage reads it for the time limit.
     */
    private PkSeasonInfo seasonInfo;
    /**
     * 匹配对战 1=友谊赛, 0=惩罚赛
     */
    private int pkType;
    LiveStudioActivity activity;
    /**
     * Seconds elapsed in the current match search; it is reset only when a countdown starts with
     * no tick pending.
     */
    private int matchSeconds = 0;
    private static final String INFO_TAG = "info";

    protected LiveStudioViewModel liveViewModel;

    public RankPkFeature(@NonNull LiveStudioActivity activity, T viewDataBinding, View rootView) {
        super(activity, viewDataBinding, rootView);
        this.activity = activity;
        liveViewModel = activity.vm();
    }

    private void removeMatchMessages() {
        // Clearing the pending tick ends the countdown, because each tick schedules the next one
        // itself.
        if (hasMessages(MSG_MATCH_TICK)) {
            removeMessages(MSG_MATCH_TICK);
        }
    }

    private void startMatchCountdown() {
        // Skipping the reset while a tick is pending means repeated calls to setRankPkShown(true)
        // neither restart the count nor queue a second tick chain.
        if (!hasMessages(MSG_MATCH_TICK)) {
            matchSeconds = 0;
            if (matchingText != null) {
                matchingText.setText("正在匹配 " + w_2.m(0));
            }
            sendEmptyMessageDelayed(MSG_MATCH_TICK, 1000);
        }
    }

    private void setupPkTip() {
        if (pkTipText != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // The tip is built as white text, then a space, then a yellow span that can be clicked
            // and is tagged INFO_TAG, with this feature as its handler.
            sb.append(SpanUtils.coloredTextRes(LokApp.app(), ResourceText.getText(R.string.studio_rank_pk_tip1), R.color.cffffffff));
            sb.append(" ");
            sb.append(SpanUtils.clickableText(ResourceText.getText(R.string.studio_rank_pk_act_info), ContextCompat.getColor(LokApp.app(), R.color.cffdd00), this, INFO_TAG, false));
            // A transparent highlight hides the tap highlight on the span, and LinkMovementMethod
            // is needed for a ClickableSpan in a TextView to react to taps at all.
            pkTipText.setHighlightColor(ContextCompat.getColor(LokApp.app(), android.R.color.transparent));
            pkTipText.setText(sb);
            pkTipText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The two controls swap: while matching, the start button is hidden and the stop layout is
     * shown; otherwise the reverse.
     */
    private void setRankPkPanelVisible(boolean isShow) {
        if (pkTypeButton != null) {
            pkTypeButton.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
        if (stopMatchLayout != null) {
            stopMatchLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void setRankPkShown(boolean isShow) {
        setRankPkPanelVisible(isShow);
        if (isShow) {
            activity.showRankPK(true);
            // Showing the panel also starts the tick chain, and hiding it removes any pending
            // tick, so the timer runs only while the matching state is shown.
            startMatchCountdown();
        } else {
            activity.showRankPK(false);
            removeMatchMessages();
        }
    }

    /**
     * Dereferences the panel views without null checks, so it needs the stub to have been inflated
     * first. Values other than 0 and 1 return without touching anything.
     */
    private void refreshPkType() {
        switch (pkType) {
            case 1:
                pkTypeText.setText(ResourceText.getText(R.string.studio_rank_pk_type_friendship));
                punishTipText.setText(ResourceText.getText(R.string.studio_rank_pk_type_friendship_tip));
                break;
            case 0:
                pkTypeText.setText(ResourceText.getText(R.string.studio_rank_pk_type_punishment));
                // When the season bans qualifying, the punishment tip switches to its second text
                // in the highlight colour and the start button is disabled; the early return skips
                // the reset to white and enabled below.
                if (seasonInfo != null && seasonInfo.isBanQualifying()) {
                    punishTipText.setText(ResourceText.getText(R.string.studio_rank_pk_type_punishment_tip2));
                    punishTipText.setTextColor(ResourcesCompat.getColor(getActivity().getResources(), R.color.cfed428, null));
                    pkTypeButton.setEnabled(false);
                    return;
                }
                punishTipText.setText(ResourceText.getText(R.string.studio_rank_pk_type_punishment_tip));
                break;
            default:
                return;
        }
        punishTipText.setTextColor(ResourcesCompat.getColor(getActivity().getResources(), R.color.white, null));
        pkTypeButton.setEnabled(true);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // The limit falls back to 300 seconds without season data. Trace with 300: tick 1 moves 0
        // to 1 ... tick 300 moves 299 to 300 and reschedules, and tick 301 finds 300 is not below
        // 300 and hides the panel about 301 seconds after the start.
        int max = seasonInfo != null ? seasonInfo.getMatchingMaxTime() : 5 * 60;
        if (matchSeconds < max) {
            matchSeconds += 1;
            if (matchingText != null) {
                matchingText.setText("正在匹配 " + w_2.m(matchSeconds));
            }
            sendEmptyMessageDelayed(MSG_MATCH_TICK, 1000);
        } else {
            // No new tick is sent in this branch, so the chain stops here without calling
            // removeMatchMessages.
            setRankPkPanelVisible(false);
            activity.showRankPK(false);
        }
        return super.handleMessage(msg);
    }

    @Override
    protected void initViews(T viewDataBinding) {

    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // The listener is registered before inflate() so that the bindings are wired during
        // inflation. If the stub is not found, every view field stays null.
        ViewStub vsRankPk = mActivity.findViewById(R.id.vs_rank_pk);
        if (vsRankPk != null) {
            vsRankPk.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    LayoutStudioRankPkBinding viewBinding = DataBindingUtil.bind(inflated);
                    mParent = rankPkRoot = viewBinding.rlytRankPkRoot;
                    rankPkContainer = viewBinding.llytRankPkHeader;
                    avatarView = viewBinding.rankPkInfo.imgvHead;
                    trumpMarkView = viewBinding.rankPkInfo.ivRankPkInfoMark;
                    nameText = viewBinding.rankPkInfo.tvNickName;
                    ratingBar = viewBinding.rankPkInfo.rbPkStar;
                    infoText = viewBinding.rankPkInfo.tvPkLevel;
                    winCountText = viewBinding.rankPkInfo.tvRank;
                    loseCountText = viewBinding.rankPkInfo.tvPoints;
                    drawCountText = viewBinding.rankPkInfo.tvWin;
                    // What each of winCountText, loseCountText and drawCountText actually shows is
                    // decided in onGetInfo: rank, integral and win count.
                    punishTipText = viewBinding.tvRankPkTip0;
                    pkTipText = viewBinding.tvRankPkTip1;
                    //赛季
                    seasonText = viewBinding.tvRankPkTip2;
                    pkTypeButton = viewBinding.tvStartMatch;
                    stopMatchLayout = viewBinding.rlytStopMatch;
                    //实时匹配时间
                    matchingText = viewBinding.tvRankPkLimit;
                    //对战类型 惩罚赛/友谊赛
                    pkTypeText = viewBinding.tvStudioRankPkType;
                    // Five views send their clicks to onClick; the tip span reaches it through the
                    // tag set in setupPkTip.
                    viewBinding.btnStudioRankPkType.setOnClickListener(RankPkFeature.this);
                    rankPkRoot.setOnClickListener(RankPkFeature.this);
                    rankPkContainer.setOnClickListener(RankPkFeature.this);
                    pkTypeButton.setOnClickListener(RankPkFeature.this);
                    stopMatchLayout.setOnClickListener(RankPkFeature.this);
                    // The initial refresh uses whatever pkType holds at inflation time, which is 0
                    // before any season data arrives.
                    refreshPkType();
                    setupPkTip();
                }
            });
            vsRankPk.inflate();
        }
    }

    @Override
    public boolean isShown() {
        // Returns false before inflation, because rankPkRoot is still null then.
        return rankPkRoot != null && rankPkRoot.isShown();
    }

    @Override
    public void setVisibleAnim(int onShow, int msgWhat, Object object, long delayMills) {
        // 显示的时候不重复显示, 隐藏同理
        if ((onShow == 2 && isOnShowing()) || (onShow == 3 && !isOnShowing())) {
            return;
        }
        // The base bookkeeping runs before the null check, so it is updated even if the stub was
        // never inflated.
        super.setVisibleAnim(onShow, msgWhat, object, delayMills);
        if (rankPkRoot == null) {
            return;
        }
        switch (onShow) {
            case 2:
                rankPkRoot.setVisibility(View.VISIBLE);
                SdkUtils.createAnimation(rankPkRoot, new LiveChatHelper.ClearAnimationListener(rankPkRoot));
                // Each time the panel is shown, the view model is asked for fresh rank PK data.
                if (vm() instanceof LiveStudioViewModel) {
                    liveViewModel.refreshRankPk();
                }
                break;
            case 3:
                SdkUtils.createFadeAnimation(rankPkRoot, new LiveChatHelper.ClearAnimationListener(rankPkRoot) {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        // The view becomes GONE only when the fade ends, so it stays visible while
                        // the animation plays.
                        rankPkRoot.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are consumed while the panel is showing, and the display switches to 22
        // instead of the press passing to the base class.
        if (isOnShowing()) {
            if (mActivity instanceof LiveStudioActivity) {
                ((LiveStudioActivity) mActivity).setDisplayEnum(22);
            }
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_start_match) {
            // The chosen pkType is sent as the match kind, with 1 for friendship and 0 for
            // punishment.
            liveViewModel.updateRankPk(pkType);
        } else if (view.getId() == R.id.rlyt_stop_match) {
            liveViewModel.stopRankPk();
        } else if (view.getId() == R.id.tv_rank_pk_tip1) {
            // The same anchor id is passed twice, and the web view opens on tab 3.
            RoomJumper.showStudioRankPkWebViewWithTab(activity, ((LiveStudioViewModel) activity.vm()).getAnchor().getAnchorId(),
                    activity.vm().getAnchor().getAnchorId(), 3);
        } else if (view.getId() == R.id.rlyt_rank_pk) {
            activity.setDisplayEnum(5);
        } else if (view.getId() == R.id.btn_studio_rank_pk_type) {
            // The options are added in code order, punishment first, so the tapped position 0 or 1
            // can be used directly as the pkType value.
            ArrayList<String> list = new ArrayList<>();
            list.add(ResourceText.getText(R.string.studio_rank_pk_type_punishment));
            list.add(ResourceText.getText(R.string.studio_rank_pk_type_friendship));
            OptionsDialogFragment dialogFragment =
                    (OptionsDialogFragment) RouteFactory.optionsDialogFragment().withStringArrayList("options_list", list).navigation();
            dialogFragment.setOnItemClickListener((adapter, view1, position) -> {
                pkType = position;
                refreshPkType();
            });
            dialogFragment.show(activity.getSupportFragmentManager(), "OptionsDialogFragment");
        }
    }

    @Override
    public void onGetInfo(PkSeasonInfo seasonInfo) {
        this.seasonInfo = seasonInfo;
        // A null info only clears the stored seasonInfo and leaves the views as they were. The
        // views are dereferenced without null checks, so the stub must already be inflated.
        if (seasonInfo != null) {
            ImageHelper.loadCircleImage(activity, seasonInfo.getHeadImage(), avatarView, R.drawable.ic_mine_circle_head);
            nameText.setText(seasonInfo.getNickname());
            infoText.setText(RichTextUtils.createScaledTextTag(activity, seasonInfo.getName(), seasonInfo.getSegment(),
                    seasonInfo.getSegmentLevel(), seasonInfo.getDefaultStars()));
            winCountText.setText(seasonInfo.getRank() + "");
            loseCountText.setText(seasonInfo.getIntegral() + "");
            drawCountText.setText(seasonInfo.getWinNum() + "");
            seasonText.setText(seasonInfo.getSeasonName() + "赛季时间：" + seasonInfo.getSeasonStartTime() + "-" + seasonInfo.getSeasonEndTime());
            // The star count and the rating are both the default star count, so every shown star is
            // filled.
            ratingBar.setNumStars(seasonInfo.getDefaultStars());
            ratingBar.setRating(seasonInfo.getDefaultStars());
            // A matchStatus of 1 restores the matching state, along with its running timer.
            boolean isInRankPkSeason = seasonInfo.getMatchStatus() == 1;
            // A rankType of 1 shows the trump mark and 2 shows the rookie mark; any other value
            // clears the image with resource 0.
            if (seasonInfo.getRankType() == 1) {
                trumpMarkView.setImageResource(R.drawable.ic_trump_mark);
            } else if (seasonInfo.getRankType() == 2) {
                trumpMarkView.setImageResource(R.drawable.ic_rookie_mark);
            } else {
                trumpMarkView.setImageResource(0);
            }
            setRankPkShown(isInRankPkSeason);
            // The match type is set after the visibility change so that refreshPkType applies the
            // server's type and the qualifying ban to the button.
            pkType = seasonInfo.getQualifyingType();
            refreshPkType();
        }
    }

    @Override
    public void onStartPkMatch(int status, String msg) {
        // Only status 1 switches to the matching state, but the message is shown and the display
        // set to 5 for any status.
        if (status == 1) {
            setRankPkShown(true);
        }
        SdkUtils.showDefaultMessage(msg);
        activity.setDisplayEnum(5);
    }

    @Override
    public void onStopPkMatch(int status, String msg) {
        // Only status 1 leaves the matching state; any other status keeps the timer running and
        // just shows the message.
        if (status == 1) {
            setRankPkShown(false);
        }
        SdkUtils.showDefaultMessage(msg);
    }

    @Override
    public void notifyRankPkStart() {
        // Leaves the matching state and stops the tick chain before the display changes.
        setRankPkShown(false);
        activity.setDisplayEnum(5);
    }

    @Subscribe
    public void onEventPhiveStudioCloseAnchor(LiveEvent.ValueEvent event) {
        setRankPkShown(false);
        activity.setDisplayEnum(5);
    }
}
