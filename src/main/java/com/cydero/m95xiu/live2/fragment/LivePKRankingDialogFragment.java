/*
 * Bottom dialog showing PK contribution rankings in two modes held in rankingType: 1 pairs our
 * side's list with the opposite side's row by row, and 2 lists only our side's previous results.
 * Each mode switch clears the visible data and calls requestRanking, which asks the hosting
 * LiveActivity's view model for data. The answer arrives later through one of the two
 * onPkRankingResult overloads, which fill the header totals and install an adapter. isLoading and
 * rankingType are shared by the request and the callbacks so that repeated or out-of-date replies
 * are skipped. setupContent must run before any mode switch, because the switches use
 * pkBackground, which it creates.
 */
package com.cydero.m95xiu.live2.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.common.UserInfo;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.PkMatchBean;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.ui.ribbon.RibbonDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Live PK 排名
 */
@Route(path = "/baseliveDino/dialog/dinoPkRankingDialog", name = "PK排行")
public class LivePKRankingDialogFragment extends BaseBottomFullDialogFragment {

    /**
     * White is used for the names of real members; the two empty colours are for placeholder rows
     * on our side and the opposite side.
     */
    private static final int whiteColor = 0xFFFFFFFF;
    private static final int emptyOurColor = 0xFFC353B6;
    private static final int emptyOppositeColor = 0xFF9576E3;

    @BindView(R.id.tv_pk_ranking_title)
    TextView tvPkRankingTitle;
    @BindView(R.id.btn_pk_ranking_previous)
    TextView btnPkRankingPrevious;
    @BindView(R.id.btn_pk_ranking_help)
    View btnPkRankingHelp;

    @BindView(R.id.cl_pk_ranking_vs)
    View clPkRankingVs;
    @BindView(R.id.tv_our_name)
    TextView tvOurName;
    @BindView(R.id.tv_our_coin)
    TextView tvOurCoin;
    @BindView(R.id.iv_pk_ranking_vs)
    View ivPkRankingVs;
    @BindView(R.id.tv_opposite_name)
    TextView tvOppositeName;
    @BindView(R.id.tv_opposite_coin)
    TextView tvOppositeCoin;

    @BindView(R.id.smart_refreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.smart_recyclerview)
    RecyclerView rvPkRanking;

    /**
     * Created in setupContent. Mode 1 calls setShowSecond(true) on it and mode 2 calls
     * setShowSecond(false), matching whether the opposite column is shown.
     */
    private RibbonDrawable pkBackground;
    /**
     * Set by requestRanking and cleared by the result callbacks. Together with rankingType it
     * blocks a second request for the same mode while one is pending.
     */
    private boolean isLoading;

    /**
     * Filled from the argument bundle by the ARouter injector, and false when the argument is
     * absent. In multi-PK the previous and help buttons are hidden and fan badges are left out of
     * rows.
     */
    @Autowired(name = "is_multi_pk")
    boolean isMultiPk;
    @Autowired(name = "is_multi_pk_reverse")
    boolean isMultiPkReverse;

    /**
     * Current mode: 1 is the current spender ranking and 2 is the previous ranking. It starts at
     * 1, and the PkInfo callback compares replies against it.
     */
    private int rankingType = 1;

    /**
     * Skips only when the same type is already loading. Asking for a different type goes ahead and
     * overwrites rankingType, so a late reply for the old type is then dropped by the PkInfo
     * overload. In multi-PK the type is not sent at all: requestRoomState is called instead of
     * sendRoomStatus(type).
     */
    private void requestRanking(int type) {
        if (this.rankingType == type && isLoading) {
            return;
        }
        LogUtils.logDebug("getPkRanking ==========> " + type);
        this.rankingType = type;
        isLoading = true;
        FragmentActivity activity = getActivity();
        if (activity instanceof LiveActivity) {
            LiveViewModel liveVm = ((LiveActivity) activity).vm();
            if (liveVm != null) {
                if (isMultiPk) {
                    liveVm.getModel().requestRoomState();
                } else {
                    liveVm.getModel().sendRoomStatus(type);
                }
            }
        }
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected void onLayoutCreated(LinearLayout rootView) {
        super.onLayoutCreated(rootView);
        if (isHostFinishing()) {
            return;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_pk_ranking, rootView, true);
    }

    @Override
    public void setupContent(LinearLayout rootView) {
        Typeface bebasTypeface = LiveChatHelper.loadBebasTypeface();

        // The drawable is built here, before showSpenderRanking runs at the end of this method,
        // because both mode switches call setShowSecond on it.
        clPkRankingVs.setBackground(pkBackground = new RibbonDrawable(getContext(), isMultiPkReverse));

        if (bebasTypeface != null) {
            tvOurCoin.setTypeface(bebasTypeface);
            tvOppositeCoin.setTypeface(bebasTypeface);
        }

        // The refresh header is restyled with white tint and white arrow drawables only under this
        // environment check, and only when the header is a ClassicsStyler.
        if (AppEnviron.isOverlayOutdated()) {
            RefreshHeader refreshHeader = smartRefreshLayout.getRefreshHeader();
            if (refreshHeader instanceof ClassicsStyler) {
                ClassicsStyler header = ((ClassicsStyler) refreshHeader);
                header.z(ContextCompat.getColor(DobyApp.app(), R.color.transparent));
                header.p(whiteColor);
                header.k(R.drawable.default_ptr_flip_bottom_whitle);
                header.b(R.drawable.default_ptr_flip_bottom_whitle);
            }
        }
        smartRefreshLayout.O(false);
        // The callback given here repeats the request for whichever mode is active, so a pull to
        // refresh reloads the same ranking.
        smartRefreshLayout.o0(refreshLayout -> {
            requestRanking(rankingType);
        });

        rvPkRanking.setLayoutManager(new LinearLayoutManager(getContext()));

        // Hiding the previous button keeps multi-PK permanently in mode 1; the help button is
        // hidden as well.
        if (isMultiPk) {
            btnPkRankingPrevious.setVisibility(View.GONE);
        }

        if (isMultiPk) {
            btnPkRankingHelp.setVisibility(View.GONE);
        }

        // The dialog always opens in mode 1, which also sends the first request.
        showSpenderRanking();
    }

    @OnClick({R.id.btn_pk_ranking_previous, R.id.btn_pk_ranking_help})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pk_ranking_help) {
            RoomJumper.showCornerWebViewType5(getActivity(), UserManager.getInstance().getUser().getuId());
        } else if (v.getId() == R.id.btn_pk_ranking_previous) {
            switch (rankingType) {
                case 1:
                    showPreviousRanking();
                    break;
                case 2:
                    showSpenderRanking();
                    break;
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * requestRanking is called first, so rankingType is already 1 when a reply arrives. The
     * adapter and header texts are then cleared, so the other mode's data is not shown while
     * loading. The opposite-side views are made visible again.
     */
    private void showSpenderRanking() {
        requestRanking(1);
        smartRefreshLayout.Z();
        pkBackground.setShowSecond(true);
        rvPkRanking.setAdapter(null);
        tvOurName.setText(null);
        tvOurCoin.setText(null);
        tvOppositeName.setText(null);
        tvOppositeCoin.setText(null);
        ivPkRankingVs.setVisibility(View.VISIBLE);
        tvOppositeName.setVisibility(View.VISIBLE);
        tvOppositeCoin.setVisibility(View.VISIBLE);
        tvPkRankingTitle.setText(ResourceText.getRequestUrl(R.string.live_pk_ranking_spender_rank));
        btnPkRankingPrevious.setText(ResourceText.getRequestUrl(R.string.live_pk_ranking_previous));
    }

    /**
     * Mirrors showSpenderRanking for mode 2. The VS icon and opposite-side texts become INVISIBLE
     * rather than GONE, so the header keeps its layout while only our side is filled.
     */
    private void showPreviousRanking() {
        requestRanking(2);
        smartRefreshLayout.Z();
        pkBackground.setShowSecond(false);
        rvPkRanking.setAdapter(null);
        tvOurName.setText(null);
        tvOurCoin.setText(null);
        tvOppositeName.setText(null);
        tvOppositeCoin.setText(null);
        ivPkRankingVs.setVisibility(View.INVISIBLE);
        tvOppositeName.setVisibility(View.INVISIBLE);
        tvOppositeCoin.setVisibility(View.INVISIBLE);
        tvPkRankingTitle.setText(ResourceText.getRequestUrl(R.string.live_pk_ranking_previous_rank));
        btnPkRankingPrevious.setText(ResourceText.getRequestUrl(R.string.live_pk_ranking_current));
    }

    /**
     * Pairs entry i of each list into one row and treats a null list as empty. The row count is at
     * least 10 and otherwise the longer list's size. Example: 3 of ours and 12 opposite give 12
     * rows, with rows 3 to 11 holding null on our side. Two empty lists give 10 all-placeholder
     * rows.
     */
    private void bindRankingList(List<UserSegmentInfo.FanMember> mOurList, List<UserSegmentInfo.FanMember> mOppList) {
        List<Pair<UserSegmentInfo.FanMember, UserSegmentInfo.FanMember>> list = new ArrayList<>();
        int mOurSize = mOurList == null ? 0 : mOurList.size();
        int mOppSize = mOppList == null ? 0 : mOppList.size();
        int count = Math.max(10, Math.max(mOurSize, mOppSize));
        for (int i = 0; i < count; i++) {
            UserSegmentInfo.FanMember ourMember = i < mOurSize ? mOurList.get(i) : null;
            UserSegmentInfo.FanMember oppMember = i < mOppSize ? mOppList.get(i) : null;
            list.add(new Pair<>(ourMember, oppMember));
        }
        PairRankingAdapter adapter = new PairRankingAdapter(list, isMultiPkReverse, isMultiPk);
        rvPkRanking.setAdapter(adapter);
    }

    /**
     * The wealth-level badge is added in front of the display name only for users who are not
     * mystical; MysticalBadge supplies the name in both cases.
     */
    private static CharSequence buildNameText(Context context, int wealthLevel, boolean mystical, UserInfo user) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!mystical) {
            builder.append(RichTextUtils.createDrawableSpanText(context, LevelResManager.getInstance().createLevelBadge(context, LiveChatSizes.chatSize14, LevelResManager.getInstance().getWealthLevelBean(wealthLevel))));
        }
        builder.append(MysticalBadge.buildDisplayName(user));
        return builder;
    }

    /**
     * The fan badge is added only when its name is non-empty, so passing null drops it. The coin
     * count always follows as animated image text, with the mult flag passed straight through.
     */
    private static CharSequence buildLevelText(Context context, String fansBadgeName, int fansBadgeLevel, String fansBadgeImg, int coin, boolean mult) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(fansBadgeName)) {
            builder.append(RichTextUtils.createFansBadgeText(DobyApp.app(), Integer.toString(fansBadgeLevel), fansBadgeName, LiveChatSizes.chatSize14, 1, fansBadgeImg));
        }
        builder.append(RichTextUtils.createAnimatedImageText(context,
                String.valueOf(coin),
                LiveChatSizes.chatSize14, mult));
        return builder;
    }

    /**
     * All avatar dimensions are fixed dp values converted to pixels, so every row uses the same
     * avatar box. Placeholder rows pass frame 0 and an empty URL.
     */
    private static void setAvatar(HeadAnimView view, int headFrameId, String avatarUrl) {
        view.loadAvatar(1,
                headFrameId,
                avatarUrl,
                R.drawable.img_user_icon,
                0,
                SizeUtils.dp2px(40f),
                SizeUtils.dp2px(40f),
                SizeUtils.dp2px(66f),
                SizeUtils.dp2px(53f));
    }

    /**
     * Any status other than 1 only ends the loading state. The smartRefreshLayout null check
     * guards replies that arrive after unbind has cleared the bound views. This overload does not
     * compare against rankingType. It always shows fixed side labels, the team totals, and the
     * paired list.
     */
    public void onPkRankingResult(PkMatchBean result) {
        if (result.getStatus() != 1) {
            isLoading = false;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.B();
            }
            return;
        }
        if (smartRefreshLayout == null) {
            return;
        }
        isLoading = false;
        smartRefreshLayout.B();
        tvOurName.setText("我方榜单");
        tvOurCoin.setText(String.valueOf(result.getTeam1Totals()));
        tvOppositeName.setText("对方榜单");
        tvOppositeCoin.setText(String.valueOf(result.getTeam2Totals()));
        bindRankingList(result.getTeam1Members(), result.getTeam2Members());
    }

    public void onPkRankingResult(PkInfo result) {
        // A reply for another mode is ignored. Example: switching to mode 2 while a type-1 request
        // is pending drops the type-1 reply.
        if (rankingType != result.getType()) {
            return;
        }
        if (smartRefreshLayout == null) {
            return;
        }
        // Loading is ended before the anchors are checked, so a reply missing either anchor leaves
        // the cleared list and empty header in place.
        isLoading = false;
        smartRefreshLayout.B();
        UserSegmentInfo anchor1 = result.getAnchor1();
        UserSegmentInfo anchor2 = result.getAnchor2();
        if (anchor1 == null || anchor2 == null) {
            return;
        }
        tvOurName.setText(anchor1.getNickname());
        tvOurCoin.setText(String.valueOf(anchor1.getTotals()));
        tvOppositeName.setText(anchor2.getNickname());
        tvOppositeCoin.setText(String.valueOf(anchor2.getTotals()));
        switch (rankingType) {
            case 1:
                // In mode 1 the two anchors' member lists are paired and padded to at least 10
                // rows by bindRankingList.
                bindRankingList(anchor1.getMemberList(), anchor2.getMemberList());
                break;
            case 2: {
                // In mode 2 only anchor1's list is used. Nulls are appended to the list obtained
                // from anchor1 until it reaches 10. Example: 4 members gain 6 nulls, and 15
                // members gain none.
                List<UserSegmentInfo.FanMember> ourList = anchor1.getMemberList();
                if (ourList == null) {
                    ourList = new ArrayList<>();
                }
                int ourCount = ourList.size();
                for (int i = ourCount; i < 10; i++) {
                    ourList.add(null);
                }
                OurRankingAdapter adapter = new OurRankingAdapter(ourList);
                rvPkRanking.setAdapter(adapter);
                break;
            }
        }
    }

    /**
     * Each row shows one pair, with our member on the left and the opposite member on the right. A
     * null side is drawn as a placeholder with its side's empty colour, and its level text is
     * switched off.
     */
    private static class PairRankingAdapter extends BaseQuickAdapter<Pair<UserSegmentInfo.FanMember, UserSegmentInfo.FanMember>, BaseViewHolder> {

        private final boolean multiPkReverse;
        private final boolean multiPk;

        private PairRankingAdapter(@Nullable List<Pair<UserSegmentInfo.FanMember, UserSegmentInfo.FanMember>> data,
                                   boolean multiPkReverse,
                                   boolean multiPk) {
            super(R.layout.item_pk_ranking, data);
            this.multiPkReverse = multiPkReverse;
            this.multiPk = multiPk;
        }

        @Override
        protected void convert(BaseViewHolder helper, Pair<UserSegmentInfo.FanMember, UserSegmentInfo.FanMember> item) {

            final UserSegmentInfo.FanMember ourMember = item.first;
            // The rank number comes from the adapter position, so position 0 shows 1.
            helper.setText(R.id.tv_ranking, String.valueOf(helper.getAdapterPosition() + 1));

            helper.c(R.id.iv_our_avatar);
            HeadAnimView mIvOurAvatar = helper.getView(R.id.iv_our_avatar);
            // Holders are recycled, so any animation left running from the row this view showed
            // earlier is stopped before it is rebound.
            if (mIvOurAvatar.isAnimating()) {
                mIvOurAvatar.stopAnimation();
            }
            if (ourMember == null) {
                setAvatar(mIvOurAvatar, 0, "");
                helper.setText(R.id.tv_our_name, ResourceText.getRequestUrl(R.string.live_pk_ranking_empty));
                helper.O(R.id.tv_our_name, emptyOurColor);
                helper.t(R.id.tv_our_level, false);
            } else {
                setAvatar(mIvOurAvatar, ourMember.getHeadFrame(), ourMember.getAvatarUrl());
                helper.setText(R.id.tv_our_name, buildNameText(mContext, ourMember.getWealthLevel(), ourMember.isMystical(), ourMember));
                helper.O(R.id.tv_our_name, whiteColor);
                // Multi-PK passes a null badge name, so no fan badge appears. Our side gets
                // !multiPkReverse as the coin flag and the opposite side gets multiPkReverse, so
                // exactly one side gets true.
                helper.setText(R.id.tv_our_level,
                        buildLevelText(mContext, multiPk ? null : ourMember.getFansBadgeName(),
                        ourMember.getFansLevel(),
                        ourMember.getFansBadgeImg(),
                        ourMember.getGoldCount(),
                        !multiPkReverse));
                helper.t(R.id.tv_our_level, true);
            }

            final UserSegmentInfo.FanMember oppositeMember = item.second;
            helper.c(R.id.iv_opposite_avatar);
            HeadAnimView mIvOppositeAvatar = helper.getView(R.id.iv_opposite_avatar);
            if (mIvOppositeAvatar.isAnimating()) {
                mIvOppositeAvatar.stopAnimation();
            }
            if (oppositeMember == null) {
                setAvatar(mIvOppositeAvatar, 0, "");
                helper.setText(R.id.tv_opposite_name, ResourceText.getRequestUrl(R.string.live_pk_ranking_empty));
                helper.O(R.id.tv_opposite_name, emptyOppositeColor);
                helper.t(R.id.tv_opposite_level, false);
            } else {
                setAvatar(mIvOppositeAvatar, oppositeMember.getHeadFrame(), oppositeMember.getAvatarUrl());
                helper.setText(R.id.tv_opposite_name, buildNameText(mContext, oppositeMember.getWealthLevel(), oppositeMember.isMystical(), oppositeMember));
                helper.O(R.id.tv_opposite_name, whiteColor);
                helper.setText(R.id.tv_opposite_level,
                        buildLevelText(mContext, multiPk ? null : oppositeMember.getFansBadgeName(),
                        oppositeMember.getFansLevel(), oppositeMember.getFansBadgeImg(),
                        oppositeMember.getGoldCount(),
                        multiPkReverse));
                helper.t(R.id.tv_opposite_level, true);
            }
        }
    }

    /**
     * Single-column list for mode 2, where null entries are the padding added by the PkInfo
     * callback. Unlike the pair adapter, it always shows the fan badge and always passes true as
     * the coin flag.
     */
    private static class OurRankingAdapter extends BaseQuickAdapter<UserSegmentInfo.FanMember, BaseViewHolder> {

        private OurRankingAdapter(@Nullable List<UserSegmentInfo.FanMember> data) {
            super(R.layout.item_pk_ranking_our, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserSegmentInfo.FanMember item) {
            helper.setText(R.id.tv_ranking, String.valueOf(helper.getAdapterPosition() + 1));

            HeadAnimView mIvOurAvatar = helper.getView(R.id.iv_our_avatar);
            if (mIvOurAvatar.isAnimating()) {
                mIvOurAvatar.stopAnimation();
            }
            if (item == null) {
                setAvatar(mIvOurAvatar, 0, "");
                helper.setText(R.id.tv_our_name, ResourceText.getRequestUrl(R.string.live_pk_ranking_empty));
                helper.O(R.id.tv_our_name, emptyOurColor);
                helper.t(R.id.tv_our_level, false);
            } else {
                setAvatar(mIvOurAvatar, item.getHeadFrame(), item.getAvatarUrl());
                helper.setText(R.id.tv_our_name, buildNameText(mContext, item.getWealthLevel(), item.isMystical(), item));
                helper.O(R.id.tv_our_name, whiteColor);
                helper.setText(R.id.tv_our_level,
                        buildLevelText(mContext, item.getFansBadgeName(),
                                item.getFansLevel(),
                                item.getFansBadgeImg(),
                                item.getGoldCount(),
                                true));
                helper.t(R.id.tv_our_level, true);
            }
        }
    }
}
