/*
 * Renders one detailed gift wall row: the gift image, found by gift id among GiftManager's loaded
 * gifts; the sender's round avatar; a send-count label with the number in color; the gift name;
 * the price; and the sender's nickname.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.linechat.bean.GiftWallDetailBean;
import com.cydero.m95xiu.live2.manager.GiftManager;

import java.util.List;

public class GiftWallDetailAdapter extends BaseQuickAdapter<GiftWallDetailBean, BaseViewHolder> {
    public GiftWallDetailAdapter(int layoutResId, @Nullable List<GiftWallDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftWallDetailBean item) {
        // The image is emptied when the gift is not found among the loaded gifts or has no image.
        GiftBean giftBean = GiftManager.getInstance().getLoadedGift(item.getGift_id());
        if (giftBean != null && !TextUtils.isEmpty(giftBean.getGiftImage())) {
            ImageHelper.loadImage(mContext, giftBean.getGiftImage(), helper.getView(R.id.item_gift_wall_detail_gift_iv), 0);
        } else {
            ImageHelper.loadImage(mContext, "", helper.getView(R.id.item_gift_wall_detail_gift_iv), 0);
        }
        // The avatar is loaded only when a head image path is set, with img_user_icon passed as
        // the fallback drawable.
        if (!TextUtils.isEmpty(item.getHead_image())) {
            ImageHelper.loadCircleImage(mContext, item.getHead_image(), helper.getView(R.id.item_gift_wall_detail_user_avatar_iv), R.drawable.img_user_icon);
        }
        String str = mContext.getResources().getString(R.string.gift_wall_send);
        // The count is appended straight after the gift_wall_send text with no separator.
        SpannableString sendNumSpan = new SpannableString(str + item.getGift_count());
        // Only the appended count is colored: a label of length 4 and count 12 give text of length
        // 6, and indexes 4 to 6 take the color.
        sendNumSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1B44")), str.length(), sendNumSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.item_gift_wall_detail_gift_num_tv, sendNumSpan);
        // The gift name goes to the view whose id ends in price_tv, and the price goes to the coin
        // view.
        helper.setText(R.id.item_gift_wall_detail_gift_price_tv, item.getGift_name());
        helper.setText(R.id.item_gift_wall_detail_gift_coin_tv, "" + item.getPrice());
        helper.setText(R.id.item_gift_wall_detail_user_name_tv, item.getNickname());
    }
}
