/*
 * Fills one gift record row with a gift image and a title built from the gift name, an optional
 * colored tag and the count. It also shows the price with a coin label, the sender's nickname and
 * the hour and minute of the record. Whether the row is at position 0 is passed to helper.R with
 * the v_view_top view.
 */
package com.cydero.m95xiu.balance.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.entity.GiftRecord;
import com.cydero.m95xiu.live2.util.SpanUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftRecord, BaseViewHolder> {
    public GiftRecordAdapter(@LayoutRes int layoutResId, @Nullable List<GiftRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftRecord item) {
        if (item == null || helper == null) return;
        helper.R(R.id.v_view_top, (helper.getAdapterPosition() == 0));

        // The image is loaded only while the adapter holds a context, with live_gift_thumb_default
        // passed along.
        if (null != mContext) {
            ImageHelper.loadImage(mContext, item.getGiftImage(), (ImageView) helper.getView(R.id.imgv_gift), R.drawable.live_gift_thumb_default);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(item.getGiftName());

        if (item.isSale()){
            CharSequence sale = SpanUtils.coloredText("（首次）", Color.parseColor("#ff2a7a"));
            sb.append(sale);
        }

        // Example: name "Rose", isSale true and count 3 give "Rose（首次） x3", with only the tag
        // colored.
        sb.append(" x").append(String.valueOf(item.getCount()));

        helper.setText(R.id.tv_gift_name, sb);

        helper.setText(R.id.tv_coins, item.getPrice() + ResourceText.replaceGameAndCoin(" #coin#"));
        helper.setText(R.id.tv_user_name, item.getNickname());
        // createTime is read as seconds, and multiplying by 1000L makes the product a long in
        // milliseconds. Only a 24-hour HH:mm in the device's default zone is shown.
        helper.setText(R.id.tv_time, new SimpleDateFormat("HH:mm").format(new Date(item.getCreateTime() * 1000L)));
    }
}
