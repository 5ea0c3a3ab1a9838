package com.example.userlibxiu95.DobaiRender;

import android.util.Log;
import android.view.Surface;

import com.brimetra.video.VideoMnt;
import com.example.faceunity.wrapper.encoder.VideoEncoderCore;

/**
 * H.264 encoder fed through its input surface, for the SurfaceView path. The codec itself is
 * VideoEncoderCore; this adds the started flag the renderer checks before draining and, for a
 * push encoder, hands the output to the VideoMnt.
 */
public class AvcEncoder {
    private static final String TAG = "AvcEncoder";

    private VideoEncoderCore mCore;
    private final boolean mIsPush;
    /** Set by start; the frame callback drains only while it is true. */
    public boolean bStart = false;

    /**
     * @param isPush true when the encoded stream is pushed to the VideoMnt given by setVideoMnt
     */
    public AvcEncoder(int bitrate, int width, int height, int framerate, boolean isPush) {
        mIsPush = isPush;
        try {
            mCore = new VideoEncoderCore(width, height, framerate, bitrate, false, null);
        } catch (Exception e) {
            Log.e(TAG, "encoder creation failed", e);
            mCore = null;
        }
    }

    public Surface getInputSurface() {
        return mCore != null ? mCore.getInputSurface() : null;
    }

    public void start() {
        bStart = mCore != null;
        if (mCore != null) {
            mCore.bStart = true;
        }
    }

    public void setVideoMnt(VideoMnt mnt) {
        if (mCore != null && mIsPush) {
            mCore.setVideoMnt(mnt);
        }
    }

    /** Passes pending output on; a codec error stops the encoder. */
    public void drainEncoder(boolean endOfStream) {
        if (mCore == null || !bStart) {
            return;
        }
        try {
            mCore.drainEncoder(endOfStream);
        } catch (Exception e) {
            Log.e(TAG, "drainEncoder failed", e);
            bStart = false;
        }
    }

    public void close() {
        bStart = false;
        if (mCore != null) {
            mCore.bStart = false;
            mCore.release();
            mCore = null;
        }
    }
}
