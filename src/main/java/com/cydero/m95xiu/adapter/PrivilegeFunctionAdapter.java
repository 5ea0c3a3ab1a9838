/*
 * Fills rows of the fixed item_privilege_function layout from TabStyleBean.DetailItem entries.
 * Each item's image URL is passed to ImageHelper.loadImage with the iv_icon view, and its name and
 * description go with the tv_title and tv_content ids. The layout id is set in the constructor, so
 * callers supply only the data list, which may be null.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.live2.bean.TabStyleBean;

import java.util.List;

public class PrivilegeFunctionAdapter extends BaseQuickAdapter<TabStyleBean.DetailItem, BaseViewHolder> {

    public PrivilegeFunctionAdapter(@Nullable List<TabStyleBean.DetailItem> data) {
        super(R.layout.item_privilege_function, data);
    }

    @Override
    protected void G(BaseViewHolder helper, TabStyleBean.DetailItem item) {
        ImageHelper.loadImage(x, item.getImage(), helper.k(R.id.iv_icon));
        helper.N(R.id.tv_title, item.getName());
        helper.N(R.id.tv_content, item.getDesc());
    }
}
