package com.example.liveview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;

import com.fenretia.android.xiu.testing.ShadowLivestream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The room player builds the stream URL from the CDN list, hands it to the native player and relays its events. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = livestreamTest.NativePlayer.class)
public class livestreamTest {
    /** The shared native-player stand-in (loads nothing), handing out id 4 and logging what it is told. */
    @Implements(livestream.class)
    public static class NativePlayer extends ShadowLivestream {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        public static int newplayer(int dnsIndex, String url, livestream player) {
            return 4;
        }

        @Implementation
        public static void setVideoPath2(int dnsIndex, String url, int playerId) {
            calls.add("path " + playerId + " " + url);
        }

        @Implementation
        public static int playVideo2(int playerId) {
            calls.add("play " + playerId);
            return 0;
        }

        @Implementation
        public static void stopVideo2(int playerId) {
            calls.add("stop " + playerId);
        }
    }

    @Test
    public void playsTheStreamFromTheChosenCdnAndRelaysEventsUntilStopped() {
        NativePlayer.calls.clear();
        SparseArray<String> cdns = new SparseArray<>();
        cdns.put(0, "cdn0.example");
        cdns.put(1, "cdn1.example");
        livestream player = new livestream(cdns, RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        player.setEventListener((what, arg1, arg2) -> events.add(what + ":" + arg1 + "x" + arg2));

        player.startPlay("room42.flv", 1, null, 0, 0);
        assertTrue("played before a native player existed", NativePlayer.calls.isEmpty());
        assertEquals(4, player.newNativePlayer("room42.flv", 1));
        player.startPlay("room42.flv", 1, null, 0, 0);
        player.setConnectProtocol(1);
        player.startPlay("room42", 0, null, 0, 0);
        assertEquals(List.of("path 4 http://cdn1.example/room42.flv", "play 4", "path 4 rtmp://cdn0.example/room42", "play 4"),
                NativePlayer.calls);

        livestream.MessageFromNative(player, PlayerEvent.EVENT_MSG_VIDEO_SIZE, 640, 360);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("500:640x360"), events);

        player.stopPlay();
        livestream.MessageFromNative(player, PlayerEvent.EVENT_MSG_VIDEO_SIZE, 1280, 720);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("an event reached the room after stop", 1, events.size());
        assertEquals("stop 4", NativePlayer.calls.get(NativePlayer.calls.size() - 1));
    }
}
