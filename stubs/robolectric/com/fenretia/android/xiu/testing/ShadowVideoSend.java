// Stand-in for the native push library "pushserver" under com.brimetra.video.VideoSend (a Robolectric shadow).
package com.fenretia.android.xiu.testing;

import com.brimetra.video.VideoSend;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native push library "pushserver" under VideoSend (a device-side encoder and RTMP sender that
 * VideoSend loads in its static init): loads nothing and sends nothing. Starting a send to a non-empty URL
 * connects it until it is stopped or released; every other native call is left to Robolectric's default (does
 * nothing, answers 0 / false / null). Enabled in robolectric.properties.
 */
@Implements(VideoSend.class)
public class ShadowVideoSend {
    private static volatile String sending;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static boolean NativeStartSend(int channel, String url, String k) {
        sending = url == null || url.isEmpty() ? null : url;
        return sending != null;
    }

    @Implementation
    public static boolean NativeIsConnected() {
        return sending != null;
    }

    @Implementation
    public static boolean NativeStopSend() {
        sending = null;
        return true;
    }

    @Implementation
    public static void NativeRelease() {
        sending = null;
    }
}
