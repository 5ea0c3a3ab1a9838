package com.welraro.android.sdk.task;

/**
 * Holder of the contract for entries placed in a render queue.
 */
public final class RenderQueue {

    private RenderQueue() {
    }

    public interface Item {
        /**
         * The entry's priority in the queue.
         */
        int queueLevel();
    }
}
