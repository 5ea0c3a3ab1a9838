/*
 * Runs one combo for a queue of gift messages that share an oid. A SafeHandler posts MSG_POLL to
 * pass queued gifts one at a time to the subclass's showNext. When the queue is empty,
 * schedulePause waits with MSG_TIMEOUT, or with MSG_DISMISS when the combo view is full, and
 * notifyFinish then reports the end to the ComboCallback. append2 queues further gifts with the
 * same oid, and flushPending cuts a pending wait short by polling again. release stops the
 * handler, clears the queue and view animations and unbinds the holder, so later scheduling only
 * marks the combo as stopped.
 */
package com.cydero.m95xiu.live2.combo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.animation.AnimationCleaner;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.widget.combo.LiveComboView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 封装与 "combo" 相关的逻辑
 */
public abstract class BaseCombo implements Handler.Callback {

    /**
     * Timeout and dismiss finish the combo in the same way, but hasPendingDismiss and tryResume
     * tell them apart.
     */
    protected static final int MSG_POLL = 123;
    protected static final int MSG_TIMEOUT = 124;
    protected static final int MSG_DISMISS = 125;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ComboMarker {
    }

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_COMPOSE = 2;
    public static final int TYPE_BASIC = 3;

    /**
     * scheduleFinish, schedulePause and flushPending each remove every pending message before
     * posting, so each one replaces whatever was queued.
     */
    protected SafeHandler handler = new SafeHandler<>(this);

    protected Context context;
    protected WSGiftBean gift;
    protected ComboHolder holder;
    protected boolean running;
    protected boolean keepAlive;
    protected int type;
    protected boolean basic;
    protected boolean autoStart;
    protected ComboCallback listener;
    protected Queue<WSGiftBean> queue;
    /**
     * Records when the pause timeout was posted; tryResume subtracts it from the current time to
     * shorten the dismiss wait.
     */
    private long lastShownAt;

    /**
     * For example, composegrade 3 gives TYPE_COMPOSE, composegrade 0 or a negative value gives
     * TYPE_NORMAL, and a null gift gives TYPE_BASIC.
     */
    public static int typeOf(WSGiftBean gift) {
        return gift == null ? TYPE_BASIC : gift.getComposegrade() > 0 ? TYPE_COMPOSE : TYPE_NORMAL;
    }

    public BaseCombo(Context context, LinkedList<WSGiftBean> queue) {
        this.context = context;
        // The queue is stored by reference, not copied. getFirst leaves the head in the queue, so
        // the first MSG_POLL shows the same gift that is held as gift. A null or empty queue
        // leaves both fields null, which makes the combo basic.
        if (ObjectUtils.isNotEmpty(queue)) {
            this.gift = queue.getFirst();
            this.queue = queue;
        }
        // basic is derived from type only here; setType and setBasic can later make isBasicType
        // and isBasic disagree.
        this.basic = (this.type = typeOf(gift)) == TYPE_BASIC;
    }

    public static BaseCombo create(Context context, LinkedList<WSGiftBean> queue) {
        BaseCombo ci = null;

        // The switch covers all three values that typeOf can return, so create never returns null,
        // and a null or empty queue yields a BasicCombo.
        switch (typeOf(queue != null && queue.size() > 0 ? queue.getFirst() : null)) {
            case TYPE_NORMAL:
                ci = new SimpleComboItem(context, queue);
                break;
            case TYPE_COMPOSE:
                ci = new SweepComboItem(context, queue);
                break;
            case TYPE_BASIC:
                ci = new BasicCombo(context, queue);
                break;
        }

        return ci;
    }

    public static BaseCombo createAutoStart(Context context, LinkedList<WSGiftBean> queue) {
        BaseCombo ci = create(context, queue);
        if (ci != null)
            ci.setAutoStart(true);
        return ci;
    }

    private void unbindHolder() {
        if (holder != null)
            holder.setCombo(null);
        holder = null;
    }

    protected void scheduleFinish(long delay) {
        // Any pending poll or timeout is dropped, so the dismiss is the only pending message.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(MSG_DISMISS, delay);
    }

    protected void schedulePause(long delay) {
        running = false;

        if (listener != null)
            listener.onPause(this, holder);

        // When the combo view is ready, cannot take another combo and already holds items, the
        // combo moves to a dismiss instead of the timeout. An existing dismiss is kept so its
        // delay does not restart.
        if (handler != null) {
            LiveComboView comboView = getComboView();
            if (isReady(comboView)) {
                int dataSize = comboView.getDataSize();
                if (!comboView.canAcceptCombo() && dataSize > 0) {
                    if (!hasPendingDismiss())
                        scheduleDismiss();

                    return;
                }
            }
            // This path records when the pause began, for tryResume.
            lastShownAt = System.currentTimeMillis();
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, delay);
        }
    }

    public int getQueueSize() {
        return queue != null ? queue.size() : 0;
    }

    protected abstract void showNext(WSGiftBean gift);

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setBasic(boolean basic) {
        this.basic = basic;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setListener(ComboCallback listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void start() {
        running = true;
        if (listener != null)
            listener.onStart(this, holder);

        // Once start has run, the queue is drained through postNext and handleMessage.
        postNext();
    }

    public boolean append2(WSGiftBean gift) {
        boolean sameGift = isSameGift(gift);
        // Only a gift with the same oid joins this combo; a false result leaves the caller to
        // place the gift elsewhere.
        if (sameGift) {
            if (queue == null)
                queue = new LinkedList<>();
            queue.add(gift);

            flushPending();
        }

        return sameGift;
    }

    protected void notifyFinish() {
        if (listener != null)
            listener.onFinish(this, holder);
    }

    /**
     * The holder must be non-null because setCombo is called on it before any check.
     */
    public void bindHolder(ComboHolder holder) {
        this.holder = holder;
        holder.setCombo(this);
        if (this.holder != null && getGift() != null) {
            final WSGiftBean gift = getGift();

            if (this.holder.iv_gift != null) {
                final GiftBean giftBean = GiftManager.getInstance().getLoadedGift(this.gift.getGiftId());

                // The default image is set first so that a reused holder does not keep showing the
                // previous gift while the new image loads.
                this.holder.iv_gift.setImageResource(R.drawable.show_result_gift_default);
                if (giftBean != null && !TextUtils.isEmpty(giftBean.getGiftImage())) {
                    // the tag marks which image the view currently expects
                    this.holder.iv_gift.setTag(giftBean.getGiftImage());
                    ImageHelper.loadBitmap(context, giftBean.getGiftImage(), new ImageHelper.ImageLoadCallback() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            if (loadedImage != null && BaseCombo.this.holder != null && BaseCombo.this.holder.iv_gift != null) {
                                Object o = BaseCombo.this.holder.iv_gift.getTag();
                                if (o != null && o instanceof String) {
                                    String url = (String) o;
                                    // The bitmap is applied only if the view's tag still names
                                    // this image, because the holder may have been bound to
                                    // another gift before the load finished.
                                    if (!TextUtils.isEmpty(url) && url.equals(giftBean.getGiftImage())) {
                                        BaseCombo.this.holder.iv_gift.setImageBitmap(loadedImage);
                                    }
                                }
                            }
                        }
                    });
                }
            }

            final WSChater sender = gift.getSender();
            if (sender != null) {
                ImageHelper.loadCircleImage(context, sender.getAvatar_url(), this.holder.iv_header, R.drawable.img_user_icon);
            } else if (this.holder.iv_header != null) {
                this.holder.iv_header.setImageResource(R.drawable.img_user_icon);
            }
            this.holder.tv_whosendwhat.setText(ComboUtil.buildSenderMessage(context, gift));
            this.holder.tv_hit_count.setVisibility(View.GONE);
        }
    }

    public boolean isSameGift(WSGiftBean gift) {
        // Gifts match only on an equal, non-empty oid, so two gifts that both lack an oid never
        // match.
        return this.gift != null && gift != null && !TextUtils.isEmpty(this.gift.getOid()) && this.gift.getOid().equals(gift.getOid());
    }

    /**
     * Clearing the queue also clears the list that was passed to the constructor, since that same
     * object is held. A null handler afterwards makes postNext and schedulePause skip all
     * scheduling.
     */
    public void release(List<BaseCombo> toState) {
        if (toState != null)
            toState.remove(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (queue != null) {
            queue.clear();
            queue = null;
        }
        if (holder != null) {
            for (View view : holder.getViews()) {
                AnimationCleaner.clear(view);
            }
        }
        unbindHolder();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_POLL:

                // Before showing the head, the lead gift records the anyHits of the last queued
                // gift.
                if (queue != null && !queue.isEmpty()) {
                    if (gift != null)
                        gift.setAnyHitsAsRecord(((LinkedList<WSGiftBean>) queue).getLast().anyHits());
                    showNext(queue.poll());
                } else {
                    // An empty queue moves the combo into its pause wait rather than finishing at
                    // once.
                    schedulePause(getPauseDelay());
                }
                break;
            case MSG_TIMEOUT:
            case MSG_DISMISS:
                notifyFinish();
                break;
        }
        return false;
    }

    public WSGiftBean getGift() {
        return gift;
    }

    protected abstract long getPauseDelay();

    public RecyclerView.ViewHolder getHolder() {
        return holder;
    }

    public LiveComboView getComboView() {
        if (holder != null) {
            // Returns null while unbound or when the row's parent is not a LiveComboView; isReady
            // receives this value.
            ViewParent parent = holder.itemView.getParent();
            if (parent instanceof LiveComboView)
                return (LiveComboView) parent;
        }

        return null;
    }

    protected abstract long getDismissDelay();

    public int getType() {
        return type;
    }

    public boolean hasQueued() {
        return getQueueSize() > 0;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isBasicType() {
        return type == TYPE_BASIC;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isBasic() {
        return basic;
    }

    protected boolean hasPendingDismiss() {
        return handler != null && handler.hasMessages(MSG_DISMISS);
    }

    protected abstract boolean isReady(LiveComboView comboView);

    protected void postNext() {
        if (handler != null) {
            // Skipping the send when a poll is already pending keeps the queue from being polled
            // twice at once.
            if (!handler.hasMessages(BaseCombo.MSG_POLL))
                handler.sendEmptyMessage(BaseCombo.MSG_POLL);
        } else
            schedulePause(getPauseDelay());
    }

    public void flushPending() {
        if (queue != null && !queue.isEmpty() && gift != null)
            gift.setAnyHitsAsRecord(((LinkedList<WSGiftBean>) queue).getLast().anyHits());

        // A new poll is forced only while the combo is waiting on a timeout or dismiss and no poll
        // is pending; otherwise the appended gift is left for the poll chain already under way.
        if (handler != null && !handler.hasMessages(MSG_POLL) && (handler.hasMessages(MSG_TIMEOUT) || handler.hasMessages(MSG_DISMISS))) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(MSG_POLL);
        }
    }

    public boolean tryResume() {
        LiveComboView comboView = getComboView();
        // For example, with a dismiss delay of 3000 ms and 1000 ms passed since lastShownAt, the
        // finish comes in 2000 ms; with 5000 ms passed, it comes at once.
        if (isReady(comboView) && !comboView.canAcceptCombo() && handler != null && !hasPendingDismiss() && handler.hasMessages(MSG_TIMEOUT)) {
            long passed = System.currentTimeMillis() - lastShownAt;
            scheduleFinish(passed >= getDismissDelay() ? 0 : getDismissDelay() - passed);

            return true;
        }

        return false;
    }

    protected void scheduleDismiss() {
        scheduleFinish(getDismissDelay());
    }

    /**
     * Each callback receives the combo and its current holder, which can be null when none is
     * bound.
     */
    public interface ComboCallback {
        void onFinish(BaseCombo ci, ComboHolder holder);
        void onStart(BaseCombo ci, ComboHolder holder);
        void onPause(BaseCombo ci, ComboHolder holder);
    }
}
