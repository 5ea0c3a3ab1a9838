/*
 * Scrolls broadcast messages from right to left across a bounds rectangle as a chain of Bubble
 * bitmaps linked through next. add posts each message to a PainterHandler on the main looper. The
 * handler renders a Bubble on a thread pool and appends it to the chain; when the head already has
 * three successors, it instead tries to advance the head and reposts the message after 500 ms.
 * createItem drops the head once it has scrolled fully past the left edge. draw moves the head and
 * up to MAX_VISIBLE followers by elapsed time, starting each follower only after its predecessor
 * leaves a PADDING gap. PaintCallback supplies the bounds and hears onStart as the chain starts
 * filling and onFinish as it empties.
 */
package com.cydero.m95xiu.live2.paintor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live.richtext.RichMessageHolder;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder;
import com.cydero.m95xiu.live2.util.ChatMessageHandlers;
import com.cydero.m95xiu.live2.util.ItemList;

/**
 * 广播消息画笔
 *
 * @param <T> 消息类型
 */
public abstract class BroadcastPainter<T> implements Paintor<BroadcastPainter.Bubble, T> {
    /**
     * Message code for messages that carry a new broadcast object; isIdle looks for pending
     * messages of this kind.
     */
    protected static final int MSG_ADD = 0;

    /**
     * 同时绘制的消息框数量
     */
    protected static final int MAX_VISIBLE = 3;

    /**
     * 滚动速度
     */
    protected static final float SPEED;

    protected static final int GAP;
    /**
     * 相邻消息之间的间距
     */
    protected static final int PADDING;

    /**
     * 横向滚动盲区
     */
    protected static final int OFFSET;

    /**
     * 每行高度
     */
    protected static final int ITEM_HEIGHT;

    /**
     * 第一行顶部边距
     */
    protected static final int TOP_MARGIN;

    /**
     * 是否有效
     */
    protected boolean enabled;
    /**
     * 待绘项
     */
    protected PaintItem queue;
    /**
     * 队首
     */
    protected Bubble head;
    /**
     * 上下文
     */
    protected Context context;
    /**
     * 绘制状态监听
     */
    protected PaintCallback listener;
    /**
     * 事件分发
     */
    protected PainterHandler handler;
    /**
     * 绘制区域
     */
    protected RectF bounds = null;
    /**
     * 消息显示规则
     */
    protected ItemList viewConfig;

    static {
        // Divided by 1000 so that multiplying by elapsed milliseconds in updatePosition gives
        // pixels; for example, a dimension of 150 px gives 0.15 px per ms.
        SPEED = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live2_broadcast_speed) / 1000f;
        GAP = SizeUtils.dp2px(3);
        PADDING = SizeUtils.dp2px(10);
        OFFSET = SizeUtils.dp2px(123);
        ITEM_HEIGHT = SizeUtils.dp2px(25);
        // Subtracting half a row height puts the centre of the first row at the SizeUtils.dp2px(87)
        // position.
        TOP_MARGIN = SizeUtils.dp2px(87) - ITEM_HEIGHT / 2;
    }

    public BroadcastPainter(Context context) {
        this.context = context;
        this.enabled = true;
        // The handler runs on the main looper, so handleMessage and its walk of the chain happen
        // on the UI thread; clear sets it to null, after which add does nothing.
        handler = new PainterHandler(this.context.getMainLooper(), this);
        // One reusable PaintItem whose payload is the bubble that createItem last treated as the
        // head.
        queue = new PaintItem(this, null);
        viewConfig = new ItemList();
        viewConfig = new ItemList().add(ChatMessageHandlers.getBroadcastGiftHandler())
                .add(ChatMessageHandlers.getBroadcastHandler())
                .add(ChatMessageHandlers.getRoomJumpHandler())
                .add(ChatMessageHandlers.getPlainTextHandler())
                .add(ChatMessageHandlers.getGiftHandler());
    }

    /**
     * Idle means no bubble in the chain and no add waiting; after clear the handler is null, so
     * the painter is never idle again.
     */
    private boolean isIdle() {
        return head == null && handler != null && !handler.hasMessages(MSG_ADD);
    }

    /**
     * 动态调整，暂不支持
     */
    @Override
    public void onResize(int width, int height) {
    }

    @Override
    public void add(T object) {
        // Messages are dropped until bounds are known, because every Bubble takes its row and
        // start position from bounds.
        if (this.handler != null && bounds != null) {
            Message message = this.handler.obtainMessage();
            message.obj = object;
            message.what = MSG_ADD;
            // Checked before sendToTarget, because once this message is queued, hasMessages would
            // report it and onStart would never fire.
            if (isIdle()) {
                notifyStart();
            }
            message.sendToTarget();
        }
    }

    /**
     * When the payload is null (first call, or after the last head ran out), it picks up the
     * current head; otherwise it tries to advance past the payload bubble, which happens only once
     * that bubble has scrolled out. The same queue object is returned each time.
     */
    @Override
    public PaintItem createItem() {
        Bubble bubble = (Bubble) queue.getPayload();
        if (bubble == null) {
            queue.payload = head;
        } else {
            advanceHead(bubble);
        }
        return queue;
    }

    @Override
    public void onUpdate(int flags, Object payload) {
        // donothing
    }

    @Override
    public void clear() {
        if (handler != null) {
            // Removing every pending message, including delayed retries, and nulling the handler
            // stops all further adds.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (head != null) {
            // recycle walks the whole chain from the head, clearing the text and links of each
            // bubble.
            head.recycle();
        }
    }

    /**
     * Renders a message off screen into a bitmap: it builds rich text with getViewConfig() or, if
     * that is null, the default rules, then measures and lays out a white 12sp TextView and reads
     * its drawing cache. Returns null if the context, text or bitmap is missing; append ignores
     * null.
     */
    protected Bubble createBubble(BroadcastMessage model) {
        if (context == null) {
            return null;
        }
        ItemList viewConfig = getViewConfig();
        RichMessageHolder holder = ChatMessageBuilder.buildMessage(context, model,
                viewConfig == null ? this.viewConfig : viewConfig);
        if (holder == null) {
            return null;
        }
        TextView view = new TextView(context);
        view.setVisibility(View.VISIBLE);
        view.setDrawingCacheEnabled(true);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setText(holder.text);
        // UNSPECIFIED specs let the text take its natural size instead of being fitted to a width
        // limit.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap == null) {
            return null;
        }
        // The bitmap's size becomes the bubble's size.
        return new Bubble(holder, bounds, bitmap);
    }

    /**
     * The head is always drawn. A follower is drawn only while its predecessor's hasNext holds, so
     * the loop stops at the first follower that may not start yet, and at most MAX_VISIBLE
     * followers are drawn.
     */
    @Override
    public void draw(Canvas canvas, Paint paint, Bubble bubble) {
        if (bubble == null) {
            return;
        }
        // Visibility follows enabled, so when disabled the bubbles keep moving but are not
        // painted.
        bubble.setVisible(enabled);
        bubble.drawBubble(canvas, null);
        for (int i = 0; i < MAX_VISIBLE && bubble.hasNext(); i++) {
            bubble.next.drawBubble(canvas, null);
            bubble = bubble.next;
            bubble.setVisible(enabled);
        }
    }

    /**
     * 调整队首
     */
    protected void advanceHead(Bubble bubble) {
        // hasEntered holds once the bubble's right edge is at or left of bounds.left, meaning it
        // has scrolled fully out.
        if (bubble.hasEntered()) {
            // payload and head move together so createItem and the handler see the same new head;
            // if next is null, both become null.
            queue.payload = head = bubble.next;
            // 解除引用
            bubble.detach();
            // onFinish fires only when the chain has emptied and no add is pending.
            if (isIdle()) {
                notifyHide();
            }
        }
    }

    /**
     * 动态配置
     */
    protected ItemList getViewConfig() {
        // Subclasses may return a rule list that replaces the default viewConfig; null keeps the
        // default.
        return null;
    }

    public Context getContext() {
        return context;
    }

    public Bubble getHead() {
        return head;
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected void showChat(Bubble bubble) {
        if (context instanceof LiveActivity) {
            ((LiveActivity) context).showChatDialog(bubble.model.sender);
        }
    }

    public void notifyHide() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Hit-tests the head and the next two bubbles. It returns true for any action inside a bubble
     * so the rest of the gesture arrives, and opens the chat only on ACTION_UP.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        Bubble bubble = head;
        if (bubble == null) {
            return false;
        }
        // Rejects touches outside bounds before walking the bubbles.
        if (!bounds.contains(event.getX(), event.getY())) {
            return false;
        }
        for (int i = 0; i < MAX_VISIBLE; i++) {
            if (bubble.rect.contains(event.getX(), event.getY())) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showChat(bubble);
                }
                return true;
            }
            if ((bubble = bubble.next) == null) {
                return false;
            }
        }
        return false;
    }

    public void setHead(Bubble bubble) {
        this.head = bubble;
    }

    /**
     * The listener also supplies the bounds; add ignores messages until bounds are set here or
     * through setBounds.
     */
    public void setListener(PaintCallback callback) {
        listener = callback;
        if (listener != null) {
            this.bounds = listener.getBounds();
        }
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * One scrolling message. Its position is recomputed from startTime on every draw rather than
     * stepped, so the frame rate does not change the speed.
     */
    public static class Bubble {
        /**
         * 内容
         */
        public RichMessageHolder model;
        /**
         * 位图
         */
        public Bitmap bitmap;
        /**
         * 所在行顶部
         */
        public float top;
        /**
         * 绘制区域
         */
        public RectF rect;
        /**
         * 移动偏移
         */
        public float offset;
        /**
         * 绘制参考区域
         */
        public RectF anchorRect;
        /**
         * 串联
         */
        public Bubble next;
        /**
         * 移动开始时间
         */
        private long startTime;
        /**
         * 是否可见
         */
        private boolean visible;

        public Bubble(RichMessageHolder model, RectF hostRect, Bitmap bitmap) {
            this.model = model;
            this.anchorRect = hostRect;
            this.bitmap = bitmap;
            // Centres the bitmap vertically in the bounds: top 100, height 40 and a 30 px bitmap
            // give top 105.
            this.top = anchorRect.top + (anchorRect.height() - bitmap.getHeight()) / 2;
            // Starts entirely right of the bounds, so it slides in from the right edge.
            this.rect = new RectF(anchorRect.right, top, anchorRect.right + bitmap.getWidth(), top + bitmap.getHeight());
            this.visible = true;
        }

        public boolean hasNext() {
            // Example: for a 200 px bitmap with PADDING at 30 px, the follower may start once
            // offset passes 230. The follower starts at bounds.right, which leaves a 30 px gap.
            return next != null && offset > bitmap.getWidth() + PADDING;
        }

        /**
         * Drops the text and the link so that a removed bubble no longer holds the rest of the
         * chain.
         */
        public void detach() {
            model.text = null;
            next = null;
        }

        /**
         * Recurses to the tail first, so every bubble in the chain gets detached.
         */
        public void recycle() {
            if (next != null) {
                next.recycle();
            }
            detach();
        }

        public boolean hasEntered() {
            return anchorRect.left - rect.left >= bitmap.getWidth();
        }

        /**
         * 更新位置
         */
        public void updatePosition() {
            // Offset grows linearly with time since the first draw; with SPEED at 0.15 px per ms,
            // 2000 ms gives 300 px.
            offset = SPEED * (System.currentTimeMillis() - startTime);
            rect.left = anchorRect.right - offset;
            rect.right = rect.left + bitmap.getWidth();
        }

        public void drawBubble(Canvas canvas, Paint paint) {
            // The first draw only records the start time and paints nothing, so a follower's clock
            // starts when draw first reaches it.
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
                return;
            }
            updatePosition();
            if (visible) {
                final int count = canvas.save();
                // Clipping to the bounds hides the parts still right of the area or already past
                // its left edge.
                canvas.clipRect(anchorRect);
                canvas.drawBitmap(bitmap, rect.left, top, paint);
                canvas.restoreToCount(count);
            }
        }

        /**
         * 设置是否可见
         */
        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * Main-looper handler that decides, for each added message, whether there is room in the
     * chain.
     */
    protected static class PainterHandler extends SafeHandler {

        private Context context;

        private BroadcastPainter painter;

        public PainterHandler(Looper looper, BroadcastPainter painter) {
            super(looper);
            this.painter = painter;
            // The context is captured once here; if it is null, handleMessage drops every add.
            this.context = painter.getContext();
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ADD) {
                if (context == null) {
                    return;
                }
                final BroadcastMessage broadcastMessage = (BroadcastMessage) msg.obj;
                // Walks at most MAX_VISIBLE links looking for the tail; when the head has three
                // successors, the chain counts as full.
                Bubble bubble = painter.getHead();
                if (bubble == null) {
                    // 第一个
                    ThreadPool.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Bitmap rendering runs on a pool thread; append then links the result
                            // while holding the painter lock.
                            append(painter.createBubble(broadcastMessage));
                        }
                    });
                } else {
                    for (int i = 0; i < MAX_VISIBLE; i++) {
                        if (bubble.next != null) {
                            bubble = bubble.next;
                            continue;
                        }
                        // 第二个后续
                        ThreadPool.getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                append(painter.createBubble(broadcastMessage));
                            }
                        });
                        // Only one creation is scheduled per message.
                        return;
                    }
                    // 队列已满时推进队首
                    painter.advanceHead(painter.getHead());
                    // 稍后重试
                    Message message = this.obtainMessage();
                    // The same broadcast is reposted after 500 ms, so it keeps retrying until a
                    // slot opens or clear removes it.
                    message.obj = broadcastMessage;
                    message.what = MSG_ADD;
                    sendMessageDelayed(message, 500);
                }
            }
        }

        /**
         * Synchronized on the painter because creations finish on pool threads. It appends to the
         * tail found at that moment, so when two creations are in flight, their order follows
         * completion rather than arrival.
         */
        private void append(Bubble created) {
            if (created == null) {
                return;
            }
            synchronized (painter) {
                Bubble tail = painter.getHead();
                if (tail == null) {
                    painter.setHead(created);
                    return;
                }
                while (tail.next != null) {
                    tail = tail.next;
                }
                tail.next = created;
            }
        }
    }

    /**
     * getBounds is read in setListener; onStart fires when an add arrives while idle, and onFinish
     * when advanceHead leaves the painter idle.
     */
    public interface PaintCallback {
        /**
         * 消息结束
         */
        void onFinish();

        /**
         * 请求绘制范围
         */
        RectF getBounds();

        /**
         * 消息开始
         */
        void onStart();
    }
}
