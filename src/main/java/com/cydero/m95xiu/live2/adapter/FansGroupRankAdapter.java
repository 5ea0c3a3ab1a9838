/*
 * Binds the top three fan-ranking entries, loading each avatar and picking a rank badge by adapter
 * position. There are two display modes. With showCrown, positions 0 to 2 also get their own
 * avatar border colour and crown image. Without it, they get rank icons, and the avatar's margins
 * depend on showMargin. Positions past 2 get no badge set here, and setShowMargin redraws every
 * row so the flag can change after data is shown.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;
import com.cydero.library.user.bean.FansClubIntro;

import java.util.List;

public class FansGroupRankAdapter extends BaseQuickAdapter<FansClubIntro.Top3Bean, BaseViewHolder> {
    /**
     * False until setShowMargin is called; both display modes read it.
     */
    private boolean showMargin;
    private boolean showCrown;// 是否显示皇冠

    public FansGroupRankAdapter(int layoutResId, List<FansClubIntro.Top3Bean> data, boolean showCrown) {
        super(layoutResId, data);
        this.showCrown = showCrown;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansClubIntro.Top3Bean item) {
        CircleImageView avatarView = helper.k(R.id.civ_item_fans_group_rank_avatar);
        ImageHelper.loadImage(x, item.getHead_image(), avatarView, R.drawable.img_user_icon);
        if (showCrown) {
            // The badge follows list position rather than any rank field, so the order of the data
            // decides which entry gets which badge.
            if (helper.getAdapterPosition() == 0) {
                avatarView.setBorderColor(Color.parseColor("#FBB76F"));
                helper.r(R.id.iv_item_fans_group_rank_crown, R.drawable.ic_crown_copper);
            } else if (helper.getAdapterPosition() == 1) {
                avatarView.setBorderColor(Color.parseColor("#BDC7E3"));
                helper.r(R.id.iv_item_fans_group_rank_crown, R.drawable.ic_crown_silver);
            } else if (helper.getAdapterPosition() == 2) {
                avatarView.setBorderColor(Color.parseColor("#FFD83D"));
                helper.r(R.id.iv_item_fans_group_rank_crown, R.drawable.ic_crown_gold);
            }
            helper.R(R.id.iv_item_fans_group_rank_crown, showMargin);
        } else {
            if (helper.getAdapterPosition() == 0) {
                helper.r(R.id.iv_item_fans_group_rank_crown, R.drawable.icon_item_fans_group_top3);
            } else if (helper.getAdapterPosition() == 1) {
                helper.r(R.id.iv_item_fans_group_rank_crown, R.drawable.icon_item_fans_group_top2);
            } else if (helper.getAdapterPosition() == 2) {
                helper.r(R.id.iv_item_fans_group_rank_crown, R.drawable.icon_item_fans_group_top1);
            }
            helper.R(R.id.iv_item_fans_group_rank_crown, showMargin);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) helper.k(R.id.civ_item_fans_group_rank_avatar).getLayoutParams();
            // Margins are 3dp left and 14dp top when showMargin is set, otherwise zero; the params
            // are set back on the view so the change applies.
            params.setMargins(showMargin ? SizeUtils.dp2px(3.0F) : 0, showMargin ? SizeUtils.dp2px(14.0F) : 0, 0, 0);
            helper.k(R.id.civ_item_fans_group_rank_avatar).setLayoutParams(params);
        }
    }

    public void setShowMargin(boolean showMargin) {
        this.showMargin = showMargin;
        notifyDataSetChanged();
    }
}
