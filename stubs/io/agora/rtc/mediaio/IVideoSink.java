// Stand-in for Agora RTC SDK 3.x io.agora.rtc.mediaio.IVideoSink: a renderer the engine hands remote
// frames to, with its lifecycle.
package io.agora.rtc.mediaio;

public interface IVideoSink extends IVideoFrameConsumer {
    boolean onInitialize();

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    int getPixelFormat();
}
