package com.brimetra.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Microphone PCM is encoded to AAC and each frame handed to the native pusher. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioCaptureTest.NativePusher.class)
public class AudioCaptureTest {
    /** Stands in for the liveview/pushserver native libraries: loads nothing, records the frames pushed. */
    @Implements(className = "com.brimetra.video.AudioCapture")
    public static class NativePusher {
        static final List<Integer> pushed = new CopyOnWriteArrayList<>();

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static int PushAacFrame(int size) {
            pushed.add(size);
            return 0;
        }
    }

    @Test
    public void capturedAudioIsEncodedAndPushedUntilStopped() throws Exception {
        NativePusher.pushed.clear();
        Context app = RuntimeEnvironment.getApplication();
        AudioCapture capture = new AudioCapture(44100, 2, AudioCapture.ENCODE_TYPE_AAC, 64000, app);
        assertNotNull(capture.mAacEncoder);
        capture.startAudioRecord();
        Thread.sleep(200);
        assertTrue("pushed before startSendAudio", NativePusher.pushed.isEmpty());
        capture.startSendAudio(true);
        for (long end = System.currentTimeMillis() + 5000; NativePusher.pushed.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        capture.StopThread(false);
        assertFalse("no AAC frame reached the pusher", NativePusher.pushed.isEmpty());
        assertTrue(NativePusher.pushed.get(0) > 0);
        assertNull("encoder left open after the capture stopped", capture.mAacEncoder);
        assertNull(capture.mAudioBuffer);
    }

    @Test
    public void recorderBufferFollowsTheEncodeMode() {
        Context app = RuntimeEnvironment.getApplication();
        int stereoMin = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        int monoMin = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioCapture aac = new AudioCapture(44100, 2, AudioCapture.ENCODE_TYPE_AAC, 64000, app);
        assertEquals(4096, aac.frame_len);
        assertEquals((stereoMin / 4096 + 1) * 4096, aac.pcmBuffLen);
        aac.CloseEncoder();
        // Nellymoser always records mono, twenty minimum buffers deep
        AudioCapture nelly = new AudioCapture(44100, 2, AudioCapture.ENCODE_TYPE_NELLYMOSER, 64000, app);
        assertNull(nelly.mAacEncoder);
        assertEquals(monoMin * 20, nelly.pcmBuffLen);
        assertArrayEquals(new byte[]{0x34, 0x12, (byte) 0xFF, (byte) 0xFF},
                AudioCapture.shortArray2ByteArray(new short[]{0x1234, -1}));
    }
}
