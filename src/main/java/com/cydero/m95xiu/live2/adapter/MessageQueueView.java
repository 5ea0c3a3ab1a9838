/*
 * Queues broadcast messages for a MultiLinearLayout and shows them one at a time as single-line
 * rich-text views. enqueue accepts a message only while the adapter is active and fewer than 50
 * are queued. loadAndQueue builds the rich text in a task through ChatMessageBuilder with the
 * handler filter. postItem then adds the result inside a posted runnable and calls showNext. When
 * sorted is set, messages are ordered by source priority, otherwise by arrival. The layout pulls
 * them with poll and bindView, and bindView opens the chat dialog for the sender on click.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.RunState;
import com.welraro.android.sdk.task.TaskCallback;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live.richtext.RichMessageHolder;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder;
import com.cydero.m95xiu.live2.util.ChatMessageHandlers;
import com.cydero.m95xiu.live2.util.ItemList;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.widget.MultiLinearLayout;

import java.util.LinkedList;
import java.util.Queue;

public class MessageQueueView extends MultiLinearLayout.Adapter<MessageQueueView.QueuedMessage> {
	/**
	 * Cap checked in enqueue against the messages currently waiting in the queue.
	 */
	private static final int MAX_QUEUE_SIZE = 50;
	protected Context context;
	/**
	 * Must stay a LinkedList because insertSorted casts it to use indexed insertion.
	 */
	protected Queue<QueuedMessage> queue = new LinkedList<>();
	/**
	 * When true, postItem uses insertSorted instead of appending to the tail.
	 */
	protected boolean sorted;
	/**
	 * Handler list passed to ChatMessageBuilder.buildMessage for every message this adapter
	 * converts.
	 */
	protected ItemList filter;

	public MessageQueueView(Context context) {
		this.context = context;
		filter = new ItemList();
		filter = new ItemList().add(ChatMessageHandlers.getBroadcastGiftHandler()).add(ChatMessageHandlers.getBroadcastHandler()).add(ChatMessageHandlers.getRoomJumpHandler()).add(ChatMessageHandlers.getPlainTextHandler()).add(ChatMessageHandlers.getGiftHandler());
	}

	// Inserts before the first queued message with a lower priority
	private void insertSorted(QueuedMessage message) {
		// Scans from the head, so equal priorities keep arrival order; for example, with queued
		// priorities 5, 3, 1, a new 3 goes in before the 1 at index 2, after the existing 3. A
		// message lower than all others is appended.
		LinkedList<QueuedMessage> messages = (LinkedList<QueuedMessage>) queue;
		if (ObjectUtils.isNotEmpty(messages)) {
			for (int i = 0; i < messages.size(); i++) {
				if (messages.get(i).source.getPriority() < message.source.getPriority()) {
					messages.add(i, message);
					return;
				}
			}
		}
		if (messages != null) {
			messages.add(message);
		}
	}

	@Override
	public void bindView(final QueuedMessage message, View v) {
		if (message != null) {
			TextView textView = (TextView) v;
			textView.setText(message.text);
			// Resets the listener first so a click handler from an earlier bind of this view does
			// not stay on a message without a sender.
			textView.setOnClickListener(null);
			if (message.sender != null && context instanceof LiveActivity) {
				textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((LiveActivity) context).showChatDialog(message.sender);
					}
				});
			}
			// Measures and lays out the view at its own measured size right away, so its width is
			// known before it is shown.
			textView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
			textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
		}
	}

	@Override
	public void clear() {
		super.clear();
		queue.clear();
	}

	@Override
	public View createView(ViewGroup parent) {
		RichTextView textView = new RichTextView(context);
		textView.setBackgroundResource(android.R.color.transparent);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize());
		// Picks the broadcast text colour variant by whether the hosting LiveActivity is in second
		// live UI mode; other contexts get the default variant.
		textView.setTextColor(ContextCompat.getColor(DobyApp.app(),(context instanceof LiveActivity && ((LiveActivity) context).vm().isSecondLiveUiMode())? LiveThemeUtil.getBroadcastTextColor(context,true): LiveThemeUtil.getBroadcastTextColor(context,false)));
		textView.setSingleLine(true);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		// Created hidden; it only becomes visible when the base layout shows a bound message.
		textView.setVisibility(View.GONE);
		textView.setPadding(SizeUtils.dp2px(5.0F), 0, SizeUtils.dp2px(5.0F), 0);
		parent.addView(textView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.distance_20dp)));
		return textView;
	}

	@Override
	public void clearQueue() {
		if (queue != null) {
			queue.clear();
		}
		super.clearQueue();
	}

	@Override
	public boolean hasItems() {
		return !queue.isEmpty();
	}

	@Override
	public int itemCount() {
		return queue.size();
	}

	public void enqueue(BroadcastMessage message) {
		if (isActive() && message != null && queue.size() < MAX_QUEUE_SIZE) {
			loadAndQueue(message);
		}
	}

	@Override
	public MessageQueueView.QueuedMessage poll() {
		return queue.poll();
	}

	protected float textSize() {
		// Falls back to 12, used as pixels by createView, when there is no context to read the
		// dimension from.
		return context != null ? context.getResources().getDimensionPixelSize(R.dimen.live_broadcast_default_textsize) : 12;
	}

	protected void loadAndQueue(final BroadcastMessage message) {
		if (message == null) {
			return;
		}
		run(new TaskCallback() {
			@Override
			public void onRun(RunState state) {
				// Builds only while the task state reports running, so a stopped task adds
				// nothing. A message the builder cannot convert (null holder) is dropped.
				if (state != null && state.isRunning()) {
					RichMessageHolder holder = ChatMessageBuilder.buildMessage(context, message, filter);
					if (holder != null) {
						postItem(new QueuedMessage(holder, message));
					}
				}
			}
		});
	}

	public void postItem(final QueuedMessage item) {
		// Items without text or without a source are dropped; insertSorted needs source for its
		// priority comparison.
		if (item != null && !TextUtils.isEmpty(item.text) && item.source != null) {
			post(new Runnable() {
				@Override
				public void run() {
					// The queue change and showNext both happen in the posted runnable, not on the
					// task that built the message.
					if (sorted) {
						insertSorted(item);
					} else {
						queue.offer(item);
					}
					MessageQueueView.this.showNext();
				}
			});
		}
	}

	/**
	 * Copies text, sender and alignment from the built holder and keeps the original broadcast,
	 * whose priority drives sorting.
	 */
	public static class QueuedMessage extends RichMessageHolder {
		public BroadcastMessage source;

		public QueuedMessage(RichMessageHolder holder, BroadcastMessage source) {
			text = holder.text;
			sender = holder.sender;
			alignment = holder.alignment;
			this.source = source;
		}
	}
}
