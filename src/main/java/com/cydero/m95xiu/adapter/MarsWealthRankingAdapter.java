/*
 * Binds wealth-ranking entries to one of two row layouts, chosen by each AnchorBean's item type:
 * type 1 uses the top-ranking layout and any other type uses the normal layout. convert first
 * builds a shared description span, made of the VIP icon and the wealth-level span and left empty
 * for mystical users. The top branch then sizes the avatar and frame by adapter position and shows
 * the description in its own text view. The normal branch puts the description in front of the
 * display name and shows the rank number with an animated 40dp head.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;

import java.util.List;

public class MarsWealthRankingAdapter extends MultiItemQuickAnimAdapter<AnchorBean,BaseViewHolder> {


    /**
     * Registers the two layouts against the values that AnchorBean.getItemType returns, so the
     * item type alone decides which layout a row inflates.
     */
    public MarsWealthRankingAdapter(List<AnchorBean> data) {
        super(data);
        addItemType(1, R.layout.item_mars_wealth_top);
        addItemType(0, R.layout.item_mars_wealth_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorBean item) {
        // Built once per bind and used in two ways: the top layout shows it alone in tv_wealth,
        // while the normal layout appends the display name to it.
        SpannableStringBuilder desc = new SpannableStringBuilder();
        // Mystical users get neither the VIP icon nor the level span, so desc stays empty for
        // them.
        if (!item.isMystical()) {
            Drawable vipIcon = ContextCompat.getDrawable(LokApp.app(), VipListManager.getInstance().getVipIcon(item.getVipType()));
            // ContextCompat.getDrawable can return null, so the icon span is only added when a
            // drawable exists; the level span is still appended.
            if (vipIcon != null) {
                desc.append(RichTextUtils.createDrawableSpanText(mContext, vipIcon));
            }
            desc.append(LevelResManager.createRequest(mContext)
                    .setLevel(item.getWealth_lev())
                    .build().createSpannable());
        }
        if (1 == item.getItemType()) {
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            ImageView ivAvatarBorder = helper.getView(R.id.iv_avatar_border);
            ViewGroup.MarginLayoutParams ivAvatarParam = (ViewGroup.MarginLayoutParams) ivAvatar.getLayoutParams();
            ViewGroup.MarginLayoutParams ivAvatarBorderParam = (ViewGroup.MarginLayoutParams) ivAvatarBorder.getLayoutParams();
            // The first place gets a larger avatar and frame than second and third place
            switch (helper.getAdapterPosition()) {
                // Positions 0 to 2 are the only ones handled, and any other position leaves the
                // layout params as they already were on the recycled view. For example, position 0
                // gets a 90dp avatar inside a 104x118dp frame with a 7dp top margin, while
                // positions 1 and 2 get a 73dp avatar 46dp down.
                case 0:
                    ivAvatarBorder.setImageResource(R.drawable.bg_mars_avatar_top1);
                    ivAvatarParam.width = SizeUtils.dp2px(90.0F);
                    ivAvatarParam.height = SizeUtils.dp2px(90.0F);
                    ivAvatarParam.topMargin = SizeUtils.dp2px(28.0F);
                    ivAvatarBorderParam.width = SizeUtils.dp2px(104.0F);
                    ivAvatarBorderParam.height = SizeUtils.dp2px(118.0F);
                    ivAvatarBorderParam.topMargin = SizeUtils.dp2px(7.0F);
                    break;
                case 1:
                    ivAvatarBorder.setImageResource(R.drawable.bg_mars_avatar_top2);
                    ivAvatarParam.width = SizeUtils.dp2px(73.0F);
                    ivAvatarParam.height = SizeUtils.dp2px(73.0F);
                    ivAvatarParam.topMargin = SizeUtils.dp2px(46.0F);
                    ivAvatarBorderParam.width = SizeUtils.dp2px(85.0F);
                    ivAvatarBorderParam.height = SizeUtils.dp2px(101.0F);
                    ivAvatarBorderParam.topMargin = SizeUtils.dp2px(24.0F);
                    break;
                case 2:
                    ivAvatarBorder.setImageResource(R.drawable.bg_mars_avatar_top3);
                    ivAvatarParam.width = SizeUtils.dp2px(73.0F);
                    ivAvatarParam.height = SizeUtils.dp2px(73.0F);
                    ivAvatarParam.topMargin = SizeUtils.dp2px(46.0F);
                    ivAvatarBorderParam.width = SizeUtils.dp2px(85.0F);
                    ivAvatarBorderParam.height = SizeUtils.dp2px(101.0F);
                    ivAvatarBorderParam.topMargin = SizeUtils.dp2px(24.0F);
                    break;
            }
            // The mutated params objects are set back on the views so the new sizes and margins
            // take effect on the next layout pass.
            ivAvatar.setLayoutParams(ivAvatarParam);
            ivAvatarBorder.setLayoutParams(ivAvatarBorderParam);
            helper.setText(R.id.tv_wealth, desc);
            // tv_wealth gets the same non-mystical condition that decided whether desc was filled.
            helper.t(R.id.tv_wealth, !item.isMystical());
            helper.setText(R.id.tv_nickname, MysticalBadge.buildDisplayName(item));
            ImageHelper.loadCircleImage(mContext, item.getHeadUrl(), helper.getView(R.id.iv_avatar), R.drawable.img_user_icon);
        } else {
            // Ranks are one-based, so adapter position 3 is shown as "4".
            helper.setText(R.id.tv_ranking, String.valueOf(helper.getAdapterPosition() + 1));
            // In normal rows the VIP icon and level badges sit inline, before the name.
            desc.append(MysticalBadge.buildDisplayName(item));
            helper.setText(R.id.tv_nickname, desc);
            // Loads the head frame and avatar at 40x40dp, with img_user_icon as the placeholder.
            showHeadAnimSized(helper, item.getHeadFrame(), item.getHeadUrl(), R.drawable.img_user_icon, SizeUtils.dp2px(40.0F), SizeUtils.dp2px(40.0F));
        }
    }
}
