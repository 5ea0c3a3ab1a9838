/*
 * Shows each TitleBean as a tab row in item_live_tab, with its title name in upper case.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.db.entity.TitleBean;

import java.util.List;

public class LiveMainHotAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {

    public LiveMainHotAdapter(@Nullable List<TitleBean> data) {
        super(R.layout.item_live_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        // toUpperCase uses the default locale, and getTitleName must not return null.
        helper.N(R.id.tv_title, item.getTitleName().toUpperCase());
    }
}
