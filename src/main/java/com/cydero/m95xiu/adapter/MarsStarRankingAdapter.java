/*
 * Renders the Mars star anchor ranking in two layouts: type 1 cells use the top layout and type 0
 * cells the normal list layout. Both start from a level badge span built by LevelResManager,
 * skipped for mystical anchors, and both end with the same live-status icon. Top cells resize the
 * avatar and its frame by rank; normal cells show the rank number and a framed head image through
 * showHeadAnimSized.
 */
package com.cydero.m95xiu.adapter;

import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.MysticalBadge;

import java.util.List;

public class MarsStarRankingAdapter extends MultiItemQuickAnimAdapter<AnchorBean, BaseViewHolder> {

    public MarsStarRankingAdapter(List<AnchorBean> data) {
        super(data);
        addItemType(1, R.layout.item_mars_star_top);
        addItemType(0, R.layout.item_mars_star_normal);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnchorBean anchorBean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //主播等级
        if (!anchorBean.isMystical()) {
            builder.append(LevelResManager.createRequest(mContext)
                    .setLevel(anchorBean.getAnr_lev())
                    .setResType(true)
                    .build().createSpannable());
        }
        // The layout follows the bean's item type, while the sizing below follows the adapter
        // position.
        if (1 == anchorBean.getItemType()) {
            ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
            ImageView ivAvatarBorder = (ImageView) holder.getView(R.id.iv_avatar_border);
            ViewGroup.MarginLayoutParams avatarLayoutParam = (ViewGroup.MarginLayoutParams) ivAvatar.getLayoutParams();
            ViewGroup.MarginLayoutParams avatarBorderLayoutParam = (ViewGroup.MarginLayoutParams) ivAvatarBorder.getLayoutParams();

            // Positions 0 to 2 set the frame image and sizes for first, second and third place,
            // with first place larger (a 90dp avatar in a 104 by 118dp frame, against 73dp in 85
            // by 101dp); any other position keeps the params already on the views.
            switch (holder.getAdapterPosition()) {
                case 0://第一名的头像框
                    ivAvatarBorder.setImageResource(R.drawable.bg_mars_avatar_top1);
                    avatarLayoutParam.width = SizeUtils.dp2px(90);
                    avatarLayoutParam.height = SizeUtils.dp2px(90);
                    avatarLayoutParam.topMargin = SizeUtils.dp2px(28);
                    avatarBorderLayoutParam.width = SizeUtils.dp2px(104);
                    avatarBorderLayoutParam.height = SizeUtils.dp2px(118);
                    avatarBorderLayoutParam.topMargin = SizeUtils.dp2px(7);
                    break;
                case 1://第二名的头像框
                    ivAvatarBorder.setImageResource(R.drawable.bg_mars_avatar_top2);
                    avatarLayoutParam.width = SizeUtils.dp2px(73);
                    avatarLayoutParam.height = SizeUtils.dp2px(73);
                    avatarLayoutParam.topMargin = SizeUtils.dp2px(46);
                    avatarBorderLayoutParam.width = SizeUtils.dp2px(85);
                    avatarBorderLayoutParam.height = SizeUtils.dp2px(101);
                    avatarBorderLayoutParam.topMargin = SizeUtils.dp2px(24);
                    break;
                case 2://第三名的头像框
                    ivAvatarBorder.setImageResource(R.drawable.bg_mars_avatar_top3);
                    avatarLayoutParam.width = SizeUtils.dp2px(73);
                    avatarLayoutParam.height = SizeUtils.dp2px(73);
                    avatarLayoutParam.topMargin = SizeUtils.dp2px(46);
                    avatarBorderLayoutParam.width = SizeUtils.dp2px(85);
                    avatarBorderLayoutParam.height = SizeUtils.dp2px(101);
                    avatarBorderLayoutParam.topMargin = SizeUtils.dp2px(24);
                    break;
                default:
                    break;
            }

            // The edited params are set back so the views lay out at the new sizes.
            ivAvatar.setLayoutParams(avatarLayoutParam);
            ivAvatarBorder.setLayoutParams(avatarBorderLayoutParam);

            // In the top layout the level badge sits alone in tv_wealth, and the name goes to
            // tv_nickname separately.
            holder.setText(R.id.tv_wealth, builder);
            holder.t(R.id.tv_wealth, !anchorBean.isMystical());
            holder.setText(R.id.tv_nickname, MysticalBadge.buildDisplayName(anchorBean));

            ImageHelper.loadCircleImage(mContext, anchorBean.getHeadUrl(), (ImageView) holder.getView(R.id.iv_avatar), R.drawable.img_user_icon);
        } else {
            // Ranks count from one: adapter position 4 shows 5.
            holder.setText(R.id.tv_ranking, String.valueOf(holder.getAdapterPosition() + 1));

            // In the normal layout the display name follows the level badge in a single text.
            builder.append(MysticalBadge.buildDisplayName(anchorBean));
            holder.setText(R.id.tv_nickname, builder);
            showHeadAnimSized(holder, anchorBean.getHeadFrame(), anchorBean.getHeadUrl(), R.drawable.img_user_icon, SizeUtils.dp2px(40), SizeUtils.dp2px(40));
        }

        // A live anchor shows the pc icon for live mode 1 and the phone icon for any other mode;
        // an offline anchor shows mars_pc_offline.
        if (anchorBean.isLiving()) {
            if (anchorBean.getLiveMode() == 1) {
                holder.setImageResource(R.id.iv_living, R.drawable.pc);
            } else {
                holder.setImageResource(R.id.iv_living, R.drawable.phone);
            }
        } else {
            holder.setImageResource(R.id.iv_living, R.drawable.mars_pc_offline);
        }
    }
}
