/*
 * Binds the rows of a split PK gift ranking for one side, chosen by isMyself. Each row gets a rank
 * label counted down from the item count and a background picked from four drawables by isMyself
 * and AppEnviron.isOverlayOutdated(). A flagged member shows a seat image in the empty-avatar
 * view; the others show their avatar URL in a bordered circle whose color comes from the same two
 * flags.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;

import java.util.List;

public class SplitPkGiftRankAdapter extends BaseQuickAdapter<UserSegmentInfo.FanMember, BaseViewHolder> {

    private boolean isMyself;

    public SplitPkGiftRankAdapter(int layoutResId, @Nullable List<UserSegmentInfo.FanMember> data, boolean isMyself) {
        super(layoutResId, data);
        this.isMyself = isMyself;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSegmentInfo.FanMember item) {
        // Ranks count down: with 5 rows, position 0 is labelled "5" and position 4 is labelled
        // "1".
        helper.N(R.id.tv_item_split_pk_gift_rank, ""+(getItemCount()-helper.getAdapterPosition()));
        helper.getView(R.id.tv_item_split_pk_gift_rank).setBackgroundResource(isMyself ? (AppEnviron.isOverlayOutdated() ? R.drawable.item_split_pk_myself_gift_rank_text_inter_bg : R.drawable.item_split_pk_myself_gift_rank_text_bg) : (AppEnviron.isOverlayOutdated() ? R.drawable.item_split_pk_other_gift_rank_text_inter_bg : R.drawable.item_split_pk_other_gift_rank_text_bg));
        if (item.isFlag()) {
            // Each branch passes opposite flags for the same two avatar ids, so a recycled row
            // carries nothing over from the other branch.
            helper.R(R.id.civ_item_split_pk_gift_rank_avatar_empty, true);
            helper.R(R.id.civ_item_split_pk_gift_rank_avatar, false);
            ((CircleImageView) helper.getView(R.id.civ_item_split_pk_gift_rank_avatar_empty)).setDisableCircularTransformation(true);
            ((CircleImageView) helper.getView(R.id.civ_item_split_pk_gift_rank_avatar_empty)).setImageResource(isMyself ? (AppEnviron.isOverlayOutdated() ? R.drawable.ic_split_pk_gift_rank_myself_seat_inter : R.drawable.ic_split_pk_gift_rank_myself_seat): (AppEnviron.isOverlayOutdated() ? R.drawable.ic_split_pk_gift_rank_other_seat_inter : R.drawable.ic_split_pk_gift_rank_other_seat));
        } else {
            helper.R(R.id.civ_item_split_pk_gift_rank_avatar, true);
            helper.R(R.id.civ_item_split_pk_gift_rank_avatar_empty, false);
            ((CircleImageView) helper.getView(R.id.civ_item_split_pk_gift_rank_avatar)).setBorderColor(Color.parseColor(isMyself ? (AppEnviron.isOverlayOutdated() ? "#ff386b" : "#FF5297") : (AppEnviron.isOverlayOutdated() ? "#488AE4" : "#8547FF")));
            ((CircleImageView) helper.getView(R.id.civ_item_split_pk_gift_rank_avatar)).setDisableCircularTransformation(false);
            ((CircleImageView) helper.getView(R.id.civ_item_split_pk_gift_rank_avatar)).setBorderWidth(SizeUtils.dp2px(1.5f));
            ImageHelper.loadImage(mContext, item.getAvatarUrl(), ((CircleImageView) helper.getView(R.id.civ_item_split_pk_gift_rank_avatar)), R.drawable.img_user_icon);
        }
    }
}
