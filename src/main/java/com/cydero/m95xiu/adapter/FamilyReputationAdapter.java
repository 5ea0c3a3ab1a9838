/*
 * Fills a family reputation chart list in which the first row packs the top three families into
 * one NormalRankView2 and each later row shows one family's head image, level mark, name, rank
 * number and reputation. G ignores its item argument and picks entries from mData by row position.
 * getItemCount is overridden so the row count matches that offset mapping, and pageName is handed
 * on to the podium view.
 */
package com.cydero.m95xiu.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;
import com.cydero.m95xiu.view.NormalRankView2;

import java.util.List;

/**
 * Row 0 is a podium holding entries 0 to 2 of mData. A later row at position p shows entry p + 2 as
 * rank p + 3, so row 1 shows the fourth entry as rank 4.
 */
public class FamilyReputationAdapter extends BaseMultiItemQuickAdapter<FamilyBean, BaseViewHolder> {
    private String pageName;

    /**
     * Item type 1 is paired with family_charts_item_top and type 0 with family_charts_item.
     */
    public FamilyReputationAdapter(@Nullable List<FamilyBean> data, String pageName) {
        super(data);
        this.pageName = pageName;
        O1(1, R.layout.family_charts_item_top);
        O1(0, R.layout.family_charts_item);
    }

    @Override
    protected void G(BaseViewHolder helper, FamilyBean item) {
        if (helper.getAdapterPosition() == 0) {
            FamilyBean one = null;
            FamilyBean two = null;
            FamilyBean three = null;
            // The reads stop at the first missing index: with two entries, one and two are set,
            // three stays null, and setRank receives that null for slot 2.
            try {
                one = mData.get(0);
                two = mData.get(1);
                three = mData.get(2);
            } catch (IndexOutOfBoundsException e) {
                // fewer than three entries: the rest stay null
            }
            NormalRankView2 normalRankView2One = (NormalRankView2) helper.k(R.id.normalrankview);
            normalRankView2One.setRank(one, 0);
            normalRankView2One.setRank(two, 1);
            normalRankView2One.setRank(three, 2);
            normalRankView2One.setPageName(pageName);
        } else {
            FamilyBean rankBean = null;
            try {
                // Row 3 reads index 5 and its rank text is 6; an index past the end leaves
                // rankBean null and the row's views untouched.
                rankBean = mData.get(helper.getAdapterPosition() + 2);
            } catch (IndexOutOfBoundsException e) {
            }
            if (rankBean != null) {
                ImageView iv_head = (ImageView) helper.k(R.id.iv_head);
                ImageHelper.loadCroppedRounded(x, rankBean.getFamilyUrl(), iv_head, R.drawable.ic_default_coner_head, SizeUtils.dp2px(12.0F));
                FamilyMarkView familyMarkView = (FamilyMarkView) helper.k(R.id.view_mark);
                familyMarkView.setLevelAndName(rankBean.getFamilyLevel(), rankBean.getBadgeName());
                helper.N(R.id.tv_name, rankBean.getFamilyName());
                helper.N(R.id.tv_rank, (helper.getAdapterPosition() + 3) + "");
                SpannableStringBuilder builder = new SpannableStringBuilder("声望：");
                // The reputation value goes through SpanUtils.coloredTextRes with
                // new_style_main_color2 and is appended after the fixed label.
                builder.append(SpanUtils.coloredTextRes(x, rankBean.getReputation() + "", R.color.new_style_main_color2));
                ((TextView) helper.k(R.id.tv_reputation)).setText(builder, TextView.BufferType.SPANNABLE);
                // 最后一项的底线
                if (helper.getAdapterPosition() + 2 == mData.size() - 1) {
                    // Every other row gets true; with 10 entries, row 7 reads index 9, the last,
                    // and is the only row given false.
                    helper.R(R.id.buttom_line, false);
                } else {
                    helper.R(R.id.buttom_line, true);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Empty mData gives 0 rows and one to three entries give the podium alone. Otherwise the count
        // is size - 2: 10 entries give 8 rows, the podium plus entries 3 to 9.
        if (mData.size() < 1) {
            return 0;
        } else if (mData.size() < 4) {
            return 1;
        } else {
            return mData.size() - 2;
        }
    }
}
