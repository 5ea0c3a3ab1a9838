/*
 * Binds MessageMainBean rows to view types 1 to 5, where 1, 2 and 5 share the system layout and 3
 * and 4 each have their own. bindCommonViews runs first for every row, filling the time, name,
 * round avatar, unread count and content click. The switch then sets the content text, swipe
 * behaviour and separators for each type. Only type 4 enables swipe and reports a delete tap by
 * adapter position. Content taps go to the same ItemActionListener together with the bound item.
 */
package com.cydero.m95xiu.adapter.messages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;
import com.cydero.m95xiu.view.SwipeMenuLayout;

import java.text.ParseException;
import java.util.List;

/**
 * 消息中心adapter
 */
public class MessageMainAdapter extends BaseMultiItemQuickAdapter<MessageMainBean, BaseViewHolder> {

    /**
     * Read at tap time, so a listener set after binding still gets taps; while it is null, taps
     * are ignored.
     */
    private ItemActionListener listener;

    public MessageMainAdapter(List<MessageMainBean> data) {
        super(data);
        O1(1, R.layout.item_message_main_system);
        O1(2, R.layout.item_message_main_system);
        O1(5, R.layout.item_message_main_system);
        O1(4, R.layout.item_message_content);
        O1(3, R.layout.item_message_friend);
    }

    private String getContentText(MessageMainBean item) {
        if (item.getLastContent() == null || TextUtils.isEmpty(item.getLastContent())) {
            return "暂无消息";
        }
        return item.getLastContent();
    }

    /**
     * Zero means no time and yields an empty string; otherwise same-day rows show HH:mm and others
     * show yyyy-MM-dd.
     */
    private String formatTime(boolean isSameDay, long newMessageTimeMillis) throws ParseException {
        if (newMessageTimeMillis == 0) {
            return "";
        }
        return isSameDay ? TimeUtils.millis2String(newMessageTimeMillis, "HH:mm") : TimeUtils.millis2String(newMessageTimeMillis, "yyyy-MM-dd");
    }

    private CharSequence getContentSpannable(MessageMainBean item) {
        // A null item or empty content falls back to the placeholder; other text is formatted by
        // ChatTextFormatter with the application context.
        if (item == null || TextUtils.isEmpty(item.getLastContent())) {
            return "暂无消息";
        }
        return ChatTextFormatter.formatText(LokApp.app(), item.getLastContent());
    }

    private void bindCommonViews(final BaseViewHolder holder, final MessageMainBean item) {
        // isSameDay is true exactly for friend rows (view type 3), so those show HH:mm while every
        // other type shows yyyy-MM-dd.
        try {
            ((TextView) holder.k(R.id.tv_time)).setText(formatTime(holder.getItemViewType() == 3, item.getNewMessageTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 点击消息条目
        holder.k(R.id.rlyt_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContentClick(MessageMainAdapter.this, v, item);
                }
            }
        });

        holder.N(R.id.tv_name, item.getNickname());
        ImageHelper.loadCircleImage(x, item.getHeadImage(), (ImageView) holder.k(R.id.imgv_head), R.drawable.ic_default_head_new);
        // The unread badge shows only for a non-zero count; for example, 3 shows "3" and 0 hides
        // the badge.
        if (item.getCalculate() != 0) {
            holder.k(R.id.tv_num).setVisibility(View.VISIBLE);
            holder.N(R.id.tv_num, "" + item.getCalculate());
        } else {
            holder.k(R.id.tv_num).setVisibility(View.GONE);
        }
    }

    @Override
    protected void G(final BaseViewHolder holder, final MessageMainBean item) {
        // The null check keeps bindCommonViews and the switch from dereferencing a missing holder
        // or item.
        if (holder == null || item == null) {
            return;
        }
        bindCommonViews(holder, item);
        switch (holder.getItemViewType()) {
            case 1://系统消息
                ((SwipeMenuLayout) holder.k(R.id.smlt_item)).setExclusive(true).setSwipeEnable(false);
                ((TextView) holder.k(R.id.tv_content)).setText(TextUtils.isEmpty(item.getLastContent()) ? "暂无消息" : item.getLastContent());
                // System rows hide all three separators and show the raw text instead of the
                // formatted spannable.
                holder.k(R.id.v_top).setVisibility(View.GONE);
                holder.k(R.id.v_sep).setVisibility(View.GONE);
                holder.k(R.id.v_bottom).setVisibility(View.GONE);

                break;
            case 2://系统消息列表
                ((SwipeMenuLayout) holder.k(R.id.smlt_item)).setExclusive(true).setSwipeEnable(false);
                ((TextView) holder.k(R.id.tv_content)).setText(getContentSpannable(item));
                holder.k(R.id.v_top).setVisibility(View.GONE);
                holder.k(R.id.v_sep).setVisibility(View.VISIBLE);
                // The bottom separator shows only when T() returns a non-null list with more than
                // 3 entries; with 4 entries, every type-2 row shows it.
                holder.k(R.id.v_bottom).setVisibility(T() != null && T().size() > 3 ? View.VISIBLE : View.GONE);
                break;
            case 3://好友消息
                // Only the first row hides the separator; both branches set it because rows are
                // recycled.
                if(holder.getAdapterPosition()==0){
                    holder.k(R.id.v_sep).setVisibility(View.GONE);
                }else{
                    holder.k(R.id.v_sep).setVisibility(View.VISIBLE);
                }
                ((SwipeMenuLayout) holder.k(R.id.smlt_item)).setExclusive(true).setSwipeEnable(false);
                ((TextView) holder.k(R.id.tv_content)).setText(getContentSpannable(item));
                break;
            case 4:
                holder.N(R.id.tv_num, "");
                ((SwipeMenuLayout) holder.k(R.id.smlt_item)).setExclusive(true).setSwipeEnable(true);
                // Each bind shows the delete button and hides the confirm button, resetting
                // whatever state a recycled row had.
                holder.k(R.id.btnDelete).setVisibility(View.VISIBLE);
                holder.k(R.id.btn_sure_delete).setVisibility(View.GONE);
                holder.k(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is read at tap time, so it follows moves since binding;
                            // for a row already removed, RecyclerView gives NO_POSITION (-1).
                            listener.onDeleteClick(holder.getAdapterPosition());
                        }
                    }
                });
                ((TextView) holder.k(R.id.tv_content)).setText(getContentSpannable(item));
                holder.k(R.id.tv_online).setVisibility(View.GONE);
                break;
            case 5:
                ((SwipeMenuLayout) holder.k(R.id.smlt_item)).setExclusive(true).setSwipeEnable(false);
                ((TextView) holder.k(R.id.tv_content)).setText(getContentSpannable(item));
                // Type 5 matches type 2, except that its bottom separator is always hidden.
                holder.k(R.id.v_top).setVisibility(View.GONE);
                holder.k(R.id.v_sep).setVisibility(View.VISIBLE);
                holder.k(R.id.v_bottom).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    public void setActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        void onContentClick(BaseQuickAdapter adapter, View view, MessageMainBean item);

        void onDeleteClick(int position);
    }
}
