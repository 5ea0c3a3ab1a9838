/*
 * Wraps a lazily created Handler, on either the main looper or a private HandlerThread, behind the
 * MessageDispatcher methods. Every forwarding method checks isRunning and then getH. After
 * onDestroy, posts and sends return false, removals do nothing, and obtainMessage falls back to a
 * message whose target drops it. getH builds the handler with this object as its callback, and
 * handleMessage forwards to the one set through setCallback. run is the exception: it executes
 * TaskCallback work on the ThreadPool executor, not on the looper.
 */
package com.welraro.android.sdk.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.ThreadPool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class WorkerHandler implements MessageDispatcher, Handler.Callback, RunState {
    private final int threadPoolSize;
    private final boolean isMainLoop;
    private ChunkHandler chunkHandler;
    private HandlerThread mHandlerThread;
    private TaskExecutor executor;
    @NonNull
    private AtomicBoolean isStop = new AtomicBoolean(false);
    private Handler.Callback callback;

    public WorkerHandler() {
        // Defaults to the main looper and a pool size of 1.
        this(true);
    }

    public WorkerHandler(int threadPoolSize) {
        this(threadPoolSize, true);
    }

    public WorkerHandler(int threadPoolSize, boolean isMainLoop) {
        this.threadPoolSize = threadPoolSize;
        this.isMainLoop = isMainLoop;
    }

    public WorkerHandler(boolean isMainLoop) {
        this(1, isMainLoop);
    }

    //handler不可用时使用，消息的目标handler会丢弃所有发送
    private Message newMessage() {
        // Lets obtainMessage keep its non-null contract after stop or when no handler exists. A
        // new NoDelayHandler is created for each fallback message.
        Message message = new Message();
        message.setTarget(new NoDelayHandler(Looper.getMainLooper(), null));
        return message;
    }

    @Override
    @NonNull
    public ExecutorService getExecutor() {
        // Looked up from ThreadPool on each call rather than stored in the executor field.
        return ThreadPool.getExecutorService();
    }

    @Override
    @Nullable
    public ChunkHandler getH() {
        // Returning null once stopped keeps a late caller from recreating the handler that
        // onDestroy released.
        if (isStop()) {
            return null;
        }
        if (chunkHandler == null) {
            // Double-checked creation. The lock is on ChunkHandler.class, so every instance
            // contends on the same lock while creating its handler.
            synchronized (ChunkHandler.class) {
                if (chunkHandler == null) {
                    if (isMainLoop) {
                        chunkHandler = new ChunkHandler(Looper.getMainLooper(), this);
                    } else {
                        // The thread is started before getLooper, which blocks until the thread's
                        // looper exists.
                        if (mHandlerThread == null) {
                            mHandlerThread = new HandlerThread("ChunkHandlerThread");
                            mHandlerThread.start();
                        }
                        chunkHandler = new ChunkHandler(mHandlerThread.getLooper(), this);
                    }
                }
            }
        }
        return chunkHandler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns false when no callback is set, which leaves the message to the handler's own
        // handleMessage.
        return callback != null && callback.handleMessage(msg);
    }

    @Override
    public boolean hasMessages(int what) {
        // isRunning is overridable, and subclasses such as SequentialTaskRunner change what this
        // gate checks.
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.hasMessages(what);
            }
        }
        return false;
    }

    @Override
    public boolean hasMessages(int what, Object object) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.hasMessages(what, object);
            }
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        return !isStop.get();
    }

    @Override
    public boolean isStop() {
        return isStop.get();
    }

    @Override
    @NonNull
    public Message obtainMessage() {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.obtainMessage();
            }
        }
        return newMessage();
    }

    @Override
    @NonNull
    public Message obtainMessage(int what) {
        Message message=null;
        if(isRunning()){
            Handler h=getH();
            if(h!=null){
                message= h.obtainMessage(what);
            }
        }
        // Covers both the stopped case and a null handler, and copies what onto the fallback so
        // callers see the same field.
        if(message==null){
            message= newMessage();
            message.what = what;
        }
        return message;
    }

    @Override
    @NonNull
    public Message obtainMessage(int what, Object obj) {
        Message message=null;
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                message = dispatcher.obtainMessage(what, obj);
            }
        }
        if(message==null){
            message = newMessage();
            message.what = what;
            message.obj = obj;
        }
        return message;
    }

    @Override
    public void onDestroy() {
        // Set first so getH returns null from here on, and a concurrent caller cannot rebuild the
        // handler during teardown.
        isStop.set(true);
        if (executor != null) {
            executor.shutdown();
        }
        if(chunkHandler!=null){
            // A null token removes every pending callback and message, so posted tasks that have
            // not run yet are dropped.
            chunkHandler.removeCallbacksAndMessages(null);
            chunkHandler=null;
        }
        if (mHandlerThread != null) {
            // quit discards the remaining messages and lets the thread end. getH will not create a
            // new thread because isStop is set.
            mHandlerThread.quit();
            mHandlerThread = null;
        }
    }

    @Override
    public boolean post(Runnable runnable) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.post(runnable);
            }
        }
        return false;
    }

    @Override
    public boolean postAtFrontOfQueue(Runnable runnable) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.postAtFrontOfQueue(runnable);
            }
        }
        return false;
    }

    @Override
    public boolean postAtTime(Runnable runnable, long time) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.postAtTime(runnable, time);
            }
        }
        return false;
    }

    @Override
    public boolean postDelayed(Runnable runnable, long time) {
        // This is the path SequentialTaskRunner uses when it has no supplied Handler, gated there
        // by its own isRunning.
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.postDelayed(runnable, time);
            }
        }
        return false;
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        // Removal calls do nothing after stop, since onDestroy has already cleared every pending
        // entry.
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                dispatcher.removeCallbacks(runnable);
            }
        }
    }

    @Override
    public void removeCallbacks(Runnable runnable, Object token) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                dispatcher.removeCallbacks(runnable, token);
            }
        }
    }

    @Override
    public void removeCallbacksAndMessages(Object token) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                dispatcher.removeCallbacksAndMessages(token);
            }
        }
    }

    @Override
    public void removeMessages(int what) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                dispatcher.removeMessages(what);
            }
        }
    }

    @Override
    public void removeMessages(int what, Object token) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                dispatcher.removeMessages(what, token);
            }
        }
    }

    @Override
    public final void run(@NonNull final TaskCallback taskCallback) {
        // Work is skipped, not queued, when stopped or given a null callback. Otherwise onRun
        // receives this object on an executor thread.
        if (isRunning() && taskCallback != null) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    taskCallback.onRun(WorkerHandler.this);
                }
            };
            getExecutor().execute(r);
        }
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.sendEmptyMessage(what);
            }
        }
        return false;
    }

    @Override
    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.sendEmptyMessageDelayed(what, delayMillis);
            }
        }
        return false;
    }

    @Override
    public boolean sendMessage(Message msg) {
        // A message obtained earlier from the fallback still reaches the live handler here,
        // because Handler.sendMessage retargets the message to the handler it is called on.
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.sendMessage(msg);
            }
        }
        return false;
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.sendMessageAtTime(msg, uptimeMillis);
            }
        }
        return false;
    }

    @Override
    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        if (isRunning()) {
            Handler dispatcher = getH();
            if(dispatcher!=null){
                return dispatcher.sendMessageDelayed(msg, delayMillis);
            }
        }
        return false;
    }

    @Override
    public void setCallback(Handler.Callback callback) {
        // Replaces any earlier callback.
        this.callback = callback;
    }

    private static class NoDelayHandler extends ChunkHandler {
        public NoDelayHandler(@NonNull Looper looper, @Nullable Handler.Callback callback) {
            super(looper, callback);
        }

        @Override
        public boolean sendMessageAtTime(@NonNull Message message, long uptimeMillis) {
            return false;
        }
    }

    protected static class ChunkHandler extends SafeHandler {
        private ChunkHandler(@Nullable Handler.Callback callback) {
            super(callback);
        }

        /**
         * Passes the looper and callback straight to SafeHandler; getH supplies the owning
         * WorkerHandler as the callback.
         */
        public ChunkHandler(@NonNull Looper looper, @Nullable Handler.Callback callback) {
            super(looper, callback);
        }
    }
}
