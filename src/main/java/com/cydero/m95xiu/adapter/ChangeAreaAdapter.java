/*
 * Shows each CityBean as a single row whose item_change_area_tv text displays the city name. The
 * caller supplies the row layout through the constructor.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.CityBean;

import java.util.List;

public class ChangeAreaAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public ChangeAreaAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {

        helper.setText(R.id.item_change_area_tv, item.getName());
        helper.c(R.id.item_change_area_tv);
    }

}
