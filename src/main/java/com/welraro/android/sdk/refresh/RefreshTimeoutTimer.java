/*
 * Counts down in steps by replacing the inherited handler with a SafeHandler that reacts to
 * message 1. Each message reports remainingCount to onTick. At zero it logs the elapsed time,
 * stops ticks and calls onTimerFinish; otherwise it schedules the next message and decrements.
 * MySmartRefreshLayout overrides onTimerFinish and calls reset, start and stopTicks.
 */
package com.welraro.android.sdk.refresh;

import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;

public class RefreshTimeoutTimer extends CountdownTimer {
    public RefreshTimeoutTimer(int count, long intervalMillis) {
        super(count, intervalMillis);

        handler = new SafeHandler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    final long millisLeft = SystemClock.elapsedRealtime();
                    if (remainingCount >= 0) {
                        onTick(remainingCount);
                    }

                    if (remainingCount == 0) {
                        LogUtils.logWarnWithTag(TAG, "finish time:" + (millisLeft - startTime));
                        // we are finished
                        stopTicks();
                        onTimerFinish();
                    } else {
                        if (handler != null) {
                            // With 10000 left until endTime and remainingCount 5, the next message
                            // is sent after 2000; once endTime has passed, Math.max makes the
                            // delay 0.
                            lastTickTime = millisLeft;
                            // spread the time left until the end evenly over the remaining ticks
                            handler.sendEmptyMessageDelayed(1, Math.max(0, (endTime - millisLeft) / remainingCount));
                        }

                        remainingCount--;
                    }
                }
            }
        };
    }

    @Override
    public void onTimerFinish() {

    }

    @Override
    public void onTick(int second) {

    }

    public void stopTicks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only sets the count and interval and clears pending messages; startTime and endTime are left
     * as they are.
     */
    public void reset(int millisInFutureOffset, long countDownInterval) {
        intervalMillis = countDownInterval;

        remainingCount = millisInFutureOffset;

        stopTicks();
    }
}
