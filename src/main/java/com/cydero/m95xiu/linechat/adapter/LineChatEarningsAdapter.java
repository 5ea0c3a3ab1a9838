/*
 * Binds one earnings record per row: avatar, nickname, user id, a call-type icon, price, call and
 * gift diamond costs, whether free answer time was used, the start date and the call length. Times
 * arrive as seconds and are formatted with the two SimpleDateFormat fields that each adapter
 * instance keeps.
 */
package com.cydero.m95xiu.linechat.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.w_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.linechat.bean.LineChatEarningsBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LineChatEarningsAdapter extends BaseQuickAdapter<LineChatEarningsBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Formats the record's start time as a full date and time in the device's default time zone.
     */
    private java.text.SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Formats an elapsed length, not a moment. The Date is built from the length in milliseconds,
     * and UTC keeps the local offset from being added, so 125 s gives "02分钟05秒". The minute field
     * wraps after 59, which is why convert takes another path from one hour up.
     */
    private SimpleDateFormat durationFormat = new SimpleDateFormat("mm分钟ss秒");
    {
        // The instance initializer runs before the constructor body, so the zone is set before the
        // first convert.
        durationFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }

    public LineChatEarningsAdapter(int layoutResId, @Nullable List<LineChatEarningsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineChatEarningsBean.DataBean.ListBean item) {
        //头像
        ImageHelper.loadImage(mContext, item.getHead_image(),
                helper.getView(R.id.item_line_chat_earnings_head_iv), R.drawable.img_user_icon);

        //昵称
        helper.setText(R.id.item_line_chat_earnings_name_tv, item.getNickname());

        //用户id
        helper.setText(R.id.item_line_chat_earnings_id_tv, item.getUser_id());

        // 根据记录类型，修改左侧图标
        //type=1为视频通话，2为语音通话
        if (item.getType().equals("1")) {
            // getType must not be null because equals is called on it. "1" gives the video icon
            // and "2" the voice icon.
            helper.w(R.id.item_line_chat_earnings_type_ib, R.drawable.icon_line_chat_call_record_type_video);
        } else if (item.getType().equals("2")) {
            helper.w(R.id.item_line_chat_earnings_type_ib, R.drawable.icon_line_chat_call_record_type_voice);
        }

        // The price is followed by a localized unit text.
        helper.setText(R.id.item_line_chat_earnings_price_tv, item.getPrice() + ResourceText.getText(R.string.line_chat_call_record_price));

        //本次聊天消耗
        helper.setText(R.id.item_line_chat_earnings_call_cost_tv, item.getCall_diamond());

        //本次送出礼物消耗
        helper.setText(R.id.item_line_chat_earnings_gift_cost_tv, item.getGift_diamond() + "");

        //本次使用接听时长
        String isContains = "0".equals(item.getUse_free())
                ? mContext.getString(R.string.line_chat_call_record_no_contains)
                : mContext.getString(R.string.line_chat_call_record_contains);
        // A use_free of "0" selects the "no contains" text. Any other value, including null,
        // selects "contains", since "0".equals accepts null.
        helper.setText(R.id.item_line_chat_earnings_free_time_tv, isContains);

        // The same use_free value fills the placeholder in the free-minutes text.
        String text = String.format(ResourceText.getText(R.string.line_chat_call_record_free_min), item.getUse_free());
        helper.setText(R.id.item_line_chat_earnings_free_time_tip_tv, text);

        //日期
        String date = dateFormat.format(new Date(item.getStime() * 1000L));
        // stime is in seconds. Multiplying by 1000L gives the milliseconds Date expects and keeps
        // the product in long arithmetic.
        helper.setText(R.id.item_line_chat_earnings_date_tv, date);

        //本次聊天时长
        long call_time = item.getCall_time() ;
        // Below 3600 s the formatter is used, so 125 gives "02分钟05秒". From 3600 up the minutes
        // come from TimeUnit, so 3725 gives 62, followed by "分钟", the value from w_2.B0 and "秒".
        String duration = call_time < 3600 ?
                durationFormat.format(new Date(item.getCall_time() * 1000L)) :
                TimeUnit.SECONDS.toMinutes(item.getCall_time()) + "分钟" + w_2.B0(item.getCall_time()) + "秒";
        helper.setText(R.id.item_line_chat_earnings_time_tv, duration);

    }
}
