/*
 * Binds ranked AnchorBean rows into a list with two view types. Type 1 uses the top layout with a
 * circular head image and the first-place cover. Type 0 rows take their rank styling from adapter
 * position: positions 1 and 2 get second- and third-place medal images, and later positions get a
 * numeric rank with the anchor's own head frame. Every row then gets a live-state icon, a level
 * badge unless the anchor is mystical, a display name from MysticalBadge, and a v_line flag that
 * is false only on the last row.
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
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.MysticalBadge;

import java.util.List;

/**
 * 主播排名
 *
 */
public class ChartsStarAdapter extends MultiItemQuickAnimAdapter<AnchorBean, BaseViewHolder> {

    /**
     * Registers view type 1 to the top layout and 0 to the normal layout; each bean's getItemType
     * picks between them.
     */
    public ChartsStarAdapter(List<AnchorBean> data) {
        super(data);
        addItemType(1, R.layout.charts_start_top_item);
        addItemType(0, R.layout.charts_start_normal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorBean item) {
        // Only type 1 is handled by the bean itself; every other type falls to default, where the
        // styling depends on the row's adapter position rather than on the bean.
        switch (item.getItemType()) {
            case 1:
                ImageHelper.loadCircleImage(mContext, item.getHeadUrl(), (ImageView) helper.getView(R.id.iv_head), R.drawable.img_user_icon);
                helper.r(R.id.iv_head_cover, R.drawable.charts_rank_first_normal);
                break;
            default:
                Drawable drawable;
                // Positions 1 and 2 get the second- and third-place images. A type-0 item at
                // position 0 would land in the default case and show rank "1".
                switch (helper.getAdapterPosition()) {
                    case 1:
                        helper.R(R.id.iv_head_cover, true);
                        helper.r(R.id.iv_head_cover, R.drawable.charts_rank_second_normal);
                        drawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.number_second);
                        // setCompoundDrawables draws nothing without bounds, so the bounds are set
                        // to the drawable's minimum size before it is attached.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ((TextView) helper.getView(R.id.tv_rank)).setCompoundDrawables(drawable, null, null, null);
                        helper.N(R.id.tv_rank, "");
                        // Medal rows pass 0 in place of item.getHeadFrame(), with a 12dp value and
                        // the corner default head image.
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
                        // The rank shown is position plus one. For example, position 5 produces
                        // "6".
                        helper.N(R.id.tv_rank, "" + (helper.getAdapterPosition() + 1));
                        ((TextView) helper.getView(R.id.tv_rank)).setCompoundDrawables(null, null, null, null);
                        showHeadAnimAt(helper, item.getHeadFrame(), item.getHeadUrl(), R.drawable.img_user_icon, SizeUtils.dp2px(24.0F));
                        break;
                }
                // Every non-top row gets 5dp of left padding on the nickname.
                helper.getView(R.id.tv_nick_name).setPadding(SizeUtils.dp2px(5.0F), 0, 0, 0);
                break;
        }
        // Offline anchors get pc_offine. Live anchors get pc when getLiveMode() is 1 and phone for
        // any other mode.
        helper.w(R.id.iv_living, item.isLiving() ?
                (item.getLiveMode() == 1 ? R.drawable.pc : R.drawable.phone)
                : R.drawable.pc_offine);
        // Mystical anchors get their drawables cleared explicitly, so a recycled row cannot keep
        // an earlier anchor's level badge.
        if (item.isMystical()) {
            ((TextView) helper.getView(R.id.tv_nick_name)).setCompoundDrawables(null, null, null, null);
        } else {
            // The level badge is built from getAnr_lev() with setResType(true) and is attached as
            // the nickname's left drawable.
            Drawable drawable = LevelResManager.createRequest(mContext)
                    .setLevel(item.getAnr_lev())
                    .setResType(true)
                    .build().getDrawable();
            ((TextView) helper.getView(R.id.tv_nick_name)).setCompoundDrawables(drawable, null, null, null);
        }

        helper.N(R.id.tv_nick_name, MysticalBadge.buildDisplayName(item));
        // This is true only for the final row; with 10 items that is position 9. v_line gets false
        // there and true everywhere else.
        boolean lastPosition = helper.getAdapterPosition() == getItemCount() - 1;
        helper.R(R.id.v_line, !lastPosition);
    }
}
