/*
 * Binds wealth-ranking AnchorBean rows using the same scheme as the star chart. Type 1 uses the
 * top layout with a circular head and the first-place cover; for type 0, positions 1 and 2 get
 * medal images and later positions get a numeric rank. Non-mystical users get a VIP icon chosen by
 * getVipType(). The tv_wealth LevelTextView is always given the wealth level, and its flag is the
 * inverse of isMystical().
 */
package com.cydero.m95xiu.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.MysticalBadge;

import java.util.List;

/**
 * 财富排名
 *
 */
public class ChartsWealthAdapter extends MultiItemQuickAnimAdapter<AnchorBean, BaseViewHolder> {

    /**
     * View type 1 maps to the wealth top layout and 0 to the wealth normal layout.
     */
    public ChartsWealthAdapter(List<AnchorBean> data) {
        super(data);
        addItemType(1, R.layout.charts_wealth_top_item);
        addItemType(0, R.layout.charts_wealth_normal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorBean item) {
        // The bean's type chooses only the top layout; type-0 rows are styled by adapter position
        // below.
        switch (item.getItemType()) {
            case 1:
                ImageHelper.loadCircleImage(mContext, item.getHeadUrl(), (ImageView) helper.getView(R.id.iv_head), R.drawable.img_user_icon);
                helper.r(R.id.iv_head_cover, R.drawable.charts_rank_first_normal);
                break;
            default:
                Drawable drawable;
                // Positions 1 and 2 are second and third place. Any position 3 or later, and a
                // type-0 item at position 0, shows a numeric rank instead.
                switch (helper.getAdapterPosition()) {
                    case 1:
                        helper.R(R.id.iv_head_cover, true);
                        helper.r(R.id.iv_head_cover, R.drawable.charts_rank_second_normal);
                        drawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.number_second);
                        // Bounds must be set before setCompoundDrawables or the medal is not
                        // drawn; the minimum size is used here.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ((TextView) helper.getView(R.id.tv_rank)).setCompoundDrawables(drawable, null, null, null);
                        helper.N(R.id.tv_rank, "");
                        // Medal rows pass head frame 0 and a 12dp value, ignoring the anchor's own
                        // frame.
                        showHeadAnimAt(helper, 0, item.getHeadUrl(), R.drawable.ic_default_coner_head, SizeUtils.dp2px(12.0F));
                        break;
                    case 2:
                        helper.R(R.id.iv_head_cover, true);
                        helper.r(R.id.iv_head_cover, R.drawable.charts_rank_third_normal);
                        drawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.number_third);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ((TextView) helper.getView(R.id.tv_rank)).setCompoundDrawables(drawable, null, null, null);
                        helper.N(R.id.tv_rank, "");
                        showHeadAnimAt(helper, 0, item.getHeadUrl(), R.drawable.ic_default_coner_head, SizeUtils.dp2px(12.0F));
                        break;
                    default:
                        helper.R(R.id.iv_head_cover, false);
                        // The shown rank is position plus one, so position 3 displays "4".
                        helper.N(R.id.tv_rank, "" + (helper.getAdapterPosition() + 1));
                        ((TextView) helper.getView(R.id.tv_rank)).setCompoundDrawables(null, null, null, null);
                        // Numbered rows pass the anchor's own head frame with a 24dp value.
                        showHeadAnimAt(helper, item.getHeadFrame(), item.getHeadUrl(), R.drawable.img_user_icon, SizeUtils.dp2px(24.0F));
                        break;
                }
                // Unlike the star chart, the nickname padding is not changed here.
                break;
        }

        // Mystical users get no VIP icon; clearing the drawables keeps a recycled row from showing
        // the previous user's icon.
        if (item.isMystical()) {
            ((TextView) helper.getView(R.id.tv_nick_name)).setCompoundDrawables(null, null, null, null);
        } else {
            // VipListManager maps getVipType() to a drawable resource, which is then loaded from
            // the application context.
            Drawable vip = ContextCompat.getDrawable(LokApp.app(), VipListManager.getInstance().getVipIcon(item.getVipType()));
            // The VIP icon is sized by its intrinsic dimensions, while the medals use minimum
            // dimensions.
            vip.setBounds(0, 0, vip.getIntrinsicWidth(), vip.getIntrinsicHeight());
            ((TextView) helper.getView(R.id.tv_nick_name)).setCompoundDrawables(vip, null, null, null);
        }
        helper.N(R.id.tv_nick_name, MysticalBadge.buildDisplayName(item));
        // tv_wealth's flag is the inverse of isMystical().
        helper.t(R.id.tv_wealth, !item.isMystical());
        LevelTextView levelView = (LevelTextView) helper.getView(R.id.tv_wealth);
        // applyWealth runs for every row, including mystical ones, so the level view is always
        // bound with getWealth_lev().
        levelView.applyWealth(item.getWealth_lev());
        // This holds only on the last row, e.g. position 9 of 10, which passes false for v_line.
        boolean lastPosition = helper.getAdapterPosition() == getItemCount() - 1;
        helper.R(R.id.v_line, !lastPosition);
    }
}
