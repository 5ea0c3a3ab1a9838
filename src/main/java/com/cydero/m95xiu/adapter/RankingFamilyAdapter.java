/*
 * Binds family ranking rows in a list, picking one of two layouts from each FamilyBean's item
 * type: type 1 for top rows and type 0 for ordinary rows. Every row gets the family avatar, name,
 * level mark and reputation. Top rows also get an avatar border colour and a crown picked from the
 * row's adapter position. Ordinary rows show that position as a one-based rank number.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

import java.util.List;

public class RankingFamilyAdapter extends BaseMultiItemQuickAdapter<FamilyBean, BaseViewHolder> {

    public RankingFamilyAdapter(List<FamilyBean> data) {
        super(data);
        // The item type values registered here must match what the data reports, because convert
        // chooses its branch by comparing against the same 1 and 0.
        addItemType(1, R.layout.item_ranking_family_top);
        addItemType(0, R.layout.item_ranking_family_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBean item) {

        CircleImageView avatar = helper.getView(R.id.iv_avatar);
        ImageHelper.loadImage(mContext, item.getFamilyUrl(), avatar, R.drawable.ic_default_head_new);

        TextView tv = helper.getView(R.id.tv_nickname);
        tv.setText(item.getFamilyName());

        ((FamilyMarkView) helper.getView(R.id.view_mark)).setLevelAndName(item.getFamilyLevel(), item.getBadgeName());

        tv = helper.getView(R.id.tv_reputation);
        tv.setText(item.getReputation() + " ");
        if (item.getItemType() == 1) {
            int resId = 0;
            int color = Color.WHITE;
            // Only positions 0, 1 and 2 set a colour and crown. A type 1 item at any other
            // position keeps a white border and gets crown resource 0.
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
            // Adapter positions start at 0, so the row at position 4 shows rank 5.
            tv.setText(String.valueOf(helper.getAdapterPosition() + 1));
        }

    }

}
