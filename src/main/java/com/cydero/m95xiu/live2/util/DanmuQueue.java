/*
 * Turns chat messages into bitmap danmu and hands them to a Live2PaintorView, holding back extra
 * items while the paintor already has five pending. enqueue posts each message to a SafeHandler,
 * whose callback either draws the item at once or appends it to the pending queue. A
 * self-rescheduling poll message then releases one queued item every 500 ms whenever there is
 * room. The pending queue is read and changed only inside that callback.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.SafeHandler;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.BitmapItem;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.paintor.Live2PaintorView;

import java.util.LinkedList;
import java.util.Queue;

public class DanmuQueue {

    private Live2PaintorView paintor;
    private Context context;
    /**
     * Items waiting for room on screen, kept in arrival order.
     */
    private Queue<BitmapItem> pending;

    private static final int msgAdd = 0;
    private static final int msgPoll = 1;
    /**
     * Limit on the paintor's getPendingCount; at or above it, new items are held in pending.
     */
    private static final int maxOnScreen = 5;
    private SafeHandler handler;

    public DanmuQueue(Live2PaintorView paintor) {
        this.pending = new LinkedList<>();
        this.handler = new SafeHandler<>(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case msgAdd:
                        BitmapItem item = (BitmapItem) msg.obj;
                        if (item == null) return false;

                        // A non-empty queue means older items are still waiting, so the new item
                        // goes behind them rather than being drawn ahead of them.
                        if (pending.size() > 0) {
                            pending.offer(item);
                            // Only one poll message is kept scheduled at a time; the hasMessages
                            // check stops a second timer chain from starting.
                            if (handler == null || handler.hasMessages(msgPoll)) return false;
                            handler.sendEmptyMessageDelayed(msgPoll, 500);
                        } else {
                            if (DanmuQueue.this.paintor.getLive2DanmuPaintor().getPendingCount() < maxOnScreen) {
                                drawDanmu(item);
                            } else {
                                pending.offer(item);
                                if (handler == null || handler.hasMessages(msgPoll)) return false;
                                handler.sendEmptyMessageDelayed(msgPoll, 500);
                            }
                        }
                        break;
                    case msgPoll:
                        // An empty queue ends the poll chain because no new poll is scheduled. The
                        // next add that has to queue an item starts the chain again.
                        if (pending.size() <= 0) return false;
                        // Each poll releases at most one item, so a backlog of three items takes
                        // at least three poll intervals to drain.
                        if (DanmuQueue.this.paintor.getLive2DanmuPaintor().getPendingCount() < maxOnScreen) {
                            BitmapItem polledItem = pending.poll();
                            if (polledItem != null) drawDanmu(polledItem);
                        }
                        // This reschedules even after the last item is taken; the next poll then
                        // finds the queue empty and stops.
                        if (handler != null && !handler.hasMessages(msgPoll))
                            handler.sendEmptyMessageDelayed(msgPoll, 500);
                        break;
                }
                return false;
            }
        });

        this.paintor = paintor;
        this.context = paintor.getContext();
    }

    private boolean isKnight(WSChater wsChater) {
        return wsChater != null && wsChater.getKnightType() > 0;
    }

    /**
     * Renders the item's text off screen into a bitmap. A RichTextView is styled, measured with an
     * unspecified width and an exact height of half the live2_danmu_total_heigh dimension, laid
     * out at its measured size and read from its drawing cache. If no cache bitmap is produced,
     * the item is dropped without being posted.
     */
    private void drawDanmu(BitmapItem danmu) {
        if (paintor == null) return;
        RichTextView view = new RichTextView(context);
        view.setVisibility(View.VISIBLE);
        view.setDrawingCacheEnabled(true);
        // Senders with a knight type above 0 get the knight colour; other senders, and items
        // without a chater, get white.
        view.setTextColor(isKnight(danmu.item.getChater()) ? ContextCompat.getColor(DobyApp.app(), R.color.live2_chat_knight_msg) : Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setIncludeFontPadding(false);
        view.setShadowLayer(1.0f, 0.0f,
                3.0f, Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        view.setText(ChatTextFormatter.toSpannable(
                new ChatTextFormatter.SpannableSource(context, danmu.text)
                        .setFlag(true)));

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live2_danmu_total_heigh);
        paintor.getLive2DanmuPaintor();
        // With a total height of 60 px, each danmu is measured at exactly 30 px tall.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(totalHeight / 2, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap == null) return;
        danmu.bitmap = bitmap;
        paintor.postDanmu(danmu);
    }

    /**
     * Null messages are ignored. The message and its content are wrapped in a BitmapItem, and all
     * further work happens in the handler callback.
     */
    public void enqueue(ChatMessage message) {
        if (message == null) return;
        if (handler == null) return;
        handler.obtainMessage(msgAdd, new BitmapItem(message, message.getContent())).sendToTarget();
    }

}
