/*
 * Fills each row of an anchor's call record list with the date, the total earnings from all_gold,
 * and a free-count line formatted from free_time.
 */
package com.cydero.m95xiu.linechat.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecord4AnchorResultBean;

import java.util.List;

public class LineChatCallRecord4AnchorAdapter extends BaseQuickAdapter<LineChatCallRecord4AnchorResultBean.DataBean.ListBean, BaseViewHolder> {
    public LineChatCallRecord4AnchorAdapter(int layoutResId, @Nullable List<LineChatCallRecord4AnchorResultBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineChatCallRecord4AnchorResultBean.DataBean.ListBean item) {
        helper.setText(R.id.item_line_chat_call_record_4anchor_date_tv, item.getDate());
        // Appending an empty string turns the value into text, so setText takes its
        // character-sequence form and does not read the number as a string resource id.
        helper.setText(R.id.item_line_chat_call_record_4anchor_total_earning_tv, item.getAll_gold() + "");
        helper.setText(R.id.item_line_chat_call_record_4anchor_free_count_tv, mContext.getResources().getString(R.string.line_chat_call_record_free_count, item.getFree_time()));
    }
}
