/*
 * Binds each NamedId to a badge row, putting its name on tv_item_user_info_badge and a spannable
 * built by BadgeResManager from its id on iv_item_user_info_badge.
 */
package com.cydero.m95xiu.avclip.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.manager.BadgeResManager;
import com.cydero.m95xiu.play.model.NamedId;

import java.util.List;

public class UserInfoSubBadgeAdapter extends BaseQuickAdapter<NamedId, BaseViewHolder> {

    public UserInfoSubBadgeAdapter(List<NamedId> data) {
        super(R.layout.item_user_info_sub_badge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NamedId item) {
        // The image id is also handed to helper.N, and it receives the result of createSpannable
        // rather than an image loaded by ImageHelper.
        helper.N(R.id.tv_item_user_info_badge, item.getName());
        // Badge image for the item's id at SizeUtils.dp2px(36) by SizeUtils.dp2px(36), with the manager's default
        // fallback.
        helper.N(R.id.iv_item_user_info_badge, BadgeResManager.newOptions(this.x)
                .setId(item.getId())
                .setWidth(SizeUtils.dp2px(36))
                .setHeight(SizeUtils.dp2px(36))
                .load().createSpannable());
    }
}
