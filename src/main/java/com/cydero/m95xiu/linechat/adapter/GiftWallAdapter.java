/*
 * Renders each gift wall entry as a gift image and a count label. The image is found by gift id
 * among GiftManager's loaded gifts.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.linechat.bean.GiftWallDetailBean;
import com.cydero.m95xiu.live2.manager.GiftManager;

import java.util.List;

public class GiftWallAdapter extends BaseQuickAdapter<GiftWallDetailBean, BaseViewHolder> {
    public GiftWallAdapter(int layoutResId, @Nullable List<GiftWallDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftWallDetailBean item) {
        // Gifts that are not loaded, or that have an empty image, get an empty image. The count
        // is still set.
        GiftBean giftBean = GiftManager.getInstance().getLoadedGift(item.getGift_id());
        // The loaded gift is used only when it exists and its image path is not empty.
        if (giftBean != null && !TextUtils.isEmpty(giftBean.getGiftImage())) {
            ImageHelper.loadImage(mContext,giftBean.getGiftImage(),helper.getView(R.id.item_gift_wall_iv),0);
        } else {
            ImageHelper.loadImage(mContext, "", helper.getView(R.id.item_gift_wall_iv), 0);
        }
        // The count gets an x prefix, so a count of 5 reads x5.
        helper.setText(R.id.item_gift_wall_tv, "x" + item.getGift_count());
    }
}
