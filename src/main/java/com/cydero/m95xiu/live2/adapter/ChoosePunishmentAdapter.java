/*
 * BaseQuickAdapter listing PkPunishBean.PunishItem entries, showing each item's punishment text in
 * tv_item_choose_punishment.
 */
package com.cydero.m95xiu.live2.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.PkPunishBean;

import java.util.List;

public class ChoosePunishmentAdapter extends BaseQuickAdapter<PkPunishBean.PunishItem, BaseViewHolder> {
    /**
     * The layout passed in must contain tv_item_choose_punishment, which convert fills on every
     * bind.
     */
    public ChoosePunishmentAdapter(int layoutResId, @Nullable List<PkPunishBean.PunishItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkPunishBean.PunishItem item) {
        helper.setText(R.id.tv_item_choose_punishment, item.getPunish());
    }
}
