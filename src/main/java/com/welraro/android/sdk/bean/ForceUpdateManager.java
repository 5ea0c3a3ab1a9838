package com.welraro.android.sdk.bean;

import java.io.IOException;

/**
 * Force-update state posted on the event bus, and the reader of the app's encoded config assets.
 */
public class ForceUpdateManager {

    private ForceUpdateManager() {
    }

    /**
     * Encoded assets stay encoded in this build: no decoder is shipped, so this always fails and
     * readers fall back to their empty value.
     */
    public static byte[] decode(String encodedText) throws IOException {
        throw new IOException("encoded assets are not decoded in this build");
    }

    /**
     * Posted when the device id is settled, so a pending force-update check can run.
     */
    public static class Event {

        public final long time;

        private Event(long time) {
            this.time = time;
        }

        public static Event create() {
            return new Event(System.currentTimeMillis());
        }
    }
}
