/*
 * Runs a list of Task2 objects one after another. Each task is posted on a delay only after the
 * previous one has run, so at most one task is pending at a time. scheduleTask picks the delay and
 * posts the task, and the posted runnable schedules the next index unless execute returned true.
 * Without a supplied Handler, the running flag also gates the inherited posting, and it is cleared
 * when the last task ends or a task throws. With destroyOnFinish left true, the runner destroys
 * itself at the end and cannot be started again.
 */
package com.welraro.android.sdk.task;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.LogUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 创建一组有顺序的任务,根据tasks的下标从小到大顺序执行
 * 每个任务的延迟由其{@link Task2#getDelay(int, long)}设置,为负数时使用上一个任务的
 * {@link Task2#getCustomDelay(int, long)},再为负数时使用构造时传入的delay
 * 默认所有任务执行完毕后onDestroy。
 * 也可中断执行，但需要注意中断后资源的释放,必须显式调用{@link #onDestroy()}
 */
public class SequentialTaskRunner extends WorkerHandler {

    private static final String TAG = SequentialTaskRunner.class.getSimpleName();
    /*whether or not is doing*/
    @NonNull
    private AtomicBoolean running = new AtomicBoolean(false);

    private final Handler handler;

    private final long defaultDelay;
    @Nullable
    private List<? extends Task2> tasks;
    private boolean destroyOnFinish = true;

    public SequentialTaskRunner(long delay, @Nullable List<? extends Task2> tasks) {
        this(null, delay, tasks);
    }

    /**
     * A non-null Handler receives every task post through postDelayed below. With null, tasks go
     * to the inherited handler, which the implicit WorkerHandler() constructor places on the main
     * looper.
     */
    public SequentialTaskRunner(@Nullable Handler h, long delayInMillis, @Nullable List<? extends Task2> tasks) {
        this.defaultDelay = delayInMillis;
        this.tasks = tasks;
        this.handler = h;
    }

    public SequentialTaskRunner(@Nullable Handler h, @Nullable List<? extends Task2> tasks) {
        this(h, 200, tasks);
    }

    public SequentialTaskRunner(@Nullable List<? extends Task2> tasks) {
        this(null, 200, tasks);
    }

    private void scheduleTask(@NonNull final List<? extends Task2> list, @Nullable Task2 last, @NonNull final Task2 thiz, final int index, final long prev) {
        final long thizDelay = thiz.getDelay(index, prev);
        long lastCustom = -1;
        if (last != null) {
            lastCustom = last.getCustomDelay(index, prev);
        }
        //if thizDelay<0 and lastCustom>=0,relay to lastCustom,otherwise use thizDelay or the default delay (not below 0)
        final long delay = (thizDelay >= 0 ? Math.max(0, thizDelay) : (lastCustom >= 0 ? lastCustom : Math.max(0, defaultDelay)));
        final long thizStart = SystemClock.elapsedRealtime();
        logTask(thiz, "post this,index=" + index + ",delay=" + delay + ",thizStart=" + thizStart);
        if (index == 0) {
            onStart();
        }
        this.postDelayed(() -> {
            final long nowRun = SystemClock.elapsedRealtime();
            final boolean isFinish = (index == list.size() - 1);
            boolean isNext = false;
            boolean failed = false;
            try {
                // A task whose isRunnable is false is skipped without stopping the chain, because
                // isNext stays false and the next index is still scheduled.
                boolean isRun = thiz.isRunnable(index);
                if (isRun) {
                    isNext = thiz.execute(isFinish);
                }
                logTask(thiz, "after run this,past=" + (nowRun - thizStart) + ",isCanRun=" + isRun + ",isFinish=" + isFinish + ",result=" + isNext + ",now=" + nowRun);
                // When execute returns true on a task that is not last, nothing more is scheduled
                // and the finish block below does not run, so running stays true and restart is
                // refused.
                if (!isNext) {
                    if (!isFinish) {
                        // prev is forwarded unchanged, so every task's getDelay and getCustomDelay
                        // see the time captured in start2.
                        scheduleTask(list, thiz, list.get(index + 1), index + 1, prev);
                    }
                }
            } catch (Exception e) {
                // Scheduling the next task happens inside the try, so an exception thrown by its
                // getDelay or getCustomDelay also ends the run through the failure path below.
                e.printStackTrace();
                failed = true;
            }
            if (isFinish || failed) {
                running.set(false);
                onAllTasksFinished();
                if (destroyOnFinish) {
                    onDestroy();
                }
            }
        }, delay);
    }

    private void logTask(@NonNull Task2 task, String msg) {
        LogUtils.logWarnWithTag(TAG + "_" + task.name(), msg);
    }

    @Override
    public boolean isRunning() {
        // Replaces WorkerHandler's !isStop check, so every inherited post, send and remove method
        // is gated by this flag instead.
        return running.get();
    }

    /*called after the last task has run*/
    protected void onAllTasksFinished() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running.set(false);
    }

    public void onReset() {

    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        // Posts to a supplied handler skip the running gate, and onDestroy does not clear them; it
        // clears only the internal handler.
        if (handler != null) {
            return handler.postDelayed(r, delayMillis);
        }
        return super.postDelayed(r, delayMillis);
    }

    /*called when the first task is scheduled*/
    protected void onStart() {

    }

    public void setDestroyOnFinish(boolean destroyOnFinish) {
        this.destroyOnFinish = destroyOnFinish;
    }

    /**
     * excuting tasks in task list
     */
    public boolean start2() {
        if (tasks == null || tasks.isEmpty() || isStop()) {
            running.set(false);
            if (destroyOnFinish) {
                onDestroy();
            }
            return false;
        }
        final Task2 first = tasks.get(0);
        if (first == null) {
            running.set(false);
            if (destroyOnFinish) {
                onDestroy();
            }
            return false;
        }
        // Must come before scheduleTask: without a supplied handler, the inherited postDelayed
        // checks isRunning, which reads this flag, and would drop the first task.
        running.set(true);
        scheduleTask(tasks, null, first, 0, SystemClock.elapsedRealtime());
        return true;
    }

    /**
     * start tasks again ,需要在没有任务执行时调用
     *
     * @param list
     */
    public boolean restart(List<? extends Task2> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        if (running.get()) {
            return false;
        }
        if (tasks != null && tasks != list) {
            // This empties the caller's previous list unless the same list is passed again.
            tasks.clear();
        }
        tasks = list;
        // Succeeds only if the runner is not stopped. That requires that onDestroy was never
        // called and that setDestroyOnFinish(false) was set before any earlier run ended.
        boolean ret = start2();
        return ret;
    }

    public interface Task2 {

        /*Text for task,for recodr*/
        String name();

        /*whether or not to run this task*/
        boolean isRunnable(int index);

        /*return true to stop scheduling the following tasks*/
        @MainThread
        boolean execute(boolean isCompleted);

        /*delay to execute this task*/
        long getDelay(int index, long lastStay);

        /*delay for the next task, used when its own delay is negative*/
        long getCustomDelay(int index, long lastStay);
    }

    public static class BaseTask implements Task2 {

        @Override
        public String name() {
            return "";
        }

        @Override
        public boolean isRunnable(int index) {
            return true;
        }

        //last maybe null so delay 0s
        @Override
        public long getDelay(int index, long lastStay) {
            // 0 lets the first task run at once. On later tasks, -1 defers to the previous task's
            // custom delay and then to the runner default.
            return index == 0 ? 0 : -1;
        }

        @Override
        public long getCustomDelay(int index, long lastStay) {
            return -1;
        }

        @Override
        @CallSuper
        public boolean execute(boolean isCompleted) {
            return false;
        }
    }//end-class-BaseTask
}
