/*
 * Extends the chat list so that messages arriving while the user has scrolled away from the bottom
 * wait in cachedMessages instead of being shown. The shown list is capped at 50 by dropping the
 * oldest messages. Cached messages move in when the list scrolls back to the bottom, when the
 * unread prompt is tapped, or in batches of 10 as the last rows bind or attach. In internal builds
 * with debug logging off, an overlay shows both counts.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.base.LiveActivity;

import java.util.LinkedList;
import java.util.List;

public class InterChatListAdapter extends ChatListAdapter2 {
    // 公屏缓存队列
    private final List<ChatLineState> cachedMessages = new LinkedList<>();
    //公屏最大消息数量
    private static final int MAX_PUBLIC_MESSAGES = 50;
    // 缓存最大数量
    private static final int MAX_CACHED_MESSAGES = 50;
    // 移出公屏缓存批次；
    private static final int REMOVE_BATCH_SIZE = MAX_CACHED_MESSAGES / 3;
    // 再次进入可见范围之后
    private static final int LOAD_BATCH_SIZE = 10;
    // 是否已触发滚动到底部
    private boolean scrollingToBottom;

    public InterChatListAdapter(LiveActivity context, List<ChatLineState> beans, View rvLayout, boolean hasHsv) {
        super(context, beans, rvLayout, hasHsv);
        // The overlay holds the same two list objects, so its counts follow later changes without
        // any further wiring.
        if (isOverlayEnabled()) {
            viewHolder.rv_recyclerview.addItemDecoration(new CacheOverlayDecoration(beans, cachedMessages));
        }
    }

    // 开启缓存消息悬浮窗口
    private boolean isOverlayEnabled() {
        return AppEnviron.isInternalBuild() && !DebugDispatcher.getInstance().isLogEnabled();
    }

    /**
     * 公屏加入缓存消息
     */
    public void moveCachedMessages(int moveCount, boolean refresh) {
        // Moves up to moveCount messages from the head of the cache to the end of the shown list,
        // then trims the list from the front back to 50. With 45 shown, 20 cached and moveCount
        // 10, the list grows to 55 and 10 stay cached, then 5 are removed from the top. refresh
        // only controls whether the adapter is notified.
        if (cachedMessages.size() <= 0) {
            return;
        }
        // 要操作的消息队列
        final int positionStart = beans.size();
        int tmpCount = 0;
        for (int i = 0; i < moveCount && cachedMessages.size() > 0; i++, tmpCount++) {
            beans.add(cachedMessages.remove(0));
        }
        LogUtils.logDebugWithTag("messageTest", "加入公屏消息: " + positionStart + "-" + tmpCount);
        if (refresh) {
            // The insertion is reported before the trim, in the same order as the list changes.
            notifyItemRangeInserted(positionStart, tmpCount);
        }
        // 移除第一批
        int removedCount = 0;
        while (beans.size() > MAX_PUBLIC_MESSAGES) {
            beans.remove(0);
            removedCount++;
        }
        if (removedCount > 0) {
            LogUtils.logDebugWithTag("messageTest", "移除公屏消息：0-" + removedCount);
            if (refresh) {
                notifyItemRangeRemoved(0, removedCount);
            }
        }

    }

    public void flushCachedMessages(boolean refresh) {
        moveCachedMessages(MAX_CACHED_MESSAGES, refresh);
    }

    @Override
    public void onScrollStateChange(int newState) {
        // When a scroll comes to rest short of the bottom after onUnreadClick began a smooth
        // scroll, the prompt click is repeated to try again. Otherwise autoScroll follows whether
        // the list ended at the bottom, and reaching the bottom moves the cache in through
        // scrollToBottom.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // 滚动静止之后，离底部小于为 0
                boolean atBottom = isAtBottom();
                // 在手势回弹滚动到底部，模拟点击效果
                if (!atBottom && scrollingToBottom) {
                    onUnreadClick();
                    break;
                }
                autoScroll = atBottom;
                if (autoScroll) {
                    scrollToBottom(false);
                } else {
                    updateUnread(-1);
                }
                break;
            // Dragging also cancels a pending retry of the scroll to the bottom, then falls
            // through to the next case. Any motion turns auto-scroll off, so new messages start
            // going to the cache.
            case RecyclerView.SCROLL_STATE_DRAGGING:
                //用户正在触摸屏幕并拖动
                scrollingToBottom = false;
                //没有 break，继续执行下一分支
            case RecyclerView.SCROLL_STATE_SETTLING:
                autoScroll = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void addMessages(@NonNull List<ChatLineState> temps) {
        // 替换缓存队列中最后一条消息
        if (replaceLastItem(cachedMessages, temps, false)) {
            // replaceLastItem reported true for the cache, so this batch is treated as handled and
            // neither list grows.
            LogUtils.logDebugWithTag("messageTest", "替换最后一条缓存");
            return;
        }
        // 替换公屏最后一条消息
        if (replaceLastItem(beans, temps, true)) {
            LogUtils.logDebugWithTag("messageTest", "替换公屏最后一条消息");
            return;
        }

        // At the bottom, messages go straight into the shown list, anything beyond 50 is dropped
        // from the front, and the view follows the newest message.
        if (isAutoScroll()) {
            // 直接添加到公屏
            int positionStart = beans.size();
            beans.addAll(temps);
            notifyItemRangeInserted(positionStart, temps.size());
            LogUtils.logDebugWithTag("messageTest", "加入公屏消息: " + beans.size());
            // 移除第一条
            int removedCount = 0;
            while (beans.size() > MAX_PUBLIC_MESSAGES) {
                beans.remove(0);
                removedCount++;
            }
            if (removedCount > 0) {
                notifyItemRangeRemoved(0, removedCount);
                LogUtils.logDebugWithTag("messageTest", "移除公屏首条: " + removedCount);
            }
            scrollToBottom(true);
        } else {
            // 队列已达到最大缓存，移除第一批
            if (cachedMessages.size() >= MAX_CACHED_MESSAGES) {
                // A full cache loses its oldest 16 entries (50/3) before the new batch is added,
                // and the unread count falls by the number removed. The cache can still pass 50
                // with a large batch: 49 cached plus 5 new gives 54.
                int tmpCount = 0;
                for (int i = 0; i < REMOVE_BATCH_SIZE && cachedMessages.size() > 0; i++, tmpCount++) {
                    cachedMessages.remove(0);
                }
                unreadCount -= tmpCount;
                LogUtils.logDebugWithTag("messageTest", "移除公屏缓存");
            }
            LogUtils.logDebugWithTag("messageTest", "加入公屏消息缓存:" + cachedMessages.size());
            cachedMessages.addAll(temps);
            unreadCount += temps.size();
            updateUnread(1);
            // 触发 recyclerView 缓存消息悬浮球刷新显示
            if (isOverlayEnabled()) {
                // The decorations are redrawn so the overlay's cached count updates even though no
                // item changed.
                viewHolder.rv_recyclerview.invalidateItemDecorations();
            }
        }
    }

    @Override
    public void clearBeans() {
        if (null != beans) {
            beans.clear();
        }
        cachedMessages.clear();
    }

    @Override
    public void scrollToBottom(boolean scroll) {
        // Up to 50 cached messages are moved in first, so the scroll target includes them.
        moveCachedMessages(MAX_CACHED_MESSAGES, true);
        super.scrollToBottom(scroll);
    }

    @Override
    public List<ChatLineState> getBeanList() {
        // Returns a new list of the shown messages followed by the cached ones, keeping only the
        // newest 50. With 50 shown and 10 cached, the first 10 shown messages are dropped.
        LinkedList<ChatLineState> serializedChatList = new LinkedList<>();
        serializedChatList.addAll(beans);
        serializedChatList.addAll(cachedMessages);
        while (serializedChatList.size() > MAX_PUBLIC_MESSAGES) {
            serializedChatList.remove(0);
        }
        return serializedChatList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // 滚到底部或快要到底部时，将部分缓存刷到公屏
        if (position >= beans.size() - 1) {
            // Binding the last row posts a move of 10 cached messages. Posting waits until the
            // current layout pass ends, since RecyclerView rejects change notifications while it
            // computes layout.
            viewHolder.rv_recyclerview.post(() -> moveCachedMessages(LOAD_BATCH_SIZE, true));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 滚到底部或快要到底部时，将部分缓存刷到公屏
        if (holder.getAdapterPosition() >= beans.size() - 5) {
            // Attaching any of the last five positions posts the same move.
            viewHolder.rv_recyclerview.post(() -> moveCachedMessages(LOAD_BATCH_SIZE, true));
        }
    }

    @Override
    public void onUnreadClick() {
        // Moves up to 50 cached messages in, clears the unread prompt and turns auto-scroll back
        // on. scrollingToBottom lets onScrollStateChange retry if the smooth scroll stops early.
        flushCachedMessages(true);
        updateUnread(0);
        autoScroll = true;
        int size = getItemCount();
        if (size > 0) {
            scrollingToBottom = true;
            viewHolder.rv_recyclerview.smoothScrollToPosition(size - 1);
        }
    }

    @Override
    protected void setUnreadText(int unreadCount, TextView tvUnreadText) {
       // The count argument is ignored, and the same string resource is always shown.
       tvUnreadText.setText(StringUtils.getString(R.string.live_new_message));
    }

    /**
     * 缓存消息悬浮窗
     */
    private static class CacheOverlayDecoration extends RecyclerView.ItemDecoration {
        private final int textSize;
        private final List<ChatLineState> publicMessages;
        private final List<ChatLineState> cachedMessages;
        private final Paint paint = new Paint();

        private CacheOverlayDecoration(List<ChatLineState> publicMessages, List<ChatLineState> cachedMessages) {
            this.publicMessages = publicMessages;
            this.cachedMessages = cachedMessages;
            textSize = SizeUtils.dp2px(16.0F);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            // Draws a box 80dp wide and 40dp tall in the parent's bottom-right corner. It holds
            // the shown and cached counts on two lines of 16dp text, 20 pixels in from the box's
            // left edge.
            int width = parent.getWidth();
            int height = parent.getHeight();

            int startX = width - SizeUtils.dp2px(80.0F);
            int startY = height - SizeUtils.dp2px(40.0F);

            paint.setColor(0x88ffffff);
            c.drawRect(startX, startY, width, height, paint);

            paint.setColor(Color.BLACK);
            paint.setTextSize(textSize);

            String text = "公屏：" + publicMessages.size();
            c.drawText(text,
                    startX + 20,
                    startY + textSize,
                    paint);

            text = "缓存：" + cachedMessages.size();

            c.drawText(text,
                    startX + 20,
                    startY + textSize * 2,
                    paint);
        }
    }

}
