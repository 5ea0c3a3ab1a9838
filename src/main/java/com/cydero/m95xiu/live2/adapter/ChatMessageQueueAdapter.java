/*
 * Feeds chat messages to a MultiLinearLayout as a FIFO queue. enqueue offers a message and
 * notifies the base adapter, poll hands out the head, and bindView fills one of the text views
 * built by createView. Messages are dropped while the adapter is disabled or the base reports it
 * is full. Turning it off also empties the queue and resets the inherited layout. Each bound view
 * is measured and laid out right away at its natural size.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.widget.MultiLinearLayout;

import java.util.LinkedList;
import java.util.Queue;

public class ChatMessageQueueAdapter extends MultiLinearLayout.Adapter<ChatMessage> {

    protected Context context;
    protected Queue<ChatMessage> messageQueue = new LinkedList<>();
    /**
     * Read once from the danmu setting when the adapter is created; later changes go through
     * setEnabled.
     */
    protected boolean enabled = LiveConfig.getInstance().isDanmuEnabled();

    private boolean isKnight(WSChater chater) {
        // A null sender or a knight type of 0 or less counts as not a knight.
        return chater != null && chater.getKnightType() > 0;
    }

    public ChatMessageQueueAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void clear() {
        super.clear();
        messageQueue.clear();
    }

    @Override
    public View createView(ViewGroup parent) {
        RichTextView textView = new RichTextView(context);
        // Views start GONE with centred 13sp text and a black shadow offset 3px down. They are
        // added with wrap-content width and the distance_20dp dimension as height.
        textView.setVisibility(View.GONE);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setShadowLayer(1, 0, 3, Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        parent.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.distance_20dp)));
        return textView;
    }

    @Override
    public void clearQueue() {
        // Clears the local queue before letting the base clear its own state.
        if (messageQueue != null) messageQueue.clear();
        super.clearQueue();
    }

    @Override
    public boolean hasItems() {
        return !messageQueue.isEmpty();
    }

    @Override
    public int itemCount() {
        return messageQueue.size();
    }

    public void enqueue(ChatMessage msg) {
        // The full and disabled checks come first, so nothing is queued or notified; a null
        // message is also ignored without a notify.
        if (isFull() || !enabled) return;
        if (msg != null) {
            messageQueue.offer(msg);
            notifyChanged();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            messageQueue.clear();
            // layout is inherited from the base adapter; reset is called so the layout also drops
            // what it already holds.
            layout.reset();
        }
    }

    @Override
    public ChatMessage poll() {
        return messageQueue.poll();
    }

    @Override
    public void bindView(ChatMessage msg, View view) {
        // Null, empty-content or non-displayable messages leave the view untouched, still showing
        // whatever it was last bound to.
        if (msg != null && !TextUtils.isEmpty(msg.getContent()) && msg.isDisplayable()) {
            TextView textView = (TextView) view;
            // Knight senders get the live2_chat_knight_msg colour; everyone else gets opaque
            // white, 0xFFFFFFFF.
            int c = isKnight(msg.getSender()) ? ContextCompat.getColor(DobyApp.app(), R.color.live2_chat_knight_msg) : 0xFFFFFFFF;
            textView.setTextColor(c);
            textView.setText(ChatTextFormatter.toSpannable(new ChatTextFormatter.SpannableSource(context, msg.getContent())));
            // UNSPECIFIED specs let the text take its natural width and height. The view is then
            // laid out from the origin at exactly that size, so its measured width is ready before
            // it is placed.
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        }
    }
}
