/*
 * Runs at most one KeyedTask at a time on the WorkerHandler looper. submitTask posts a runnable
 * that starts the task when nothing is running; otherwise the runnable reposts itself every 100
 * ms. The started task stays current until removeTask is called with its key, or until a later
 * submission finds it ready and removes it. clear stops the underlying handler, so later
 * submissions return null.
 */
package com.welraro.android.sdk.task;

import androidx.annotation.Nullable;

public class KeyedTaskRunner extends WorkerHandler {

    boolean running;
    KeyedTask current;


    public void clear() {
        onDestroy();
        running = false;
        current = null;
    }

    @Nullable
    public String submitTask(final KeyedTask task) {
        if (isStop()) {
            return null;
        }
        // A task that already reports ready is never run, and it gets null back just as a null
        // task does.
        if (task != null && !task.isReady()) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (isStop()) {
                        return;
                    }
                    if (current != null) {
                        if (current.isReady()) {
                            // remove previous task if it is ready.
                            removeTask(current.getKey());
                        }
                    }
                    if (!running) {
                        running = true;
                        current = task;
                        // run executes synchronously on the looper, and running stays true after
                        // it returns, so the slot frees only through removeTask.
                        task.run();
                    } else {
                        // as there is single looper so running can only be
                        // false once a task is set ready
                        // so just wait for the task to finish.
                        postDelayed(this, 100);
                    }
                }
            });
            return task.getKey();
        }
        return null;
    }

    public void removeTask(String key) {
        if (current != null) {
            if (current.matchesKey(key)) {
                running = false;
                current = null;
            }
        }
    }

    public static abstract class KeyedTask implements Runnable {

        String key;

        public KeyedTask() {
            this.key = com.blankj.utilcode.util.g.a();
        }

        public String getKey() {
            return key;
        }

        public abstract boolean isReady();

        public boolean matchesKey(String other) {
            return key != null && key.equals(other);
        }
    }
}
