/*
 * Shows three fixed VIP cards at positions 0 to 2 and labels each one as in use or not yet opened.
 * getVipCard maps a type to a card by subtracting 1, so type 1 is position 0 and any type outside
 * 1 to 3 gives null.
 */
package com.cydero.m95xiu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.TabStyleBean;

import java.util.ArrayList;
import java.util.List;

public class VipCardAdapter extends BaseQuickAdapter<TabStyleBean, BaseViewHolder> {

    public VipCardAdapter() {
        // The three cards are added to the list that getData returns, so the list passed to the
        // base class here must be mutable.
        super(R.layout.item_vip_card, new ArrayList());
        List<TabStyleBean> data = getData();
        data.add(new TabStyleBean(1, R.drawable.bg_card_vip, R.drawable.bg_vip_state_vip, 0xff7d5227));
        data.add(new TabStyleBean(2, R.drawable.bg_card_svip, R.drawable.bg_vip_state_svip, 0xff33187f));
        data.add(new TabStyleBean(3, R.drawable.bg_card_dvip, R.drawable.bg_vip_state_dvip, 0xfff0f0f0));
    }

    @Override
    protected void convert(BaseViewHolder helper, TabStyleBean item) {
        helper.w(R.id.iv_background, item.getIconRes());
        helper.r(R.id.tv_tag, item.getBackgroundRes());
        helper.O(R.id.tv_des, item.getTextColor());
        // A card whose rank is above 0 is shown as in use, with that rank formatted into
        // title_vip_tips2.
        if (item.getRank() > 0) {
            helper.setText(R.id.tv_tag, "使用中");
            helper.setText(R.id.tv_des, ResourceText.getRequestUrlFormatted(R.string.title_vip_tips2, item.getRank()));
        } else {
            BaseUser user = UserManager.getInstance().getUser();
            // Otherwise a card is in use when the user's vipType equals its position plus 1. For
            // example, vipType 2 marks the second card and shows vipExpires, while vipType 0 marks
            // none and every card shows 未开通.
            if (user.getVipType() > 0 && user.getVipType() == helper.getAdapterPosition() + 1) {
                helper.setText(R.id.tv_tag, "使用中");
                helper.setText(R.id.tv_des, ResourceText.getRequestUrlFormatted(R.string.title_vip_tips2, user.getVipExpires()));
            } else {
                helper.setText(R.id.tv_tag, "未开通");
                helper.setText(R.id.tv_des, ResourceText.getRequestUrl(R.string.title_vip_tips));
            }
        }
    }

    public TabStyleBean getVipCard(int type) {
        List<TabStyleBean> data = getData();
        int index = type - 1;
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

}
