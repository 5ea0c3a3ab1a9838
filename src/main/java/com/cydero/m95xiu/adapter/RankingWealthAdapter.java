/*
 * Binds wealth ranking rows with a top layout for item type 1 and a normal layout for type 0. For
 * each row it fills the wealth level and VIP icon, or, for mystical entries, passes false to t for
 * both views. It then sets the display name. Top rows add a crown and avatar border colour chosen
 * by position; normal rows add a one-based rank and an animated head.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.MysticalBadge;

import java.util.List;

public class RankingWealthAdapter extends MultiItemQuickAnimAdapter<AnchorBean, BaseViewHolder> {

    public RankingWealthAdapter(List<AnchorBean> data) {
        super(data);
        addItemType(1, R.layout.item_ranking_wealth_top);
        addItemType(0, R.layout.item_ranking_wealth_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorBean item) {

        TextView tv = helper.getView(R.id.tv_nickname);

        // The wealth level and VIP icon are filled only in the else branch, when getIsMystical()
        // is 0 or less.
        if (item.getIsMystical() > 0) {
            helper.t(R.id.iv_vip_type, false);
            helper.t(R.id.tv_wealth, false);
        } else {
            helper.t(R.id.iv_vip_type, true);
            helper.t(R.id.tv_wealth, true);
            LevelTextView wealth = (LevelTextView) helper.getView(R.id.tv_wealth);
            wealth.applyWealth(item.getWealth_lev());

            // The VIP icon resource comes from VipListManager, looked up by the item's VIP type.
            helper.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(item.getVipType()));
        }

        tv.setText(MysticalBadge.buildDisplayName(item));
        if (item.getItemType() == 1) {
            CircleImageView avatar = helper.getView(R.id.iv_avatar);
            ImageHelper.loadImage(mContext, item.getHeadUrl(), avatar, R.drawable.ic_default_head_new);

            int resId = 0;
            int color = Color.WHITE;
            // Positions 0, 1 and 2 map to gold, silver and copper. Other top-type positions keep a
            // white border and crown resource 0.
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
            // Adapter positions start at 0, so position 3 shows rank 4.
            tv.setText(String.valueOf(helper.getAdapterPosition() + 1));
            // Only normal rows use showHeadAnimRepeat with the head frame. Top rows load the plain
            // head image above.
            showHeadAnimRepeat(helper, item.getHeadFrame(), item.getHeadUrl(), R.drawable.img_user_icon);
        }


    }

}
