package com.example.userlibxiu95.DobaiRender;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * AAC-LC encoder over MediaCodec. encode takes 16-bit PCM and fills the caller's arrays with the
 * raw AAC frames the codec has ready (no ADTS header), with their lengths and timestamps in
 * microseconds, and returns how many it filled.
 */
public class AacEncoder {
    private static final String TAG = "AacEncoder";
    private static final String MIME = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final long TIMEOUT_US = 10000;

    private MediaCodec mCodec;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    private final int mSampleRate;
    private final int mChannels;
    private long mSamplesIn;

    public AacEncoder(int sampleRate, int channels, int bitrate) {
        mSampleRate = sampleRate;
        mChannels = channels;
        try {
            MediaFormat format = MediaFormat.createAudioFormat(MIME, sampleRate, channels);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1024 * 2 * Math.max(1, channels) * 4);
            mCodec = MediaCodec.createEncoderByType(MIME);
            mCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mCodec.start();
        } catch (Exception e) {
            Log.e(TAG, "AAC encoder unavailable", e);
            mCodec = null;
        }
    }

    /**
     * Encodes pcm and returns the number of frames written to out/len/pts, at most out.length; -1
     * when there is no codec. Codec config output is not returned.
     */
    public int encode(byte[] pcm, byte[][] out, int[] len, long[] pts) {
        if (mCodec == null) {
            return -1;
        }
        int offset = 0;
        while (offset < pcm.length) {
            int inIndex = mCodec.dequeueInputBuffer(TIMEOUT_US);
            if (inIndex < 0) {
                Log.w(TAG, "no input buffer, dropped " + (pcm.length - offset) + " PCM bytes");
                break;
            }
            ByteBuffer in = mCodec.getInputBuffer(inIndex);
            in.clear();
            int size = Math.min(pcm.length - offset, in.remaining());
            in.put(pcm, offset, size);
            long ptsUs = mSamplesIn * 1000000L / mSampleRate;
            mSamplesIn += size / (2L * Math.max(1, mChannels));
            mCodec.queueInputBuffer(inIndex, 0, size, ptsUs, 0);
            offset += size;
        }
        int count = 0;
        while (count < out.length) {
            int outIndex = mCodec.dequeueOutputBuffer(mInfo, 0);
            if (outIndex < 0) {
                if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    break;
                }
                continue;
            }
            if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mInfo.size > 0) {
                ByteBuffer data = mCodec.getOutputBuffer(outIndex);
                data.position(mInfo.offset);
                data.limit(mInfo.offset + mInfo.size);
                if (out[count] == null || out[count].length < mInfo.size) {
                    out[count] = new byte[mInfo.size];
                }
                data.get(out[count], 0, mInfo.size);
                len[count] = mInfo.size;
                pts[count] = mInfo.presentationTimeUs;
                count++;
            }
            mCodec.releaseOutputBuffer(outIndex, false);
        }
        return count;
    }

    public void close() {
        if (mCodec != null) {
            try {
                mCodec.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop: " + e.getMessage());
            }
            mCodec.release();
            mCodec = null;
        }
    }
}
