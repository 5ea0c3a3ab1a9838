/*
 * Binds each GiftRankBean row of the weekly gift ranking. For a real gift, it looks up the loaded
 * gift to fill the icon and name, writes the rank as a Chinese ordinal, and builds the
 * received-count line. The first-ranked row states only this week's count; every other row also
 * states how many more are needed to pass first place. Under an outdated overlay, the count and
 * gap numbers are wrapped in cfffed428 coloured spans via SpanUtils; otherwise they are appended
 * as they are.
 */
package com.cydero.m95xiu.live2.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.GiftRankBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.SpanUtils;

import java.util.List;

/**
 * 本周礼物排行榜adapter
 */
public class WeekRankAdapter extends BaseQuickAdapter<GiftRankBean,BaseViewHolder> {

    /**
     * Index 0 is rank 1; toChineseRank only indexes into it when it holds at least ten entries.
     */
    private String[] chineseNumbers = {
            "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"
    };

    public WeekRankAdapter(@LayoutRes int layoutResId, @Nullable List<GiftRankBean> data) {
        super(layoutResId, data);
    }

    /**
     * 把名次转换为中文数字，不在1到10之间时返回"N"
     */
    private String toChineseRank(String ranking) {
        // Stays 0 when parsing throws for a null, empty or non-numeric ranking, which then falls
        // through to "N". For example, "3" gives index 2, while "11" and "abc" both give "N".
        int toIntegral = 0;
        try{
            toIntegral = Integer.parseInt(ranking);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (toIntegral > 0 && toIntegral <= 10 && chineseNumbers != null && chineseNumbers.length >= 10) {
            return  chineseNumbers[toIntegral - 1];
        }
        return "N";
    }


    @Override
    protected void G(BaseViewHolder helper, GiftRankBean item) {
        // Rows with gift id 0 hide the icon, name and rank, and clear the counts.
        if(item.getGiftId() != 0){
            // Only adapter position 0 passes true for v_view_top; every other row passes false, so
            // a recycled view does not carry the first row's state.
            if(helper.getAdapterPosition() == 0){
                helper.R(R.id.v_view_top,true);
            }else {
                helper.R(R.id.v_view_top,false);
            }
            // Passed true again because a recycled view may come from a gift-id-0 row, where these
            // three were passed false.
            helper.R(R.id.iv_gift,true);
            helper.R(R.id.tv_gift_name,true);
            helper.R(R.id.tv_current_rank,true);
            GiftBean giftBean = GiftManager.getInstance().getLoadedGift(item.getGiftId());
            // The gift may not be loaded yet; in that case the icon and name are reset.
            if(giftBean != null){
                ImageHelper.loadImage(x, giftBean.getGiftImage(), (ImageView) helper.k(R.id.iv_gift),
                        R.drawable.live_gift_thumb_default);
                helper.N(R.id.tv_gift_name,giftBean.getGiftName());
            }else {
                ImageHelper.loadImage(x, "", (ImageView) helper.k(R.id.iv_gift), R.drawable.live_gift_thumb_default);
                helper.N(R.id.tv_gift_name,"");
            }
            // getRanking() must not be null here, because equals is called on it. Rank "1" leaves
            // out the gap clause because no row is ahead of it.
            if(item.getRanking().equals("1")){
                ((TextView)helper.k(R.id.tv_current_rank)).setText("第" + toChineseRank(item.getRanking()) + "名");
                SpannableStringBuilder builder = new SpannableStringBuilder("本周收到 ");
                builder.append(AppEnviron.isOverlayOutdated() ? SpanUtils.coloredTextRes(x,item.getGiftCount(),R.color.cfffed428) : item.getGiftCount());
                builder.append(" 个");
                ((TextView)helper.k(R.id.tv_receive_count)).setText(builder, TextView.BufferType.SPANNABLE);
            }else {
                ((TextView)helper.k(R.id.tv_current_rank)).setText("第" + toChineseRank(item.getRanking()) + "名", TextView.BufferType.SPANNABLE);
                SpannableStringBuilder builder = new SpannableStringBuilder("本周收到 ");
                builder.append(AppEnviron.isOverlayOutdated() ? SpanUtils.coloredTextRes(x,item.getGiftCount(),R.color.cfffed428) : item.getGiftCount());
                // With rank "2", count 5 and gap 3, the rows read "第二名" and "本周收到 5 个，超越第一名还差 3
                // 个".
                builder.append(" 个，超越第一名还差 ");
                builder.append(AppEnviron.isOverlayOutdated() ? SpanUtils.coloredTextRes(x,item.getGiftGap(),R.color.cfffed428) : item.getGiftGap());
                builder.append(" 个");
                ((TextView)helper.k(R.id.tv_receive_count)).setText(builder, TextView.BufferType.SPANNABLE);
            }
        }else {
            // tv_receive_count is not passed to the same call; it stays in place and only its text
            // is emptied.
            helper.R(R.id.iv_gift,false);
            helper.R(R.id.tv_gift_name,false);
            helper.R(R.id.tv_current_rank,false);
            ((TextView)helper.k(R.id.tv_receive_count)).setText("");
        }
    }
}
