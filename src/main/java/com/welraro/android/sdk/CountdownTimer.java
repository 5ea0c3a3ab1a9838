/*
 * Counts down from a tick count at a fixed interval on a Handler. start() fixes an end time and
 * posts message 1. Each handled message reports the current count to the listener and the onTick
 * hook, then reposts itself. When the count reaches zero it fires the finish callbacks and calls
 * stop().
 */
package com.welraro.android.sdk;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;

public class CountdownTimer {
	public static final String TAG = "i";
	protected Handler handler = new SafeHandler(){
		@Override
		public void handleMessage(@NonNull Message msg) {
			if (msg.what == 1) {
				long now = SystemClock.elapsedRealtime();
				if (remainingCount >= 0) {
					notifyTick(remainingCount);
				}
				if (remainingCount == 0) {
					LogUtils.logWarnWithTag(TAG, "finish time:" + (now - startTime));
					// notify before stop() clears the listener
					onTimerFinished();
					stop();
				} else {
					// A listener or onTick override may call stop() during notifyTick, which nulls
					// the handler; the chain of messages then ends here.
					if (handler != null) {
						lastTickTime = now;
						// The delay spreads the time left over the ticks left, so a late delivery
						// is absorbed. For example, 5 ticks of 1000 ms report 5, 4, 3, 2, 1, 0 at
						// 0, 1000, 2000, 3000, 4000 and 5000 ms.
						handler.sendEmptyMessageDelayed(1,
								Math.max(0, (endTime - now) / remainingCount));
					}
					remainingCount--;
				}
			}
		}
	};
	protected CountdownListener listener;
	protected int remainingCount;
	boolean running;
	protected long startTime;
	protected long lastTickTime;
	protected long endTime;
	protected long intervalMillis;

	public CountdownTimer(int totalCount, long intervalMillis) {
		remainingCount = totalCount;
		this.intervalMillis = intervalMillis;
	}

	public CountdownTimer(int totalCount, long intervalMillis, CountdownListener listener) {
		this(totalCount, intervalMillis);
		this.listener = listener;
	}

	private void onTimerFinished() {
		if (listener != null) {
			listener.onFinish();
		}
		onTimerFinish();
	}

	private void notifyTick(int count) {
		if (listener != null) {
			listener.onTick(count);
		}
		onTick(count);
	}

	/**
	 * Once this has run the handler is null, so a later start() posts nothing; the finish
	 * callbacks are not invoked from here.
	 */
	public void stop() {
		running = false;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		setListener(null);
	}

	public CountdownListener getListener() {
		return listener;
	}

	public int getCount() {
		return remainingCount;
	}

	public boolean isRunning() {
		return running;
	}

	public void onTimerFinish() {/* ignore */}

	public void onTick(int remainingCount) {/* ignore */}

	public void setListener(CountdownListener listener) {
		this.listener = listener;
	}

	/**
	 * 只要调用start则为运行状态，可以动态更新remainingCount重复调用start，执行一次，调用stop取消
	 */
	public void start() {
		// Negative values are clamped to 0; outside internal builds a zero count reports tick 0
		// and finishes on the first message.
		remainingCount = Math.max(0, remainingCount);
		intervalMillis = Math.max(0, intervalMillis);
		if (AppEnviron.isInternalBuild() && (remainingCount == 0 || intervalMillis == 0)) {
			throw new IllegalArgumentException("total count or delay is zero!");
		}
		endTime = SystemClock.elapsedRealtime() + remainingCount * intervalMillis;
		// If a tick chain is already pending, only endTime changes, so a repeated start() retimes
		// the running countdown rather than starting a second chain.
		if (handler != null && !handler.hasMessages(1)) {
			running = true;
			startTime = SystemClock.elapsedRealtime();
			LogUtils.logWarnWithTag(TAG, "start time:" + startTime);
			lastTickTime = startTime;
			handler.sendEmptyMessage(1);
		}
	}

	public interface CountdownListener {
		void onTick(int count);

		void onFinish();
	}
}
