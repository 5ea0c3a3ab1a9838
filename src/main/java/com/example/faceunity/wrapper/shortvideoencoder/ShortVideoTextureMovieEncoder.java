package com.example.faceunity.wrapper.shortvideoencoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.example.faceunity.wrapper.core.TextureDrawer;
import com.example.userlibxiu95.grafika.gles.EglCore;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Records rendered camera textures to an MP4 file (H.264 video). It runs on its own thread with an
 * EGL context shared with the renderer's, so it can draw the renderer's textures into the
 * encoder's input surface. While paused, frames are dropped and the time spent paused is left out
 * of the file's timestamps.
 */
public class ShortVideoTextureMovieEncoder {
    private static final String TAG = "ShortVideoEncoder";

    public interface OnEncoderStatusUpdateListener {
        void onStartSuccess();

        void onStopSuccess(File file);

        /** Presentation time in milliseconds of the last frame written. */
        void onTimestampListener(long timestamp);
    }

    private HandlerThread mThread;
    private Handler mHandler;
    private MediaCodec mCodec;
    private MediaMuxer mMuxer;
    private int mTrack = -1;
    private EglCore mEglCore;
    private EGLSurface mSurface;
    private android.view.Surface mInputSurface;
    private TextureDrawer mDrawer;
    private File mFile;
    private int mWidth;
    private int mHeight;
    private OnEncoderStatusUpdateListener mListener;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    private volatile boolean mRecording;
    private volatile boolean mPaused;
    private long mPauseStartNs;
    private long mPausedTotalNs;
    private long mFirstFrameNs = -1;

    public boolean isRecording() {
        return mRecording;
    }

    /** Starts recording to file; false when the encoder or muxer cannot be created. */
    public synchronized boolean startRecording(final EGLContext sharedContext, File file, int width, int height, int bitrate, OnEncoderStatusUpdateListener listener) {
        if (mRecording) {
            return false;
        }
        if (mThread != null && mThread != Thread.currentThread()) {
            try {
                mThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        mFile = file;
        mWidth = width;
        mHeight = height;
        mListener = listener;
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            mCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            mCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            final android.view.Surface input = mCodec.createInputSurface();
            mInputSurface = input;
            mCodec.start();
            mMuxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            mThread = new HandlerThread("short-video-encoder");
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mEglCore = new EglCore(sharedContext, EglCore.FLAG_RECORDABLE);
                    mSurface = mEglCore.createWindowSurface(input);
                    mEglCore.makeCurrent(mSurface);
                    mDrawer = new TextureDrawer();
                }
            });
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecording failed", e);
            releaseCodec();
            return false;
        }
        mTrack = -1;
        mFirstFrameNs = -1;
        mPausedTotalNs = 0;
        mPaused = false;
        mRecording = true;
        if (mListener != null) {
            mListener.onStartSuccess();
        }
        return true;
    }

    public void pause(boolean pause) {
        if (pause == mPaused) {
            return;
        }
        long now = System.nanoTime();
        if (pause) {
            mPauseStartNs = now;
        } else {
            mPausedTotalNs += now - mPauseStartNs;
        }
        mPaused = pause;
    }

    /** Draws one frame of the given texture into the file. */
    public void frameAvailable(final int textureId, final boolean oes, final float[] texMatrix) {
        if (!mRecording || mPaused || mHandler == null) {
            return;
        }
        final long now = System.nanoTime();
        final float[] matrix = texMatrix != null ? texMatrix.clone() : null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEglCore == null) {
                    return;
                }
                if (mFirstFrameNs < 0) {
                    mFirstFrameNs = now;
                }
                mEglCore.makeCurrent(mSurface);
                GLES20.glViewport(0, 0, mWidth, mHeight);
                mDrawer.draw(textureId, oes, matrix, false);
                mEglCore.setPresentationTime(mSurface, now - mFirstFrameNs - mPausedTotalNs);
                mEglCore.swapBuffers(mSurface);
                drain(false);
            }
        });
    }

    private void drain(boolean endOfStream) {
        if (endOfStream) {
            mCodec.signalEndOfInputStream();
        }
        while (true) {
            int index = mCodec.dequeueOutputBuffer(mInfo, 10000);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                mTrack = mMuxer.addTrack(mCodec.getOutputFormat());
                mMuxer.start();
            } else if (index >= 0) {
                ByteBuffer data = mCodec.getOutputBuffer(index);
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mInfo.size = 0;
                }
                if (mInfo.size > 0 && mTrack >= 0) {
                    data.position(mInfo.offset);
                    data.limit(mInfo.offset + mInfo.size);
                    mMuxer.writeSampleData(mTrack, data, mInfo);
                    if (mListener != null) {
                        mListener.onTimestampListener(mInfo.presentationTimeUs / 1000);
                    }
                }
                mCodec.releaseOutputBuffer(index, false);
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /** Finishes the file and reports it to the listener; waits for queued frames first. */
    public synchronized void stopRecording() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        final Handler handler = mHandler;
        final HandlerThread thread = mThread;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mEglCore != null) {
                        drain(true);
                    }
                } catch (RuntimeException e) {
                    Log.e(TAG, "final drain failed", e);
                }
                if (mDrawer != null) {
                    mDrawer.release();
                    mDrawer = null;
                }
                if (mEglCore != null) {
                    mEglCore.releaseSurface(mSurface);
                    mEglCore.release();
                    mEglCore = null;
                }
                boolean written = mTrack >= 0;
                releaseCodec();
                if (mListener != null && written) {
                    mListener.onStopSuccess(mFile);
                }
                thread.quitSafely();
            }
        });
    }

    private void releaseCodec() {
        if (mCodec != null) {
            try {
                mCodec.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "codec stop: " + e.getMessage());
            }
            mCodec.release();
            mCodec = null;
        }
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }
        if (mMuxer != null) {
            try {
                if (mTrack >= 0) {
                    mMuxer.stop();
                }
            } catch (IllegalStateException e) {
                Log.w(TAG, "muxer stop: " + e.getMessage());
            }
            mMuxer.release();
            mMuxer = null;
        }
    }
}
