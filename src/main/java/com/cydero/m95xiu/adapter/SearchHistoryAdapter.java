/*
 * Shows each saved search keyword in the layout passed to the constructor, which must contain
 * tv_item_search_history.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.db.bean.SearchHistoryBean;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {
    public SearchHistoryAdapter(int layoutResId, @Nullable List<SearchHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        // Null entries are skipped, leaving whatever the recycled row showed before.
        if (item != null) {
            helper.setText(R.id.tv_item_search_history, item.getKeyword());
        }
    }
}
