package com.welraro.android.sdk.widget.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 防止内存泄露的Handler
 */
public class SafeHandler {

    /**
     * A strong reference. CallbackHandler holds the callback only weakly, so this field keeps the
     * callback alive for as long as this SafeHandler is reachable. It is null for the constructors
     * that take no callback.
     */
    private final Handler.Callback callback;

    /**
     * A static nested Handler subclass, so it holds no reference to this SafeHandler or its owner.
     * Queued messages and wrappers keep the caller's objects reachable only through weak
     * references.
     */
    private final CallbackHandler handler;

    /**
     * The head and every node share this one lock, so all link changes in the list are serialized.
     * It must be reentrant because removeRunnable holds it while calling remove().
     */
    private Lock lock = new ReentrantLock();

    /**
     * The sentinel of a doubly linked list that holds one node per pending post, newest first. It
     * is never unlinked and carries no runnable. The list gives each posted Runnable its strong
     * reference while the queued wrapper refers to it weakly.
     */
    @VisibleForTesting
    final RunnableNode head = new RunnableNode(lock,null);

    /**
     * Constructor associates this handler with the {@link Looper} for the
     * current thread.
     *
     * If this thread does not have a looper, this handler won't be able to receive messages
     * so an exception is thrown.
     */
    public SafeHandler(){
        // Without a callback, handleMessage drops every Message. Posted Runnables still run,
        // because Handler dispatches a message's callback before handleMessage.
        callback = null;
        handler = new CallbackHandler();
    }

    /**
     * Constructor associates this handler with the {@link Looper} for the
     * current thread and takes a callback interface in which you can handle
     * messages.
     *
     * If this thread does not have a looper, this handler won't be able to receive messages
     * so an exception is thrown.
     *
     * @param callback The callback interface for you to handle messages, or {@code null}.
     */
    public SafeHandler(@Nullable Handler.Callback callback){
        this.callback = callback;
        // The handler gets only a weak reference. The field assigned above keeps that reference
        // from being cleared early.
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    /**
     * Use the provided {@link Looper} instead of the default one.
     *
     * @param looper The looper, must not be null.
     */
    public SafeHandler(@NonNull Looper looper){
        callback = null;
        handler = new CallbackHandler(looper);
    }

    /**
     * Use the provided {@link Looper} instead of the default one and take a callback
     * interface in which to handle messages.
     *
     * @param looper The looper, must not be null.
     * @param callback The callback interface for you to handle messages, or {@code null}.
     */
    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback){
        this.callback = callback;
        handler = new CallbackHandler(looper,new WeakReference<>(callback));
    }


    /**
     * 包装Runnable并加入链表
     */
    private UnlinkingRunnable wrapRunnable(@NonNull Runnable r){
        // The annotation is not enforced at runtime, so a null is rejected here before a node is
        // built.
        if(r == null){
            throw new NullPointerException("Runnable can't be null");
        }
        // From here the node holds the only strong reference to r. It is unlinked when its wrapper
        // runs or when removeCallbacks finds it. Callers get back the wrapper, not r, and only the
        // wrapper is ever queued.
        RunnableNode n = new RunnableNode(lock,r);
        this.head.insert(n);
        return n.wrapper;
    }

    /**
     * @return The looper associated with this handler.
     */
    public final Looper getLooper(){
        return handler.getLooper();
    }

    /**
     * Check if there are any pending posts of messages with code 'what' in
     * the message queue. Note that [Message.obj] is not currently
     * checked by this call.
     */
    public final boolean hasMessages(int what){
        return handler.hasMessages(what);
    }

    /**
     * Check if there are any pending posts of messages with code 'what' and
     * whose obj is 'object' in the message queue.
     *
     */
    public final boolean hasMessages(int what, Object object){
        return handler.hasMessages(what, object);
    }

    /**
     * Causes the Runnable r to be added to the message queue.
     * The runnable will be run on the thread to which this handler is
     * attached.
     *
     * @param runnable The Runnable that will be executed.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the Runnable will be processed &mdash;
     *         if the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     *
     */
    public final boolean post(@NonNull Runnable runnable){
        return  handler.post(wrapRunnable(runnable));
    }

    /**
     * Causes the Runnable r to be added to the front of the message queue, so
     * it will be run on the thread to which this handler is attached.
     * <b>This method is only for use in very special circumstances -- it
     * can easily starve the message queue, cause ordering problems, or have
     * other unexpected side-effects.</b>
     *
     * @param runnable The Runnable that will be executed.
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     *
     */
    public final boolean postAtFrontOfQueue(Runnable runnable) {
        return handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run
     * at a specific time given by <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * The runnable will be run on the thread to which this handler is attached.
     *
     * @param runnable The Runnable that will be executed.
     * @param uptimeMillis The absolute time at which the callback should run,
     *         using the {@link android.os.SystemClock#uptimeMillis} time-base.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the Runnable will be processed &mdash;
     *         if the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     *
     */
    public final boolean postAtTime(@NonNull Runnable runnable, long uptimeMillis){
        return handler.postAtTime(wrapRunnable(runnable),uptimeMillis);
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run
     * at a specific time given by <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * The runnable will be run on the thread to which this handler is attached.
     *
     * @param runnable The Runnable that will be executed.
     * @param token The token you want to add when the Runnable is executed.
     * @param uptimeMillis The absolute time at which the callback should run,
     *         using the {@link android.os.SystemClock#uptimeMillis} time-base.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the Runnable will be processed &mdash;
     *         if the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     *
     */
    public final boolean postAtTime(Runnable runnable, Object token, long uptimeMillis){
        return handler.postAtTime(wrapRunnable(runnable),token,uptimeMillis);
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run
     * after the specified amount of time elapses.
     * The runnable will be run on the thread to which this handler
     * is attached.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     *
     * @param runnable The Runnable that will be executed.
     * @param delayMillis The delay (in milliseconds) until the Runnable
     *        will be executed.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the Runnable will be processed &mdash;
     *         if the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     *
     */
    public final boolean postDelayed(Runnable runnable,long delayMillis){
        return handler.postDelayed(wrapRunnable(runnable),delayMillis);
    }

    public final void removeCallbacks(Runnable runnable){
        // Only the first node whose runnable is the same object (==) is unlinked, which is the
        // most recent post of it. If one Runnable was posted twice, a single call dequeues only
        // one of the wrappers. When nothing matches, the queue is left unchanged.
        UnlinkingRunnable r = head.removeRunnable(runnable);
        if(r != null){
            handler.removeCallbacks(r);
        }
    }
    /**
     * Remove any pending posts of the Runnable <var>runnable</var> with Object
     * <var>token</var> that are in the message queue.  If <var>token</var> is null,
     * all posts of that Runnable will be removed.
     *
     * @param token The token of the posts to remove, or null to remove all.
     */
    public final void removeCallbacks(Runnable runnable, Object token){
        // This matches nodes by Runnable identity in the same way as removeCallbacks(Runnable);
        // the token is checked only by the Handler against the queued wrapper.
        UnlinkingRunnable r = head.removeRunnable(runnable);
        if(r != null){
            handler.removeCallbacks(r,token);
        }
    }

    /**
     * Remove any pending posts of callbacks and sent messages whose
     * <code>obj</code> is <code>token</code>.  If <code>token</code> is <code>null</code>,
     * all callbacks and messages will be removed.
     *
     * @param token The object to remove from the message queue, or null to remove all.
     */
    public final void removeCallbacksAndMessages(Object token){
        handler.removeCallbacksAndMessages(token);
        if(token == null){
            lock.lock();
            try {
                while (head.next != null) {
                    head.next.remove();
                }
            }finally {
                lock.unlock();
            }
        }
    }

    /**
     * Remove any pending posts of messages with code 'what' that are in the
     * message queue.
     */
    public final void removeMessages(int what){
        handler.removeMessages(what);
    }

    /**
     * Remove any pending posts of messages with code 'what' and whose obj is
     * 'object' that are in the message queue. If <var>object</var> is null,
     * all messages will be removed.
     */
    public final void removeMessages(int what, Object object){
        handler.removeMessages(what, object);
    }

    /**
     * Sends a Message containing only the what value.
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean sendEmptyMessage(int what){
        return handler.sendEmptyMessage(what);
    }

    /**
     * Sends a Message containing only the what value, to be delivered
     * at a specific time.
     *
     * @see #sendMessageAtTime(Message, long)
     *
     */
    public final boolean sendEmptyMessageAtTime(int what,long uptimeMillis){
        return handler.sendEmptyMessageAtTime(what,uptimeMillis);
    }

    /**
     * Sends a Message containing only the what value, to be delivered
     * after the specified amount of time elapses.
     * @see #sendMessageDelayed(android.os.Message, long)
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean sendEmptyMessageDelayed(int what,long delayMillis){
        return handler.sendEmptyMessageDelayed(what,delayMillis);
    }

    /**
     * Pushes a message onto the end of the message queue after all pending messages
     * before the current time. It will be received in {@link Handler.Callback#handleMessage},
     * in the thread attached to this handler.
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean sendMessage(Message message){
        return handler.sendMessage(message);
    }

    /**
     * Enqueue a message at the front of the message queue, to be processed on
     * the next iteration of the message loop.  You will receive it in
     * {@link Handler.Callback#handleMessage}, in the thread attached to this handler.
     * <b>This method is only for use in very special circumstances -- it
     * can easily starve the message queue, cause ordering problems, or have
     * other unexpected side-effects.</b>
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    public final boolean sendMessageAtFrontOfQueue(Message message){
        return handler.sendMessageAtFrontOfQueue(message);
    }

    /**
     * Enqueue a message into the message queue after all pending messages
     * before the absolute time (in milliseconds) <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * You will receive it in {@link Handler.Callback#handleMessage}, in the thread attached
     * to this handler.
     *
     * @param msg The message to be enqueued.
     * @param uptimeMillis The absolute time at which the message should be
     *         delivered, using the
     *         {@link android.os.SystemClock#uptimeMillis} time-base.
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the message will be processed -- if
     *         the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     */
    public boolean sendMessageAtTime(Message msg, long uptimeMillis){
        return handler.sendMessageAtTime(msg,uptimeMillis);
    }

    /**
     * Enqueue a message into the message queue after all pending messages
     * before (current time + delayMillis). You will receive it in
     * {@link Handler.Callback#handleMessage}, in the thread attached to this handler.
     *
     * @see android.os.SystemClock#uptimeMillis
     *
     * @return Returns true if the message was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the message will be processed -- if
     *         the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     */
    public final boolean sendMessageDelayed(Message message, long delayMillis){
        return handler.sendMessageDelayed(message,delayMillis);
    }


    /**
     * A list node pairing the caller's Runnable with the single wrapper that gets queued for it.
     * Nodes are compared by Runnable identity, never by equals().
     */
    static class RunnableNode{

        @NonNull
        Lock lock;
        @NonNull
        final Runnable runnable;
        @NonNull
        final UnlinkingRunnable wrapper;
        @Nullable
        RunnableNode next;
        @Nullable
        RunnableNode previous;

        /**
         * The wrapper refers to both the runnable and this node weakly, so a queued message on its
         * own keeps neither of them reachable.
         */
        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable){
            this.runnable = runnable;
            this.lock = lock;
            wrapper = new UnlinkingRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Links the new node directly after this one, so head.insert puts the newest post first.
         * The old successor's back link is updated before next is overwritten.
         */
        public void insert(@NonNull RunnableNode runnableNode){
            lock.lock();
            try {
                if(next != null){
                    next.previous = runnableNode;
                }
                runnableNode.next = next;
                next = runnableNode;
                runnableNode.previous = this;
            }finally {
                lock.unlock();
            }
        }

        /**
         * Calling this on an already unlinked node does nothing, because both links are null. It
         * returns the wrapper so the caller can also dequeue it from the Handler.
         */
        public UnlinkingRunnable remove(){
            lock.lock();
            try {
                if(this.previous != null){
                    previous.next = next;
                }
                if(next != null){
                    next.previous = previous;
                }
                this.previous = null;
                this.next = null;
            }finally {
                lock.unlock();
            }
            return wrapper;
        }

        @Nullable
        public UnlinkingRunnable removeRunnable(Runnable runnable){
            lock.lock();
            try {
                // The scan starts after the sentinel, so the head's null runnable is never
                // compared.
                for (RunnableNode runnableNode = this.next;
                     runnableNode != null;
                     runnableNode = runnableNode.next) {
                    if (runnableNode.runnable == runnable) {
                        // remove() takes the lock again while this thread already holds it. That
                        // works only because the lock is reentrant.
                        return runnableNode.remove();
                    }
                }
                return null;
            }finally {
                lock.unlock();
            }

        }
    }

    /**
     * Forwards messages to a weakly held callback, so a pending Message does not keep the
     * callback's owner alive.
     */
    private static class CallbackHandler extends Handler{

        private final WeakReference<Handler.Callback> callbackRef;

        CallbackHandler() {
            callbackRef = null;
        }

        CallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        CallbackHandler(WeakReference<Handler.Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The reference is null when this handler was built without a callback, and every
            // message is then dropped silently.
            if(callbackRef == null){
                return;
            }
            // The reference can only be cleared after the owning SafeHandler stops holding the
            // callback strongly. A cleared reference drops the message.
            Callback callback = this.callbackRef.get();
            if(callback == null){
                return;
            }
            callback.handleMessage(msg);
        }
    }

    /**
     * This is what actually gets queued. When it runs, it removes its own node and then runs the
     * caller's Runnable if that Runnable is still reachable.
     */
    static class UnlinkingRunnable implements Runnable{
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        UnlinkingRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Unlinking comes first so that, while r runs, the list holds only posts still
            // pending. A removeCallbacks(r) or a re-post from inside r therefore never touches the
            // post that is running.
            Runnable r = runnableRef.get();
            RunnableNode n = nodeRef.get();
            if(n != null){
                n.remove();
            }
            // A null here means the Runnable is no longer strongly referenced anywhere, for
            // example after removeCallbacks unlinked its node. The post then does nothing.
            if(r != null){
                r.run();
            }
        }
    }

}
