/*
 * Counts down the splash poster. Each tick asks the owning SplashPosterHelper to rewrite the close
 * label with the remaining seconds. Finishing reports the stored result code through the callback,
 * which is the same outcome as tapping close.
 */
package com.cydero.m95xiu.util;

import android.widget.TextView;

import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.task.ResultCallback2;

class SplashCountDownTimer extends CountdownTimer {

    final TextView closeView;
    final ResultCallback2 callback;
    final int            resultCode;
    final SplashPosterHelper owner;

    SplashCountDownTimer(SplashPosterHelper helper, int millisInFuture, long countdownInterval, TextView closeView, ResultCallback2 callback, int resultCode) {
        super(millisInFuture, countdownInterval);
        this.owner = helper;
        this.closeView = closeView;
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public void onTimerFinish() {
        callback.onSuccess(resultCode);
    }

    @Override
    public void onTick(int untilFinishedSeconds) {
        // setCloseText ignores a null label, so the countdown still runs and finishes without one.
        owner.setCloseText(closeView, untilFinishedSeconds);
    }

}
