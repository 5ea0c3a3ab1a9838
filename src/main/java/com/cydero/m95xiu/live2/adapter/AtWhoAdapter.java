/*
 * BaseQuickAdapter listing WSChater entries, writing each one's nickname into a row whose layout
 * the caller supplies.
 */
package com.cydero.m95xiu.live2.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.List;

public class AtWhoAdapter extends BaseQuickAdapter<WSChater, BaseViewHolder> {
    /**
     * The layout passed in must contain item_at_who_name_tv and item_at_who_top_line, because
     * convert looks up both on every bind.
     */
    public AtWhoAdapter(int layoutResId, @Nullable List<WSChater> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WSChater item) {
        helper.setText(R.id.item_at_who_name_tv, item.getNickName());
        // the top divider line is shown only for the first item
        helper.R(R.id.item_at_who_top_line, helper.getAdapterPosition() == 0);
    }
}
