/*
 * Renders one call record row: the avatar, name, user id, a type icon, the price, cost or income
 * lines chosen by call_type, the start time and the duration. Both SimpleDateFormat fields are
 * shared by all rows. durationFormat runs in UTC, so a number of seconds turned into a Date prints
 * as minutes and seconds rather than a local clock time.
 */
package com.cydero.m95xiu.linechat.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.w_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecordResultBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LineChatCallRecordAdapter extends BaseQuickAdapter<LineChatCallRecordResultBean.DataBean, BaseViewHolder> {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat durationFormat = new SimpleDateFormat("mm分钟ss秒");
    {
        // Without UTC, a zone offset by half an hour would shift every duration; 90 seconds at
        // +5:30 would print 31分钟30秒.
        durationFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }

    public LineChatCallRecordAdapter(int layoutResId, @Nullable List<LineChatCallRecordResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineChatCallRecordResultBean.DataBean item) {
        ImageHelper.loadCircleImage(mContext, item.getHead_image(), helper.getView(R.id.item_line_chat_call_record_head_iv), R.drawable.img_user_icon);
        helper.setText(R.id.item_line_chat_call_record_name_tv, item.getNickname());
        helper.setText(R.id.item_line_chat_call_record_id_tv, item.getUser_id());
        // Types 1 and 2 pass different drawables to the type view; any other value leaves that
        // view untouched.
        if (item.getType() == 1) {
            helper.w(R.id.item_line_chat_call_record_type_ib, R.drawable.icon_line_chat_call_record_type_video);
        } else if (item.getType() == 2) {
            helper.w(R.id.item_line_chat_call_record_type_ib, R.drawable.icon_line_chat_call_record_type_voice);
        }
        helper.setText(R.id.item_line_chat_call_record_price_tv, item.getPrice() + ResourceText.getText(R.string.line_chat_call_record_price));
        if (item.getCall_type() == 1) {
            helper.setText(R.id.item_line_chat_call_record_call_cost_tip_tv, mContext.getString(R.string.line_chat_call_record_call_cost));
            helper.setText(R.id.item_line_chat_call_record_gift_cost_tip_tv, mContext.getString(R.string.line_chat_call_record_gift_cost));
            // Positive spent amounts get a minus sign and zero stays bare, so 30 becomes -30 and 0
            // stays 0; the #coin# marker is passed through ResourceText.replaceGameAndCoin.
            String callCoinPrefix = item.getCall_gold() > 0 ? "-" : "";
            String giftCoinPrefix = item.getGift_gold() > 0 ? "-" : "";
            helper.setText(R.id.item_line_chat_call_record_call_cost_tv, ResourceText.replaceGameAndCoin(callCoinPrefix + item.getCall_gold() + "#coin#"));
            helper.setText(R.id.item_line_chat_call_record_gift_cost_tv, ResourceText.replaceGameAndCoin(giftCoinPrefix + item.getGift_gold() + "#coin#"));
        } else if (item.getCall_type() == 2) {
            helper.setText(R.id.item_line_chat_call_record_call_cost_tip_tv, mContext.getString(R.string.line_chat_call_record_call_income));
            helper.setText(R.id.item_line_chat_call_record_gift_cost_tip_tv, mContext.getString(R.string.line_chat_call_record_gift_income));
            // Income rows put a plus before positive diamond amounts and add no coin marker.
            String callCoinPrefix = item.getCall_diamond() > 0 ? "+" : "";
            String giftCoinPrefix = item.getGift_diamond() > 0 ? "+" : "";
            helper.setText(R.id.item_line_chat_call_record_call_cost_tv, callCoinPrefix + item.getCall_diamond());
            helper.setText(R.id.item_line_chat_call_record_gift_cost_tv, giftCoinPrefix + item.getGift_diamond());
        }
        // stime is in seconds; multiplying by 1000L works in long, giving the milliseconds Date
        // needs without int overflow.
        helper.setText(R.id.item_line_chat_call_record_date_tv, dateFormat.format(new Date(item.getStime() * 1000L)));
        long second = item.getCall_time();
        String timeStr;
        // Under an hour the UTC formatter prints minutes and seconds, so 125 gives 02分钟05秒; at
        // 3600 or more the mm field would wrap, so whole minutes are counted instead, and 3725
        // gives 62.
        if (second < 3600) {
            timeStr = durationFormat.format(new Date(item.getCall_time() * 1000L));
        } else {
            long minute = TimeUnit.SECONDS.toMinutes(item.getCall_time());
            // The seconds part after the minute count comes from w_2.B0 applied to call_time.
            timeStr = minute + "分钟" + w_2.B0(item.getCall_time()) + "秒";
        }
        helper.setText(R.id.item_line_chat_call_record_time_tv, timeStr);
    }
}
