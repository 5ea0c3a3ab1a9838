// Stand-in for Agora RTC SDK 3.x io.agora.rtc.mediaio.TextureSource: a texture video source whose
// engine lifecycle calls map to the onCapturer* hooks a subclass implements.
package io.agora.rtc.mediaio;

import io.agora.rtc.gl.EglBase;

import java.lang.ref.WeakReference;

public abstract class TextureSource implements IVideoSource {
    protected WeakReference<IVideoFrameConsumer> mConsumer = new WeakReference<>(null);
    protected int mPixelFormat = MediaIO.PixelFormat.TEXTURE_2D.intValue();
    protected int mWidth;
    protected int mHeight;
    private final EglBase.Context mEglContext;

    public TextureSource(EglBase.Context sharedContext, int width, int height) {
        mEglContext = sharedContext;
        mWidth = width;
        mHeight = height;
    }

    public EglBase.Context getEglContext() {
        return mEglContext;
    }

    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        mConsumer = new WeakReference<>(consumer);
        return onCapturerOpened();
    }

    @Override
    public boolean onStart() {
        return onCapturerStarted();
    }

    @Override
    public void onStop() {
        onCapturerStopped();
    }

    @Override
    public void onDispose() {
        mConsumer = new WeakReference<>(null);
        onCapturerClosed();
    }

    @Override
    public int getBufferType() {
        return MediaIO.BufferType.TEXTURE.intValue();
    }

    protected abstract boolean onCapturerOpened();

    protected abstract boolean onCapturerStarted();

    protected abstract void onCapturerStopped();

    protected abstract void onCapturerClosed();
}
