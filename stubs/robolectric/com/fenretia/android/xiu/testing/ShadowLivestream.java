// Stand-in for the native player library "liveview" under com.example.liveview.livestream (a Robolectric shadow).
package com.fenretia.android.xiu.testing;

import com.example.liveview.livestream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the native player library "liveview" (a device-side player that livestream loads in its static
 * init): loads nothing and plays nothing. Each new player gets its own id and sets up; every other native call
 * is left to Robolectric's default (does nothing, answers 0 / false / null). Enabled in robolectric.properties.
 */
@Implements(livestream.class)
public class ShadowLivestream {
    private static final AtomicInteger nextPlayerId = new AtomicInteger();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static int newplayer(int dnsIndex, String url, livestream player) {
        return nextPlayerId.getAndIncrement();
    }

    @Implementation
    public static boolean initPlayer(int playerId) {
        return playerId >= 0;
    }
}
