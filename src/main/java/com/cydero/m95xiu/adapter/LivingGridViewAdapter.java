/*
 * Binds each AnchorBean into a grid cell of live anchors: convert gives the cover image and its
 * overlay one shared height, loads the cover, and fills audience, name, mood badge, mode icon and
 * ranking badge from the bean. Holders are recycled, so each optional view is set to visible in
 * one branch and gone in the other, and no state carries over from a previous anchor. Tapping the
 * overlay opens that anchor's room through LiveJumpUtil.
 */
package com.cydero.m95xiu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

import java.util.List;

public class LivingGridViewAdapter extends BaseQuickAdapter<AnchorBean, BaseViewHolder> {
    /**
     * Recomputed on every bind and read only inside convert.
     */
    private int imageHeight;

    public LivingGridViewAdapter(@LayoutRes int layoutResId, @Nullable List<AnchorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorBean anchor) {
        // tv_city may be missing from the layout, hence the null check; when present it is always
        // hidden.
        View city = helper.getView(R.id.tv_city);
        if (city != null) city.setVisibility(View.GONE);
        // Half the t_2.p value, minus 2.5dp, divided by 1.1 and truncated: with 1080 and 2.5dp as
        // 8px, (540 - 8) / 1.1 = 483.6 gives 483.
        imageHeight = (int) ((t_2.p(mContext) / 2 - SizeUtils.dp2px(2.5f)) / 1.1);
        //设置直播状态封面高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) helper.getView(R.id.iv_anchor_img).getLayoutParams();
        lp.height = imageHeight;
        helper.getView(R.id.iv_anchor_img).setLayoutParams(lp);

        // The overlay gets the same height so its click area covers the whole image.
        RelativeLayout.LayoutParams lp_coverage = (RelativeLayout.LayoutParams) helper.getView(R.id.iv_coverage).getLayoutParams();
        lp_coverage.height = imageHeight;
        helper.getView(R.id.iv_coverage).setLayoutParams(lp_coverage);

        ImageHelper.loadImage(mContext, anchor.getNew_anr_show_img_url(), (ImageView) helper.getView(R.id.iv_anchor_img), 0);
        //在线与离线的状态
        if (anchor.isLiving()) {
            // Counts of 10000 or more show the string resource instead of a number; 9999 shows
            // "9999 人".
            String audience = anchor.getAnr_audience_count() >= 10000 ? ResourceText.getRequestUrl(R.string.anchor_a_lot_of_people) : anchor.getAnr_audience_count() + " 人";
            helper.setText(R.id.tv_audience_num, audience);
        } else {
            helper.setText(R.id.tv_audience_num, R.string.anchor_resting);
        }
        //主播名字
        helper.setText(R.id.tv_anchor_name, anchor.getNickName());
        //主播情绪
        if (!TextUtils.isEmpty(anchor.getNew_deck_url())) {
            helper.getView(R.id.iv_moods).setVisibility(View.VISIBLE);
            ImageHelper.loadImage(mContext, anchor.getNew_deck_url(), (ImageView) helper.getView(R.id.iv_moods), R.drawable.transparent);
        } else {
            helper.getView(R.id.iv_moods).setVisibility(View.GONE);
        }
        // Shown only for a live anchor in live mode 2; an offline anchor hides it whatever its
        // mode.
        if (anchor.getLiveMode() == 2 && anchor.isLiving()) {
            helper.getView(R.id.iv_phiving).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_phiving).setVisibility(View.GONE);
        }
        //直播间热度排行
        int lev = anchor.getRankingLev();
        // Levels 1 to 3 each pick a badge image; any other level, including 0, hides the badge.
        switch (lev) {
            case 1:
                helper.getView(R.id.iv_rankingLev).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_rankingLev, R.drawable.live_ranking1);
                break;
            case 2:
                helper.getView(R.id.iv_rankingLev).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_rankingLev, R.drawable.live_ranking2);
                break;
            case 3:
                helper.getView(R.id.iv_rankingLev).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_rankingLev, R.drawable.live_ranking3);
                break;
            default:
                helper.getView(R.id.iv_rankingLev).setVisibility(View.GONE);
                break;
        }
        //点击事件
        helper.getView(R.id.iv_coverage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveJumpUtil.openBaseAnchorRoom(mContext, anchor);
            }
        });
    }
}
