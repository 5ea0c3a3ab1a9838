package com.fenretia.android.xiu.testing;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The host's part: the app's worker loops (room messages, the ad filter, calls) pause with SystemClock.sleep, which a
 * phone does for real, while Robolectric moves its shared clock on instead, so those loops spin and fire every timer
 * at once. Off the main thread a pause here is a real pause.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class ShadowRealSleepSystemClock extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
