/*
 * Drives the multi-anchor PK overlay of a live room: a grid of per-anchor video tiles, a countdown
 * label, and either a ranked gift list (personal mode) or a two-sided score bar with top-gifter
 * lists (team mode). Layout callbacks build and reuse LiveMultiPkItemView tiles held in itemViews
 * by uid, and the member, power, start and end callbacks push the latest MultiPkInfo into those
 * tiles and into the rank or team widgets. The overlay is inflated lazily from a ViewStub in
 * lazyInitView, which must run before any bound view field is used. SVGA start, result and
 * countdown animations share the resourceLoading flag, so the countdown animation is skipped while
 * another animation is loading or playing.
 */
package com.cydero.m95xiu.live2.feature;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.drawable.RotatingDrawable;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.adapter.MultiPkGiftRankAdapter;
import com.cydero.m95xiu.live2.adapter.TeamPkGiftRankAdapter;
import com.cydero.m95xiu.live2.animationplayer.AnimationQueue;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.CanvasLayout;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.data.PkMatchBean;
import com.cydero.m95xiu.live2.fragment.LivePKRankingDialogFragment;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.MultiLinkView;
import com.cydero.m95xiu.live2.vm.LiveVideoViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.MultiVideoLayout;
import com.cydero.m95xiu.live2.widget.splitpk.AverageLinearLayoutManager;
import com.cydero.m95xiu.live2.widget.splitpk.LiveMultiPkItemView;
import com.cydero.m95xiu.live2.widget.splitpk.TeamPkBarView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.f;
import com.opensource.svgaplayer.g;
import com.opensource.svgaplayer.i_2;
import com.opensource.svgaplayer.l_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the PK overlay; it listens for link and PK changes, gift-rank clicks and video
 * state changes, and owns the views bound from the inflated stub.
 */
public class LiveMultiPk<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements MultiLinkView, MultiPkGiftRankAdapter.OnGiftClickListener, LiveVideoController.VideoStateListener {

    private static final String TAG = "LiveMultiPk";

    private final LiveActivity<T, ?> liveActivity;
    /**
     * Formats the remaining PK time as minutes and seconds, so 75 seconds becomes "01:15".
     */
    private final DateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    {
        // The seconds are passed in as a Date of seconds*1000 since the epoch; pinning the zone to
        // UTC keeps the local offset from shifting the minutes.
        timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }
    /**
     * Result animation view, inflated on first use by getOrInflateResultView and kept afterwards.
     */
    private SVGAImageView multiPkResultView;
    /**
     * Video tiles keyed by anchor uid; the self region is stored under the current anchor's real
     * uid, not 0, so member lookups by uid find it.
     */
    private SparseArray<LiveMultiPkItemView> itemViews = new SparseArray<>();

    @BindView(R2.id.tv_multi_pk_time)
    TextView tvMultiPkTime;
    @BindView(R2.id.fl_team_pk_bar)
    FrameLayout flTeamPkBar;
    @BindView(R2.id.rv_multi_pk_rank)
    RecyclerView rvMultiPkRank;
    @BindView(R2.id.sl_multi_pk_video)
    MultiVideoLayout slMultiPkVideo;
    @BindView(R2.id.ll_team_pk_gift_rank)
    LinearLayout llTeamPkGiftRank;
    @BindView(R2.id.bv_team_pk_bar)
    TeamPkBarView bvTeamPkBar;
    @BindView(R2.id.tv_myself_split_pk)
    TextView tvMyselfSplitPk;
    @BindView(R2.id.tv_other_split_pk)
    TextView tvOtherSplitPk;
    @BindView(R2.id.rv_myself_gift_rank)
    RecyclerView rvMyselfGiftRank;
    @BindView(R2.id.rv_other_gift_rank)
    RecyclerView rvOtherGiftRank;
    @BindView(R2.id.svga_multi_pk_result)
    SVGAImageView svgaMultiPkResult;
    @BindView(R2.id.svga_team_pk_thumb)
    SVGAImageView svgaTeamPkThumb;

    private MultiPkGiftRankAdapter multiPkRankAdapter;
    private TeamPkGiftRankAdapter myselfGiftRankAdapter;
    private TeamPkGiftRankAdapter otherGiftRankAdapter;
    private RotatingDrawable teamPkBottomDrawable;
    /**
     * Latest PK state; it is set by the start and change callbacks, cleared on PK or link end, and
     * read when new tiles are created.
     */
    private MultiPkInfo multiPkInfo;
    /**
     * True when the current anchor's team is the second entry of the team list, so the two sides
     * are drawn swapped.
     */
    private boolean teamsReversed;
    /**
     * Set while an SVGA animation is loading or playing; playCountdownResult returns early while
     * it is true.
     */
    private boolean resourceLoading;
    /**
     * Ranking dialog created on the first touch of a gift list and reused until dismissPkRanking
     * clears it.
     */
    private LivePKRankingDialogFragment pkRankingDialog;
    /**
     * Last value reported by the countdown's onTick; it is read again when the countdown animation
     * finishes loading.
     */
    private int pkRemainingSeconds;

    public LiveMultiPk(LiveActivity<T, ?> activity, T containerView, View parent) {
        super(activity, containerView, parent);
        liveActivity = activity;
    }

    @Override
    public void changeMultiLayout(@Nullable CanvasLayout canvasLayout) {
        // A null layout or a negative app-data value means video linking has stopped, so every
        // tile is removed and the overlay may hide.
        if (canvasLayout == null || canvasLayout.getAppData() < 0) {
            if (isOnShowing()) {
                slMultiPkVideo.removeAllViews();
                itemViews.clear();
                if (slMultiPkVideo.getVisibility() == View.VISIBLE) {
                    slMultiPkVideo.setVisibility(View.INVISIBLE);
                    hideWhenIdle();
                }
            }
            return;
        }
        // A layout whose hasFont check fails is ignored and the current tiles stay as they are.
        if (!canvasLayout.hasFont()) {
            return;
        }

        setVisibleAnim(2, 5, null, 0);

        // The canvas width and height set the grid that each region's x, y and span are placed on.
        slMultiPkVideo.setGridSize(canvasLayout.getCanvasW(), canvasLayout.getCanvasH());

        // The old map is swapped out so tiles can be reused by uid; whatever is left in it after
        // the loop belongs to anchors no longer in the layout.
        SparseArray<LiveMultiPkItemView> oldItemViews = itemViews;
        itemViews = new SparseArray<>();

        for (CanvasLayout.CanvasRegion region : canvasLayout.getRegions()) {
            // A region uid of 0 marks the current anchor's own region and is replaced by the
            // anchor's uid just below.
            boolean self = region.getRegionUid() == 0;

            int uid = region.getRegionUid();
            if (uid == 0) {
                uid = liveActivity.getAnchorV2().getUid();
            }

            // Reusing the existing tile for a uid keeps its state; only its grid position and span
            // are updated.
            LiveMultiPkItemView itemView = oldItemViews.get(uid);
            if (itemView == null) {
                itemView = new LiveMultiPkItemView(liveActivity);

                MultiVideoLayout.LayoutParams lp = new MultiVideoLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                lp.gridX = region.getRegionX();
                lp.gridY = region.getRegionY();
                lp.spanX = region.getRegionWidth();
                lp.spanY = region.getRegionHeight();

                slMultiPkVideo.addView(itemView, lp);
            } else {
                // Removing the reused entry from the old map keeps the cleanup loop below from
                // deleting this tile.
                oldItemViews.remove(uid);

                MultiVideoLayout.LayoutParams lp = (MultiVideoLayout.LayoutParams) itemView.getLayoutParams();
                lp.gridX = region.getRegionX();
                lp.gridY = region.getRegionY();
                lp.spanX = region.getRegionWidth();
                lp.spanY = region.getRegionHeight();
                itemView.setLayoutParams(lp);
            }

            itemView.setAnchor(self, uid, region.getRegionName());

            // Tiles created before any PK data arrives get their member data later through
            // changeMultiMember or startMultiPk.
            MultiPkInfo pkInfo = multiPkInfo;
            if (pkInfo != null) {
                itemView.setMember(pkInfo, pkInfo.getMember(uid));
            }

            itemViews.put(uid, itemView);
        }

        // 移除掉上一次启用的但是已经取消的视频连线成员
        for (int i = 0; i < oldItemViews.size(); i++) {
            slMultiPkVideo.removeView(oldItemViews.get(oldItemViews.keyAt(i)));
        }

        // 根据有无视频连线显示视频组件
        if (slMultiPkVideo.getVisibility() != View.VISIBLE) {
            slMultiPkVideo.setVisibility(View.VISIBLE);
        }

        // Announces that the overlay parent is shown with index value 0; setVisibleAnim posts the
        // same event with GONE when hiding.
        EventBus.getDefault().post(new LiveEvents.ViewIndexHolder(mParent, 0));
    }

    @Override
    public void changeMultiMember(@NonNull MultiPkInfo pkInfo, List<MultiPkInfo.PkTeam.TeamMember> members, boolean init) {
        // Only tiles whose uid is in the given members list are updated; members without a tile
        // are skipped.
        multiPkInfo = pkInfo;

        for (MultiPkInfo.PkTeam.TeamMember member : members) {
            LiveMultiPkItemView itemView = itemViews.get(member.getUid());
            if (itemView != null) {
                itemView.setMember(pkInfo, member);
            }
        }

        // The personal gift ranking is rebuilt here only when the info has a team layout but is
        // not in team mode; team widgets are refreshed by the power callback instead.
        if (pkInfo.hasTeamLayout() && !pkInfo.isTeamMode()) {
            updateMultiPkRank(pkInfo);
        }
    }

    @Override
    public void changeMultiPkPower(@NonNull MultiPkInfo pkInfo, @Nullable List<MultiPkInfo.PkTeam.TeamMember> changeMembers) {
        // A null changeMembers list skips the tile refresh but still updates the team bar or the
        // rank list.
        multiPkInfo = pkInfo;

        if (changeMembers != null) {
            for (MultiPkInfo.PkTeam.TeamMember member : changeMembers) {
                LiveMultiPkItemView itemView = itemViews.get(member.getUid());
                if (itemView != null) {
                    itemView.setMember(pkInfo, member);
                }
            }
        }

        if (pkInfo.isTeamMode()) {
            updateTeamPk(pkInfo);
        } else {
            updateMultiPkRank(pkInfo);
        }
    }

    @Override
    public boolean isMultiPkingUI() {
        // True only while the overlay is shown and at least one of the video grid, team bar or
        // rank list is visible.
        return isOnShowing() &&
                (slMultiPkVideo.getVisibility() == View.VISIBLE ||
                        flTeamPkBar.getVisibility() == View.VISIBLE ||
                        rvMultiPkRank.getVisibility() == View.VISIBLE);
    }

    @Override
    public void endMultiLink(@Nullable MultiPkInfo pkInfo) {
        // Clearing the state first keeps later tile creation from showing stale members.
        multiPkInfo = null;

        LiveVideoViewModel liveVideoViewModel;
        LiveViewModel viewModel = liveActivity.vm();
        if (viewModel != null) {
            liveVideoViewModel = viewModel.getVideoViewModel();
        } else {
            liveVideoViewModel = null;
        }
        // When the video model reports a pause, the tiles and grid are kept; with no video model
        // at all they are reset.
        boolean autoReset = liveVideoViewModel == null || liveVideoViewModel.isNotPaused();

        if (isOnShowing()) {
            tvMultiPkTime.setVisibility(View.GONE);
            flTeamPkBar.setVisibility(View.GONE);
            llTeamPkGiftRank.setVisibility(View.GONE);
            rvMultiPkRank.setVisibility(View.GONE);
            if (autoReset) {
                slMultiPkVideo.removeAllViews();
                itemViews.clear();
                slMultiPkVideo.setVisibility(View.INVISIBLE);
            }
            // The overlay itself is hidden only if the video grid was also hidden above, since
            // hideWhenIdle checks its visibility.
            hideWhenIdle();
        }

        if (autoReset) {
            liveActivity.getLiveVideo().refreshVisibility();
        }

        dismissPkRanking();

        liveActivity.updateBackground();
    }

    @Override
    public void endMultiPk(@NonNull MultiPkInfo pkInfo, @Nullable List<MultiPkInfo.PkTeam.TeamMember> leftMembers, @Nullable List<MultiPkInfo.PkTeam.TeamMember> rightMembers) {
        // Result animations still read pkInfo and the member lists passed in, not this field.
        multiPkInfo = null;

        // Hides the PK widgets and the ranking dialog; it runs right away when there are no
        // results, or after the result animation ends or fails.
        final Runnable onFinish = () -> {
            if (isOnShowing()) {
                tvMultiPkTime.setVisibility(View.GONE);
                flTeamPkBar.setVisibility(View.GONE);
                llTeamPkGiftRank.setVisibility(View.GONE);
                rvMultiPkRank.setVisibility(View.GONE);
                bvTeamPkBar.resetPercent();
                hideWhenIdle();
            }
            dismissPkRanking();
        };

        // A reset from a previous PK end is cancelled first so it cannot clear the results about
        // to be shown.
        removeCallbacks(resetItemsTask);
        // A null winner list means no results to show: widgets are hidden and tile results cleared
        // at once.
        if (leftMembers == null) {
            onFinish.run();
            resetItemsTask.run();
            return;
        }
        // Result badges on the tiles stay up until this delayed reset, or until startMultiPk or
        // another end cancels it and resets now.
        postDelayed(resetItemsTask, 60000);

        // Winners are indexed by uid so each tile's outcome is a single lookup.
        SparseArray<MultiPkInfo.PkTeam.TeamMember> memberMap = new SparseArray<>();
        for (MultiPkInfo.PkTeam.TeamMember member : leftMembers) {
            memberMap.put(member.getUid(), member);
        }

        // 结果状态：1 平局，2 胜，3 负
        for (int i = 0; i < itemViews.size(); i++) {
            int uid = itemViews.keyAt(i);

            int state;
            // An empty winner list is a draw for every tile; otherwise a tile wins if its uid is
            // among the winners and loses if not.
            if (leftMembers.size() == 0) {
                state = 1;
            } else if (memberMap.get(uid) == null) {
                state = 3;
            } else {
                state = 2;
            }

            LiveMultiPkItemView itemView = itemViews.get(uid);
            // In personal mode losing tiles get no result badge; in team mode every outcome is
            // shown.
            if (3 != state || pkInfo.isTeamMode()) {
                itemView.showResult(state);
            }

            // In personal mode each tile also shows its member's gold, looked up in pkInfo rather
            // than in the winner list.
            if (!pkInfo.isTeamMode()) {
                MultiPkInfo.PkTeam.TeamMember member = pkInfo.getMember(uid);
                if (member != null) {
                    itemView.showGold(member.getGold());
                }
            }
        }

        // The current anchor's own outcome, found the same way as for the tiles, picks which
        // result animation plays.
        int uid = liveActivity.getAnchorV2().getUid();

        int state;
        if (leftMembers.size() == 0) {
            state = 1;
        } else if (memberMap.get(uid) == null) {
            state = 3;
        } else {
            state = 2;
        }

        String animationUrl;
        List<MultiPkInfo.PkTeam.TeamMember> animationMembers;

        // A win animates the winners; a loss animates the other side, but only team mode has a
        // loss animation; a draw has none. With no URL, playPkSvga runs onFinish at once.
        switch (state) {
            case 2:
                animationMembers = leftMembers;
                animationUrl = pkInfo.isTeamMode() ? AnimResManager.getInstance().getTeamPkWinUrl() : AnimResManager.getInstance().getPersonalPkWinUrl();
                break;
            case 3:
                animationMembers = rightMembers;
                animationUrl = pkInfo.isTeamMode() ? AnimResManager.getInstance().getTeamPkFailUrl() : null;
                break;
            default:
                animationMembers = null;
                animationUrl = null;
                break;
        }

        // The result view may be null if its stub is missing; playPkSvga then runs onFinish
        // without animating.
        playPkSvga(getOrInflateResultView(), animationUrl, animationMembers, onFinish);

        liveActivity.updateBackground();
    }

    @Override
    public void startMultiLink(@NonNull MultiPkInfo pkInfo) {
        multiPkInfo = pkInfo;

        // Shows the overlay while the PK widgets stay hidden, since linking has begun but no PK is
        // running yet.
        setVisibleAnim(2, 5, null, 0);

        tvMultiPkTime.setVisibility(View.GONE);
        flTeamPkBar.setVisibility(View.GONE);
        llTeamPkGiftRank.setVisibility(View.GONE);
        rvMultiPkRank.setVisibility(View.GONE);

        for (int i = 0; i < itemViews.size(); i++) {
            int uid = itemViews.keyAt(i);
            LiveMultiPkItemView itemView = itemViews.get(uid);
            // Results left from an earlier PK are cleared before member data is refreshed.
            itemView.resetResult();
            itemView.setMember(pkInfo, pkInfo.getMember(uid));
        }

        liveActivity.updateBackground();
    }

    /**
     * Clears the result badge on every current tile; it is run directly or posted with a delay
     * from endMultiPk.
     */
    private final Runnable resetItemsTask = () -> {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(itemViews.keyAt(i)).resetResult();
        }
    };

    @Override
    public void startMultiPk(@NonNull MultiPkInfo pkInfo, boolean showAnimation, CountdownTimer countdown) {
        multiPkInfo = pkInfo;

        setVisibleAnim(2, 5, null, 0);

        // Cancels a pending reset from the last PK and runs it now, so old results disappear as
        // the new PK starts.
        removeCallbacks(resetItemsTask);
        resetItemsTask.run();

        // Team mode shows the time, team bar and gift-rank strip and hides the personal rank list;
        // personal mode does the opposite for the bar and list.
        if (pkInfo.isTeamMode()) {
            updateTeamPk(pkInfo);
            tvMultiPkTime.setVisibility(View.VISIBLE);
            flTeamPkBar.setVisibility(View.VISIBLE);
            llTeamPkGiftRank.setVisibility(View.VISIBLE);
            rvMultiPkRank.setVisibility(View.GONE);
        } else {
            updateMultiPkRank(pkInfo);
            tvMultiPkTime.setVisibility(View.VISIBLE);
            flTeamPkBar.setVisibility(View.GONE);
            llTeamPkGiftRank.setVisibility(View.GONE);
            rvMultiPkRank.setVisibility(View.VISIBLE);
        }
        // Called after the visibility switch; since the team bar or rank list is now visible it
        // leaves the overlay shown.
        hideWhenIdle();

        for (int i = 0; i < itemViews.size(); i++) {
            int uid = itemViews.keyAt(i);
            itemViews.get(uid).setMember(pkInfo, pkInfo.getMember(uid));
        }

        String title = ResourceText.getRequestUrl(pkInfo.isTeamMode() ? R.string.live_team_pk : R.string.live_multi_pk);

        // Each start replaces the countdown listener, so only the newest PK updates the label.
        countdown.setListener(new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(int seconds) {
                pkRemainingSeconds = seconds;

                tvMultiPkTime.setText(title + " " + timeFormat.format(new Date(seconds * 1000)));

                // From 10 seconds down, every tick calls playCountdownResult; its resourceLoading
                // check stops repeated loads while one is already running.
                if (seconds <= 10) {
                    playCountdownResult();
                }
            }

            @Override
            public void onFinish() {

            }
        });

        // Both modes play the start animation on svgaMultiPkResult, differing only in URL; the
        // finish action does nothing.
        if (showAnimation) {
            SVGAImageView view;
            String animationUrl;
            Runnable onFinish = () -> {
            };
            if (pkInfo.isTeamMode()) {
                view = svgaMultiPkResult;
                animationUrl = AnimResManager.getInstance().getTeamPkStartUrl();
            } else {
                view = svgaMultiPkResult;
                animationUrl = AnimResManager.getInstance().getPersonalPkStartUrl();
            }
            playPkSvga(view, animationUrl, null, onFinish);
        }

        liveActivity.updateBackground();
    }

    private void hideWhenIdle() {
        // The overlay hides only when the video grid, team bar and rank list are all not visible;
        // the time label and gift strip are not checked.
        if (isOnShowing() &&
                slMultiPkVideo.getVisibility() != View.VISIBLE &&
                flTeamPkBar.getVisibility() != View.VISIBLE &&
                rvMultiPkRank.getVisibility() != View.VISIBLE) {
            setVisibleAnim(3, 5, null, 0);
        }
    }

    @Override
    public void onVideoStateChanged(int newState) {
        // Video state 7 is handled like an empty layout, clearing the tiles.
        if (7 == newState) {
            changeMultiLayout(null);
        }
    }

    @Override
    protected void initViews(T binding) {
        // The personal rank list uses AverageLinearLayoutManager; the two team lists run
        // horizontally, the own side reversed so both sides fill outward from the middle.
        rvMultiPkRank.setLayoutManager(new AverageLinearLayoutManager(liveActivity));
        rvMyselfGiftRank.setLayoutManager(new LinearLayoutManager(liveActivity, RecyclerView.HORIZONTAL, true));
        rvOtherGiftRank.setLayoutManager(new LinearLayoutManager(liveActivity, RecyclerView.HORIZONTAL, false));
        // Lifting a finger on either team gift list opens the ranking dialog; returning false
        // leaves the touch to the list so it can still scroll.
        View.OnTouchListener onRankTouchListener = (v, event) -> {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                // The reversed flag is read only when the dialog is built; the dialog is reused
                // until dismissPkRanking clears it.
                if (pkRankingDialog == null) {
                    pkRankingDialog = (LivePKRankingDialogFragment) RouteFactory.dinoPkRankingDialog()
                            .withBoolean("is_multi_pk", true)
                            .withBoolean("is_multi_pk_reverse", teamsReversed)
                            .navigation();
                }
                SdkUtils.showDialogFragmentWithTag(getContext(), pkRankingDialog, "LivePKRankingDialogFragment");
            }
            return false;
        };
        rvMyselfGiftRank.setOnTouchListener(onRankTouchListener);
        rvOtherGiftRank.setOnTouchListener(onRankTouchListener);

        svgaMultiPkResult.setLoops(1);

        // The thumb animation follows the score bar by the offset the bar reports.
        bvTeamPkBar.setOnOffsetListener(offset -> svgaTeamPkThumb.setTranslationX(offset));
    }

    /**
     * Also called on link and PK end so a ranking dialog does not outlive the PK.
     */
    public void dismissPkRanking() {
        if (pkRankingDialog != null) {
            pkRankingDialog.dismiss();
            pkRankingDialog = null;
        }
    }

    /**
     * 多人PK时更新礼物排行
     */
    private void updateMultiPkRank(@NonNull MultiPkInfo info) {
        // Members of all teams are merged into one list for the personal ranking; null team lists
        // or member lists are skipped.
        List<MultiPkInfo.PkTeam.TeamMember> members = new ArrayList<>();
        if (info.getTeams() != null) {
            for (MultiPkInfo.PkTeam pkTeam : info.getTeams()) {
                List<MultiPkInfo.PkTeam.TeamMember> teamMembers = pkTeam.getMembers();
                if (teamMembers != null) {
                    members.addAll(teamMembers);
                }
            }
        }
        // The adapter is created once and reused, with its items replaced on later updates.
        if (multiPkRankAdapter == null) {
            multiPkRankAdapter = new MultiPkGiftRankAdapter(liveActivity, members);
            multiPkRankAdapter.setOnGiftClickListener(this);
            rvMultiPkRank.setAdapter(multiPkRankAdapter);
        } else {
            multiPkRankAdapter.setItems(members);
        }
    }

    /**
     * 组队PK时更新双方战力、进度条和双方礼物排行
     */
    private void updateTeamPk(@NonNull MultiPkInfo info) {
        // Only exactly two teams are drawn; any other count is just logged and the widgets keep
        // their last values.
        if (info.getTeams().size() == 2) {
            teamsReversed = false;
            MultiPkInfo.PkTeam leftTeam = info.getTeams().get(0);
            MultiPkInfo.PkTeam rightTeam = info.getTeams().get(1);

            // When the current anchor is on the second team the sides are swapped, so the anchor's
            // team is always on the left, own side.
            if (rightTeam.containsMember(info.getAnchorId())) {
                teamsReversed = true;
                leftTeam = info.getTeams().get(1);
                rightTeam = info.getTeams().get(0);
            }

            tvMyselfSplitPk.setText(String.valueOf(leftTeam.getGold()));
            tvOtherSplitPk.setText(String.valueOf(rightTeam.getGold()));

            // The bar shows the left share of the total gold, for example 300 against 100 gives
            // 0.75; a total of 0 gives 0.5 rather than dividing by zero.
            int total = leftTeam.getGold() + rightTeam.getGold();
            if (0 == total) {
                bvTeamPkBar.setPercent(.5f);
            } else {
                bvTeamPkBar.setPercent((float) leftTeam.getGold() / total);
            }
            bvTeamPkBar.setReverse(teamsReversed);

            // The gift-strip background is made once and turned 180 degrees when the sides are
            // swapped.
            if (teamPkBottomDrawable == null) {
                teamPkBottomDrawable = new RotatingDrawable(ResourcesCompat.getDrawable(liveActivity.getResources(), R.drawable.bg_team_pk_bottom, null));
                teamPkBottomDrawable.setAngle(teamsReversed ? 180 : 0);
                llTeamPkGiftRank.setBackground(teamPkBottomDrawable);
            } else {
                teamPkBottomDrawable.setAngle(teamsReversed ? 180 : 0);
            }

            // Each adapter gets the reversed flag before its items so rows are bound with the
            // current side order.
            if (myselfGiftRankAdapter == null) {
                myselfGiftRankAdapter = new TeamPkGiftRankAdapter(liveActivity, leftTeam.getTopUsers(), true);
                myselfGiftRankAdapter.setReversed(teamsReversed);
                rvMyselfGiftRank.setAdapter(myselfGiftRankAdapter);
            } else {
                myselfGiftRankAdapter.setReversed(teamsReversed);
                myselfGiftRankAdapter.setItems(leftTeam.getTopUsers());
            }
            if (otherGiftRankAdapter == null) {
                otherGiftRankAdapter = new TeamPkGiftRankAdapter(liveActivity, rightTeam.getTopUsers(), false);
                otherGiftRankAdapter.setReversed(teamsReversed);
                rvOtherGiftRank.setAdapter(otherGiftRankAdapter);
            } else {
                otherGiftRankAdapter.setReversed(teamsReversed);
                otherGiftRankAdapter.setItems(rightTeam.getTopUsers());
            }
        } else {
            LogUtils.logDebug(TAG, "teams.size = " + info.getTeams().size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent event) {
        // After a login event every tile refreshes its attend state.
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(itemViews.keyAt(i)).updateAttendState();
        }
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();

        // The overlay is inflated only once; later calls just register the video listener again.
        if (mParent == null) {
            final ViewStub stub = liveActivity.findViewById(R.id.vs_multi_pk);
            // ButterKnife binding has to come before initViews, because initViews uses the bound
            // views.
            stub.setOnInflateListener((stub1, inflated) -> {
                mParent = inflated;
                // The overlay starts invisible and is shown by setVisibleAnim when linking or PK
                // begins.
                mParent.setVisibility(View.INVISIBLE);

                ButterKnife.bind(this, mParent);

                initViews(liveActivity.getBinding());
            });

            stub.inflate();
        }

        LiveVideoController liveVideoController = liveActivity.getLiveVideo();
        if (liveVideoController != null) {
            // Registers for video state changes so state 7 can clear the tiles.
            liveVideoController.addVideoStateListener(this);
        }
    }

    // visible: 2 显示，3 隐藏
    @Override
    public void setVisibleAnim(int visible, int duration, Object obj, long delay) {
        // A request to show while already showing, or to hide while already hidden, does nothing.
        if (visible == 2 && isOnShowing() || visible == 3 && !isOnShowing()) {
            return;
        }

        super.setVisibleAnim(visible, duration, obj, delay);

        // Before the stub is inflated there is no parent to change, so only the base class state
        // is updated.
        if (mParent == null) {
            return;
        }

        // Clearing any running animation keeps it from undoing the visibility set below.
        mParent.clearAnimation();
        if (visible == 2) {
            mParent.setVisibility(View.VISIBLE);
        } else if (visible == 3) {
            mParent.setVisibility(View.GONE);
            EventBus.getDefault().post(new LiveEvents.ViewIndexHolder(mParent, View.GONE));
        }
    }

    /**
     * Returns null when the result stub cannot be found; callers must handle that.
     */
    private SVGAImageView getOrInflateResultView() {
        if (multiPkResultView == null) {
            ViewStub stub = liveActivity.findViewById(R.id.vs_multi_pk_result);
            if (stub != null) {
                multiPkResultView = (SVGAImageView) stub.inflate();
                multiPkResultView.setLoops(1);
            }
        }

        return multiPkResultView;
    }

    /**
     * Fills the animation's dynamic entity from members, reading what to draw from each image key;
     * with null members nothing is filled.
     */
    private f buildPkDrawable(List<MultiPkInfo.PkTeam.TeamMember> members, @NonNull l_2 videoItem) {
        g dynamicEntity = new g();
        if (members != null) {
            try {
                for (String key : videoItem.q().images.keySet()) {
                    if (key.startsWith("img_anchor_avatar")) {
                        // Avatar keys carry a 1-based index in the fourth part, so
                        // "img_anchor_avatar_3" maps to members index 2.
                        int index = Integer.parseInt(key.split("_")[3]);
                        index -= 1;
                        if (index < members.size()) {
                            MultiPkInfo.PkTeam.TeamMember member = members.get(index);
                            // The avatar loads in the background and is set on the entity when the
                            // load finishes, falling back to the default user icon when the load
                            // gives no bitmap.
                            ImageHelper.loadCircleBitmapCallback(getActivity(), member.getAvatarUrl(), new ImageHelper.ImageLoadCallback() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    super.onLoadingComplete(imageUri, view, loadedImage);
                                    Bitmap bitmap;
                                    if (loadedImage == null) {
                                        bitmap = BitmapFactory.decodeResource(liveActivity.getResources(), R.drawable.img_user_icon);
                                    } else {
                                        bitmap = loadedImage;
                                    }
                                    dynamicEntity.v(bitmap, key);
                                }
                            }, R.drawable.img_user_icon);
                        } else {
                            // Slots with no matching member go to E(true, key); the img_bg key
                            // below is passed members.size() <= 3 the same way.
                            dynamicEntity.E(true, key);
                        }
                    } else if (key.startsWith("img_anchor_nickname")) {
                        // Nickname keys hold the color hex, width, text size, max lines and
                        // 1-based index in parts 3 to 7, so
                        // "img_anchor_nickname_FFFFFF_200_24_1_2" means color "#FFFFFF", width
                        // 200, size 24, one line, members index 1.
                        String[] params = key.split("_");
                        int index = Integer.parseInt(params[7]);
                        index -= 1;
                        if (index < members.size()) {
                            String color = "#".concat(params[3]);
                            int width = Integer.parseInt(params[4]);
                            int size = Integer.parseInt(params[5]);
                            int maxLine = Integer.parseInt(params[6]);
                            Bitmap bitmap = AnimationQueue.createCenteredTextBitmap(members.get(index).getNickname(), width, size, color, maxLine, 3);
                            if (bitmap == null) {
                                // If no text bitmap can be made the slot is skipped and left as
                                // the animation has it.
                                continue;
                            }
                            dynamicEntity.v(bitmap, key);
                        } else {
                            dynamicEntity.E(true, key);
                        }
                    } else if (key.startsWith("img_anchor_power")) {
                        // Power keys use the same layout as nickname keys but draw the member's
                        // gold value as text.
                        String[] params = key.split("_");
                        int index = Integer.parseInt(params[7]);
                        index -= 1;
                        if (index < members.size()) {
                            String color = "#".concat(params[3]);
                            int width = Integer.parseInt(params[4]);
                            int size = Integer.parseInt(params[5]);
                            int maxLine = Integer.parseInt(params[6]);
                            Bitmap bitmap = AnimationQueue.createCenteredTextBitmap(String.valueOf(members.get(index).getGold()), width, size, color, maxLine, 3);
                            if (bitmap == null) {
                                continue;
                            }
                            dynamicEntity.v(bitmap, key);
                        } else {
                            dynamicEntity.E(true, key);
                        }
                    } else if ("img_bg".equals(key)) {
                        boolean hidden = members.size() <= 3;
                        dynamicEntity.E(hidden, key);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new f(videoItem, dynamicEntity);
    }

    private void playPkSvga(SVGAImageView svgaImageView, String url, List<MultiPkInfo.PkTeam.TeamMember> members, @NonNull Runnable onFinish) {
        // With no view or no URL, onFinish runs at once so the caller's cleanup still happens.
        if (svgaImageView == null || TextUtils.isEmpty(url)) {
            onFinish.run();
            return;
        }

        // Set before loading and cleared only in the callback's d(), in onError or on a bad URL,
        // so the countdown animation stays out meanwhile.
        resourceLoading = true;

        try {
            i_2.i.d().H(liveActivity);
            i_2.i.d().B(new URL(url), new i_2.d() {
                @Override
                public void c(@NonNull l_2 videoItem) {
                    // When the v() check is true, K() runs before the new drawable is set.
                    if (svgaImageView.v()) {
                        svgaImageView.K();
                    }

                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setCallback(new com.opensource.svgaplayer.d() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void b() {
                        }

                        @Override
                        public void a(int frame, double percentage) {
                        }

                        // Hides the view, runs onFinish and releases the flag; each result or
                        // start animation ends its cleanup here.
                        @Override
                        public void d() {
                            svgaImageView.setVisibility(View.GONE);
                            onFinish.run();
                            resourceLoading = false;
                        }
                    });
                    svgaImageView.setImageDrawable(buildPkDrawable(members, videoItem));
                    svgaImageView.E();
                }

                @Override
                public void onError() {
                    // On a load error the caller's cleanup still runs and the flag is released.
                    onFinish.run();
                    resourceLoading = false;
                }
            }, files -> {
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            onFinish.run();
            resourceLoading = false;
        }

    }

    private void playCountdownResult() {
        // Also guards against reloading on every tick, because onTick calls this once a second
        // from 10 seconds down.
        if (resourceLoading) {
            return;
        }
        resourceLoading = true;

        i_2.i.d().H(liveActivity);
        URL url;
        try {
            url = new URL(AnimResManager.getInstance().getMultiPkCountdownUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            resourceLoading = false;
            return;
        }
        i_2.i.d().B(url, new i_2.d() {
            @Override
            public void c(@NonNull l_2 videoItem) {
                // The PK may have ended or been reset while loading, so the animation plays only
                // if 1 to 10 seconds still remain.
                if (pkRemainingSeconds <= 0 || pkRemainingSeconds > 10) {
                    resourceLoading = false;
                    return;
                }

                svgaMultiPkResult.setVisibility(View.VISIBLE);
                svgaMultiPkResult.setCallback(new com.opensource.svgaplayer.d() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void b() {
                    }

                    @Override
                    public void a(int frame, double percentage) {
                    }

                    @Override
                    public void d() {
                        svgaMultiPkResult.setVisibility(View.GONE);
                        resourceLoading = false;
                    }
                });
                svgaMultiPkResult.setVideoItem(videoItem);
                // Starts later the less time is left: with 7 seconds remaining the first argument
                // is (10 - 7) * 25 = 75.
                svgaMultiPkResult.I((10 - pkRemainingSeconds) * 25, true);
            }

            @Override
            public void onError() {
                resourceLoading = false;
            }
        }, files -> {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecommendVisibleChanged(LiveEvents.PopupEvent event) {
        // When the popup is enabled the video tiles are cleared and the overlay may hide;
        // disabling it changes nothing.
        if (event.enabled) {
            if (isOnShowing()) {
                slMultiPkVideo.removeAllViews();
                itemViews.clear();
                slMultiPkVideo.setVisibility(View.INVISIBLE);
                hideWhenIdle();
            }
        }
    }

    @Override
    public void onGiftClick(MultiPkInfo.PkTeam.TeamMember member) {
        // Tapping the owner opens the anchor info dialog; any other member opens that user's
        // profile.
        if (member.isOwner()) {
            liveActivity.showAnchorInfoDialog();
        } else {
            RoomJumper.openUserProfileWithEntry(liveActivity, member.getUid(), 1, 2);
        }
    }

    @Override
    public void onPkRankingResult(PkMatchBean bean) {
        // Results are forwarded only while the ranking dialog exists; otherwise they are dropped.
        if (pkRankingDialog != null) {
            pkRankingDialog.onPkRankingResult(bean);
        }
    }
}
