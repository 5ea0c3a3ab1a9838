/*
 * Defers ReadyCallback work until lazyInitView has run once. Before init, add queues callbacks;
 * after init, add runs them at once. init calls lazyInitView, then replays the queued callbacks in
 * insertion order and empties the queue.
 */
package com.welraro.android.sdk.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class LazyInitQueue {

    private BlockingQueue<ReadyCallback> queue = new LinkedBlockingQueue<>();
    private boolean isLazyInit;

    protected abstract void lazyInitView();

    public boolean isLazyInit() {
        return isLazyInit;
    }

    public void add(ReadyCallback rc) {
        if (this.isLazyInit) {
            rc.onReady(this);
        } else {
            this.queue.add(rc);
        }
    }

    public void init() {
        if (!this.isLazyInit) {
            this.lazyInitView();
            // Set before draining, so a callback that calls add during the loop runs immediately
            // instead of entering the queue being iterated.
            this.isLazyInit = true;
            for(ReadyCallback i:queue){
                i.onReady(this);
            }
            this.queue.clear();
        }
    }

    public void destroy() {
        this.queue.clear();
        this.queue = null;
    }

    public interface ReadyCallback {
        void onReady(LazyInitQueue lq);
    }

}
