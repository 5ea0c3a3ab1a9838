package com.welraro.android.sdk.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** Steps run one after another on the main loop, as the egg panels' animations are queued. */
@RunWith(RobolectricTestRunner.class)
public class SequentialTaskRunnerTest {

    @Test
    public void aStepListedTwiceRunsTwiceAndTheListEnds() {
        AtomicInteger blink = new AtomicInteger(), pause = new AtomicInteger(), finished = new AtomicInteger();
        SequentialTaskRunner.BaseTask blinkStep = new SequentialTaskRunner.BaseTask() {
            @Override public boolean execute(boolean isCompleted) { blink.incrementAndGet(); return false; }
        };
        SequentialTaskRunner.BaseTask pauseStep = new SequentialTaskRunner.BaseTask() {
            @Override public boolean execute(boolean isCompleted) { pause.incrementAndGet(); return false; }
        };
        SequentialTaskRunner runner = new SequentialTaskRunner(100, Arrays.asList(blinkStep, pauseStep, blinkStep)) {
            @Override protected void onAllTasksFinished() { finished.incrementAndGet(); }
        };
        runner.start2();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, blink.get());
        assertEquals(1, pause.get());
        assertEquals(1, finished.get());
    }
}
