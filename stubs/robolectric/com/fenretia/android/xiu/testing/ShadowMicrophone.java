// Stand-in for the phone's microphone under android.media.AudioRecord (a Robolectric shadow, in place of Robolectric's own).
package com.fenretia.android.xiu.testing;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the microphone: it records silence at the recorder's own rate, so a blocking read returns once its
 * samples' time has passed, as on a phone (Robolectric's own answers every read at once, and a capture loop spins).
 * The minimum buffer holds 40 ms. Enabled in robolectric.properties.
 */
@Implements(AudioRecord.class)
public class ShadowMicrophone {
    @RealObject
    private AudioRecord recorder;

    @Implementation
    protected static int native_get_min_buff_size(int sampleRateInHz, int channelCount, int audioFormat) {
        int bytesPerSample = bytesPerSample(audioFormat);
        return bytesPerSample < 0 ? bytesPerSample : sampleRateInHz / 25 * channelCount * bytesPerSample;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        return record(sizeInBytes, isBlocking);
    }

    @Implementation
    protected int native_read_in_short_array(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
        return record(sizeInShorts * 2, isBlocking) / 2;
    }

    /** Waits while the microphone records size bytes of silence (the buffer is left as it is) when the read blocks. */
    private int record(int size, boolean isBlocking) {
        long bytesPerSecond = (long) recorder.getSampleRate() * recorder.getChannelCount() * bytesPerSample(recorder.getAudioFormat());
        if (isBlocking && bytesPerSecond > 0) {
            try {
                Thread.sleep(size * 1000L / bytesPerSecond);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return AudioRecord.ERROR_DEAD_OBJECT;
            }
        }
        return size;
    }

    private static int bytesPerSample(int audioFormat) {
        switch (audioFormat) {
            case AudioFormat.ENCODING_PCM_8BIT: return 1;
            case AudioFormat.ENCODING_PCM_16BIT: return 2;
            case AudioFormat.ENCODING_PCM_FLOAT: return 4;
            default: return AudioRecord.ERROR_BAD_VALUE;
        }
    }
}
