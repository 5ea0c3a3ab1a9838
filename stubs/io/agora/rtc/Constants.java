// Stand-in for Agora RTC SDK 3.x io.agora.rtc.Constants (the served SDK needs its native library and
// Agora's servers, neither of which runs here): only the constants the app and its worker thread use.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
