package com.welraro.android.sdk.task;

/**
 * Holder of the contract for entries placed in a priority task queue.
 */
public final class TaskQueue {

    private TaskQueue() {
    }

    public interface QueueItem {
        /**
         * The entry's priority; a smaller value comes first.
         */
        int queueLevel();
    }
}
