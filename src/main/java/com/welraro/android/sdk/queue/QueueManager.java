package com.welraro.android.sdk.queue;

/**
 * Holder of the contract for entries placed in a prioritised queue.
 */
public final class QueueManager {

    private QueueManager() {
    }

    public interface QueueItem {
        /**
         * The entry's priority in the queue.
         */
        int queueLevel();
    }
}
