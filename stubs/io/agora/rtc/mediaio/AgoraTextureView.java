// Stand-in for Agora RTC SDK 3.x io.agora.rtc.mediaio.AgoraTextureView: a real TextureView that the
// engine can use as a remote-video sink. The stand-in engine delivers no remote video, so it only
// records the configuration and the frames it would be handed.
package io.agora.rtc.mediaio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import io.agora.rtc.gl.EglBase;

public class AgoraTextureView extends TextureView implements IVideoSink {
    private EglBase.Context mSharedContext;
    private MediaIO.BufferType mBufferType = MediaIO.BufferType.BYTE_ARRAY;
    private MediaIO.PixelFormat mPixelFormat = MediaIO.PixelFormat.I420;
    private boolean mStarted;
    private int mLastFrameWidth;
    private int mLastFrameHeight;

    public AgoraTextureView(Context context) {
        super(context);
    }

    public AgoraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext) {
        mSharedContext = sharedContext;
    }

    public EglBase.Context getSharedContext() {
        return mSharedContext;
    }

    public void setBufferType(MediaIO.BufferType bufferType) {
        mBufferType = bufferType;
    }

    public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
        mPixelFormat = pixelFormat;
    }

    @Override
    public boolean onInitialize() {
        return true;
    }

    @Override
    public boolean onStart() {
        mStarted = true;
        return true;
    }

    @Override
    public void onStop() {
        mStarted = false;
    }

    @Override
    public void onDispose() {
        mStarted = false;
    }

    @Override
    public int getBufferType() {
        return mBufferType.intValue();
    }

    @Override
    public int getPixelFormat() {
        return mPixelFormat.intValue();
    }

    @Override
    public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
        if (mStarted) {
            mLastFrameWidth = width;
            mLastFrameHeight = height;
        }
    }
}
