/*
 * Binds AnchorBean rows for an anchor list: a rounded avatar, the nickname with a level badge, a
 * line for a fans badge or remaining guard days, a live-mode icon, a bottom divider on every row
 * but the last, and, when showLineChat is set, a line-chat status label. showGuardDays and
 * showFansBadge are fixed by the four-argument constructor, and the two-argument one leaves both
 * false. showLineChat starts false, changes only through its setter, and is read on each bind, so
 * rows must be rebound to reflect a change.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.RichTextUtils;

import java.util.List;

public class NormalAnchorAdapter extends BaseQuickAdapter<AnchorBean,BaseViewHolder> {

    private boolean showLineChat;
    private boolean showGuardDays;
    private boolean showFansBadge;


    public NormalAnchorAdapter(@LayoutRes int layoutResId, List<AnchorBean> data) {
        super(layoutResId, data);
    }

    /**
     * Chains to the two-argument constructor first, then sets the two display flags.
     */
    public NormalAnchorAdapter(@LayoutRes int layoutResId, List<AnchorBean> data,boolean showGuardDays,boolean showFansBadge) {
        this(layoutResId, data);
        this.showGuardDays = showGuardDays;
        this.showFansBadge = showFansBadge;
    }

    @Override
    protected void G(BaseViewHolder helper, AnchorBean item) {


        /*
         * 头像
         */
        ImageView iv_head = (ImageView) helper.k(R.id.iv_head);
        // The corner radius is 12dp converted to pixels for the current screen density.
        ImageHelper.loadCroppedRounded(x, item.getHeadUrl(1), iv_head,R.drawable.ic_default_coner_head, SizeUtils.dp2px(12.0F));


        /*
         * 昵称
         */
        TextView tv_nick_name = (TextView) helper.k(R.id.tv_nick_name);
        // Any failure while building the level drawable is printed and skipped, so the nickname
        // below is still set.
        try {
            Drawable drawable = LevelResManager.createRequest(x).setLevel(item.getAnr_lev()).build().getDrawable();
            tv_nick_name.setCompoundDrawables(drawable,null,null,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.N(R.id.tv_nick_name,item.getNickName(1));


        /*
         * 守护天数显示  或  粉丝标签展示
         */
        if (showFansBadge) {
        // 粉丝牌优先于守护时间
            helper.R(R.id.tv_guard_time,true);
            // A null getResource() falls back to an empty image string instead of failing.
            CharSequence fansBadgeText = RichTextUtils.createFansBadgeText(LokApp.app(), Integer.toString(item.getFans_level()), item.getFans_badge_name(), LiveChatSizes.chatSize15, 1, item.getResource() != null ? item.getResource().getFansBadgeImg() : "");
            helper.N(R.id.tv_guard_time, fansBadgeText);
        } else if (!TextUtils.isEmpty(item.getGuardDaysDes()) && showGuardDays) {
            helper.R(R.id.tv_guard_time,true);
            helper.N(R.id.tv_guard_time, "剩余" + item.getGuardDaysDes());
        } else {
            helper.t(R.id.tv_guard_time,false);
        }


        /*
         * 图标，pc或者手机
         */
        if (item.isLiving()) {
            if (item.getLiveMode() == 1) {
                helper.w(R.id.iv_living, R.drawable.pc);
            } else {
                helper.w(R.id.iv_living, R.drawable.phone);
            }
        } else {
            helper.w(R.id.iv_living, R.drawable.pc_offine);
        }

        /*
         * 底部的线
         */
        if (helper.getAdapterPosition() == getItemCount()-1) {
            helper.t(R.id.buttom_line,false);
        } else {
            helper.R(R.id.buttom_line,true);
        }


        /*
         * 连麦状态：1 在线，2 忙碌，其余离线
         */
        if (showLineChat) {
            // The three ternaries must stay in step: live_status 2, for example, gives
            // line_chat_busy, color cFD7975 and ic_line_chat_status_busy, while 0 or any other
            // value gives the offline set.
            String line_chat_status = x.getResources().getString(item.getLive_status() == 1 ? R.string.line_chat_online : (item.getLive_status() == 2?R.string.line_chat_busy:R.string.line_chat_offline));
            int line_chat_status_color_id = item.getLive_status() == 1 ? R.color.c25E197 : (item.getLive_status()==2?R.color.cFD7975:R.color.c9EA0AB);
            int line_chat_status_drawable_id = item.getLive_status() == 1 ? R.drawable.ic_line_chat_status_online : (item.getLive_status()==2?R.drawable.ic_line_chat_status_busy:R.drawable.ic_line_chat_status_offline);

            // iv_living was already set above; here it is passed false so that the status label
            // takes its place.
            helper.t(R.id.iv_living,false);
            helper.R(R.id.iv_line_chat_status,true);
            helper.N(R.id.iv_line_chat_status, line_chat_status);
            helper.O(R.id.iv_line_chat_status, x.getResources().getColor(line_chat_status_color_id));
            TextView textView = (TextView) helper.k(R.id.iv_line_chat_status);
            // Places the status drawable on the left at its intrinsic size, with no drawable on
            // the other three sides.
            textView.setCompoundDrawablesWithIntrinsicBounds(line_chat_status_drawable_id,0,0,0);
        }

    }

    public void setShowLineChat(boolean showLineChat) {
        this.showLineChat = showLineChat;
    }
}
