/*
 * Binds prize gift rows for the shooting game in two view types, 0 and 1. Each row looks up its
 * GiftBean in GiftManager by gift id to get the image, and shows the count with an "x" in front,
 * so 3 becomes "x3". Only type 0 also shows the prize's name. If GiftManager has no gift for the
 * id, no image is loaded but the texts are still set. View types other than 0 and 1 bind nothing.
 */
package com.cydero.m95xiu.live2.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.manager.GiftManager;

import java.util.List;

/**
 * ShootPrize Adapter
 */

public class ShootPrizeAdapter extends BaseMultiItemQuickAdapter<ShootingGameBean.PrizeGiftsBean, BaseViewHolder> {


    public ShootPrizeAdapter(@Nullable List<ShootingGameBean.PrizeGiftsBean> data) {
        super(data);
        O1(0, R.layout.item_shoot_prize_single);
        O1(1, R.layout.item_shoot_prize_multiple);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShootingGameBean.PrizeGiftsBean item) {

        // Looked up once per bind, before the switch, because both view types use it.
        GiftBean bean = GiftManager.getInstance().getGiftById(item.getGift_id());

        switch (helper.getItemViewType()) {
            case 0:
                if (bean != null) {
                    ImageHelper.loadImage(mContext, bean.getGiftImage(), (ImageView) helper.getView(R.id.iv_item_shoot_prize_single_gift));
                }
                helper.setText(R.id.tv_item_shoot_prize_single_count, "x" + item.getAcount());
                helper.setText(R.id.tv_item_shoot_prize_single_name, item.getGift_name());

                break;
            case 1:

                if (bean != null) {
                    ImageHelper.loadImage(mContext, bean.getGiftImage(), (ImageView) helper.getView(R.id.iv_item_shoot_prize_multiple_gift));
                }
                helper.setText(R.id.tv_item_shoot_prize_multiple_count, "x" + item.getAcount());
                break;
        }
    }
}
