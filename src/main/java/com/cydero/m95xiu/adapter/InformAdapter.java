/*
 * Fills one row per NoticeBean with its content and an icon chosen by isEnabled, passing the ids
 * tv_item_inform_content and iv_item_inform_checked to the holder's N and w.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.bean.NoticeBean;

import java.util.List;

public class InformAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    public InformAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.N(R.id.tv_item_inform_content, item.getContent());

        // Enabled notices get inform_type_select_icon, and all others get inform_type_icon.
        int img = item.isEnabled() ? R.drawable.inform_type_select_icon : R.drawable.inform_type_icon;
        helper.w(R.id.iv_item_inform_checked, img);
    }
}
