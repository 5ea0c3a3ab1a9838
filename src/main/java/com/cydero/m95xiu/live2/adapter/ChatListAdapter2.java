package com.cydero.m95xiu.live2.adapter;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.manager.LiveChatLayoutManager;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.util.List;

/**
 * Public chat list. New lines are appended at the bottom; while the user has scrolled up the list
 * stops following and the unread view counts the lines that came in. rvLayout holds the list
 * (rv_public_chat) and the unread view (tv_unread).
 */
public class ChatListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LiveChatLayoutManager.ScrollStateListener {

    protected final LiveActivity context;
    protected final List<ChatLineState> beans;
    protected final ViewHolder viewHolder;
    // the new-style rows (the portrait public fragment)
    protected final boolean hasHsv;
    protected boolean autoScroll = true;
    protected int unreadCount;

    public ChatListAdapter2(LiveActivity context, List<ChatLineState> beans, View rvLayout, boolean hasHsv) {
        this.context = context;
        this.beans = beans;
        this.hasHsv = hasHsv;
        this.viewHolder = new ViewHolder(rvLayout);
        viewHolder.tv_unread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUnreadClick();
            }
        });
        updateUnread(0);
    }

    public static class ViewHolder {
        public final RecyclerView rv_recyclerview;
        public final TextView tv_unread;

        ViewHolder(View rvLayout) {
            rv_recyclerview = rvLayout.findViewById(R.id.rv_public_chat);
            tv_unread = rvLayout.findViewById(R.id.tv_unread);
        }
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        final TextView tvContent;

        LineHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_chat_content);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean isPhone = LiveJumpUtil.isLiveModelPaused(context);
        int layout = hasHsv ? LiveThemeUtil.getChatMsgLayoutNew(context, isPhone, false) : LiveThemeUtil.getChatMsgLayout(context, isPhone, false);
        return new LineHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatLineState line = beans.get(position);
        LineHolder lineHolder = (LineHolder) holder;
        // Lines parsed under another mode or theme are parsed again before they are shown.
        if (!line.isSameDisplayState(context) && context.vm() != null && context.vm().getMessageViewModel() != null) {
            ChatLineState reparsed = context.vm().getMessageViewModel().getMessageItem(line.data);
            if (reparsed != null) {
                reparsed.count = line.count;
                beans.set(position, reparsed);
                line = reparsed;
            }
        }
        lineHolder.tvContent.setText(line.builder);
        lineHolder.itemView.setVisibility(line.hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public List<ChatLineState> getBeans() {
        return beans;
    }

    public List<ChatLineState> getBeanList() {
        return beans;
    }

    public void clearBeans() {
        if (beans != null) {
            beans.clear();
        }
    }

    public void refreshAll() {
        notifyDataSetChanged();
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    /**
     * Adds the lines at the bottom. A single line that merges with the last one replaces it.
     */
    public void addMessages(@NonNull List<ChatLineState> temps) {
        if (replaceLastItem(beans, temps, true)) {
            return;
        }
        int positionStart = beans.size();
        beans.addAll(temps);
        notifyItemRangeInserted(positionStart, temps.size());
        if (autoScroll) {
            scrollToBottom(true);
        } else {
            unreadCount += temps.size();
            updateUnread(1);
        }
    }

    /**
     * When temps is one line that the message view model merges with the last line of list, that
     * line is replaced by the new one, which carries the summed count. notify tells the list.
     */
    protected boolean replaceLastItem(List<ChatLineState> list, List<ChatLineState> temps, boolean notify) {
        if (list == null || list.isEmpty() || temps == null || temps.size() != 1) {
            return false;
        }
        LiveViewModel vm = context.vm();
        if (vm == null || vm.getMessageViewModel() == null) {
            return false;
        }
        int last = list.size() - 1;
        ChatLineState prev = list.get(last);
        ChatLineState cur = temps.get(0);
        if (!vm.getMessageViewModel().shouldMergeWith(prev, cur)) {
            return false;
        }
        cur.count = Math.max(prev.count, 1) + Math.max(cur.count, 1);
        list.set(last, cur);
        if (notify) {
            notifyItemChanged(last);
        }
        return true;
    }

    public boolean isAtBottom() {
        RecyclerView rv = viewHolder.rv_recyclerview;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (getItemCount() == 0 || !(lm instanceof LinearLayoutManager)) {
            return true;
        }
        return ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= getItemCount() - 1 || !rv.canScrollVertically(1);
    }

    @Override
    public void onScrollStateChange(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            autoScroll = isAtBottom();
            if (autoScroll) {
                updateUnread(0);
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            autoScroll = false;
        }
    }

    public void scrollToBottom(boolean scroll) {
        int size = getItemCount();
        if (size > 0) {
            if (scroll) {
                viewHolder.rv_recyclerview.scrollToPosition(size - 1);
            } else {
                viewHolder.rv_recyclerview.smoothScrollToPosition(size - 1);
            }
        }
        updateUnread(0);
    }

    public void onUnreadClick() {
        autoScroll = true;
        updateUnread(0);
        int size = getItemCount();
        if (size > 0) {
            viewHolder.rv_recyclerview.smoothScrollToPosition(size - 1);
        }
    }

    /**
     * state 0 clears and hides the unread view, 1 shows it with the count, -1 shows it as it is
     * when there is anything unread.
     */
    protected void updateUnread(int state) {
        if (state == 0) {
            unreadCount = 0;
        }
        TextView tvUnread = viewHolder.tv_unread;
        if (unreadCount > 0 && state != 0) {
            setUnreadText(unreadCount, tvUnread);
            tvUnread.setVisibility(View.VISIBLE);
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }

    protected void setUnreadText(int unreadCount, TextView tvUnreadText) {
        tvUnreadText.setText(context.getString(R.string.live_new_message_count, unreadCount));
    }
}
