// Stand-in for the native libraries "liveview" and "pushserver" under com.brimetra.video.AudioCapture (a Robolectric shadow).
package com.fenretia.android.xiu.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device-side audio encoders and pusher that AudioCapture loads in its static init ("liveview",
 * "pushserver"): loads nothing, so a studio's camera preview, which starts the microphone's capture with it, starts
 * under the host. Each native call is left to Robolectric's default (does nothing, answers 0). Enabled in
 * robolectric.properties.
 */
@Implements(className = "com.brimetra.video.AudioCapture")
public class ShadowAudioCapture {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
