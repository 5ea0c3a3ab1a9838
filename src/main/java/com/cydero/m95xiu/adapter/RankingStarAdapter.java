/*
 * Binds anchor ranking rows with a top layout for item type 1 and a normal layout for type 0. Rows
 * are ranked by anchor level unless setWealthRanking(true) switches them to wealth level. Every
 * row gets the display name, a level badge line and a live indicator. Top rows at positions 0 to 2
 * add a crown and a coloured avatar border; normal rows add a one-based rank and an animated head.
 * The constructor passes the adapter to y1, and h reacts to taps on a row's follow button by
 * requesting a follow or unfollow and redrawing that row.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.util.List;

public class RankingStarAdapter extends MultiItemQuickAnimAdapter<AnchorBean, BaseViewHolder> implements BaseQuickAdapter.i_2 {
    private boolean showRank = true;
    /**
     * Chooses which level the info line shows and which badge resource set is requested. It is
     * false by default, so anchor levels are used unless setWealthRanking(true) is called.
     */
    private boolean wealthRanking = false;

    public RankingStarAdapter(List<AnchorBean> list) {
        super(list);
        addItemType(1, R.layout.item_ranking_star_top);
        addItemType(0, R.layout.item_ranking_star_normal);
        y1(this);
    }

    /**
     * Delegates to the one-argument constructor first, so the item types are registered before
     * showRank is stored.
     */
    public RankingStarAdapter(List<AnchorBean> list, boolean showRank) {
        this(list);
        this.showRank = showRank;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorBean item) {

        TextView tv = helper.getView(R.id.tv_nickname);
        tv.setText(MysticalBadge.buildDisplayName(item));

        tv = helper.getView(R.id.tv_info);
        // Items with getIsMystical() above 0 get null text. Otherwise the badge uses the wealth
        // level with setResType(false) when wealthRanking is true, and the anchor level with
        // setResType(true) when it is false.
        tv.setText(item.getIsMystical() > 0 ? null : LevelResManager.createRequest(mContext).setLevel(wealthRanking ? item.getWealth_lev() : item.getAnr_lev()).setResType(!wealthRanking).build().createSpannable());

        if (item.isLiving()) {
            helper.getView(R.id.lav_living).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.lav_living).setVisibility(View.INVISIBLE);

        }

        helper.getView(R.id.lav_living).setVisibility(item.isLiving() ? View.VISIBLE : View.INVISIBLE);

        if (item.getItemType() == 1) {
            CircleImageView avatar = helper.getView(R.id.iv_avatar);
            ImageHelper.loadImage(mContext, item.getHeadUrl(), avatar, R.drawable.ic_default_head_new);


            int resId = 0;
            int color = Color.WHITE;
            // Positions 0, 1 and 2 map to gold, silver and copper. Any other top-type position
            // keeps a white border and crown resource 0.
            switch (helper.getAdapterPosition()) {
                case 0:
                    color = ContextCompat.getColor(LokApp.app(), R.color.ranking_gold);
                    resId = R.mipmap.ic_gold_crown;
                    break;
                case 1:
                    color = ContextCompat.getColor(LokApp.app(), R.color.ranking_silver);
                    resId = R.mipmap.ic_silver_crown;
                    break;
                case 2:
                    color = ContextCompat.getColor(LokApp.app(), R.color.ranking_copper);
                    resId = R.mipmap.ic_copper_crown;
                    break;
            }
            avatar.setBorderColor(color);
            helper.w(R.id.iv_crown, resId);

        } else if (item.getItemType() == 0) {
            tv = helper.getView(R.id.tv_ranking);
            tv.setText(String.valueOf(helper.getAdapterPosition() + 1));
            // Only normal rows draw their avatar through showHeadAnimRepeat with the bean's head
            // frame. Top rows load a plain avatar above instead.
            showHeadAnimRepeat(helper, item.getHeadFrame(), item.getHeadUrl(), R.drawable.img_user_icon);
        }
    }

    /**
     * Only rows bound after this call use the new value. Rows already on screen keep their old
     * level text until they are bound again.
     */
    public void setWealthRanking(boolean wealthRanking) {
        this.wealthRanking = wealthRanking;
    }

    @Override
    public void h(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.btn_attention:
                // Nothing is requested when LoginStats.checkLogin returns false.
                if (!LoginStats.checkLogin(mContext)) return;
                AnchorBean bean = (AnchorBean) getData().get(position);
                // The follow state is read from the logged-in user's followed ids and then
                // inverted for the request. A followed anchor is therefore unfollowed, and an
                // unfollowed one is followed.
                final boolean isAnchorAtten = UserManager.getInstance().getUser().isAttenId(String.valueOf(bean.getAnchorId()));
                RoomJumper.requestFollow(mContext, !isAnchorAtten, "" + UserManager.getInstance().getUser().getuId(), "" + bean.getUid(), new LiveStateCallback() {

                    @Override
                    public void onStateChanged(boolean actionSuccess, boolean isFollowed) {
                        // Only callbacks with isFollowed true reach notifyItemChanged. The click
                        // event is tracked only when actionSuccess is also true. When isFollowed
                        // is false the callback returns without redrawing the row.
                        if (actionSuccess && isFollowed) {
                            StatisticsHelper.trackEvent(LokApp.app(), "u_click__live_anchor_info_attention");
                        } else if (!isFollowed) {
                            return;
                        }

                        // position is the value captured at click time, so it names the same row
                        // only if the list has not shifted since.
                        notifyItemChanged(position);

                    }
                }, false);
                break;
        }
    }
}
