// Stand-in for Agora RTC SDK 3.x io.agora.rtc.video.AgoraVideoFrame: an external video frame pushed
// to the engine.
package io.agora.rtc.video;

public class AgoraVideoFrame {
    public static final int FORMAT_TEXTURE_2D = 10;
    public static final int FORMAT_TEXTURE_OES = 11;

    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public int textureID;
    public float[] transform;
    public byte[] buf;
    public int rotation;
}
