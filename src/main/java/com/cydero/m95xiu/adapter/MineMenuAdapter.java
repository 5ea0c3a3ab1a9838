/*
 * Binds each ConfigItemBean into an item_mine_menu row, passing its count to the iv_icon view, its
 * name to tv_title and its enabled flag to the iv_new view.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.ConfigItemBean;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<ConfigItemBean, BaseViewHolder> {
    public MineMenuAdapter(@Nullable List<ConfigItemBean> data) {
        super(R.layout.item_mine_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigItemBean item) {
        holder.w(R.id.iv_icon, item.getCount());
        holder.setText(R.id.tv_title, item.getName());
        holder.t(R.id.iv_new,item.isEnabled());
    }
}
