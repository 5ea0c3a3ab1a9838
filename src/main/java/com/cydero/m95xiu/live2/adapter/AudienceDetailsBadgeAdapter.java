/*
 * Shows each GiftEffectBean as a badge: BadgeResManager builds a spannable from the bean's id, and
 * that spannable becomes the text of item_audience_details_iv.
 */
package com.cydero.m95xiu.live2.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.manager.BadgeResManager;

import java.util.List;

public class AudienceDetailsBadgeAdapter extends BaseQuickAdapter<GiftEffectBean, BaseViewHolder>{
    public AudienceDetailsBadgeAdapter(@Nullable List<GiftEffectBean> data) {
        super(R.layout.item_audicen_details_badge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftEffectBean item) {
        // Here hold is always true and the badge is 30 dp square, where BadgeAdapter uses each
        // bean's loaded flag and 25 dp. The dp size is converted to pixels for the screen's
        // density.
        helper.setText(R.id.item_audience_details_iv,
            BadgeResManager.newOptions(this.mContext)
                .setId(item.getId())
                .setHold(true)
                .setWidth(SizeUtils.dp2px(30.0F)).setHeight(SizeUtils.dp2px(30.0F))
                .load().createSpannable());
    }
}
