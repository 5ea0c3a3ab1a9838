/*
 * Fills rows of the fixed item_privilege_level layout from TabStyleBean.DetailItem entries. Each
 * item's image URL is passed to ImageHelper.loadImage with the iv_icon view, and its name goes
 * with tv_title. Unlike the function list, no description is shown.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.live2.bean.TabStyleBean;

import java.util.List;

public class PrivilegeLevelAdapter extends BaseQuickAdapter<TabStyleBean.DetailItem, BaseViewHolder> {

    public PrivilegeLevelAdapter(@Nullable List<TabStyleBean.DetailItem> data) {
        super(R.layout.item_privilege_level, data);
    }

    @Override
    protected void G(BaseViewHolder helper, TabStyleBean.DetailItem item) {
        ImageHelper.loadImage(x, item.getImage(), helper.k(R.id.iv_icon));
        helper.N(R.id.tv_title, item.getName());
    }
}
