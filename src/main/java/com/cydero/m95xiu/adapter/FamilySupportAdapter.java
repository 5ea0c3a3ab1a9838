/*
 * Fills one row per ContributionBean with a nickname, a round head image, a living or offline icon
 * and a contribution line, and handles the bottom line of the last row apart from the others.
 */
package com.cydero.m95xiu.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.live2.bean.ContributionBean;

import java.util.List;

public class FamilySupportAdapter extends BaseQuickAdapter<ContributionBean, BaseViewHolder> {

    public FamilySupportAdapter(@LayoutRes int layoutResId, @Nullable List<ContributionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void G(BaseViewHolder helper, ContributionBean item) {
        if (item != null) {
            helper.N(R.id.tv_name, item.getNickName());
            ImageHelper.loadCircleImage(x, item.getHeadUrl(), (ImageView) helper.k(R.id.iv_head), R.drawable.img_user_icon);
            // isLiving picks pc; any other state picks pc_offine.
            if (item.isLiving()) {
                helper.w(R.id.iv_living, R.drawable.pc);
            } else {
                helper.w(R.id.iv_living, R.drawable.pc_offine);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder("贡献值：");
            // The color span runs from 0 to the value's length, so it covers the whole
            // contribution value and none of the fixed label built before it.
            SpannableString span5 = new SpannableString(item.getContribution());
            span5.setSpan(
                    new ForegroundColorSpan(x.getResources().getColor(R.color.main_color)), 0,
                    span5.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            builder.append(span5);
            ((TextView) helper.k(R.id.tv_contribution)).setText(builder, TextView.BufferType.SPANNABLE);
            // With four items, position 3 is the only one passing false for line_bottom.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.R(R.id.line_bottom, false);
            } else {
                helper.R(R.id.line_bottom, true);
            }

        } else {
            // A null item only resets the head image to img_user_icon from an empty source; name,
            // icons, contribution and line keep whatever the reused row last held.
            ImageHelper.loadCircleImage(x, "", (ImageView) helper.k(R.id.iv_head), R.drawable.img_user_icon);
        }
    }
}
